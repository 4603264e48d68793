/*
 * Collects the user's profile (name, email, date of birth, country and a read-only mobile number)
 * and saves it through UserViewModel.updateUser. The fields are prefilled from a Session cached in
 * PreferenceStore under "COMPLETE_YOUR_PROFILE". Edits are copied into the Session singleton, and
 * after a successful update that Session is cached again under the same key. The host activity
 * decides what follows: AddPetFlowActivity gets the pet-type step pushed, ContainerActivity
 * finishes. bindViews must run before setupToolbar, which relies on the activity and toolbar
 * fields it sets.
 */
package com.quanetia.furmate.module.pet;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.quanetia.furmate.R;
import com.quanetia.furmate.AppHelper.AppUtils;
import com.quanetia.furmate.AppHelper.PreferenceStore;
import com.quanetia.furmate.AppHelper.bottomsheet.LoadingDialog;
import com.quanetia.furmate.AppHelper.customViews.AppEditText;
import com.quanetia.furmate.AppHelper.customViews.AppTextView;
import com.quanetia.furmate.module.container.ContainerActivity;
import com.quanetia.furmate.module.pet.add.PetTypeFragment;

import app.cache.FetchState;
import app.cache.Session;
import app.user.UserViewModel;

import java.util.Calendar;

public class CompleteProfileFragment extends Fragment implements View.OnClickListener {
    private Activity activity;
    private Toolbar toolbar;
    private Button nextButton;
    private AppTextView countryField;
    private AppEditText nameField,emailField,mobileField, dobField;
    private RelativeLayout countryLayout;

