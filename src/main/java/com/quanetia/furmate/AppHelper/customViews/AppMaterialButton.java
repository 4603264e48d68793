/*
 * A MaterialButton that runs UiHelper.applyFont in each of its three constructors once the
 * superclass is set up, passing the XML attributes or null when built in code.
 */
package com.quanetia.furmate.AppHelper.customViews;

import android.content.Context;
import android.util.AttributeSet;

import com.quanetia.furmate.AppHelper.UiHelper;

import com.google.android.material.button.MaterialButton;

public class AppMaterialButton extends MaterialButton {
    public AppMaterialButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Apply default font
        try {
            // Exceptions are caught and printed so that inflating the button goes on even if the
            // font cannot be applied.
            UiHelper.applyFont(context, attrs, this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    public AppMaterialButton(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Apply default font
        try {
            UiHelper.applyFont(context, attrs, this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    public AppMaterialButton(Context context) {
        super(context);

        // Apply default font
        try {
            UiHelper.applyFont(context, null, this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
