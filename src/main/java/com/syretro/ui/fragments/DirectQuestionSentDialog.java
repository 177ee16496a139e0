/*
 * Dialog that binds inform_user and answer_sent_button from the content view the caller sets, and
 * closes when that button is tapped.
 */
package com.syretro.ui.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import com.syretro.app.R;

import androidx.appcompat.app.AppCompatDialog;

public class DirectQuestionSentDialog extends AppCompatDialog implements View.OnClickListener {

    public AppCompatTextView informUserText;
    public AppCompatButton answerSentButton;

    public DirectQuestionSentDialog(@NonNull Context context) {
        // Theme 0 makes AppCompatDialog use the dialog theme resolved from the context.
        super(context, 0);
    }

    @Override
    public void onClick(View view) {
        // Only the sent button registers this listener; any other id falls through untouched.
        switch (view.getId()) {
            case R.id.answer_sent_button:
                dismiss();
                break;
            default:
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The caller sets the content view (bottom_sheet_direct_question_sent) before show().
        super.onCreate(savedInstanceState);

        informUserText = findViewById(R.id.inform_user);
        answerSentButton = findViewById(R.id.answer_sent_button);

        answerSentButton.setOnClickListener(this);
    }
}
