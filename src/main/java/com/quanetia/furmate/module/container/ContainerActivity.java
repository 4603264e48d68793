/*
 * Hosts one of several screens chosen by the fragName intent extra, placing it in the
 * other_container view. openFragment maps each known name to a fragment plus an arguments bundle,
 * with the graph screens sharing one class and differing only in extras. onActivityResult forwards
 * results to an AddPetImageFragment when it is showing, and back presses pop the fragment back
 * stack before leaving, reloading meals when AddMealsFrag comes back into view.
 */
package com.quanetia.furmate.module.container;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.quanetia.furmate.AppHelper.UiHelper;
import com.quanetia.furmate.R;
import com.quanetia.furmate.module.container.activity.AddActivityFrag;
import com.quanetia.furmate.module.container.activity.AddMealsFrag;
import com.quanetia.furmate.module.container.activity.AddWaterFrag;
import com.quanetia.furmate.module.container.activity.RecordsFragment;
import com.quanetia.furmate.module.container.profile.PetUpdateFragment;
import com.quanetia.furmate.module.home.dashboard.FirstAidFragment2;
import com.quanetia.furmate.module.home.dashboard.PetInfoFragment;
import com.quanetia.furmate.module.pet.CompleteProfileFragment;
import com.quanetia.furmate.module.pet.add.AddPetImageFragment;
import com.quanetia.furmate.module.pet.add.BodyConditionFragment;
import com.quanetia.furmate.module.pet.add.BreedFragment;
import com.quanetia.furmate.module.pet.add.wizard.WizardFragment;

public class ContainerActivity extends AppCompatActivity {
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_container);
    String fragName= getIntent().getStringExtra("fragName");
    openFragment(fragName);

  }

  private void openFragment(String fragName) {
    Fragment fragment = null;
    // A bundle is always created and attached, so screens that take no extras still receive an
    // empty, non-null arguments bundle.
    Bundle extras = new Bundle();
    // fragName must be present, since switching on a null string throws NullPointerException; an
    // unknown name matches no case.
    switch (fragName) {
      case "updateUser":
        // Each case is guarded by isDestroyed, so a torn-down activity leaves fragment null and no
        // transaction is made.
        if (!isDestroyed()) {
          fragment =
            new CompleteProfileFragment();
          extras.putString("activity", "container");
        }
        break;
      case "updateBreed":
        if (!isDestroyed()) {
          // The update type is passed as the string "1", so the fragment must read it with
          // getString.
          extras.putString("ADD_UPDATE_TYPE", "1");
          fragment = new BreedFragment();
        }
        break;
      case "pet":
        if (!isDestroyed()) {
          fragment = new PetInfoFragment();
        }
        break;

      case "medical":
        if (!isDestroyed()) {
          fragment = new FirstAidFragment2();
        }
        break;


      // The three graph cases share ActivityGraphFragment, and only the graphType extra (activity,
      // meal or water) tells them apart.
      case "activityGraph":
        if (!isDestroyed()) {
          extras.putString("graphType", "activity");
          fragment = new ActivityGraphFragment();
        }
        break;
      case "mealGraph":
        if (!isDestroyed()) {
          extras.putString("graphType", "meal");
          fragment = new ActivityGraphFragment();
        }
        break;
      case "waterLog":
        if (!isDestroyed()) {
          extras.putString("graphType", "water");
          fragment = new ActivityGraphFragment();
        }
        break;
      case "mealAdd":
        if (!isDestroyed()) {
          fragment = new AddMealsFrag();
        }
        break;
      case "waterAdd":
        if (!isDestroyed()) {
          fragment = new AddWaterFrag();
        }
        break;
      case "activityAdd":
        if (!isDestroyed()) {
          fragment = new AddActivityFrag();
        }
        break;


      case "recordAdd":
        if (!isDestroyed()) {
          fragment = new RecordsFragment();
        }
        break;

      case "addBcs":
        if (!isDestroyed()) {
          fragment = new BodyConditionFragment();
        }
        break;

      case "addPet":
        if (!isDestroyed()) {
          fragment = new WizardFragment();
        }
        break;
      case "updatePet":
        // Last case in the switch, so it needs no break.
        if (!isDestroyed())fragment = new PetUpdateFragment();
    }
    // fragment stays null for an unknown name or a destroyed activity, and the container is left
    // empty.
    if (fragment != null) {
      fragment.setArguments(extras);
      UiHelper.replaceFragment(fragment, ContainerActivity.this, R.id.other_container, false);
    }
  }


  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Only an AddPetImageFragment currently in the container receives results through this path;
    // any other fragment there does not.
    Fragment fragment=getSupportFragmentManager().findFragmentById(R.id.other_container);
    if (fragment instanceof AddPetImageFragment) {
      fragment.onActivityResult(requestCode, resultCode, data);
    }
  }

  @Override
  public void onDetachedFromWindow() {
    super.onDetachedFromWindow();
  }

  @Override
  public void onBackPressed() {
    // The pop is synchronous, so findFragmentById below already sees the fragment now shown.
    if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
      getSupportFragmentManager().popBackStackImmediate();
      // The container check is by type but the reload looks the fragment up by its simple class
      // name as tag, so AddMealsFrag must have been added with that tag.
      if (getSupportFragmentManager().findFragmentById(R.id.other_container) instanceof AddMealsFrag) {
        ((AddMealsFrag) getSupportFragmentManager().findFragmentByTag(AddMealsFrag.class.getSimpleName())).loadData();
        // setStatusBarColor exists only from API 21, hence the version check; the status bar is
        // made transparent again on return to the meals screen.
        if (Build.VERSION.SDK_INT >= 21) {
          getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
      }
    } else {
      // With an empty back stack the default handling runs, which finishes the activity.
      super.onBackPressed();
    }
  }
}
