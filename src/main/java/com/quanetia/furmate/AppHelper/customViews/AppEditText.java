/*
 * A Material TextInputEditText that runs UiHelper.applyFont in each constructor after super,
 * passing the XML attributes when present and null from the code-only constructor.
 */
package com.quanetia.furmate.AppHelper.customViews;

import android.content.Context;
import android.util.AttributeSet;

import com.quanetia.furmate.AppHelper.UiHelper;

public class AppEditText extends com.google.android.material.textfield.TextInputEditText {
    public AppEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Apply default font
        try {
            // Exceptions from applyFont are only printed, so a font problem does not stop the
            // layout from inflating.
            UiHelper.applyFont(context, attrs, this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    public AppEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Apply default font
        try {
            UiHelper.applyFont(context, attrs, this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    public AppEditText(Context context) {
        super(context);
        // Apply default font
        try {
            UiHelper.applyFont(context, null, this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
