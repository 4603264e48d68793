/*
 * Lets the user pick a pet's height and weight with two number pickers and stores both in the
 * shared AddPetBean, height through setRating and weight through setScore. Each picker shows
 * string labels over a 0-based index range, so the chosen number is read back from the picker's
 * displayed-values array. Pressing next saves both values, then either goes back (mode "1") or has
 * AddPetFlowActivity show AddPetAgeFragment.
 */
package com.quanetia.furmate.module.pet.add;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.NumberPicker;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import app.cache.AddPetBean;

import com.quanetia.furmate.R;
import com.quanetia.furmate.module.pet.AddPetFlowActivity;

import java.util.ArrayList;

public class HeightWeightFragment extends Fragment implements View.OnClickListener {
    private Activity activity;
    private NumberPicker heightPicker, weightPicker;
    private String addUpdateType;
    private Button nextButton;
    private Toolbar toolbar;

    /**
     * Initialize UI components
     */
    private void setupViews(View view) {
        activity = getActivity();
        toolbar = (Toolbar)activity.findViewById(R.id.toolbar);

        if(toolbar !=null) {
            toolbar.setTitle(R.string.howtallyourpet);
        }else {
            // When the activity has no toolbar, the toolbar in this fragment's own layout is made
            // visible instead.
            view.findViewById(R.id.toolbar).setVisibility(View.VISIBLE);
        }

        nextButton = view.findViewById(R.id.next_btn);
        nextButton.setOnClickListener(this);
        heightPicker = view.findViewById(R.id.heightPicker);
        weightPicker = view.findViewById(R.id.weightPicker);

        ArrayList<String> height = new ArrayList<>();
        ArrayList<String> weight = new ArrayList<>();

        // Height labels run from 15 to 110, which is 96 entries. Weight labels run from 1 to 75,
        // which is 75 entries.
        for (int i = 15; i <= 110; i++) {
            height.add(String.valueOf(i));
        }
        for (int i = 1; i <= 75; i++) {
            weight.add(String.valueOf(i));
        }

        // The displayed values are set while the range is still the default, and only then is the
        // max widened to the last index (95 for height). This keeps the label array covering every
        // selectable index. setMinValue is never called, so the minimum stays 0.
        heightPicker.setDisplayedValues(height.toArray(new String[0]));
        heightPicker.setMaxValue(height.size() - 1);
        heightPicker.setWrapSelectorWheel(false);


        weightPicker.setDisplayedValues(weight.toArray(new String[0]));
        weightPicker.setMaxValue(weight.size() - 1);
        weightPicker.setWrapSelectorWheel(false);
    }

    /**
     * Same mode rule as the other steps: with no arguments the mode is "2", the forward path.
     */
    private void readArguments(){
        if(getArguments()!=null){
            addUpdateType = getArguments().getString("ADD_UPDATE_TYPE");
        }else {
            addUpdateType = "2";
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.add_pet_height_frag, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        readArguments();
        setupViews(getView());
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.next_btn:
                {
                // The picker value is an index, not the number itself. For example, height index
                // 10 maps to the label "25", which is stored as 25.0.
                AddPetBean.getInstance().setRating(Double.valueOf(heightPicker.getDisplayedValues()[heightPicker.getValue()]));
                AddPetBean.getInstance().setScore(Double.valueOf(weightPicker.getDisplayedValues()[weightPicker.getValue()]));

                if(addUpdateType.equals("1")){
                    activity.onBackPressed();
                }else {
                    if (activity instanceof AddPetFlowActivity) {
                        ((AddPetFlowActivity) activity).showFragment(new AddPetAgeFragment(), true);
                    }
                }
                }
                break;
        }
    }
}
