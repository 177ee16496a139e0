/*
 * Abstract base for answer-entry fragments. It holds the shared record button, header, footer and
 * post-answer views, plus a CompositeDisposable for Rx subscriptions that is disposed in
 * onDestroy. The view fields start null, and each helper does nothing until its view has been set.
 * Subclasses supply handleAnswerPost.
 */
package com.qualafen.AnswerRecording;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.syretro.ui.fragments.BaseFragment;

import io.reactivex.disposables.CompositeDisposable;

public abstract class BaseAnswerFragment extends BaseFragment {
    public AppCompatImageView mRecordButton;
    public LinearLayout recordingHeader;
    public ConstraintLayout recordingFooter;
    public View viewPostAnswer;
    /**
     * Disposed in onDestroy. After that, RxJava's CompositeDisposable disposes any disposable
     * added to it straight away, so late subscriptions do not outlive the fragment.
     */
    public CompositeDisposable mDisposable = new CompositeDisposable();

    public abstract void handleAnswerPost(String source);

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The field is public and can be reassigned, so it may be null here.
        if (this.mDisposable != null) {
            this.mDisposable.dispose();
        }
    }

    /**
     * Empty override with no super call, so permission results delivered to this fragment are
     * ignored.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    }

    public void showPostButton(boolean show) {
        if (this.viewPostAnswer != null) {
            // Hidden uses INVISIBLE rather than GONE, so the layout space is kept.
            this.viewPostAnswer.setVisibility(show ? View.VISIBLE : View.INVISIBLE);
        }
    }

    /**
     * Sets enabled and clickable together, so with false the post view neither looks active nor
     * reacts to taps.
     */
    public void updatePostingButtonState(boolean enabled) {
        if (this.viewPostAnswer != null) {
            this.viewPostAnswer.setEnabled(enabled);
            this.viewPostAnswer.setClickable(enabled);
        }
    }

    /**
     * Same pairing as the post button, applied to the record button.
     */
    public void updateRecordButtonState(boolean enabled) {
        if (this.mRecordButton != null) {
            this.mRecordButton.setEnabled(enabled);
            this.mRecordButton.setClickable(enabled);
        }
    }
}
