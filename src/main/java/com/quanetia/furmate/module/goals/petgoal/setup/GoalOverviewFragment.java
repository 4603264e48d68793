/*
 * Shows the pet's three goals (activity calories, meal calories and water) as cards with pie
 * charts. Tapping a card opens GoalDetailFragment to edit that goal, and the next button saves all
 * three through LookupViewModel. Goal values are shared through the host SetGoalActivity's
 * navigationHelper. They are computed from the pet's details for an intensity passed in the
 * "intensity" argument, loaded from the stored lookup, or, once arguments are cleared, reused as
 * the detail screen left them. showSummary draws the charts from whichever source was used. A
 * successful save sends the user to HomeActivity and finishes the goal activity.
 */
package com.quanetia.furmate.module.goals.petgoal.setup;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.quanetia.furmate.AppHelper.NutritionCalculator;
import com.quanetia.furmate.AppHelper.PreferenceStore;
import com.quanetia.furmate.AppHelper.bottomsheet.LoadingDialog;
import com.quanetia.furmate.AppHelper.customViews.AppTextView;
import com.quanetia.furmate.AppHelper.customViews.PieChartView;
import com.quanetia.furmate.R;
import com.quanetia.furmate.module.goals.SetGoalActivity;
import com.quanetia.furmate.module.home.HomeActivity;
import com.google.android.material.card.MaterialCardView;

import app.cache.Metrics;
import app.sync.viewmodel.ItemViewModel;
import app.sync.viewmodel.LookupViewModel;

/**
 * A {@link Fragment} to show the overview of the goals to be set for the pet.
 */


public class GoalOverviewFragment extends Fragment implements View.OnClickListener {
    /**
     * Stays null when the host is not SetGoalActivity; data loading and every click are then
     * skipped.
     */
    private SetGoalActivity goalActivity;
    private RelativeLayout stepCountCard, mealCard, waterCard;
    private PieChartView activityChart, mealChart, waterChart;

    /**
     * Hands the metrics to navigationHelper.copyFrom first, so detail screens and the final save
     * work from the values shown. Each chart gets a text and one full 360-degree slice only when
     * its value is above zero, so a zero goal leaves that chart blank.
     */
    private void showSummary(Metrics summary) {

        goalActivity.navigationHelper.copyFrom(summary);

        if (summary.getActivityCalories() > 0) {
            activityChart.setText(summary.getActivityCalories() + " cal");
            activityChart.addSlice(new PieChartView.Slice(getContext(), 5,
                    getActivity().getResources().getColor(R.color.spinnerGreenBg), 360f));
        }

        if (summary.getWaterIntake() > 0) {
            waterChart.setText(summary.getWaterIntake() + " ml");
            waterChart.addSlice(new PieChartView.Slice(getContext(), 5,
                    getActivity().getResources().getColor(R.color.spinnerBlueBg), 360f));
        }

        if (summary.getMealCalories() > 0) {
            // Meal calories are a double, cut to an int for display: 812.6 reads "812 cal".
            mealChart.setText((int) summary.getMealCalories() + " cal");
            mealChart.addSlice(new PieChartView.Slice(getContext(), 5,
                    getActivity().getResources().getColor(R.color.spinnerRedBg), 360f));
        }
    }

    private void initViews(@NonNull View view) {

        if (getActivity() instanceof SetGoalActivity) {
            goalActivity = (SetGoalActivity) getActivity();
        }
        stepCountCard = view.findViewById(R.id.activity_step_count);
        mealCard = view.findViewById(R.id.activity_meal);
        waterCard = view.findViewById(R.id.activity_water_intake);
        Button nextBtn = view.findViewById(R.id.next_btn);

        // Must run before any showSummary call, because it assigns the three chart fields that
        // showSummary draws on.
        bindCards();

        stepCountCard.setOnClickListener(this);
        mealCard.setOnClickListener(this);
        waterCard.setOnClickListener(this);
        nextBtn.setOnClickListener(this);
    }

