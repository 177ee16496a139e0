/*
 * Hosts the question-asking fragment in a content frame and hands it the channel and ask mode,
 * taken from saved state or the intent extras. After a recreation the fragment manager has already
 * restored the fragment, so a new one is built only when the frame is empty. Back presses reach
 * the fragment first and then the normal back handling. The keyboard is hidden on back and on
 * stop.
 */
package com.syretro.ui.activities;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import com.syretro.app.R;
import com.syretro.data.entities.Channel;
import com.syretro.ui.fragments.AskQuestionFragment;

import unnamed.AppUtils;
import androidx.fragment.app.FragmentTransaction;

public class AskQuestionActivity extends BaseActivity {

    //==============================================================================================
    // MEMBER VARIABLES
    //==============================================================================================
    public Channel channel;
    /**
     * Holds either the restored fragment or the one created in onCreate, and is used to forward
     * back presses.
     */
    public AskQuestionFragment askQuestionFragment;

    //==============================================================================================
    // LIFECYCLE CALLBACKS
    //==============================================================================================

    @Override
    public void onBackPressed() {
        // The fragment only gets notified; super.onBackPressed still runs afterwards whatever the
        // fragment does.
        if (askQuestionFragment != null) {
            askQuestionFragment.onBackPressed();
        }
        super.onBackPressed();
        AppUtils.hideKeyboard(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ask_question);
        // BaseActivity.onCreate has already filled mArgs from the intent extras; saved state, when
        // present, takes precedence here as well.
        mArgs = savedInstanceState == null ? mArgs : savedInstanceState;

        // The channel is optional; without it the fragment is created with no channel argument.
        if (mArgs.containsKey("mChannelObj")) {
            channel = mArgs.getParcelable("mChannelObj");
        }

        // Initialize our toolbar
        Toolbar toolbar = findViewById(R.id.your_opinion_toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_dark_grey);
        toolbar.setTitle(getString(R.string.self_ask_your_question));
        toolbar.setNavigationOnClickListener(v -> onBackPressed());
        // Find our fragment
        askQuestionFragment = (AskQuestionFragment) getSupportFragmentManager().findFragmentById(R.id.ask_question_content_frame);
        // If there is none
        if (askQuestionFragment == null) {
            // Create a new one
            askQuestionFragment = new AskQuestionFragment();
            Bundle arguments = new Bundle();
            if (channel != null) {
                arguments.putParcelable("mChannelObj", channel);
            }
            // The ask mode is copied even when absent, in which case the fragment receives a null
            // string.
            arguments.putString("bundle_ask_mode", mArgs.getString("bundle_ask_mode"));
            askQuestionFragment.setArguments(arguments);
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            FragmentTransaction backStackRecord = transaction;
            // The fragment is added without a back stack entry, so back closes the activity
            // instead of popping the fragment.
            backStackRecord.add(R.id.ask_question_content_frame, askQuestionFragment, null);
            backStackRecord.commit();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Also hidden on stop, so leaving by other means than back does not keep the keyboard up.
        AppUtils.hideKeyboard(this);
    }
}
