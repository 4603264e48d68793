/*
 * Lets the user pick a pet's sex in the add-pet flow and records it in the shared AddPetBean. The
 * two images toggle a pair of check marks, and the marks' visibility also serves as the selection
 * state. Each image writes the matching Gender through setLevel. The next button will not continue
 * until one mark is showing; it then either goes back (mode "1") or asks AddPetFlowActivity to
 * show HeightWeightFragment. readArguments must run before any click on next, because onClick
 * reads addUpdateType.
 */
package com.quanetia.furmate.module.pet.add;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import app.cache.AddPetBean;
import app.pet.records.Gender;

import com.quanetia.furmate.R;
import com.quanetia.furmate.module.pet.AddPetFlowActivity;

public class GenderFragment extends Fragment implements View.OnClickListener {

    private Activity activity;
    private Toolbar toolbar;
    private ImageView maleImage, femaleImage;
    private ImageView maleCheck, femaleCheck;
    private Button nextButton;
    /**
     * Mode taken from the ADD_UPDATE_TYPE argument: "1" returns to the previous screen after the
     * choice is saved, and any other value moves forward through the flow.
     */
    private String addUpdateType;

    /**
     * Initialize UI Components
     */
    private void setupViews(View view) {
        activity = getActivity();
        // The toolbar is looked up in the hosting activity, not in this layout, so it may be
        // absent; the title is set only when it is found.
        toolbar = (Toolbar)activity.findViewById(R.id.toolbar);
        if(toolbar !=null) {
            toolbar.setTitle(R.string.selectgender);
        }

        maleImage = view.findViewById(R.id.male_img);
        femaleImage = view.findViewById(R.id.female_img);
        nextButton = view.findViewById(R.id.next_btn);

        femaleCheck = view.findViewById(R.id.female_check);
        maleCheck = view.findViewById(R.id.male_check);

        nextButton.setOnClickListener(this);
        maleImage.setOnClickListener(this);
        femaleImage.setOnClickListener(this);
        
    }

    /**
     * Without arguments the mode defaults to "2", which takes the forward-flow path in onClick.
     */
    private void readArguments(){
        if(getArguments()!=null){
            addUpdateType = getArguments().getString("ADD_UPDATE_TYPE");
        }else {
            addUpdateType = "2";
        }
    }

    /**
     * Selection is read from the check marks rather than from a field. When both marks are GONE
     * nothing has been picked, so a toast is shown and false is returned.
     */
    private boolean isSexSelected(){
        if(maleCheck.getVisibility() == View.GONE && femaleCheck.getVisibility() == View.GONE){
            Toast.makeText(activity,"Please Select Pet Sex",Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    @Override
    public View onCreateView(LayoutInflater inflater
            , ViewGroup container
            , Bundle savedInstanceState) {
        return inflater.inflate(R.layout.add_pet_gender_frag
                , container
                , false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        readArguments();
        setupViews(getView());
        nextButton.setSelected(true);
        // Runs the click handler with the root view. A case runs only if the root's id matches one
        // of the three handled ids; otherwise the switch does nothing.
        onClick(getView());
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {

            case R.id.next_btn:
                if(isSexSelected()) {
                    if (addUpdateType.equals("1")) {
                        activity.onBackPressed();
                    } else {
                        if (activity instanceof AddPetFlowActivity) {
                            ((AddPetFlowActivity) activity).showFragment(new HeightWeightFragment(), true);
                        }
                    }
                }
                break;

            case R.id.female_img:
                if(femaleCheck.isSelected()){

                }
                // The other mark is hidden before this one is shown, so at most one check is
                // visible, which isSexSelected relies on.
                maleCheck.setVisibility(View.GONE);
                femaleCheck.setVisibility(View.VISIBLE);
                AddPetBean.getInstance().setLevel(Gender.female);

                break;

            case  R.id.male_img:

                // Mirror of the female case: this hides the female mark, shows the male mark and
                // stores Gender.male through setLevel.
                femaleCheck.setVisibility(View.GONE);
                maleCheck.setVisibility(View.VISIBLE);
                AddPetBean.getInstance().setLevel(Gender.male);
                break;
        }
    }
}
