/*
 * A ProgressDialog preset to spin with a fixed message.
 */
package com.quanetia.furmate.AppHelper.bottomsheet;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * The "please wait" dialog shown while a request runs. It cannot be cancelled by the user: the
 * caller dismisses it when the answer comes. An upload may turn it determinate and report
 * progress through setProgress and setMessage.
 */
public class LoadingDialog extends ProgressDialog {

    public LoadingDialog(Context context) {
        super(context);
        setIndeterminate(true);
        // The back key can't close it either, so only a dismiss() from the caller does.
        setCancelable(false);
        setMessage("Please wait");
    }
}
