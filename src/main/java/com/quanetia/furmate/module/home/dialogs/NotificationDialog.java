/*
 * Dialog that shows one message passed to the constructor, with an OK button that cancels it. The
 * text is put into the layout in onCreate, so the message given at construction is what appears
 * when the dialog is first shown.
 */
package com.quanetia.furmate.module.home.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.quanetia.furmate.AppHelper.customViews.AppTextView;
import com.quanetia.furmate.R;

public class NotificationDialog extends Dialog implements View.OnClickListener, DialogInterface.OnDismissListener {

    private Button okButton;
    private String message;
    private AppTextView messageView;

    public NotificationDialog(Context context, String msg) {
        super(context, R.style.CustomAlertDialog);
        message=msg;
    }

    @Override
    public void onClick(View view) {
        // Only the OK button is handled. cancel also dismisses, which triggers this dialog's
        // dismiss listener, and that listener does nothing.
        if(view.getId()==R.id.ok_button)
            cancel();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_notification_dialog);
        okButton= findViewById(R.id.ok_button);
        messageView=findViewById(R.id.notifiction_msg_tv);
        messageView.setText(message);
        okButton.setOnClickListener(this);
        setOnDismissListener(this);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {

    }
}
