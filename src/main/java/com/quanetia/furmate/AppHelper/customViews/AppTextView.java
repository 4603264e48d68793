/*
 * A TextView that runs UiHelper.applyFont only from the constructors that receive XML attributes,
 * printing and ignoring any failure.
 */
package com.quanetia.furmate.AppHelper.customViews;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.quanetia.furmate.AppHelper.UiHelper;

/**
 * Application TextView class which provides usage of application-specific text styles / fonts
 */

public class AppTextView extends AppCompatTextView {
    /**
     * Unlike the other two constructors, this one does not call applyFont, so text views built in
     * code skip it.
     */
    public AppTextView(Context context) {
        super(context);
    }

    public AppTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Apply default font
        try {
            UiHelper.applyFont(context, attrs, this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public AppTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Apply default font
        try {
            UiHelper.applyFont(context, attrs, this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
