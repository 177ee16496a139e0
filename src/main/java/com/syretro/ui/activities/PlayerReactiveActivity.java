/*
 * Base activity that ties a floating mini player, the FAB, and a tutorial bubble, the primer, to
 * several reactive player streams. A subclass picks its streams by setting the subscription flags
 * and the observer key, through the setters or through the inherited mArgs bundle that onCreate
 * reads. onStart registers the chosen observers under mObserverType, and onStop removes them under
 * the same key. Each observer checks that the activity is still valid, then moves its work to the
 * UI thread, where the onNew* handlers update views. initViews must bind the FAB and tutorial
 * views before the state handlers that dereference them run, and onClick routes every tap on those
 * views.
 */
package com.syretro.ui.activities;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import com.syretro.app.R;
import com.syretro.beans.ChannelContentData;
import com.syretro.beans.media.Content.PlayerStateData;
import com.syretro.data.db.SharedPrefs;
import com.syretro.data.entities.Channel;
import com.syretro.jobs.ContentPlayEventWork;
import com.syretro.media.AudioPlayerManager;
import com.syretro.media.FeedAudioPlayerManager;
import com.syretro.media.PrimerAudioPlayerManager;
import com.syretro.media.VoiceMessagePlayer;

import unnamed.AnswerRepository;
import unnamed.ActionHelper;
import unnamed.AppUtils;
import unnamed.AudioProgress;
import unnamed.CommentsPresenter;
import unnamed.CommentsProgress;
import unnamed.ContentInfo;
import io.reactivex.Observer;
import unnamed.LogMessageBuilder;
import unnamed.PlaybackPosition;
import unnamed.PlayerHolder;
import unnamed.PreviewPlayerState;
import unnamed.PrimerManager;
import unnamed.PrimerPlayStateData;
import unnamed.PrimerPlaybackProgress;
import io.reactivex.disposables.Disposable;
import unnamed.TimeFormatter;

public class PlayerReactiveActivity extends BaseActivity implements View.OnClickListener {
    private static final String TAG = "PlayerReactiveActivity";
    /**
     * Each of these flags decides whether onStart subscribes, and onStop unsubscribes, one stream.
     * onSaveInstanceState writes them back into mArgs under the same keys that onCreate reads.
     */
    public boolean mSubscribeToComments = false;
    public boolean mSubscribeToContentPlayer = false;
    public boolean mSubscribeToAudioPlayer = false;
    public boolean mSubscribeToPagerContent = false;
    /**
     * Key under which every subscription is registered and later removed. Set it before onStart
     * and keep it until onStop, because each unsubscribe looks up the same key.
     */
    public String mObserverType;
    public ChannelContentData mCurrentContentData;
    public String currentFeedType;
    public CardView mFabLayout;
    public AppCompatTextView mUserNameText;
    public AppCompatTextView mQuestionTitleText;
    public AppCompatImageView ivFabPlayer;
    public AppCompatTextView mContentProgressFABText;
    public AppCompatImageView mCloseLayout;
    public AppCompatImageView mPlayToggle;
    public ProgressBar mLoadingBar;
    /**
     * -1 is both the starting value and the value onFABDismissed restores. It is passed to
     * FeedAudioPlayerManager.create and to the full player as the adapter position.
     */
    public int mCurrentPosition = -1;

    public RelativeLayout tutorialLayout;
    public FrameLayout muteTutorialLayout;

    public CircularProgressBar tutorialProgress;

    public PrimerManager mPrimerManager;
    public boolean mSubscribeToPrimer = false;

    /**
     * Receives feed position changes while mSubscribeToPagerContent is set. Like every observer
     * below, it adds its Disposable to the inherited mCompositeDiaposable, a container that all of
     * them share.
     */
    public Observer<ContentInfo> mFeedPositionObserver = new Observer<ContentInfo>() {
        @Override
        public void onSubscribe(Disposable disposable) {
            mCompositeDiaposable.add(disposable);
        }

        @Override
        public void onNext(ContentInfo contentInfo) {
            // Updates without content data are dropped. The view update goes through a
            // FeedPositionUpdate runnable on the UI thread.
            if (contentInfo != null && contentInfo.contentData != null && AppUtils.isActivityValid(PlayerReactiveActivity.this)) {
                runOnUiThread(new FeedPositionUpdate(PlayerReactiveActivity.this, contentInfo));
                // Reaching an item from this feed type cancels the notification posted under the
                // tag "STICKY_NOTIFICATION" with id 1221. NotificationManager.cancel(tag, id)
                // needs both values to match that notification.
                if (AppUtils.isValidString(contentInfo.feedType) && contentInfo.feedType.equalsIgnoreCase("UNHEARD_ANS_NOTIFICATION")) {
                    NotificationManager notificationManager = (NotificationManager)
                            getSystemService(Context.NOTIFICATION_SERVICE);
                    if (notificationManager != null) {
                        notificationManager.cancel(
                                "STICKY_NOTIFICATION",
                                1221);
                    }

                }
            }
        }

        @Override
        public void onError(Throwable throwable) {
            // Errors are only logged. After onError the stream sends nothing more to this
            // observer.
            LogMessageBuilder.logError(throwable, LogMessageBuilder.start("ERROR mFeedPositionObserver: "), TAG);
        }

        @Override
        public void onComplete() {

        }
    };


