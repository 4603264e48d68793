/*
 * Hosts a FoodDiscFrag in the custom_toolbar layout, handing it the launching intent's extras as
 * its arguments.
 */
package com.quanetia.furmate.module;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.quanetia.furmate.AppHelper.UiHelper;
import com.quanetia.furmate.R;
import com.quanetia.furmate.module.container.meal.FoodDiscFrag;

public class TryActivity extends AppCompatActivity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.custom_toolbar);
    Fragment fragment = new FoodDiscFrag();
    // getExtras returns null when the intent carries no extras, and the fragment then gets null
    // arguments.
    fragment.setArguments(getIntent().getExtras());
    UiHelper.replaceFragment(fragment, TryActivity.this, R.id.other_container, false);
  }
}
