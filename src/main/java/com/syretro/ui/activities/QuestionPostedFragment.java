/*
 * Keeps the shown question and a posted flag, both read from saved state ahead of the arguments,
 * and keeps the invite action in step with that flag. The view starts with invite disabled unless
 * the flag is already true, and the bus observer later swaps in the posted topic and enables it. A
 * tap on invite opens the invite screen with that topic and closes the sheet. Any dismissal
 * finishes the host activity, except while it is being recreated for a configuration change.
 */
package com.syretro.ui.activities;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentActivity;

import com.syretro.EventBus.LiveDataEventBus;
import com.syretro.app.R;
import com.syretro.data.entities.Topic;

import unnamed.AppUtils;
import unnamed.InjectingBottomSheetFragment;

/**
 * Bottom sheet telling the user the question is posted, with the question's text. Inviting
 * followers to answer needs the server's topic id, so the invite action is enabled once the
 * question upload reports the posted topic on event-bus channel 30 (matched by the ref id).
 * Closing the sheet closes its host.
 */
public class QuestionPostedFragment extends InjectingBottomSheetFragment implements View.OnClickListener {
    public static final String TAG = QuestionPostedFragment.class.getSimpleName();

    public Topic topic;
    public boolean topicPosted;
    public AppCompatTextView questionTitleTextView;
    public AppCompatTextView inviteTextView;
    public AppCompatTextView doneTextView;

    /**
     * Only the question goes into the arguments, so a new sheet always starts with the posted flag
     * false.
     */
    public static QuestionPostedFragment newInstance(Topic topic) {
        QuestionPostedFragment fragment = new QuestionPostedFragment();
        Bundle args = new Bundle();
        args.putParcelable("BUNDLE_TOPIC_OBJ", topic);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Saved state is preferred because it carries the posted topic and flag from
        // onSaveInstanceState, while the arguments still hold the question as first passed in.
        Bundle args = savedInstanceState != null ? savedInstanceState : getArguments();
        if (args != null) {
            topic = args.getParcelable("BUNDLE_TOPIC_OBJ");
            topicPosted = args.getBoolean("BUNDLE_TOPIC_POSTED", false);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_question_posted, container, false);
        questionTitleTextView = rootView.findViewById(R.id.question_title_textview);
        inviteTextView = rootView.findViewById(R.id.invite_textview);
        doneTextView = rootView.findViewById(R.id.done_textview);
        inviteTextView.setOnClickListener(this);
        doneTextView.setOnClickListener(this);
        if (topic != null) {
            questionTitleTextView.setText(AppUtils.urlDecode(topic.getTopicTitle()));
        }
        // Runs after the views are found because setInviteEnabled does nothing while
        // inviteTextView is null. A sheet restored with the flag saved as true starts enabled.
        setInviteEnabled(topicPosted);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The channel keeps its last value, so a question posted before the sheet opened is seen
        // here too.
        LiveDataEventBus.observeChannel(30, getViewLifecycleOwner(), posted -> {
            // Values of any other type are ignored, and without a question there is no ref id to
            // match against.
            if (!(posted instanceof Topic) || topic == null) {
                return;
            }
            Topic postedTopic = (Topic) posted;
            // Matching by ref id keeps another question posted at the same time from enabling this
            // sheet. The stored topic is replaced so the invite screen gets the posted one.
            if (TextUtils.equals(postedTopic.getRefId(), topic.getRefId())) {
                topic = postedTopic;
                topicPosted = true;
                setInviteEnabled(true);
            }
        });
    }

    public void setInviteEnabled(boolean enabled) {
        if (inviteTextView != null) {
            inviteTextView.setEnabled(enabled);
            // A disabled invite stays visible but is dimmed to 40% opacity.
            inviteTextView.setAlpha(enabled ? 1f : 0.4f);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.invite_textview:
                // The flag is checked again so a tap does nothing before the posted topic arrives,
                // or while the fragment is detached.
                if (topicPosted && getActivity() != null) {
                    Intent intent = new Intent(getActivity(), InviteTopicActivity.class);
                    intent.putExtra("BUNDLE_TOPIC_OBJ", topic);
                    startActivity(intent);
                    dismiss();
                }
                break;
            case R.id.done_textview:
                dismiss();
                break;
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("BUNDLE_TOPIC_OBJ", topic);
        outState.putBoolean("BUNDLE_TOPIC_POSTED", topicPosted);
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        FragmentActivity activity = getActivity();
        // This is skipped while the activity is changing configurations, because the sheet returns
        // with the recreated activity and finishing would close it. An invalid activity is left
        // alone.
        if (AppUtils.isActivityValid(activity) && !activity.isChangingConfigurations()) {
            activity.finish();
        }
    }
}
