/*
 * Collects the pet's name in the add-pet flow and saves it into the shared AddPetBean through
 * setDescription. onActivityCreated reads the mode argument, binds the views and then titles the
 * host activity's toolbar, whose back arrow triggers the activity's back press. Next first checks
 * that the name is not blank. It then either goes back (mode "1") or asks AddPetFlowActivity to
 * show AddPetImageFragment.
 */
package com.quanetia.furmate.module.pet.add;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import app.cache.AddPetBean;

import com.quanetia.furmate.AppHelper.customViews.AppEditText;
import com.quanetia.furmate.R;
import com.quanetia.furmate.module.pet.AddPetFlowActivity;
import com.google.android.material.textfield.TextInputLayout;

public class NameFragment extends Fragment implements View.OnClickListener {

    private Activity activity;
    private Toolbar toolbar;
    private Button nextButton;
    private AppEditText nameInput;
    private TextInputLayout nameInputLayout;
    private String addUpdateType;

    /**
     * Initialize UI Components
     */
    private void setupViews(View view) {
        activity = getActivity();
        // The toolbar belongs to the host activity and can be null; showToolbarTitle checks for
        // that before using it.
        toolbar = (Toolbar)activity.findViewById(R.id.toolbar);
        nameInput = view.findViewById(R.id.add_pet_name);
        nextButton = view.findViewById(R.id.next_btn);
        nameInputLayout = view.findViewById(R.id.add_pet_txt_input);

        nextButton.setOnClickListener(this);

    }

    /**
     * With no arguments the mode defaults to "2", the forward-flow value checked in onClick.
     */
    private void readArguments(){
        if(getArguments()!=null){
            addUpdateType = getArguments().getString("ADD_UPDATE_TYPE");
        }else {
            addUpdateType = "2";
        }
    }
    /**
     * Acts only when the host activity has a toolbar: the toolbar is made visible and titled, and
     * its navigation icon is wired to go back one step.
     */
    private void showToolbarTitle() {
        if(toolbar!=null) {
            toolbar.setVisibility(View.VISIBLE);
            toolbar.setTitle(R.string.petname);
            toolbar.setNavigationOnClickListener(v -> activity.onBackPressed());
        }
    }

    /**
     * Blank means empty after trimming, so a name made only of spaces is rejected. In that case
     * the error text is shown on the input layout and false is returned.
     */
    private boolean validateName(){

        boolean isValid = true;
        String errorMsg = null;

        TextInputLayout  textInputLayout=null;

        if(nameInput.getText().toString().trim().isEmpty()){
            isValid = false;
            errorMsg = getString(R.string.username_empty);
            textInputLayout = nameInputLayout;
        }

        if(!isValid){
            textInputLayout.setError(errorMsg);
        }
        return isValid;
    }


    @Override
    public View onCreateView(LayoutInflater inflater
            , ViewGroup container
            , Bundle savedInstanceState) {
        return inflater.inflate(R.layout.add_your_pet_name_frag
                , container
                , false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        readArguments();
        setupViews(getView());
        // Must run after setupViews, which fills the toolbar and activity fields that this call
        // reads.
        showToolbarTitle();
    }

    @Override
    public void onClick(View v) {
      switch (v.getId()){
          case R.id.next_btn:

              if(validateName()) {
                  // The untrimmed text is stored, so leading or trailing spaces around a valid
                  // name are kept.
                  AddPetBean.getInstance().setDescription(nameInput.getText().toString());
                  if(addUpdateType.equals("1")){
                      activity.onBackPressed();
                  }else {
                      if (activity instanceof AddPetFlowActivity) {
                          ((AddPetFlowActivity) activity).showFragment(new AddPetImageFragment(), true);
                      }
                  }
              }

              break;
      }
    }
}
