/*
 * Main screen that swaps four tab fragments in the R.id.frag container from a bottom navigation
 * bar, starting on the dashboard. showFragment is the single path for tab changes: it reuses a
 * back stack entry for the class if one exists, and otherwise replaces the container. A local
 * "PET_ADDED" broadcast sets a flag, and onResume turns that flag into a reload of the current
 * tab. Activity results go to the document upload fragment or the current tab. Back collapses the
 * FAB menu, offers an exit dialog on the dashboard, or goes back as usual.
 */
package com.quanetia.furmate.module.home;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.quanetia.furmate.AppHelper.DocumentUploadFragment;
import com.quanetia.furmate.AppHelper.UiHelper;
import com.quanetia.furmate.AppHelper.customViews.FabMenu;
import com.quanetia.furmate.AppHelper.reminder.ReminderScheduler;
import com.quanetia.furmate.R;
import com.quanetia.furmate.module.container.ContainerActivity;
import com.quanetia.furmate.module.home.dashboard.DashboardFragment;
import com.quanetia.furmate.module.home.dashboard.ProfileFragment;
import com.quanetia.furmate.module.home.dialogs.ExitDialog;
import com.quanetia.furmate.module.home.fragment.sub.DocumentsFragment;
import com.quanetia.furmate.module.home.fragment.sub.EventsFragment;
import com.quanetia.furmate.module.pet.AddPetFlowActivity;
import com.quanetia.furmate.module.pet.add.AddPetImageFragment;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public class HomeActivity extends AppCompatActivity implements BottomNavigationView.OnNavigationItemSelectedListener
{
    private FragmentManager fragmentManager;
    /**
     * Set by the PET_ADDED receiver and cleared by reloadFragment, so any number of broadcasts
     * before a resume cause one reload.
     */
    private boolean petAdded=false;
    public FrameLayout noInternetParent;
    public BroadcastReceiver petAddedReceiver;
    private FabMenu fabMenu;
    public String notificationMessage;

    private void setNavigationListener(BottomNavigationView navigationView) {
        navigationView.setOnNavigationItemSelectedListener(this);
    }

    private void initViews() {
        BottomNavigationView navigationView = findViewById(R.id.navigation);
        setNavigationListener(navigationView);

        noInternetParent = findViewById(R.id.no_internet_parent);
        noInternetParent.setVisibility(View.GONE);

        noInternetParent.findViewById(R.id.retry_btn).setOnClickListener(this::onClick);

        fabMenu = new FabMenu(this);
        fabMenu.bindViews();
    }

    // Returns to an existing back stack entry of this class, otherwise replaces the current fragment
    public void showFragment(Class<? extends Fragment> fragmentClass, int frameResId) {
        // With flag 0, the pop stops at the entry named after the class's simple name and keeps
        // that entry. It returns false when nothing was popped, and the container content is then
        // checked directly.
        if (!fragmentManager.popBackStackImmediate(fragmentClass.getSimpleName(), 0)) {
            Fragment currentFragment = fragmentManager.findFragmentById(frameResId);
            try {
                Fragment newFragment;
                if (currentFragment != null) {
                    // This class is already showing, so nothing is replaced and tapping the
                    // current tab again does nothing.
                    if (fragmentClass.isInstance(currentFragment))
                        return;
                    else
                        newFragment = fragmentClass.newInstance();
                } else {
                    // newInstance needs a public no-argument constructor. If it fails, the
                    // exception is only printed and the current screen stays.
                    newFragment = fragmentClass.newInstance();
                }
                UiHelper.replaceFragment(newFragment, this, frameResId, true);
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InstantiationException e) {
                e.printStackTrace();
            }
        }
    }


    public void openContainer(String fragName) {
        Intent i = new Intent(this, ContainerActivity.class);
        i.putExtra("fragName", fragName);
        startActivity(i);
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        Log.d("Stack", String.valueOf(getSupportFragmentManager().getBackStackEntryCount()));
        // Every path, for known and unknown items alike, returns true, which tells the navigation
        // view to mark the item as selected.
        switch (item.getItemId()) {
            case R.id.dashBoardFrag:
                showFragment(DashboardFragment.class, R.id.frag);
                break;

            case R.id.firstAidFrag:
                showFragment(EventsFragment.class, R.id.frag);
                break;

            case R.id.petInfoFrag:
                showFragment(DocumentsFragment.class, R.id.frag);
                break;

            case R.id.navMenu:
                showFragment(ProfileFragment.class, R.id.frag);
                break;

            default:
                return true;
        }
        return true;
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A DocumentUploadFragment, found by using its canonical class name as the tag, takes the
        // result first. Only when it is absent does the result go to the fragment in R.id.frag,
        // and only if that fragment is one of the three listed types.
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(DocumentUploadFragment.class.getCanonicalName());
        if (fragment instanceof DocumentUploadFragment) {
            fragment.onActivityResult(requestCode, resultCode, data);
        } else {
            fragment = getSupportFragmentManager().findFragmentById(R.id.frag);
            if (fragment instanceof AddPetImageFragment) {
                fragment.onActivityResult(requestCode, resultCode, data);
            } else if (fragment instanceof DashboardFragment) {
                fragment.onActivityResult(requestCode, resultCode, data);
            } else if (fragment instanceof DocumentsFragment) {
                fragment.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // An open FAB menu is collapsed first, so back never leaves the screen while the menu is
        // expanded.
        if (fabMenu.expanded)
            fabMenu.toggleMenu();
        else {
            Dialog exitDialog = new ExitDialog(this);
            Fragment currentFragment = getSupportFragmentManager().findFragmentById(R.id.frag);
            // On the dashboard, back asks for confirmation through ExitDialog instead of
            // finishing; on other tabs it falls back to the default handling.
            if (currentFragment instanceof DashboardFragment) {
                if (!exitDialog.isShowing())
                    exitDialog.show();
            } else
                super.onBackPressed();
        }
    }

    public void onClick(View view) {
        view.getId();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.home_activity);
        initViews();
        ReminderScheduler.initialize(getApplicationContext());
        // fragmentManager must be set before the first showFragment call, because showFragment
        // dereferences it.
        fragmentManager = getSupportFragmentManager();
        showFragment(DashboardFragment.class, R.id.frag);
        // The receiver only sets petAdded. The reload waits for onResume, so it happens once this
        // screen is back in front.
        petAddedReceiver = new AddPetFlowActivity.CloseReceiver(() -> petAdded=true);
        LocalBroadcastManager.getInstance(this).registerReceiver(petAddedReceiver, new IntentFilter("PET_ADDED"));



        // The "message" extra is kept in notificationMessage; without extras the field stays null.
        if (getIntent().getExtras() != null)
            notificationMessage = getIntent().getExtras().getString("message");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(petAddedReceiver!=null) LocalBroadcastManager.getInstance(this).unregisterReceiver(petAddedReceiver);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (petAdded)
        {
            reloadFragment();
        }
    }

    /**
     * Clears the flag, queues a pop of the top back stack entry and asks showFragment for the same
     * class, so the current tab is shown again. If the container is empty, nothing happens.
     */
    public void reloadFragment() {
        petAdded=false;
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.frag);
        if(fragment!=null){
            getSupportFragmentManager().popBackStack();
            showFragment(fragment.getClass(),R.id.frag);
        }
    }
}