    public Observer<CommentsProgress> mCommentsProgressObserver = new Observer<CommentsProgress>() {
        @Override
        public void onSubscribe(Disposable disposable) {
            mCompositeDiaposable.add(disposable);
        }

        @Override
        public void onNext(CommentsProgress commentsProgress) {
            // Null progress values are skipped, and the UI work is handed to a
            // CommentsProgressUpdate runnable.
            if (AppUtils.isActivityValid(PlayerReactiveActivity.this)) {
                if (commentsProgress != null) {
                    runOnUiThread(new CommentsProgressUpdate(PlayerReactiveActivity.this, commentsProgress));
                }
            }
        }

        @Override
        public void onError(Throwable throwable) {
            LogMessageBuilder.logError(throwable, LogMessageBuilder.start("ERROR mCommentsProgressObserver: "), TAG);
        }

        @Override
        public void onComplete() {

        }
    };

    public Observer<PlaybackPosition> mProgressObserver = new Observer<PlaybackPosition>() {
        @Override
        public void onSubscribe(Disposable disposable) {
            mCompositeDiaposable.add(disposable);
        }

        @Override
        public void onNext(PlaybackPosition playbackPosition) {
            // onNewPlayerProgress dereferences progress.owner, so only non-null positions are
            // forwarded to it.
            if (AppUtils.isActivityValid(PlayerReactiveActivity.this)) {
                if (playbackPosition != null) {
                    runOnUiThread(() -> {
                        onNewPlayerProgress(playbackPosition);
                    });
                }

            }
        }

        @Override
        public void onError(Throwable throwable) {
            LogMessageBuilder.logError(throwable, LogMessageBuilder.start("ERROR mProgressObserver: "), TAG);
        }

        @Override
        public void onComplete() {

        }
    };
    public Observer<AnswerRepository> mPlayerStateObserver = new Observer<AnswerRepository>() {
        @Override
        public void onSubscribe(Disposable disposable) {
            mCompositeDiaposable.add(disposable);
        }

        @Override
        public void onNext(AnswerRepository answerState) {
            AppUtils.logDebug(TAG, "onNext ContentPLayerState");
            // Both the state and its playState must be non-null, because handlePlayStatesForAnswer
            // calls playState.toString().
            if (AppUtils.isActivityValid(PlayerReactiveActivity.this) && answerState != null && answerState.playState != null) {
                runOnUiThread(() -> {
                    AppUtils.logDebug(TAG, LogMessageBuilder.start(" State Observer: ON NEXT: ").append(answerState.contentType).toString());
                    AppUtils.logDebug(TAG, "ContentPlayerState FAB" + answerState.playState.name());
                    onNewPlayerState(answerState);
                });
            }
        }

        @Override
        public void onError(Throwable throwable) {
            LogMessageBuilder.logError(throwable, LogMessageBuilder.start("ERROR mPlayerStateObserver: "), TAG);
        }

        @Override
        public void onComplete() {

        }
    };
    public Observer<CommentsPresenter> mCommentsPlayerStateObserver = new Observer<CommentsPresenter>() {
        @Override
        public void onSubscribe(Disposable disposable) {
            mCompositeDiaposable.add(disposable);
        }

        @Override
        public void onNext(CommentsPresenter commentsState) {

            // Emissions without a playState are dropped before the CommentsStateUpdate runnable is
            // built.
            if (AppUtils.isActivityValid(PlayerReactiveActivity.this)) {
                if (commentsState != null && commentsState.playState != null) {
                    runOnUiThread(new CommentsStateUpdate(PlayerReactiveActivity.this, commentsState));
                }

            }
        }

        @Override
        public void onError(Throwable throwable) {
            LogMessageBuilder.logError(throwable, LogMessageBuilder.start("ERROR mCommentsPlayerStateObserver: "), TAG);
        }

        @Override
        public void onComplete() {

        }
    };
    public Observer<PrimerPlayStateData> mPrimerPlayerStateObserver = new Observer<PrimerPlayStateData>() {
        @Override
        public void onSubscribe(Disposable disposable) {
            mCompositeDiaposable.add(disposable);
        }

        @Override
        public void onNext(PrimerPlayStateData primerState) {
            AppUtils.logDebug(TAG, "onNext primer");
            // onNewPrimerPlayerState switches on playState, so a null playState is filtered out
            // here.
            if (AppUtils.isActivityValid(PlayerReactiveActivity.this) && primerState != null && primerState.playState != null) {
                runOnUiThread(() -> {
                    AppUtils.logDebug(TAG, LogMessageBuilder.start("PrimerPrimerPlayer State Observer: ON NEXT: ").append(primerState.contentType).toString());
                    AppUtils.logDebug(TAG, "PrimerPlayer State  ON NEXT: " + primerState.playState.name());
                    onNewPrimerPlayerState(primerState);
                });
            }
        }

        @Override
        public void onError(Throwable throwable) {
            LogMessageBuilder.logError(throwable, LogMessageBuilder.start("ERROR mPlayerStateObserver: "), TAG);
        }

        @Override
        public void onComplete() {

        }
    };

