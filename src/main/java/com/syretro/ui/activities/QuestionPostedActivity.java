package com.syretro.ui.activities;

import android.os.Bundle;

import com.syretro.data.entities.Topic;
import com.qualafen.vokalytics.Vokalytics;

import unnamed.AppUtils;

/**
 * Confirmation shown after a question is asked: a see-through screen that holds the
 * QuestionPostedFragment bottom sheet and closes with it. Needs the asked question under
 * "BUNDLE_TOPIC_OBJ" (its id is still the local one until the upload work reports the server's).
 */
public class QuestionPostedActivity extends BaseActivity {
    public static final String TAG = QuestionPostedActivity.class.getSimpleName();

    public Topic topic;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Vokalytics.track("activity_" + QuestionPostedActivity.class.getSimpleName());

        // Saved state comes before the extras, because onSaveInstanceState writes the question
        // back under the same key.
        mArgs = savedInstanceState != null ? savedInstanceState : getIntent().getExtras();
        if (mArgs != null) {
            topic = mArgs.getParcelable("BUNDLE_TOPIC_OBJ");
        }
        // Without the question there is nothing to confirm, and the sheet would have no text.
        if (topic == null) {
            AppUtils.logError(TAG, "No posted question to show");
            finish();
            return;
        }

        // A restored sheet is brought back by the fragment manager, so only a fresh start adds one.
        if (getSupportFragmentManager().findFragmentByTag(QuestionPostedFragment.TAG) == null) {
            QuestionPostedFragment.newInstance(topic).show(getSupportFragmentManager(), QuestionPostedFragment.TAG);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Written before super so the topic is part of the state that is handed back on
        // recreation.
        outState.putParcelable("BUNDLE_TOPIC_OBJ", topic);
        super.onSaveInstanceState(outState);
    }
}
