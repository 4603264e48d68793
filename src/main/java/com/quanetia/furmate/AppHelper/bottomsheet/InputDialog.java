/*
 * Shows a styled AlertDialog with a title, one text field, a save button and a dismiss button, and
 * hands the typed text to an optional callback. onCreate binds the layout's views into the public
 * fields, opens the keyboard after a short delay and wires both buttons to dismiss. Closing by any
 * route fires the dismiss listener, which passes the current text to the callback, so save and
 * dismiss deliver the same value. The callback and show listener are read in onCreate, so their
 * setters must run before the dialog is first shown.
 */
package com.quanetia.furmate.AppHelper.bottomsheet;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.arch.core.util.Function;
import com.quanetia.furmate.AppHelper.AppUtils;
import com.quanetia.furmate.R;
import app.ui.ids.ViewIds;

import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class InputDialog extends AlertDialog
{
    /**
     * Optional; applied in onCreate only when non-null.
     */
    private DialogInterface.OnShowListener showListener;
    private Function<String, Unit> resultCallback;
    /**
     * The three view fields stay null until onCreate has bound them.
     */
    public Button saveButton;
    public TextView titleView;
    public EditText inputView;

    public InputDialog(Context context, DialogInterface.OnShowListener showLister, Function<String, Unit> resultCallback)
    {
        super(context, R.style.CustomAlertDialog_Input);

        this.showListener = showLister;
        this.resultCallback = resultCallback;
    }

    public InputDialog(Context context)
    {
        // Mask 6 is 2 | 4, so both optional arguments are forced to null.
        this(context, null, null, 6, null);
    }

    /**
     *  Only Context is mandatory
     */
    public InputDialog(Context context, DialogInterface.OnShowListener showLister, Function<String, Unit> resultCallback, int i, DefaultConstructorMarker defaultConstructorMarker)
    {
        // Bit 2 drops the show listener and bit 4 drops the callback; for example i = 4 keeps
        // showLister but passes a null callback.
        this(context, ((i & 2) != 0) ? null : showLister, ((i & 4) != 0) ? null : resultCallback);
    }

    public final Function<String, Unit> getResultCallback()
    {
        return this.resultCallback;
    }

    public final void setShowListener(DialogInterface.OnShowListener listener)
    {
        this.showListener = listener;
    }

    public final void setResultCallback(Function<String, Unit> callback)
    {
        this.resultCallback = callback;
    }

    public final EditText getInputView()
    {
        EditText input = this.inputView;
        // Throws, naming the property "input", when read before onCreate.
        if (this.inputView == null)
        {
            Intrinsics.throwUninitializedPropertyAccessException("input");
        }

        return input;
    }

    public final TextView getTitleView()
    {
        TextView title = this.titleView;
        if (this.titleView == null)
        {
            Intrinsics.throwUninitializedPropertyAccessException("title");
        }

        return title;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // The layout must provide save, title, inputs and ViewIds.dismiss; each check throws if
        // its view is absent, and the casts fail if the types differ.
        this.setContentView(R.layout.edittext_bottom_sheet);
        View view = this.findViewById(R.id.save);
        Intrinsics.checkExpressionValueIsNotNull(view, "findViewById(R.id.save)");
        this.saveButton = (Button) view;
        view = this.findViewById(R.id.title);
        Intrinsics.checkExpressionValueIsNotNull(view, "findViewById(R.id.title)");
        this.titleView = (TextView) view;
        view = this.findViewById(R.id.inputs);
        Intrinsics.checkExpressionValueIsNotNull(view, "findViewById(R.id.inputs)");
        this.inputView = (EditText) view;
        ((ImageButton) this.findViewById(ViewIds.dismiss)).setOnClickListener(new View.OnClickListener()
        {
            public final void onClick(View it)
            {
                InputDialog.this.dismiss();
            }
        });
        (new Handler()).postDelayed(new Runnable()
        {
            public final void run()
            {
                // Runs 500 ms later on the creating thread's looper, giving the dialog time to
                // appear before the keyboard is requested.
                AppUtils.showKeyboard(InputDialog.this.getContext(), InputDialog.this.getInputView());
            }
        }, 500L);
        Window window = this.getWindow();
        if (window != null)
        {
            // Clearing these flags lets the dialog window take focus and connect to the input
            // method, which the EditText needs for typing.
            window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        }

        if (this.resultCallback != null)
        {
            this.setOnDismissListener(new DialogInterface.OnDismissListener()
            {
                public final void onDismiss(DialogInterface it)
                {
                    // Read again at dismiss time, so a callback replaced after onCreate is the one
                    // that receives the text.
                    Function<String, Unit> callback = InputDialog.this.getResultCallback();
                    if (callback == null)
                    {
                        Intrinsics.throwNpe();
                    }

                    // Delivers whatever is in the field, an empty string if nothing was typed.
                    callback.apply(InputDialog.this.getInputView().getText().toString());
                }
            });
        }

        if (this.showListener != null)
        {
            this.setOnShowListener(this.showListener);
        }

        Button button = this.saveButton;
        if (this.saveButton == null)
        {
            Intrinsics.throwUninitializedPropertyAccessException("button");
        }

        button.setOnClickListener(new View.OnClickListener()
        {
            public final void onClick(View it)
            {
                // Save only closes the dialog; the text reaches the caller through the dismiss
                // listener.
                InputDialog.this.dismiss();
            }
        });
    }
}