    public Observer<PrimerPlaybackProgress> mPrimerProgressObserver = new Observer<PrimerPlaybackProgress>() {
        @Override
        public void onSubscribe(Disposable disposable) {
            mCompositeDiaposable.add(disposable);
        }

        @Override
        public void onNext(PrimerPlaybackProgress progress) {
            // onNewPrimerProgress reads progress.session.stateData, so null progress is never
            // passed on.
            if (AppUtils.isActivityValid(PlayerReactiveActivity.this)) {
                if (progress != null) {
                    runOnUiThread(() -> {
                        onNewPrimerProgress(progress);
                    });
                }

            }
        }

        @Override
        public void onError(Throwable e) {
            LogMessageBuilder.logError(e, LogMessageBuilder.start("ERROR mProgressObserver: "), TAG);
        }

        @Override
        public void onComplete() {

        }
    };

    public Observer<AudioProgress> mAudioProgressObserver = new Observer<AudioProgress>() {
        @Override
        public void onSubscribe(Disposable disposable) {
            mCompositeDiaposable.add(disposable);
        }

        @Override
        public void onNext(AudioProgress progress) {
            // Progress is wrapped in an AudioProgressUpdate and run on the UI thread.
            if (AppUtils.isActivityValid(PlayerReactiveActivity.this)) {
                if (progress != null) {
                    runOnUiThread(new AudioProgressUpdate(PlayerReactiveActivity.this, progress));
                }
            }
        }

        @Override
        public void onError(Throwable e) {
            LogMessageBuilder.logError(e, LogMessageBuilder.start("ERROR mAudioProgressObserver: "), TAG);
        }

        @Override
        public void onComplete() {

        }
    };

