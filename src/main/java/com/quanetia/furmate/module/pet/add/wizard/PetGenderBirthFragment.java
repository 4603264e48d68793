/*
 * Collects the pet's gender and date of birth and writes both into the AddPetBean instance.
 * onViewCreated puts a GenderListener on the radio group, defaults the choice to male, and makes
 * the date field open showDatePicker on click or focus. The picked date is formatted once and
 * written both to the field and to the bean. Views come from an id cache cleared in onDestroyView.
 */
package com.quanetia.furmate.module.pet.add.wizard;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.ui.ids.ViewIds;
import app.cache.AddPetBean;
import com.quanetia.furmate.AppHelper.AppUtils;
import com.quanetia.furmate.AppHelper.customViews.AppEditText;
import com.quanetia.furmate.AppHelper.datetime.CalendarDate;
import com.quanetia.furmate.R;
import app.pet.records.Gender;

import java.util.Calendar;
import java.util.HashMap;

public final class PetGenderBirthFragment extends Fragment {
    private HashMap viewCache;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return layoutInflater.inflate(R.layout.add_pet_info_2, viewGroup, false);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        final AddPetBean bean = AddPetBean.getInstance();
        ((RadioGroup) findCachedView(ViewIds.radioGroup)).setOnCheckedChangeListener(new GenderListener(bean));
        ((RadioGroup) findCachedView(ViewIds.radioGroup)).check(R.id.male);
        // Set directly because check fires the listener only when the checked button changes, so
        // if male was already checked the bean could keep an older gender.
        bean.setLevel(Gender.male);
        ((AppEditText) findCachedView(ViewIds.dob)).setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public final void onFocusChange(View view, boolean z) {
                // Only gaining focus opens the picker; the click listener covers taps on a field
                // that already has focus, since a first tap on an unfocused field only gives it
                // focus.
                if (z) {
                    PetGenderBirthFragment petGenderBirthFragment = PetGenderBirthFragment.this;
                    AddPetBean article = bean;
                    petGenderBirthFragment.showDatePicker(article);
                }
            }
        });
        ((AppEditText) findCachedView(ViewIds.dob)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                PetGenderBirthFragment petGenderBirthFragment = PetGenderBirthFragment.this;
                AddPetBean article = bean;
                petGenderBirthFragment.showDatePicker(article);
            }
        });
    }

    // Shows a date picker limited to today; the chosen date becomes the date of birth.
    public final void showDatePicker(final AddPetBean article) {
        // The keyboard is hidden first so it does not cover the dialog.
        AppUtils.hideKeyboard(getActivity());
        // This Calendar is reused in the callback, and set replaces only year, month and day, so
        // the time of day stays at when the picker opened.
        final Calendar instance = Calendar.getInstance();
        // MONTH is zero-based; the picker opens on today.
        int i = instance.get(Calendar.YEAR);
        int i2 = instance.get(Calendar.MONTH);
        int i3 = instance.get(Calendar.DAY_OF_MONTH);
        FragmentActivity activity = getActivity();
        if (activity != null) {
            DatePickerDialog datePickerDialog = new DatePickerDialog(activity, new DatePickerDialog.OnDateSetListener() {
                @Override
                public final void onDateSet(DatePicker datePicker, int i, int i2, int i3) {
                    // The picker reports a zero-based month like Calendar, so the values go
                    // straight into set.
                    instance.set(i, i2, i3);
                    Calendar calendar = instance;
                    // The same formatted string is shown and stored, so the field and the bean
                    // hold identical text.
                    String toString = new CalendarDate(calendar.getTime()).toString();
                    ((AppEditText) findCachedView(ViewIds.dob)).setText(toString);
                    article.setDate(toString);
                }
            }, i, i2, i3);
            DatePicker datePicker = datePickerDialog.getDatePicker();
            // Caps the picker at the current moment, so no birth date after today can be chosen.
            datePicker.setMaxDate(System.currentTimeMillis());
            datePickerDialog.show();
            return;
        }
        // Reached only when the fragment has no activity.
        throw new NullPointerException();
    }

    // Looks up a view of this fragment's layout, caching it by id.
    public View findCachedView(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap<>();
        }
        View view = (View) this.viewCache.get(i);
        if (view == null) {
            View H = getView();
            if (H == null) {
                // There is no layout yet or any more, so null is returned and nothing is cached.
                return null;
            }
            view = H.findViewById(i);
            this.viewCache.put(i, view);
        }
        return view;
    }

    public void clearViewCache() {
        HashMap<Integer, View> hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }
}