    @NonNull
    private Fragment createGoalFragment(int type) {
        Fragment goalDetailFragment = new GoalDetailFragment();
        String value = "";
        Bundle bundle = new Bundle();
        switch (type) {
            case 1:
                value = "activity";
                bundle.putString("goalType", value);
                break;
            case 2:
                value = "meal";
                bundle.putString("goalType", value);
                break;
            case 3:
                value = "water";
                bundle.putString("goalType", value);
                break;
        }

        goalDetailFragment.setArguments(bundle);
        return goalDetailFragment;
    }

    private void bindCards() {
        // The three cards reuse one layout, so every lookup is scoped to its own card view to
        // reach that card's parent_RL, text, chart and icon.
        MaterialCardView activity = stepCountCard.findViewById(R.id.parent_RL);
        MaterialCardView waterCard = this.waterCard.findViewById(R.id.parent_RL);
        MaterialCardView mealCard1 = mealCard.findViewById(R.id.parent_RL);


        activity.setCardBackgroundColor(getResources().getColor(R.color.gridGreen));
        AppTextView name = activity.findViewById(R.id.activity_txt);
        name.setText(getString(R.string.activity));
        activityChart = stepCountCard.findViewById(R.id.holoCircleSeekBar);
        ImageView imageView = stepCountCard.findViewById(R.id.set_goal_iv);
        imageView.setBackgroundResource(R.drawable.ic_pet_activity);
        // In Android's ARGB colour ints, 0 is fully transparent, so the chart outline is not
        // drawn.
        activityChart.setStrokeColor(0);


        mealCard1.setCardBackgroundColor(getResources().getColor(R.color.gridRed));
        AppTextView mealTv = mealCard1.findViewById(R.id.activity_txt);
        mealTv.setText(getString(R.string.meal));
        mealChart = mealCard.findViewById(R.id.holoCircleSeekBar);
        ImageView mealIcon = mealCard.findViewById(R.id.set_goal_iv);
        mealIcon.setBackgroundResource(R.drawable.ic_meal_icon);
        mealChart.setStrokeColor(0);

        waterCard.setCardBackgroundColor(getResources().getColor(R.color.gridBlue));
        AppTextView waterTxt = waterCard.findViewById(R.id.activity_txt);
        waterTxt.setText("Water");
        waterChart = this.waterCard.findViewById(R.id.holoCircleSeekBar);
        ImageView waterImage = this.waterCard.findViewById(R.id.set_goal_iv);
        waterImage.setBackgroundResource(R.drawable.ic_waterintake_icon);
        waterChart.setStrokeColor(0);
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.set_goals_frag, container, false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initViews(getView());

        if (goalActivity != null) {
            // The arguments decide the source. Non-null with an intensity of 1 to 3 computes the
            // goals. Non-null with 0, as from the empty Bundle of PetGoalSelectionFragment, loads
            // the stored lookup. Null reuses navigationHelper.
            if (getArguments() != null) {
                final int intensity = getArguments().getInt("intensity", 0);
                // When this view is rebuilt after returning from GoalDetailFragment, the cleared
                // arguments send control to the null branch. The edited values are then shown
                // instead of being recomputed or reloaded.
                setArguments(null);

                if (intensity != 0) {

                    // Load the details of the selected pet
                    ViewModelProviders.of(this).get(ItemViewModel.class).getEntryById(PreferenceStore.getExistingInstance().getSelectedPetId()).observe(this, metrics -> {

                        // Derive the goals from the pet's details for the chosen intensity
                        switch (intensity) {
                            case 1:
                                // The meal goal is activity energy plus resting energy, and the
                                // activity goal is the activity energy alone. For example,
                                // dailyEnergy 200 and restingEnergy 800 give a meal goal of 1000
                                // and an activity goal of 200. Intensities 2 and 3 pass 60 and 90
                                // instead of 30.
                                int calories = NutritionCalculator.dailyEnergy(metrics, 30) + NutritionCalculator.restingEnergy(metrics);
                                goalActivity.navigationHelper.setMealCalories((double) calories);
                                goalActivity.navigationHelper.setStepCount(10000);
                                goalActivity.navigationHelper.setActivityCalories(NutritionCalculator.dailyEnergy(metrics, 30));
                                goalActivity.navigationHelper.setWaterIntake(NutritionCalculator.dailyAmountGrams(metrics));
                                break;

                            case 2:
                                calories = NutritionCalculator.dailyEnergy(metrics, 60) + NutritionCalculator.restingEnergy(metrics);
                                goalActivity.navigationHelper.setMealCalories((double) calories);
                                goalActivity.navigationHelper.setStepCount(15000);
                                goalActivity.navigationHelper.setActivityCalories(NutritionCalculator.dailyEnergy(metrics, 60));
                                // Water rises by a tenth of the base amount: a base of 500 gives
                                // 500 + 50 = 550.
                                goalActivity.navigationHelper.setWaterIntake(NutritionCalculator.dailyAmountGrams(metrics) + NutritionCalculator.dailyAmountGrams(metrics) / 10);
                                break;

                            case 3:
                                calories = NutritionCalculator.dailyEnergy(metrics, 90) + NutritionCalculator.restingEnergy(metrics);
                                goalActivity.navigationHelper.setMealCalories((double) calories);
                                goalActivity.navigationHelper.setStepCount(15000);
                                goalActivity.navigationHelper.setActivityCalories(NutritionCalculator.dailyEnergy(metrics, 90));
                                // Water rises by a fifth here: a base of 500 gives 500 + 100 =
                                // 600.
                                goalActivity.navigationHelper.setWaterIntake(NutritionCalculator.dailyAmountGrams(metrics) + NutritionCalculator.dailyAmountGrams(metrics) / 5);
                                break;

                            // Any other intensity sets nothing, and the summary shows
                            // navigationHelper as it already was.
                            default:
                                break;
                        }
                        setArguments(null);
                        // navigationHelper now holds the computed goals, so it serves as the
                        // summary source.
                        showSummary(goalActivity.navigationHelper);
                    });
                } else {

                    // showSummary copies the loaded lookup into navigationHelper, so card edits
                    // start from the stored goals.
                    ViewModelProviders.of(this).get(LookupViewModel.class).getLookup(PreferenceStore.getExistingInstance().getSelectedPetId()).observe(this, this::showSummary);
                }
            } else {
                showSummary(goalActivity.navigationHelper);
            }
        }
    }