    public Observer<PreviewPlayerState> mAudioPlayerStateObserver = new Observer<PreviewPlayerState>() {
        @Override
        public void onSubscribe(Disposable disposable) {
            mCompositeDiaposable.add(disposable);
        }

        @Override
        public void onNext(PreviewPlayerState audioState) {

            if (AppUtils.isActivityValid(PlayerReactiveActivity.this)) {
                // Unlike the other observers, this one passes audioState through without a null
                // check. The AudioPlayerStateUpdate gets whatever was emitted.
                runOnUiThread(new AudioPlayerStateUpdate(PlayerReactiveActivity.this, audioState));

            }
        }

        @Override
        public void onError(Throwable e) {
            LogMessageBuilder.logError(e, LogMessageBuilder.start("ERROR mAudioPlayerStateObserver: "), TAG);
        }

        @Override
        public void onComplete() {

        }


    };


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (mArgs != null) {
            if (mArgs.containsKey("BUNDLE_SUBSCRIBE_TO_COMMENTS")) {
                mSubscribeToComments = mArgs.getBoolean("BUNDLE_SUBSCRIBE_TO_COMMENTS");
            }

            if (mArgs.containsKey("BUNDLE_SUBSCRIBE_TO_CONTENT_PLAYER")) {
                mSubscribeToContentPlayer = mArgs.getBoolean("BUNDLE_SUBSCRIBE_TO_CONTENT_PLAYER");
            }
            if (mArgs.containsKey("BUNDLE_SUBSCRIBE_TO_AUDIO_PLAYER")) {
                mSubscribeToAudioPlayer = mArgs.getBoolean("BUNDLE_SUBSCRIBE_TO_AUDIO_PLAYER");
            }

            if (mArgs.containsKey("BUNDLE_SUBSCRIBE_TO_PAGER_CONTENT")) {
                mSubscribeToPagerContent = mArgs.getBoolean("BUNDLE_SUBSCRIBE_TO_PAGER_CONTENT");
            }

            if (mArgs.containsKey("BUNDLE_PLAYER_OBSERVER_TYPE")) {
                mObserverType = mArgs.getString("BUNDLE_PLAYER_OBSERVER_TYPE");
            }

            if (mArgs.containsKey("BUNDLE_PLAYER_CONTENT_DATA")) {
                // The content data is read with getParcelable, so ChannelContentData must be
                // Parcelable, which onSaveInstanceState also relies on.
                mCurrentContentData = mArgs.getParcelable("BUNDLE_PLAYER_CONTENT_DATA");
            }

            if (mArgs.containsKey("BUNDLE_PLAYER_FEED_TYPE")) {
                currentFeedType = mArgs.getString("BUNDLE_PLAYER_FEED_TYPE");
            }

            if (mArgs.containsKey("BUNDLE_PLAYER_FEED_CURRENT_POSITION")) {
                mCurrentPosition = mArgs.getInt("BUNDLE_PLAYER_FEED_CURRENT_POSITION");
            }

            if (mArgs.containsKey("BUNDLE_SUBSCRIBE_TO_PRIMER")) {
                mSubscribeToPrimer = mArgs.getBoolean("BUNDLE_SUBSCRIBE_TO_PRIMER");
            }
        }
    }


    /**
     * Does nothing here; a subclass can override it.
     */
    public void onNewAudioPlayerState() {

    }

    /**
     * Does nothing here; a subclass can override it.
     */
    public void onNewAudioPlayerProgress() {

    }


    /**
     * ANSWER and NEWS are answer players: the primer is hidden and the FAB follows
     * the play state. AD only hides the FAB.
     */
    public void onNewPlayerState(AnswerRepository answerState) {
        // switch on the player type
        switch (answerState.contentType) {
            case ANSWER:
            case NEWS:
                showPrimer(false);
                handlePlayStatesForAnswer(answerState.playState);
                break;
            case AD:
                showFab(false);
                break;
            default:
                break;
        }
    }

    public void showFab(boolean show) {
        // The null check lets callers such as onStart use this before initMiniPlayerFAB has bound
        // the views. GONE also removes the FAB from layout, not only from sight.
        if (mFabLayout != null) {
            mFabLayout.setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }

    public void onNewPrimerProgress(PrimerPlaybackProgress progress) {
        // Progress is drawn only while the tutorial bubble is visible. tutorialProgress is assumed
        // to be bound whenever tutorialLayout is.
        if (tutorialLayout != null && tutorialLayout.getVisibility() == View.VISIBLE) {
            tutorialProgress.setVisibility(View.VISIBLE);
            long duration = progress.session.stateData.durationMs;
            long current = progress.positionMs;
            // current is moved into a float before dividing, so the division is done in floating
            // point and is not truncated to 0 as long division would be. Example: 5000 ms played
            // of a 20000 ms primer gives 5000 / 20000 = 0.25, then 25.0 on the 0–100 scale.
            float progressMs = current;
            progressMs = progressMs / duration;
            progressMs = progressMs * 100.0f;
            tutorialProgress.setProgress(progressMs);
        }
    }


    public void onNewPlayerProgress(PlaybackPosition progress) {
        AppUtils.logDebug(TAG, LogMessageBuilder.start("onNewPlayerProgress: ").append(progress.owner.answerRepository.contentType).toString());
        // The FAB timer counts down the time remaining, not the time elapsed. Example: a duration
        // of 90000 ms and a media time of 30000 ms gives 60000 ms left; a media time of 91000 ms
        // gives -1000, which is clamped to 0.
        long progressDuration = progress.getDuration() - progress.currentMediaTime;
        if (progressDuration < 0) {
            progressDuration = 0;
        }
        switch (progress.owner.answerRepository.contentType) {
            case ANSWER:
            case NEWS: {
                // The text is only updated while the FAB is visible, for answer-type players
                // (ANSWER and NEWS).
                if (mFabLayout != null && mFabLayout.getVisibility() == View.VISIBLE) {
                    mContentProgressFABText.setText(TimeFormatter.formatDuration(progressDuration));
                }
                break;
            }
            default:
                break;
        }
    }

    public void onNewCommentsProgress(CommentsProgress commentsProgress) {

    }

    public void onNewCommentsPlayerState(CommentsPresenter commentsState) {

    }

    /**
     * Copies the new item, feed type and index into the fields that onClick later uses to play or
     * open the full player. Nothing happens until initMiniPlayerFAB has bound mFabLayout.
     */
    public void onNewFeedPosition(ContentInfo contentInfo) {
        Log.w(TAG, "onNewFeedPosition: onNewFeedPosition onNewFeedPosition onNewFeedPosition");
        if (mFabLayout != null) {
            mCurrentContentData = contentInfo.contentData;
            currentFeedType = contentInfo.feedType;
            mCurrentPosition = contentInfo.countdownIndex;
            // The FAB image and name depend on whether the item is anonymous. Anonymous items show
            // a fixed icon and a label in place of the creator's logo and name.
            if (mCurrentContentData != null) {
                if (mCurrentContentData.isAnonymous) {
                    ivFabPlayer.setImageResource(R.drawable.icon_anonymous_profile);
                    // The item counts as the viewer's own when okId matches the "MY_UID" value in
                    // SharedPrefs. TextUtils.equals treats two nulls as equal.
                    final boolean isOwnAnswer = TextUtils.equals(mCurrentContentData.okId,
                            SharedPrefs.getParam("MY_UID"));
                    ivFabPlayer.setImageResource(R.drawable.icon_anonymous_profile);

                    if (isOwnAnswer) {
                        mUserNameText.setText(getString(R.string.your_answer));
                    } else {
                        mUserNameText.setText(getString(R.string.vokal_user));
                    }
                } else {
                    // A non-anonymous item loads its logo into the FAB image, with fab_placeholder
                    // as the fallback drawable.
                    AppUtils.loadImage(this, mCurrentContentData.logo, ivFabPlayer, R.drawable.fab_placeholder);
                    AppUtils.setDecodedText(mUserNameText, mCurrentContentData.name);
                }
                // The title is set for anonymous and non-anonymous items alike.
                AppUtils.setDecodedText(mQuestionTitleText, mCurrentContentData.contentTitle);
            }
        }
    }

    /**
     * Any primer state with a session hides the answer FAB first. INIT and PLAY_STARTED show
     * the tutorial with mute cleared. STOPPED, CANCELLED and ENDED hide it.
     */
    public void onNewPrimerPlayerState(PrimerPlayStateData primerPlayerState) {
        // States without a store are ignored completely, so in that case the FAB keeps its
        // visibility.
        if (primerPlayerState != null && primerPlayerState.store != null) {
            showFab(false);
            // switch on the play state
            switch (primerPlayerState.playState) {
                case STOPPED:
                    showPrimer(false);
                    break;
                // Starting or playing resets the mute indicator, so the bubble never opens already
                // showing it.
                case INIT:
                case PLAY_STARTED:
                    showPrimer(true);
                    showMutePrimer(false);
                    break;
                case CANCELLED:
                case ENDED:
                    showPrimer(false);
                    break;
                // States such as PAUSED reach default and leave the bubble as it is.
                default:
                    break;
            }
        }
    }

    /**
     * The play state drives the FAB: INIT shows loading, PLAY_STARTED shows the pause icon, PAUSED
     * shows the play icon, STOPPED resets the toggle, and CANCELLED or ENDED hide the FAB and
     * reset it. The show* helpers dereference the FAB views directly, so initMiniPlayerFAB must
     * have run first.
     */
    public void handlePlayStatesForAnswer(
            PlayerStateData.PLAY_STATE playerState) {

        // playerState must be non-null. The only caller reaches this through mPlayerStateObserver,
        // which has already checked playState.
        Log.w(TAG, LogMessageBuilder.start("handlePlayStatesForAnswer:").append(playerState.toString()).toString());
        // switch on the play state
        switch (playerState) {
            case INIT:
                showFab(true);
                showLoadingState();
                break;
            case PAUSED: {
                showFab(true);
                showPlayState(false);
                break;
            }
            case PLAY_STARTED:
                showFab(true);
                showPlayState(true);
                break;
            // STOPPED resets the toggle but leaves the FAB visible, unlike CANCELLED and ENDED.
            case STOPPED:
                showDefaultState();
                break;
            case CANCELLED:
            case ENDED:
                showFab(false);
                showDefaultState();
                break;
            default:
                break;
        }
    }

    @Override
    public void onClick(View v) {
        // One listener serves the play toggle, the FAB body, the close button and the tutorial
        // bubble. The view id picks the branch.
        int viewId = v.getId();
        switch (viewId) {
            case R.id.play_pause_toggle:
                // Without a network connection the tap only shows a toast, and playback is not
                // touched.
                if (!AppUtils.isNetworkAvailable(this)) {
                    AppUtils.showToast(PlayerReactiveActivity.this, getString(R.string.otp_screen_no_internet));
                    return;
                }
                // If the player already holds this item, pauseOrStart toggles it. When that call
                // returns false, the player is rebuilt for the current item and started from
                // mCurrentPosition.
                if (FeedAudioPlayerManager.isSameContent(mCurrentContentData)) {
                    if (!FeedAudioPlayerManager.instance.pauseOrStart("PlayerReactiveActivityHandlePlayPause")) {
                        if (currentFeedType == null || mCurrentContentData == null) {
                            return;
                        }
                        FeedAudioPlayerManager.create(this, mCurrentContentData, currentFeedType, mCurrentPosition);
                        FeedAudioPlayerManager.instance.playCurrent();
                    }
                } else {
                    // A different item first records a play event and cancels whatever is playing.
                    // Only then is a new player built for the current item.
                    ContentPlayEventWork.enqueue(
                            mCurrentContentData,
                            "Widget",
                            "Audio",
                            0,
                            "");
                    FeedAudioPlayerManager.cancelPlaying("PlayerReactiveActivity:handleItemClick", true);
                    // After onFABDismissed clears currentFeedType and mCurrentContentData, this
                    // check stops create from running with null values.
                    if (currentFeedType == null || mCurrentContentData == null) {
                        return;
                    }
                    FeedAudioPlayerManager.create(this, mCurrentContentData, currentFeedType, mCurrentPosition);
                    FeedAudioPlayerManager.instance.playCurrent();
                }
                break;
            case R.id.fab_player:
                // The full player opens only when an item and a feed type are set and the feed
                // player reports a state. The item, feed type and adapter position travel in the
                // bundle.
                if (mCurrentContentData != null && currentFeedType != null && FeedAudioPlayerManager.getPlayerState() != null) {
                    AppUtils.logDebug(TAG, LogMessageBuilder.start("mCurrentContentData ").append(mCurrentContentData.toString()).toString());
                    AppUtils.logDebug(TAG, "currentFeedType " + currentFeedType);
                    AppUtils.logDebug(TAG, "mCurrentPosition " + mCurrentPosition);
                    Bundle b = new Bundle();
                    b.putParcelable("BUNDLE_CONTENT_DATA", mCurrentContentData);
                    b.putString("BUNDLE_FEED_TYPE", currentFeedType);
                    b.putInt("BUNDLE_ADAPTER_POSITION", mCurrentPosition);
                    // VIDEO_ANSWER items do not open the full player from here, and in that case
                    // the FAB stays visible.
                    if (!mCurrentContentData.contentType.equals("VIDEO_ANSWER")) {
                        AppUtils.openFullPlayer(this, b);
                        showFab(false);
                    }
                }
                // The FAB action is logged on every tap, even when the full player did not open.
                ActionHelper.logFabAction(PlayerReactiveActivity.this, "Answer_Page");
                break;
            case R.id.fab_close_layout:
                onFABDismissed();
                break;
            case R.id.tutorial_fab:
                AppUtils.logDebug(TAG, "Primer CLicked");
                // Tapping the tutorial bubble toggles the primer's mute. The playing flag here
                // means "not muted".
                PrimerAudioPlayerManager primerAudioManager = PrimerAudioPlayerManager.sharedInstance;
                VoiceMessagePlayer player = primerAudioManager.voiceMessagePlayer;
                if (player != null) {
                    boolean playing = primerAudioManager.playing;
                    // Example: if playing is true, the volume is set to 0.0 and the XOR with true
                    // flips playing to false, so the mute indicator below is shown. A second tap
                    // restores volume 1.0 and hides it.
                    player.exoPlayerHolder.exoPlayer.setVolume(playing ? 0.0f : 1.0f);
                    primerAudioManager.playing ^= true;
                }
                AppUtils.logDebug("com.syretro.media.PrimerAudioPlayerManager", "Mute: " + primerAudioManager.playing);
                AppUtils.logDebug("com.syretro.media.PrimerAudioPlayerManager", PrimerAudioPlayerManager.sharedInstance.playing + " isMuted");
                // The indicator follows the flag even when no VoiceMessagePlayer exists and the
                // flag was not toggled.
                if (!PrimerAudioPlayerManager.sharedInstance.playing) {
                    muteTutorialLayout.setVisibility(View.VISIBLE);
                } else {
                    muteTutorialLayout.setVisibility(View.GONE);
                }
                break;
        }
    }

    @Override
    public void onStart() {
        // Subscriptions are made before super.onStart(). onStop mirrors each block, so any stream
        // added here needs a matching removal there.
        if (mSubscribeToPagerContent) {
            FeedAudioPlayerManager.subscribeToContentPlayerState(mObserverType, mFeedPositionObserver);
            // The FAB is shown on start only when the shared feed state holds a "VOICE" or
            // "VOICE_PIC" item. Any other type, or missing state, hides it.
            showFab(FeedAudioPlayerManager.sharedState != null
                    && FeedAudioPlayerManager.sharedState.feedInfo != null
                    && FeedAudioPlayerManager.sharedState.feedInfo.contentData != null
                    && (TextUtils.equals(FeedAudioPlayerManager.sharedState.feedInfo.contentData.contentType, "VOICE")
                    || TextUtils.equals(FeedAudioPlayerManager.sharedState.feedInfo.contentData.contentType, "VOICE_PIC")));
        }

        if (mSubscribeToComments) {
            PlayerHolder.subscribePlayerState(mObserverType, mCommentsPlayerStateObserver);
            PlayerHolder.subscribeProgress(mObserverType, mCommentsProgressObserver);
        }
        if (mSubscribeToContentPlayer) {
            LogMessageBuilder.logWithValue(LogMessageBuilder.start("Subscribed to Content Player: "), mObserverType, TAG);
            FeedAudioPlayerManager.subscribeToContentProgress(mObserverType, mPlayerStateObserver);
            FeedAudioPlayerManager.subscribeToFeedData(mObserverType, mProgressObserver);
        }
        if (mSubscribeToAudioPlayer) {
            AudioPlayerManager.observeSession(mObserverType, mAudioPlayerStateObserver);
            AudioPlayerManager.observeMedia(mObserverType, mAudioProgressObserver);
        }

        if (mSubscribeToPrimer) {
            LogMessageBuilder.logWithValue(LogMessageBuilder.start("Subscribed to Primer Audio Player: "), mObserverType, TAG);
            // Primer observers subscribe straight on the shared state, without a wrapper keyed
            // only by the observer type. onStop then removes the entries under mObserverType from
            // playerStateObservers and progressObservers.
            PrimerAudioPlayerManager.sharedState.observePlayerState(mObserverType).subscribe(mPrimerPlayerStateObserver);
            PrimerAudioPlayerManager.sharedState.observeProgress(mObserverType).subscribe(mPrimerProgressObserver);
            // The primer bubble is shown at start when the shared primer state already holds
            // stateData.
            showPrimer(PrimerAudioPlayerManager.sharedState != null
                    && PrimerAudioPlayerManager.sharedState.stateData != null
            );
        }
        super.onStart();
    }

    @Override
    public void onStop() {
        // Removals happen before super.onStop() and use mObserverType, the same key that onStart
        // subscribed with.
        if (mSubscribeToPagerContent) {
            FeedAudioPlayerManager.unsubscribeToContentPlayerState(mObserverType);
        }
        if (mSubscribeToComments) {
            PlayerHolder.unsubscribePlayerState(mObserverType);
            PlayerHolder.unsubscribeProgress(mObserverType);
        }
        if (mSubscribeToContentPlayer) {
            LogMessageBuilder.logWithValue(LogMessageBuilder.start("Unsubscribed to Content Player: "), mObserverType, TAG);
            FeedAudioPlayerManager.unsubscribeToFeedData(mObserverType);
            FeedAudioPlayerManager.unSubscribeToContentProgress(mObserverType);
        }
        if (mSubscribeToAudioPlayer) {
            AudioPlayerManager.removeMedia(mObserverType);
            AudioPlayerManager.removeSession(mObserverType);
        }
        if (mSubscribeToPrimer) {
            LogMessageBuilder.logWithValue(LogMessageBuilder.start("Unsubscribed to Primer Player: "), mObserverType, TAG);
            PrimerAudioPlayerManager.sharedState.playerStateObservers.remove(mObserverType);
            PrimerAudioPlayerManager.sharedState.progressObservers.remove(mObserverType);
        }
        super.onStop();
    }


    @Override
    public void onSaveInstanceState(Bundle outState) {
        // The values are written into mArgs, which is created if absent, and then copied into
        // outState. The keys match the ones onCreate reads.
        if (mArgs == null) {
            mArgs = new Bundle();
        }
        mArgs.putBoolean("BUNDLE_SUBSCRIBE_TO_COMMENTS", mSubscribeToComments);

        mArgs.putBoolean("BUNDLE_SUBSCRIBE_TO_CONTENT_PLAYER", mSubscribeToContentPlayer);
        mArgs.putBoolean("BUNDLE_SUBSCRIBE_TO_AUDIO_PLAYER", mSubscribeToAudioPlayer);

        mArgs.putBoolean("BUNDLE_SUBSCRIBE_TO_PAGER_CONTENT", mSubscribeToPagerContent);

        mArgs.putString("BUNDLE_PLAYER_OBSERVER_TYPE", mObserverType);
        mArgs.putParcelable("BUNDLE_PLAYER_CONTENT_DATA", mCurrentContentData);
        mArgs.putString("BUNDLE_PLAYER_FEED_TYPE", currentFeedType);
        mArgs.putInt("BUNDLE_PLAYER_FEED_CURRENT_POSITION", mCurrentPosition);
        mArgs.putBoolean("BUNDLE_SUBSCRIBE_TO_PRIMER", mSubscribeToPrimer);
        // putAll copies every entry of mArgs into outState, including any keys placed there
        // elsewhere.
        outState.putAll(mArgs);

        super.onSaveInstanceState(outState);
    }

    public void setObserverType(String observerType) {
        mObserverType = observerType;
    }

    public void setSubscriptionToComments(boolean mSubscribeToComments) {
        this.mSubscribeToComments = mSubscribeToComments;
    }

    public void setSubscriptionToContentPlayer(boolean mSubscribeToContentPlayer) {
        this.mSubscribeToContentPlayer = mSubscribeToContentPlayer;
    }

    public void setSubscriptionToAudioPlayer(boolean mSubscribeToAudioPlayer) {
        this.mSubscribeToAudioPlayer = mSubscribeToAudioPlayer;
    }

    public void setSubscriptionToPagerContent(boolean mSubscribeToPagerContent) {
        this.mSubscribeToPagerContent = mSubscribeToPagerContent;
    }

    /**
     * Binds the mini player views, starts with the FAB hidden, and routes taps on the FAB, close
     * button and play toggle to onClick. The show* state helpers dereference these views without
     * null checks, so this must run first.
     */
    public void initMiniPlayerFAB() {
        mFabLayout = findViewById(R.id.fab_player);
        ivFabPlayer = findViewById(R.id.profile_imageview);
        mContentProgressFABText = findViewById(R.id.fab_timer_text);
        mQuestionTitleText = findViewById(R.id.question_title_textview);
        mUserNameText = findViewById(R.id.creator_name_textview);
        mCloseLayout = findViewById(R.id.fab_close_layout);
        mPlayToggle = findViewById(R.id.play_pause_toggle);
        mLoadingBar = findViewById(R.id.loading_progress_bar);
        showFab(false);

        mFabLayout.setOnClickListener(this);
        mCloseLayout.setOnClickListener(this);

        mPlayToggle.setOnClickListener(this);
    }

    /**
     * Binds the tutorial bubble, its progress ring and its mute indicator, and starts with the
     * bubble hidden. showPrimer and showMutePrimer only check tutorialLayout, so all three views
     * must be present in the layout.
     */
    public void initTutorialFAB() {
        tutorialLayout = findViewById(R.id.tutorial_fab);
        tutorialProgress = findViewById(R.id.tutorial_progress);
        muteTutorialLayout = findViewById(R.id.iv_mute);
        showPrimer(false);
        tutorialLayout.setOnClickListener(this);
    }

    /**
     * Binds both floating views; subclasses call this after setting their content view.
     */
    public void initViews() {
        initMiniPlayerFAB();
        initTutorialFAB();
    }

    public void showDefaultState() {
        // Clears the loading state and shows the play icon. Called on STOPPED, CANCELLED and
        // ENDED.
        mLoadingBar.setVisibility(View.GONE);
        mPlayToggle.setImageResource(R.drawable.ic_play_new);
        mPlayToggle.setVisibility(View.VISIBLE);

    }

    /**
     * Hides the toggle while loading, so it cannot be tapped until a PAUSED or PLAY_STARTED state
     * arrives.
     */
    public void showLoadingState() {
        mLoadingBar.setVisibility(View.VISIBLE);
        mPlayToggle.setVisibility(View.GONE);
    }

    public void showPlayState(boolean showPauseIcon) {
        mLoadingBar.setVisibility(View.GONE);
        // true shows the pause icon while playing, and false shows the play icon while paused. The
        // timer text is made visible in both cases.
        mPlayToggle.setImageResource(showPauseIcon ? R.drawable.icon_pause : R.drawable.ic_play_new);
        mPlayToggle.setVisibility(View.VISIBLE);
        mContentProgressFABText.setVisibility(View.VISIBLE);
    }

    /**
     * Hides the FAB, stops the media service, logs the dismissal, and clears the current item.
     * Later play taps then return before creating a new player.
     */
    public void onFABDismissed() {
        AppUtils.logDebug(TAG, "FAB DISMISS");
        showFab(false);
        FeedAudioPlayerManager.stopMediaService(this);
        ActionHelper.logFabAction(PlayerReactiveActivity.this, "Dismiss");
        mCurrentContentData = null;
        currentFeedType = null;
        mCurrentPosition = -1;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only results for request code 2601 are handled. Result 2403 opens a report and 2402
        // opens a channel, and both need extras.
        if (requestCode == 2601) {
            Bundle extras = null;
            if (data != null) {
                extras = data.getExtras();
            }

            switch (resultCode) {
                case 2403:
                    if (extras != null) {
                        AppUtils.openReport(this, extras);
                    }
                    break;
                case 2402:
                    if (extras != null) {
                        // The channel is read from the "mChannelObj" parcelable, and "OPENED_FROM"
                        // is passed on as the source.
                        Channel channel = extras.getParcelable("mChannelObj");
                        extras.getBoolean("BUNDLE_OPEN_MODE");
                        AppUtils.openChannel(this, channel, extras.getString("OPENED_FROM"));
                    }
                    break;
            }
        }
    }

    public void initPrimer() {
        // The primer manager is initialised with the canonical name of the runtime class, so each
        // subclass uses its own name. If create returns null, init is skipped and stopPrimer does
        // nothing.
        mPrimerManager = PrimerManager.create(this);
        if (mPrimerManager != null) {
            mPrimerManager.init(this.getClass().getCanonicalName());
        }

    }

    public void setSubscriptionToPrimer(boolean mSubscribeToPrimer) {
        this.mSubscribeToPrimer = mSubscribeToPrimer;
    }

    /**
     * Hiding the bubble also hides its progress ring and mute indicator. Showing it leaves the
     * mute indicator as it is, and onNewPrimerPlayerState clears that separately.
     */
    public final void showPrimer(boolean show) {
        if (tutorialLayout != null) {
            tutorialLayout.setVisibility(show ? View.VISIBLE : View.GONE);
            tutorialProgress.setVisibility(show ? View.VISIBLE : View.GONE);
            if (!show && tutorialLayout != null) {
                muteTutorialLayout.setVisibility(View.GONE);
            }
        }
    }

    public final void showMutePrimer(boolean show) {
        // The guard tests tutorialLayout, not muteTutorialLayout, since initTutorialFAB binds both
        // together.
        if (tutorialLayout != null) {
            muteTutorialLayout.setVisibility(show ? View.VISIBLE : View.GONE);
        }

    }

    public void stopPrimer() {
        AppUtils.logDebug(TAG, "stop primer");
        // mPrimerManager is null until initPrimer runs, or if PrimerManager.create returned null,
        // so the stop call is skipped in either case.
        if (mPrimerManager != null) {
            mPrimerManager.stop();
        }
    }

    @Override
    public void onPause() {
        // The primer is stopped whenever the activity pauses, before super.onPause(). onStop later
        // removes its observers.
        if (mSubscribeToPrimer) {
            stopPrimer();
        }
        super.onPause();
    }
}
