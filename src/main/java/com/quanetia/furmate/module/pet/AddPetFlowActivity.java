/*
 * Hosts the add-pet flow. Each step is a fragment stacked into one container through showFragment.
 * Results of requests launched from the activity are passed down to the step on top. On first
 * creation the wizard step is added without a back-stack entry, so pressing back there leaves the
 * activity rather than emptying the container.
 */
package com.quanetia.furmate.module.pet;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.quanetia.furmate.R;
import com.quanetia.furmate.module.home.dashboard.DashboardFragment;
import com.quanetia.furmate.module.pet.add.AddPetImageFragment;
import com.quanetia.furmate.module.pet.add.wizard.WizardFragment;

import app.cache.Article;

public class AddPetFlowActivity extends AppCompatActivity {

    /**
     * Forwards every broadcast it receives to the listener and ignores the intent's contents; with
     * a null listener a broadcast does nothing.
     */
    public static class CloseReceiver extends BroadcastReceiver {

        public interface Listener {
            void onAction();
        }

        private final Listener listener;

        public CloseReceiver(Listener listener) {
            this.listener = listener;
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            if (null != listener) {
                listener.onAction();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_flow);
        // Runs on every creation, recreation included, so Article.setInstance receives null even
        // when restored steps come back.
        Article.setInstance(null);
        // Restored state already holds the added fragments, so the wizard is added only on a fresh
        // start.
        if (savedInstanceState == null) showFragment(new WizardFragment(), false);
    }

    public void showFragment(Fragment fragment, boolean addToBackStack) {
        FragmentTransaction transaction = this.getSupportFragmentManager().beginTransaction();
        if (!isDestroyed()) {
            // add rather than replace keeps earlier steps beneath the new one, and the back-stack
            // entry named after the class pops just this step. commitAllowingStateLoss lets a step
            // be shown after state was saved without throwing, but such a transaction may not
            // survive recreation.
            transaction.add(R.id.add_pet_container, fragment);
            if (addToBackStack) {
                transaction.addToBackStack(fragment.getClass().getSimpleName());
            }
            transaction.commitAllowingStateLoss();
        }

    }

    // Results of requests started from this activity are forwarded to the fragments that started them
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // findFragmentById returns the fragment added most recently to the container, so only the
        // visible step can receive the result.
        Fragment fragment = this.getSupportFragmentManager().findFragmentById(R.id.add_pet_container);
        if (fragment instanceof AddPetImageFragment || fragment instanceof DashboardFragment) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
