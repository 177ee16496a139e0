/*
 * A confirmation dialog that shows the thank-you layout and closes when its submit button is
 * pressed. Every constructor calls init, which sets the layout and registers the button's click
 * handler.
 */
package com.syretro.live.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import com.syretro.app.R;

public class ThankAnswererDialog extends Dialog implements View.OnClickListener {

    public AppCompatButton btnSubmit;
    public AppCompatTextView goToAskersScreen;

    public ThankAnswererDialog(Context context) {
        super(context, R.style.ConfDialog);
        init();
    }

    /**
     * setContentView has to run first, because findViewById searches the layout it sets.
     */
    private void init() {
        setContentView(R.layout.dialog_thankyou);

        btnSubmit = findViewById(R.id.submit_button);
        btnSubmit.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        // Only the submit button is registered, so it is the only case handled.
        switch (v.getId()) {

            case R.id.submit_button:
                dismiss();
                break;
        }
    }

    // The given theme is ignored; the ConfDialog style is always used
    public ThankAnswererDialog(Context context, int themeResId) {
        super(context, R.style.ConfDialog);
        init();
    }

    /**
     * Unlike the other constructors, this one keeps the base Dialog theme and applies the given
     * cancelable flag and cancel listener.
     */
    public ThankAnswererDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        init();
    }
}
