/*
 * Shows short messages to the user: a modal alert titled with the app name and styled with
 * CustomAlertDialog, or a short toast.
 */
package com.quanetia.furmate.AppHelper;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.Toast;

import com.quanetia.furmate.R;

public class DialogHelper {

    public static void showAlert(Context context, String msg) {
        new AlertDialog.Builder(context, R.style.CustomAlertDialog)
                .setTitle(context.getResources().getString(R.string.app_name))
                .setMessage(msg)
                .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        // The single OK button only closes the dialog and triggers no other
                        // action.
                        dialog.dismiss();
                    }
                })
                .setCancelable(false)
                .show();
    }

    public static void showToast(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }
}
