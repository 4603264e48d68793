/*
 * A TextInputLayout that runs UiHelper.applyFont in both of its constructors, printing and
 * ignoring any failure. It has no constructor taking a default style attribute.
 */
package com.quanetia.furmate.AppHelper.customViews;

import android.content.Context;
import android.util.AttributeSet;

import com.quanetia.furmate.AppHelper.UiHelper;
import com.google.android.material.textfield.TextInputLayout;

public class AppTextInputLayout extends TextInputLayout {
    public AppTextInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Apply default font
        try {
            UiHelper.applyFont(context, attrs, this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    public AppTextInputLayout(Context context) {
        super(context);
        // Apply default font
        try {
            // Layouts built in code call applyFont with null attributes.
            UiHelper.applyFont(context, null, this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
