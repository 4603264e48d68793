/*
 * A button whose three constructors each run UiHelper.applyFont right after the superclass
 * constructor; the code-only constructor passes null attributes.
 */
package com.quanetia.furmate.AppHelper.customViews;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

import com.quanetia.furmate.AppHelper.UiHelper;

public class AppButton extends AppCompatButton {
    public AppButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Apply default font
        try {
            // Any exception from applyFont is printed and swallowed, so inflation still succeeds
            // when the font cannot be applied.
            UiHelper.applyFont(context, attrs, this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    public AppButton(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Apply default font
        try {
            UiHelper.applyFont(context, attrs, this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    public AppButton(Context context) {
        super(context);

        // Apply default font
        try {
            UiHelper.applyFont(context, null, this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
