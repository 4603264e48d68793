/*
 * Shows one goal (activity calories, meal calories or water in ml) on a circular spinner and lets
 * the user change it. When the save menu item is picked, the value is written back to the host
 * SetGoalActivity's navigationHelper. The "goalType" argument, set by
 * GoalOverviewFragment.createGoalFragment, picks the colours, maximum, caption and starting value
 * on open, and the setter on save. Saving then calls onBackPressed to return to the overview,
 * which redraws from navigationHelper. setupSpinner must run before setupToolbar because it is the
 * one that assigns goalActivity.
 */
package com.quanetia.furmate.module.goals.petgoal.setup;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.quanetia.furmate.AppHelper.customViews.CircularSpinner;
import com.quanetia.furmate.R;
import com.quanetia.furmate.module.goals.SetGoalActivity;

/**
 * A {@link Fragment} to adjust the value of a single goal with a circular spinner.
 */


public class GoalDetailFragment extends Fragment {
    private SetGoalActivity goalActivity;
    private CircularSpinner spinner;

    private void setupSpinner(@NonNull View view) {

        // Casts without a check, so the host must be a SetGoalActivity or this throws
        // ClassCastException.
        goalActivity = (SetGoalActivity) getActivity();
        spinner = view.findViewById(R.id.incidentSpinner);
        ViewGroup parent = view.findViewById(R.id.parent);
        // The argument must be present, since a Java switch on a null String throws
        // NullPointerException. An unknown value matches no case and leaves the spinner as the
        // layout built it.
        String type = getArguments().getString("goalType");

        switch (type) {
            case "activity":

                parent.setBackgroundColor(getResources().getColor(R.color.gridGreen));
                // The activity spinner is capped at 360, while meal and water go up to 2000.
                spinner.setMax(360);
                spinner.getCaptionText().setText("Calories");
                spinner.setSpinnerBg(getResources().getColor(R.color.spinnerGreenBg));
                spinner.setStrokeColor(getResources().getColor(R.color.spinnerGreenStroke));
                spinner.setSweepColor(getResources().getColor(R.color.spinnerGreenSweep));

                spinner.setCounterValue(goalActivity.navigationHelper.getActivityCalories());
                break;
            case "meal":

                parent.setBackgroundColor(getResources().getColor(R.color.gridRed));
                spinner.setMax(2000);
                spinner.getCaptionText().setText("Calories");
                spinner.setSpinnerBg(getResources().getColor(R.color.spinnerRedBg));
                spinner.setStrokeColor(getResources().getColor(R.color.spinnerRedStroke));
                spinner.setSweepColor(getResources().getColor(R.color.spinnerRedSweep));

                // Meal calories are a double and are cut to an int for the spinner. So 512.8 shows
                // as 512 and is saved back as 512.0.
                spinner.setCounterValue((int) goalActivity.navigationHelper.getMealCalories());
                break;
            case "water":

                parent.setBackgroundColor(getResources().getColor(R.color.gridBlue));
                spinner.setMax(2000);
                spinner.getCaptionText().setText("ml");
                spinner.setSpinnerBg(getResources().getColor(R.color.spinnerBlueBg));
                spinner.setStrokeColor(getResources().getColor(R.color.spinnerBlueStroke));
                spinner.setSweepColor(getResources().getColor(R.color.spinnerBlueSweep));

                spinner.setCounterValue(goalActivity.navigationHelper.getWaterIntake());
                break;
        }
    }

    private void setupToolbar(@NonNull View view) {
        
        Toolbar toolbar = view.findViewById(R.id.toolbar);
        // goalActivity was set in setupSpinner; the toolbar is only attached when that cast
        // produced a host.
        if (goalActivity != null) {
            goalActivity.setSupportActionBar(toolbar);
            toolbar.setNavigationOnClickListener(v -> goalActivity.onBackPressed());
        }
        // Without this, onCreateOptionsMenu is not called and the save item never appears.
        setHasOptionsMenu(true);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.add_goals_circuler_activity_frag, container, false);
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        inflater.inflate(R.menu.goal_menu, menu);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setupSpinner(getView());
        setupToolbar(getView());
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // Only the save item writes a value; any other item does nothing yet still returns true,
        // marking it handled.
        if (item.getItemId() == R.id.save) {

            // The same goalType read on open chooses the matching setter, so the value goes back
            // to the field it was loaded from.
            String type = getArguments().getString("goalType");
            switch (type) {
                case "activity":
                    goalActivity.navigationHelper.setActivityCalories(spinner.getCounterValue());
                    break;
                case "meal":
                    goalActivity.navigationHelper.setMealCalories((double) spinner.getCounterValue());
                    break;
                case "water":
                    goalActivity.navigationHelper.setWaterIntake(spinner.getCounterValue());
                    break;
            }
            // After saving, this returns to the overview, whose arguments are already cleared, so
            // it shows the edited navigationHelper values.
            goalActivity.onBackPressed();
        }
        return true;
    }
}
