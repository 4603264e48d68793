/*
 * Confirmation dialog that finishes the activity it was created with when the user accepts. OK
 * cancels the dialog and then calls finish on that activity; the cancel button only closes the
 * dialog. The layout and button listeners are set up in onCreate, which runs when the dialog is
 * first shown.
 */
package com.quanetia.furmate.module.home.dialogs;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;

import com.quanetia.furmate.R;

public class ExitDialog extends AlertDialog implements View.OnClickListener, DialogInterface.OnDismissListener {

    private Button okButton;
    private Button cancelButton;
    private Activity hostActivity;

    public ExitDialog(Context context) {
        super(context, R.style.CustomAlertDialog);
        // The context must be an Activity, otherwise this cast throws ClassCastException.
        hostActivity = (Activity) context;
    }


    public void onClick(View view) {
        if(view.getId()==R.id.cancel_button)
            cancel();
        else if(view.getId()==R.id.ok_button)
        {
            cancel();
            hostActivity.finish();
        }
    }


    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.alert_exit_dialog);
        okButton= findViewById(R.id.ok_button);
        okButton.setOnClickListener(this);
        cancelButton=findViewById(R.id.cancel_button);
        cancelButton.setOnClickListener(this);
        setOnDismissListener(this);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {

    }



}
