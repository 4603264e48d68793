/*
 * Hosts the goal-setting flow in one container, starting with PetGoalSelectionFragment on a fresh
 * launch. showFragment adds fragments on top of each other rather than replacing them, and can
 * record a back-stack entry named after the fragment's class. Back pops one of those entries
 * before leaving the activity. The other lifecycle overrides only log state names.
 */
package com.quanetia.furmate.module.goals;

import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import app.cache.Metrics;
import com.quanetia.furmate.R;
import com.quanetia.furmate.module.goals.petgoal.PetGoalSelectionFragment;

public class SetGoalActivity extends AppCompatActivity
{
    public  final Metrics navigationHelper =new Metrics();

    /**
     * The flag decides whether a back-stack entry is recorded; without one, Back does not remove
     * the fragment. Nothing is committed once the activity is destroyed. commitAllowingStateLoss
     * lets the add go through after state is saved, at the cost of that transaction not being
     * restored.
     */
    public void showFragment(Fragment fragment , boolean is){
        Log.i("Stack",String.valueOf(getSupportFragmentManager().getBackStackEntryCount()));
        FragmentTransaction fm = getSupportFragmentManager().beginTransaction();
        if (!isDestroyed()) {
            fm.add(R.id.set_goal_container,fragment);
            if(is) fm.addToBackStack(fragment.getClass().getSimpleName());
            fm.commitAllowingStateLoss();
        }
    }

    @Override
    public void onBackPressed() {
        // Each press pops one entry, so with two entries the first two presses pop fragments and
        // the third press runs the default behaviour.
        if(getSupportFragmentManager().getBackStackEntryCount()>0){
            getSupportFragmentManager().popBackStack();
            return;
        }

        super.onBackPressed();
    }
    @Override
    public void onConfigurationChanged(Configuration configuration)

    {
        super.onConfigurationChanged(configuration);
        Log.i("State","onConfigurationChanged");
    }
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_goal);
        // On re-creation the fragment manager restores the existing fragments, so adding the first
        // fragment only when there is no saved state avoids stacking a second copy.
        if (savedInstanceState == null) showFragment(new PetGoalSelectionFragment(),false);
        Log.i("Thread",String.valueOf(hashCode()));
        Log.i("Thread",String.valueOf(Thread.currentThread().hashCode()));
    }
    @Override
    protected void onPause()
    {
        super.onPause();
        Log.i("State","onPause");
    }
    @Override
    protected void onRestart()
    {
        super.onRestart();
        Log.i("State","onRestart");
    }
    @Override
    protected void onStart()
    {
        super.onStart();
        Log.i("State","onStart()");
    }
    @Override
    protected void onStop()
    {
        super.onStop();
        Log.i("State","onStop(");
    }
}
