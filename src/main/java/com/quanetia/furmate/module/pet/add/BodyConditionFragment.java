/*
 * Wraps the wizard's body-condition picker as a child fragment and adds a next button that
 * requires a non-zero Article.getCount before moving on. ADD_UPDATE_TYPE "1" returns to the
 * previous screen; otherwise, within AddPetFlowActivity, the name step is pushed.
 */
package com.quanetia.furmate.module.pet.add;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.quanetia.furmate.R;
import com.quanetia.furmate.module.pet.AddPetFlowActivity;

import app.cache.Article;

public class BodyConditionFragment extends Fragment implements View.OnClickListener {
    private String addUpdateType;
    private AppCompatActivity flowActivity;

    private void bindViews(View view) {
        flowActivity = (AppCompatActivity) getActivity();
        readArguments();
       view.findViewById(R.id.next_btn).setOnClickListener(this);
    }

    private void readArguments() {
        // Without arguments the type defaults to "2", so the next button pushes the name step
        // instead of going back.
        addUpdateType = getArguments() != null ? getArguments().getString("ADD_UPDATE_TYPE") : "2";
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.bsc, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        bindViews(view);
        // The child fragment manager restores its fragment after recreation, so the picker is
        // inserted only when the slot is empty, avoiding a second copy.
        if (getChildFragmentManager().findFragmentById(R.id.fragment) == null) {
            getChildFragmentManager().beginTransaction().replace(R.id.fragment, new com.quanetia.furmate.module.pet.add.wizard.BodyConditionFragment()).commit();
        }
    }

    @Override
    public void onClick(View view) {
        // A zero count blocks every exit and only shows a toast.
        if (Article.getInstance().getCount() != 0) {
            if (addUpdateType.equals("1")) {
                flowActivity.onBackPressed();
            } else {
                if (flowActivity instanceof AddPetFlowActivity) {
                    ((AddPetFlowActivity) flowActivity).showFragment(new NameFragment(), true);
                }
            }
        } else
            Toast.makeText(flowActivity, "BCS can't be 0", Toast.LENGTH_SHORT).show();
    }
}
