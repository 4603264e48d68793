/*
 * Lets the user pick between a personal goal and a recommended goal by tapping one of two images,
 * then moves on within SetGoalActivity. The choice is held only in the visibility of two marker
 * images. A tap on one image shows its marker and hides the other, and the next button reads those
 * markers to decide which screen to open. Views are looked up and listeners attached in
 * onActivityCreated, so clicks are handled only after that point.
 */
package com.quanetia.furmate.module.goals.petgoal;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.quanetia.furmate.R;
import com.quanetia.furmate.module.goals.SetGoalActivity;
import com.quanetia.furmate.module.goals.intensity.SelectGoalTypeFragment;
import com.quanetia.furmate.module.goals.petgoal.setup.GoalOverviewFragment;

/**
 * hostActivity is kept as a plain Activity and is checked with instanceof before any
 * SetGoalActivity call, so navigation is skipped under any other host.
 */
public class PetGoalSelectionFragment extends Fragment implements View.OnClickListener {
    private Activity hostActivity;
    private Button nextButton;
    private ImageView maleImage, femaleImage, personalGoalImage, recommendedGoalImage;

    private void initViews(@NonNull View view) {
        hostActivity = getActivity();
        nextButton = view.findViewById(R.id.next_btn);
        maleImage = view.findViewById(R.id.male_img_goal);
        femaleImage = view.findViewById(R.id.female_img_goal);
        // The marker views hold the choice but get no listeners; only the two tappable images and
        // the button do.
        personalGoalImage = view.findViewById(R.id.male_img_goal_per);
        recommendedGoalImage = view.findViewById(R.id.male_img_goal_rec);

        nextButton.setOnClickListener(this);
        maleImage.setOnClickListener(this);
        femaleImage.setOnClickListener(this);
    }

    // The visible marker image tells which goal option is selected
    private boolean validateGoals() {
        // Returns false and shows a toast only when both markers are GONE, meaning neither image
        // has been tapped into a visible state.
        if (recommendedGoalImage.getVisibility() == View.GONE && personalGoalImage.getVisibility() == View.GONE) {
            Toast.makeText(hostActivity, "Please Select Pet Goals", Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.set_pet_your_goals_frag, container, false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initViews(getView());
    }

    @Override
    public void onClick(View v) {

        int i = v.getId();
        if (i == R.id.next_btn) {
            if (validateGoals() && hostActivity instanceof SetGoalActivity) {
                // The personal marker is checked first, so it wins if both were visible. The empty
                // Bundle passed on makes GoalOverviewFragment read intensity 0 from non-null
                // arguments and load the stored lookup.
                if (personalGoalImage.getVisibility() == View.VISIBLE) {
                    Fragment fragment = new GoalOverviewFragment();
                    Bundle bundle = new Bundle();
                    fragment.setArguments(bundle);
                    ((SetGoalActivity) hostActivity).showFragment(fragment, true);

                } else if (recommendedGoalImage.getVisibility() == View.VISIBLE) {
                    ((SetGoalActivity) hostActivity).showFragment(new SelectGoalTypeFragment(), true);
                }
            }
        } else if (i == R.id.female_img_goal) {
            if (recommendedGoalImage.isSelected())
                recommendedGoalImage.setVisibility(View.VISIBLE);
            else
                recommendedGoalImage.setVisibility(View.VISIBLE);

            personalGoalImage.setVisibility(View.GONE);

        } else if (i == R.id.male_img_goal) {
            // Each tap shows one marker and hides the other, so after any tap exactly one choice
            // is visible.
            personalGoalImage.setVisibility(View.VISIBLE);

            recommendedGoalImage.setVisibility(View.GONE);

        }
    }
}
