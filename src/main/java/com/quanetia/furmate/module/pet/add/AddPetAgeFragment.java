/*
 * Records the pet's birth date into Article as a yyyy-MM-dd string, taken from a date picker
 * capped at today. readArguments runs before bindViews in onActivityCreated. ADD_UPDATE_TYPE
 * chooses the exit: "1" returns to the previous screen; otherwise, within AddPetFlowActivity, the
 * update step is pushed.
 */
package com.quanetia.furmate.module.pet.add;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.quanetia.furmate.R;
import com.quanetia.furmate.module.container.profile.PetUpdateFragment;
import com.quanetia.furmate.module.pet.AddPetFlowActivity;

import app.cache.Article;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class  AddPetAgeFragment extends Fragment implements View.OnClickListener {
    private Button nextButton;
    private Toolbar toolbar;
    private DatePicker datePicker;
    private Activity activity;
    private String addUpdateType;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.add_pet_age_frag, container, false);
    }

    private void bindViews(View view) {
        activity = getActivity();
        toolbar = activity.findViewById(R.id.toolbar);
        if (null != toolbar) {
            toolbar.setTitle("Add age");
        }
        nextButton = view.findViewById(R.id.next_btn);
        datePicker = view.findViewById(R.id.date_picker);
        datePicker.setMaxDate(new Date().getTime());
        nextButton.setOnClickListener(this);
        // Inside the add flow the activity's toolbar is forced visible, since earlier steps may
        // have left it hidden.
        if (getActivity() instanceof AddPetFlowActivity) {
            Toolbar toolbar = getActivity().findViewById(R.id.toolbar);
            toolbar.setVisibility(View.VISIBLE);
        }
    }

    private void readArguments() {
        // Without arguments the type defaults to "2", so the next button pushes the following step
        // rather than going back.
        addUpdateType = getArguments() != null ? getArguments().getString("ADD_UPDATE_TYPE") : "2";
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        readArguments();
        bindViews(getView());
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.next_btn) {
            Calendar calendar = Calendar.getInstance();
            // All three fields are set before getTime recomputes the date. For example, picker
            // month index 0 and day 9 give "-01-09" in the output, since DatePicker and Calendar
            // both count months from 0 and the MM pattern prints them from 1.
            calendar.set(Calendar.DAY_OF_MONTH, datePicker.getDayOfMonth());
            calendar.set(Calendar.MONTH,datePicker.getMonth());
            calendar.set(Calendar.YEAR,datePicker.getYear());
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");

            Article.getInstance().setDate(""+simpleDateFormat.format(calendar.getTime()));

            // A host other than AddPetFlowActivity with a type other than "1" only saves the date
            // and stays on this screen.
            if (addUpdateType.equals("1")) {
                activity.onBackPressed();
            } else {
                if (activity instanceof AddPetFlowActivity) {
                    ((AddPetFlowActivity) activity).showFragment(new PetUpdateFragment(), true);
                }
            }
        }
    }
}