    /**
     * Offers a fixed list of countries; picking entry which writes that label straight into the
     * country field, and closing the dialog without a pick leaves the field unchanged.
     */
    private void showCountryPicker(View view) {
        final CharSequence[] countries = {"India", "USA", "Canada", "Australia", "UK", "Japan", "France"};

        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle("Select Country");

        builder.setItems(countries, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                countryField.setText(countries[which]);
            }
        });

        builder.create().show();
    }



    private void bindViews(View view) {
        activity = getActivity();
        toolbar = activity.findViewById(R.id.toolbar);
        activity.getActionBar();
        nextButton = view.findViewById(R.id.next_btn);
        nameField = view.findViewById(R.id.et_profile_name);
        emailField = view.findViewById(R.id.et_profile_email);
        dobField = view.findViewById(R.id.et_dob);
        mobileField = view.findViewById(R.id.et_mobile);
        countryField = view.findViewById(R.id.profile_dropdwon);
        countryLayout = view.findViewById(R.id.layout_profile_drop);
        // The mobile number is shown but can't be edited here; it is filled only from the cached
        // Session, and the next button writes that same text back.
        mobileField.setEnabled(false);
        
        // The cached Session is handed to Session.getInstance().setInstance before the fields read
        // from it. The getters map onto the fields as name from getSessionId, email from
        // getAccessToken, date of birth from getRefreshToken, mobile from getUserName and country
        // from getEmail, the same mapping the next button writes back.
        Session session = PreferenceStore.getExistingInstance().getObject("COMPLETE_YOUR_PROFILE", Session.class);
        if (session != null) {
            Session.getInstance().setInstance(session);
            nameField.setText(Session.getInstance().getSessionId());
            emailField.setText(Session.getInstance().getAccessToken());
            dobField.setText(Session.getInstance().getRefreshToken());
            mobileField.setText(Session.getInstance().getUserName());
            countryField.setText(Session.getInstance().getEmail());
        }

        nextButton.setOnClickListener(this);
        dobField.setOnClickListener(this);
        dobField.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Opening the picker on focus means the first tap, which only focuses the field,
                // still shows it; the keyboard is hidden first so it doesn't cover the dialog.
                if (hasFocus) {
                    AppUtils.hideKeyboard(activity);
                    final Calendar calendar = Calendar.getInstance();
                    int thisyear = calendar.get(Calendar.YEAR);
                    int thismonth = calendar.get(Calendar.MONTH);
                    int thisday = calendar.get(Calendar.DAY_OF_MONTH);
                    DatePickerDialog datePickerDialog = new DatePickerDialog(activity, new DatePickerDialog.OnDateSetListener() {

                        @Override
                        public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                            // calendar.set changes only year, month and day and keeps the current
                            // time of day. The formatted date goes to the field and to the
                            // Session's refresh-token slot, which the next button never
                            // overwrites.
                            calendar.set(year, monthOfYear, dayOfMonth);
                            dobField.setText(AppUtils.formatMillisDate(calendar.getTimeInMillis()));
                            Session.getInstance().setRefreshToken(AppUtils.formatMillisDate(calendar.getTimeInMillis()));
                        }
                    }, thisyear, thismonth, thisday);
                    //here you can set some properties like min max date
                    datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
                    datePickerDialog.show();
                }
            }
        });
        countryLayout.setOnClickListener(this);


    }

    /**
     * Reuses the activity's toolbar when there is one; otherwise it builds one and adds it to the
     * view with id parent, which must be a RelativeLayout for the cast to work. The title reads
     * "Update your profile" only when the "activity" argument equals "container"; missing
     * arguments fall back to "" and so to "Complete your profile".
     */
    private void setupToolbar() {
        if (null != toolbar) {
            toolbar.setVisibility(View.VISIBLE);
        } else {
            toolbar = new Toolbar(getContext());
            toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
            toolbar.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
            toolbar.setTitleTextAppearance(activity, R.style.Toolbar);
            ((RelativeLayout) getView().findViewById(R.id.parent)).addView(toolbar);
        }
        String from;
        if (getArguments() != null) {
            from = getArguments().getString("activity", "");
        } else from = "";
        if (!from.equals("container")) {
            toolbar.setTitle("Complete your profile");
        } else if (from.equals("container")) {
            toolbar.setTitle("Update your profile");

        }
        toolbar.setNavigationOnClickListener(view -> activity.onBackPressed());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.complte_your_profile_frag, container, false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // getView() is the view inflated in onCreateView, so bindViews can look up the form fields
        // here.
        bindViews(getView());
        setupToolbar();
    }

    @Override
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.layout_profile_drop: {
                showCountryPicker(getView());
                break;
            }
            case R.id.et_dob: {
                final Calendar calendar = Calendar.getInstance();
                int year = calendar.get(Calendar.YEAR);
                int month = calendar.get(Calendar.MONTH);
                int day = calendar.get(Calendar.DAY_OF_MONTH);
                // Same date handling as the focus listener, for taps while the field already has
                // focus.
                DatePickerDialog datePickerDialog = new DatePickerDialog(activity, new DatePickerDialog.OnDateSetListener() {

                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        calendar.set(year, monthOfYear, dayOfMonth);
                        dobField.setText(AppUtils.formatMillisDate(calendar.getTimeInMillis()));
                        Session.getInstance().setRefreshToken(AppUtils.formatMillisDate(calendar.getTimeInMillis()));
                    }
                }, year, month, day);
                datePickerDialog.show();
                break;
            }case R.id.next_btn: {
                // Only a form that passes validateForm is copied into the Session and sent; the
                // mobile text goes to setUserName and the country to setEmail.
                if (validateForm()){
                    Session.getInstance().setSessionId(nameField.getText().toString().trim());
                    Session.getInstance().setAccessToken(emailField.getText().toString().trim());
                    Session.getInstance().setUserName(mobileField.getText().toString().trim());
                    Session.getInstance().setEmail(countryField.getText().toString().trim());
                    final LoadingDialog loadingDialog = new LoadingDialog(getContext());
                    loadingDialog.show();
                    // The LiveData is observed with this fragment as lifecycle owner, so callbacks
                    // stop once it is destroyed. Each emitted state dismisses the loading dialog,
                    // and compareTo returning 0 on the enum means the state is exactly SUCCESS.
                    ViewModelProviders.of(this).get(UserViewModel.class).updateUser(Session.getInstance()).observe(this, fetchState -> {
                        loadingDialog.dismiss();
                        if (fetchState.compareTo(FetchState.SUCCESS) == 0) {
                            Toast.makeText(getActivity(), "User details updated", Toast.LENGTH_SHORT).show();

                            // Caching only after SUCCESS means a failed update leaves the previous
                            // cache for the next prefill.
                            PreferenceStore.getExistingInstance().putObject("COMPLETE_YOUR_PROFILE", Session.getInstance());
                            // Any other host gets only the toast.
                            if (getActivity() instanceof AddPetFlowActivity) {
                                ((AddPetFlowActivity) getActivity()).showFragment(new PetTypeFragment(), true);
                            } else if (getActivity() instanceof ContainerActivity) {
                                activity.finish();
                            }
                        } else
                            Toast.makeText(getActivity(), "Can't update user details currently", Toast.LENGTH_SHORT).show();
                    });
                }

                break;
            }
        }
    }
    /**
     * Checks fields in order and flags only the first failure: an empty name, then an email that
     * is non-empty yet fails AppUtils.isValidEmail, then an empty country. An empty email passes.
     * With both name and country blank, only the name shows an error. Date of birth and mobile are
     * not checked.
     */
    private boolean validateForm() {
        boolean valid = true;
        int messageId = 0;
        android.widget.TextView errorView=null;
        if (nameField.getText().toString().trim().isEmpty()) {
            valid = false;
            messageId = R.string.ct_name;
            errorView=nameField;
        } else if (!AppUtils.isValidEmail(emailField.getText().toString().trim())&&!emailField.getText().toString().trim().isEmpty()) {
            valid = false;
            messageId = R.string.ct_email;
            errorView=emailField;
        }   else if (countryField.getText().toString().trim().isEmpty()) {
            valid = false;
            messageId = R.string.ct_country;
            errorView=countryField;
        }
        // errorView is set whenever valid is false, since each failing branch assigns both.
        if (!valid) {
            errorView.setError(getString(messageId));

        }
        return valid;
    }
}
