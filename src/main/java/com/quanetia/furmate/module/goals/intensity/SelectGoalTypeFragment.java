/*
 * Lets the user pick one of three goal intensities and passes the choice on to the next goal setup
 * screen. Each option has an image and a "hide" overlay image. Tapping an option image makes its
 * overlay visible and hides the other two, so the visible overlay holds the current choice. The
 * next button checks that some overlay is shown, turns it into a number with getIntensity and
 * passes it as the "intensity" argument to a GoalOverviewFragment shown by the hosting
 * SetGoalActivity. Views are bound in onActivityCreated, after onCreateView has inflated the
 * layout.
 */
package com.quanetia.furmate.module.goals.intensity;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.quanetia.furmate.R;
import com.quanetia.furmate.module.goals.SetGoalActivity;
import com.quanetia.furmate.module.goals.petgoal.setup.GoalOverviewFragment;

public class SelectGoalTypeFragment extends Fragment implements View.OnClickListener {

    private Activity activity;
    private ImageView normalImage, modrateImage, highImage, normalHideImage, modrateHideImage, highHideImage;
    private Button nextButton;

    public SelectGoalTypeFragment() {
    }

    /**
     * Caches the host activity for the Toast and routes taps on every option image, overlay and
     * the next button to this fragment's onClick. The overlay ids have no case there, so tapping
     * an overlay leaves the choice unchanged.
     */
    private void bindViews(View view) {
        activity = getActivity();
        normalImage = view.findViewById(R.id.normal_img);
        normalHideImage = view.findViewById(R.id.normal_hide_img);
        modrateImage = view.findViewById(R.id.modrate_img);
        modrateHideImage = view.findViewById(R.id.modrate_hide_img);
        highImage = view.findViewById(R.id.high_img);
        highHideImage = view.findViewById(R.id.high_hide_img);
        nextButton = view.findViewById(R.id.next_btn);
        nextButton.setOnClickListener(this);
        normalImage.setOnClickListener(this);
        normalHideImage.setOnClickListener(this);
        modrateImage.setOnClickListener(this);
        modrateHideImage.setOnClickListener(this);
        highImage.setOnClickListener(this);
        highHideImage.setOnClickListener(this);

    }

    // The visible "hide" overlay marks the selected option: 3 = high, 2 = moderate, otherwise 1
    private int getIntensity(){
        if (highHideImage.getVisibility() == View.VISIBLE) return 3;
        else if (modrateHideImage.getVisibility() == View.VISIBLE) return 2;
        else return 1;
    }

    /**
     * Refuses only when all three overlays are GONE, and shows a Toast. An overlay that is merely
     * INVISIBLE counts as a selection here, but getIntensity does not treat it as one.
     */
    private boolean isSelectionValid() {
        if (modrateHideImage.getVisibility() == View.GONE && normalHideImage.getVisibility() == View.GONE && highHideImage.getVisibility() == View.GONE) {
            Toast.makeText(activity, "Please Select Your Goals Type", Toast.LENGTH_SHORT).show();
            return false;
        }

        return true;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.reccomended_select_goal_type_frag,container,false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        bindViews(getView());
    }

    @Override
    public void onClick(View v) {
        // Each option case hides the other two overlays before showing its own, so at most one
        // overlay is visible. For example, tapping the moderate image leaves only modrateHideImage
        // visible, and next then sends intensity 2.
        switch (v.getId()) {
            case R.id.normal_img:
                modrateHideImage.setVisibility(View.GONE);
                highHideImage.setVisibility(View.GONE);
                normalHideImage.setVisibility(View.VISIBLE);
                break;

            case R.id.modrate_img:
                normalHideImage.setVisibility(View.GONE);
                highHideImage.setVisibility(View.GONE);
                modrateHideImage.setVisibility(View.VISIBLE);
                break;

            case R.id.high_img:
                normalHideImage.setVisibility(View.GONE);
                modrateHideImage.setVisibility(View.GONE);
                highHideImage.setVisibility(View.VISIBLE);

                break;

            case R.id.next_btn:
                if (isSelectionValid()) {
                    // The goal overview opens only when the host is a SetGoalActivity; in any
                    // other host the tap does nothing.
                    if (activity instanceof SetGoalActivity) {
                        Bundle data = new Bundle();
                        data.putInt("intensity", getIntensity());
                        Fragment frag = new GoalOverviewFragment();
                        frag.setArguments(data);
                        ((SetGoalActivity) activity).showFragment(frag, true);
                    }
                }
                break;
        }
    }
}
