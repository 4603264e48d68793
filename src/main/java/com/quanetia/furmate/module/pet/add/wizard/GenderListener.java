/*
 * Maps the checked radio button to a Gender and writes it to the given bean through setLevel.
 */
package com.quanetia.furmate.module.pet.add.wizard;

import android.widget.RadioGroup;

import app.cache.AddPetBean;
import com.quanetia.furmate.R;
import app.pet.records.Gender;

// Stores the gender picked in the radio group on the bean.
final class GenderListener implements RadioGroup.OnCheckedChangeListener {
    final AddPetBean bean;

    GenderListener(AddPetBean article) {
        this.bean = article;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int i) {
        AddPetBean article;
        Gender gender;
        // Any id other than female or male, such as -1 when the group is cleared, returns without
        // touching the bean.
        if (i != R.id.female) {
            if (i == R.id.male) {
                article = this.bean;
                gender = Gender.male;
            } else {
                return;
            }
        } else {
            article = this.bean;
            gender = Gender.female;
        }
        article.setLevel(gender);
    }
}