    @Override
    public void onClick(@NonNull View v) {
        int i = v.getId();
        // Stays null for the next button, so only card clicks reach showFragment below.
        Fragment fragment = null;
        if (goalActivity != null) {
            switch (i) {
                case R.id.activity_step_count:
                    fragment = createGoalFragment(1);
                    break;
                case R.id.activity_meal:
                    fragment = createGoalFragment(2);
                    break;
                case R.id.activity_water_intake:
                    fragment = createGoalFragment(3);
                    break;
                case R.id.next_btn:
                    // Show the loadingdialog
                    LoadingDialog loadingDialog = new LoadingDialog(goalActivity);
                    // The dialog is dismissed at the start of the callback, before either outcome.
                    // getLookupWithDefault is given navigationHelper, which holds the goals shown
                    // on the cards.
                    loadingDialog.show();

                    // Set the goals
                    ViewModelProviders.of(this)
                            .get(LookupViewModel.class)
                            .getLookupWithDefault(PreferenceStore.getExistingInstance().getSelectedPetId(),
                                    goalActivity.navigationHelper).observe(this, lookup -> {
                        loadingDialog.dismiss();
                        // A null result counts as failure: a toast is shown, and the user stays on
                        // this screen and can press next again.
                        if (lookup != null) {

                            Toast.makeText(goalActivity, "Set goal successfully", Toast.LENGTH_SHORT).show();
                            Intent intent = new Intent(goalActivity, HomeActivity.class);
                            // With FLAG_ACTIVITY_CLEAR_TOP, an existing HomeActivity in the task
                            // has the activities above it cleared. finish() then removes the goal
                            // activity itself.
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            goalActivity.startActivity(intent);
                            goalActivity.finish();
                        } else {

                            Log.e("AddPost", "Failed to add");
                            Toast.makeText(goalActivity, "Failed to get data", Toast.LENGTH_SHORT).show();
                        }
                    });
                    break;
            }

            if (fragment != null) {
                goalActivity.showFragment(fragment, true);
            }
        }
    }
}
