/*
 * Base fragment that, according to flags taken from its arguments or saved state, attaches RxJava
 * observers to static feed, comments and audio player streams in onStart and detaches them in
 * onStop. Every subscribe and unsubscribe call uses observerType as its key. Each observer drops
 * an event when the activity is invalid, the fragment is not added, or the payload lacks a
 * required field. Otherwise it posts an overridable hook, empty by default, to the UI thread.
 * Separately, it reads the music stream volume once the activity exists and keeps a VolumeObserver
 * registered on system settings between onStart and onStop.
 */
package com.syretro.ui.fragments;

import android.content.Context;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;

import com.syretro.media.AudioPlayerManager;
import com.syretro.media.FeedAudioPlayerManager;

import unnamed.AppUtils;
import unnamed.AnswerRepository;
import unnamed.AudioProgress;
import unnamed.CommentsPresenter;
import unnamed.CommentsProgress;
import unnamed.ContentInfo;
import io.reactivex.Observer;
import unnamed.PlayerHolder;
import unnamed.PlaybackPosition;
import unnamed.PreviewPlayerState;
import unnamed.PrimerManager;
import io.reactivex.disposables.Disposable;
import unnamed.VolumeObserver;

/**
 * Subclasses pick streams by setting the flags before onStart and override the on* hooks. The
 * observer fields are created with the instance, so the same objects are handed to the managers on
 * every onStart.
 */
public abstract class PlayerReactiveFragment extends BaseFragment {

    /**
     * Used as the log tag, and returned by getCustomTag, so the primer session is started under
     * this tag unless a subclass overrides getCustomTag.
     */
    public static final String TAG = PlayerReactiveFragment.class.getSimpleName();

    /**
     * These keys are read in onCreate and written in onSaveInstanceState; renaming one on only one
     * side would silently drop that flag on recreation.
     */
    private static final String BUNDLE_SUBSCRIBE_TO_COMMENTS = "BUNDLE_SUBSCRIBE_TO_COMMENTS";
    private static final String BUNDLE_SUBSCRIBE_TO_CONTENT_PLAYER = "BUNDLE_SUBSCRIBE_TO_CONTENT_PLAYER";
    private static final String BUNDLE_SUBSCRIBE_TO_AUDIO_PLAYER = "BUNDLE_SUBSCRIBE_TO_AUDIO_PLAYER";
    private static final String BUNDLE_SUBSCRIBE_TO_PAGER_CONTENT = "BUNDLE_SUBSCRIBE_TO_PAGER_CONTENT";
    private static final String BUNDLE_PLAYER_OBSERVER_TYPE = "BUNDLE_PLAYER_OBSERVER_TYPE";
    private static final String BUNDLE_SUBSCRIBE_TO_PRIMER = "BUNDLE_SUBSCRIBE_TO_PRIMER";

    /**
     * Holds either the saved state or the arguments object itself, so onSaveInstanceState writes
     * the current flags back into whichever bundle onCreate chose.
     */
    public Bundle bundle;

    /**
     * The flags are read again in onStop to decide what to remove, so changing one between onStart
     * and onStop leaves a subscription without its matching unsubscribe.
     */
    public boolean subscribeToComments = false;
    public boolean subscribeToContentPlayer = false;
    public boolean subscribeToAudioPlayer = false;
    public boolean subscribeToPagerContent = false;
    public boolean subscribeToPrimer = false;

    /**
     * Key under which each manager registers this fragment's observers and later removes them; it
     * stays null unless the bundle supplies it.
     */
    public String observerType;

    public PrimerManager sessionManager;

    //Volume management
    public AudioManager audioManager;
    /**
     * Snapshot of STREAM_MUSIC levels taken once in onActivityCreated; nothing in this class
     * refreshes it.
     */
    public int currentVolume, maxVolume;
    public VolumeObserver volumeObserver;

    /**
     * Not called anywhere in this class, so a subclass must call it to open a primer session.
     * PrimerManager.from may yield null, in which case no session starts and releaseSession later
     * does nothing.
     */
    public void initSession(){
        sessionManager = PrimerManager.from(getActivity());
        if(sessionManager != null){
            sessionManager.start(getCustomTag());
        }
    }

    /**
     * Safe to reach from onStop even if initSession never ran, because a null manager is skipped.
     */
    public void releaseSession(){
        if(sessionManager != null){
            sessionManager.stop();
        }
    }

    public void onPlayerReady() {
        // Override In Subclasses
    }

    /**
     * Returns this for chaining; it only has an effect if called before onStart. If called before
     * onCreate, the flag survives as long as the bundle has no audio-player key.
     */
    public PlayerReactiveFragment enableAudioPlayer() {
        subscribeToAudioPlayer = true;
        return this;
    }

    @Override
    public String getCustomTag() {
        return TAG;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs before onStart, so volumeObserver already exists when onStart registers it; it
        // needs an attached activity.
        audioManager = (AudioManager) getActivity().getSystemService(Context.AUDIO_SERVICE);
        currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        AppUtils.log(TAG, "CURRENT VOLUME: " + currentVolume + " MAX VOLUME: " + maxVolume);

        // The no-argument Handler binds to the calling thread's Looper, here the main thread, so
        // observer callbacks are delivered there.
        volumeObserver = new VolumeObserver(getActivity(), new Handler(), AudioManager.STREAM_MUSIC, new AudioVolumerHelperImpl());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Saved state wins over arguments, so after recreation the flags reflect their values at
        // save time rather than the original arguments.
        bundle = savedInstanceState != null ? savedInstanceState : getArguments();
        if (bundle != null) {
            // The containsKey checks leave a field at its current value when a key is absent. A
            // flag already set, for example by enableAudioPlayer, is therefore not reset to false.
            if (bundle.containsKey(BUNDLE_SUBSCRIBE_TO_COMMENTS)) {
                subscribeToComments = bundle.getBoolean(BUNDLE_SUBSCRIBE_TO_COMMENTS);
            }
            if (bundle.containsKey(BUNDLE_SUBSCRIBE_TO_CONTENT_PLAYER)) {
                subscribeToContentPlayer = bundle.getBoolean(BUNDLE_SUBSCRIBE_TO_CONTENT_PLAYER);
            }
            if (bundle.containsKey(BUNDLE_SUBSCRIBE_TO_AUDIO_PLAYER)) {
                subscribeToAudioPlayer = bundle.getBoolean(BUNDLE_SUBSCRIBE_TO_AUDIO_PLAYER);
            }
            if (bundle.containsKey(BUNDLE_SUBSCRIBE_TO_PAGER_CONTENT)) {
                subscribeToPagerContent = bundle.getBoolean(BUNDLE_SUBSCRIBE_TO_PAGER_CONTENT);
            }
            if (bundle.containsKey(BUNDLE_PLAYER_OBSERVER_TYPE)) {
                observerType = bundle.getString(BUNDLE_PLAYER_OBSERVER_TYPE);
            }
            if (bundle.containsKey(BUNDLE_SUBSCRIBE_TO_PRIMER)) {
                subscribeToPrimer = bundle.getBoolean(BUNDLE_SUBSCRIBE_TO_PRIMER);
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // With neither arguments nor saved state, a fresh bundle is made. All six values are then
        // written and copied into outState, so onCreate will find every key after recreation.
        if (bundle == null) {
            bundle = new Bundle();
        }
        bundle.putBoolean(BUNDLE_SUBSCRIBE_TO_COMMENTS, subscribeToComments);
        bundle.putBoolean(BUNDLE_SUBSCRIBE_TO_CONTENT_PLAYER, subscribeToContentPlayer);
        bundle.putBoolean(BUNDLE_SUBSCRIBE_TO_AUDIO_PLAYER, subscribeToAudioPlayer);
        bundle.putBoolean(BUNDLE_SUBSCRIBE_TO_PAGER_CONTENT, subscribeToPagerContent);
        bundle.putString(BUNDLE_PLAYER_OBSERVER_TYPE, observerType);
        bundle.putBoolean(BUNDLE_SUBSCRIBE_TO_PRIMER, subscribeToPrimer);
        outState.putAll(bundle);
    }

    //<editor-fold desc="Fragment Lifecycle">
    @Override
    public void onStart() {
        // Each enabled group subscribes here under observerType, and onStop removes the same
        // groups under the same key.
        if (subscribeToPagerContent) {
            FeedAudioPlayerManager.subscribeToContentPlayerState(observerType, mFeedPositionObserver);
        }
        if (subscribeToComments) {
            AppUtils.log(TAG, "Subscribed to Comments: " + observerType);
            PlayerHolder.subscribePlayerState(observerType, mCommentsPlayerStateObserver);
            PlayerHolder.subscribeProgress(observerType, mCommentsProgressObserver);
        }
        if (subscribeToContentPlayer) {
            AppUtils.log(TAG, "Subscribed to Content Player: " + observerType);
            FeedAudioPlayerManager.subscribeToContentProgress(observerType, mContentPlayerStateObserver);
            FeedAudioPlayerManager.subscribeToFeedData(observerType, mContentProgressObserver);
        }
        if (subscribeToAudioPlayer) {
            AppUtils.log(TAG, "Subscribed to Audio Player: " + observerType);
            AudioPlayerManager.observeSession(observerType, mAudioPlayerStateObserver);
            AudioPlayerManager.observeMedia(observerType, mAudioProgressObserver);
        }
        // The superclass onStart runs only after the stream subscriptions are in place.
        super.onStart();
        //Volume management
        getActivity().getContentResolver().registerContentObserver(Settings.System.CONTENT_URI, true, volumeObserver);

    }

    @Override
    public void onStop() {
        if (subscribeToPagerContent) {
            FeedAudioPlayerManager.unsubscribeToContentPlayerState(observerType);
        }
        if (subscribeToComments) {
            AppUtils.log(TAG, "Unsubscribed to Comments: " + observerType);
            PlayerHolder.unsubscribePlayerState(observerType);
            PlayerHolder.unsubscribeProgress(observerType);
        }
        if (subscribeToContentPlayer) {
            AppUtils.log(TAG, "Unsubscribed to Content Player: " + observerType);
            FeedAudioPlayerManager.unSubscribeToContentProgress(observerType);
            FeedAudioPlayerManager.unsubscribeToFeedData(observerType);
        }
        if (subscribeToAudioPlayer) {
            AppUtils.log(TAG, "Unsubscribed to Audio Player: " + observerType);
            AudioPlayerManager.removeMedia(observerType);
            AudioPlayerManager.removeSession(observerType);
        }
        // The primer session is only closed here; opening it is left to initSession.
        if(subscribeToPrimer){
            releaseSession();
        }
        super.onStop();
        //Volume management
        getActivity().getContentResolver().unregisterContentObserver(volumeObserver);
    }

    //</editor-fold>

    //<editor-fold desc="Feed Position">
    public void onFeedPosition() {
        // Override In Subclasses
    }

    /**
     * Only reports that a feed position arrived: onFeedPosition gets no argument. The guard
     * requires both the ContentInfo and its contentData to be non-null.
     */
    public Observer<ContentInfo> mFeedPositionObserver = new Observer<ContentInfo>() {
        @Override
        public void onSubscribe(Disposable subscription) {
        }

        @Override
        public void onNext(final ContentInfo feedInfo) {
            // The activity and isAdded checks run on the emitting thread before posting. Events
            // arriving while the fragment is detached are dropped rather than queued.
            if (AppUtils.isActivityValid(getActivity())
                    && PlayerReactiveFragment.this.isAdded()
                    && feedInfo != null
                    && feedInfo.contentData != null) {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        onFeedPosition();
                    }
                });
            }
        }

        @Override
        public void onError(Throwable e) {
            // Errors are only logged. Under the Rx contract the source sends no further events
            // after onError, so this hook stays silent until the next onStart subscribes again.
            AppUtils.log(TAG, "ERROR mFeedPositionObserver: " + e.getMessage());
        }

        @Override
        public void onComplete() {
            // Do Nothing  - Duh!!!
        }
    };
    //</editor-fold>

    //<editor-fold desc="Comments Progress">
    public void onCommentsProgress() {
        // Override In Subclasses
    }

    /**
     * Only a null check guards this observer; the progress object itself is not passed on to
     * onCommentsProgress.
     */
    public Observer<CommentsProgress> mCommentsProgressObserver = new Observer<CommentsProgress>() {
        @Override
        public void onSubscribe(Disposable subscription) {
        }

        @Override
        public void onNext(final CommentsProgress commentsProgress) {
            if (AppUtils.isActivityValid(getActivity())
                    && PlayerReactiveFragment.this.isAdded()
                    && commentsProgress != null) {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        onCommentsProgress();
                    }
                });
            }
        }

        @Override
        public void onError(Throwable e) {
            AppUtils.log(TAG, "ERROR mCommentsProgressObserver: " + e.getMessage());
        }

        @Override
        public void onComplete() {
            // Do Nothing  - Duh!!!
        }
    };
    //</editor-fold>

    //<editor-fold desc="Content Progress">
    public void onContentProgress(PlaybackPosition playbackPosition) {
        // Override In Subclasses
    }

    /**
     * Unlike most hooks here, this one passes the PlaybackPosition through, but only when it
     * carries a non-null media item.
     */
    public Observer<PlaybackPosition> mContentProgressObserver = new Observer<PlaybackPosition>() {
        @Override
        public void onSubscribe(Disposable subscription) {
        }

        @Override
        public void onNext(final PlaybackPosition playbackPosition) {
            if (AppUtils.isActivityValid(getActivity())
                    && PlayerReactiveFragment.this.isAdded()
                    && playbackPosition != null
                    && playbackPosition.getMediaItem() != null) {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        onContentProgress(playbackPosition);
                    }
                });
            }
        }

        @Override
        public void onError(Throwable e) {
            AppUtils.log(TAG, "ERROR mContentProgressObserver: " + e.getMessage());
        }

        @Override
        public void onComplete() {
            // Do Nothing  - Duh!!!
        }
    };
    //</editor-fold>

    //<editor-fold desc="Content Player State">
    public void onContentPlayerState(AnswerRepository activePlayback) {
        // Override In Subclasses
    }

    /**
     * Forwards the AnswerRepository to onContentPlayerState only when its playState is set; it
     * uses a lambda for the UI-thread post.
     */
    public Observer<AnswerRepository> mContentPlayerStateObserver = new Observer<AnswerRepository>() {
        @Override
        public void onSubscribe(Disposable subscription) {
        }

        @Override
        public void onNext(final AnswerRepository activePlayback) {
            if (AppUtils.isActivityValid(getActivity())
                    && PlayerReactiveFragment.this.isAdded()
                    && activePlayback != null
                    && activePlayback.playState != null) {
                getActivity().runOnUiThread(() -> onContentPlayerState(activePlayback));
            }
        }

        @Override
        public void onError(Throwable e) {
            AppUtils.log(TAG, "ERROR mContentPlayerStateObserver: " + e.getMessage());
        }

        @Override
        public void onComplete() {
            // Do Nothing  - Duh!!!
        }
    };
    //</editor-fold>

    //<editor-fold desc="Comments Player">
    public void onCommentsPlayerState() {
        // Override In Subclasses
    }

    /**
     * Requires both the current comments data and a play state before calling
     * onCommentsPlayerState, which receives neither.
     */
    public Observer<CommentsPresenter> mCommentsPlayerStateObserver = new Observer<CommentsPresenter>() {
        @Override
        public void onSubscribe(Disposable subscription) {
        }

        @Override
        public void onNext(CommentsPresenter commentsPresenter) {
            if (AppUtils.isActivityValid(getActivity())
                    && PlayerReactiveFragment.this.isAdded()
                    && commentsPresenter != null
                    && commentsPresenter.current.commentsData != null
                    && commentsPresenter.playState != null) {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        onCommentsPlayerState();
                    }
                });
            }
        }

        @Override
        public void onError(Throwable e) {
            AppUtils.log(TAG, "ERROR mCommentsPlayerStateObserver: " + e.getMessage());
        }

        @Override
        public void onComplete() {
            // Do Nothing  - Duh!!!
        }
    };
    //</editor-fold>

    //<editor-fold desc="Audio Progress">
    public void onAudioProgress() {
        // Override In Subclasses
    }

    public Observer<AudioProgress> mAudioProgressObserver = new Observer<AudioProgress>() {
        @Override
        public void onSubscribe(Disposable subscription) {
        }

        @Override
        public void onNext(final AudioProgress audioProgress) {
            // Each accepted event logs its position on the UI thread before calling
            // onAudioProgress without arguments.
            if (AppUtils.isActivityValid(getActivity())
                    && PlayerReactiveFragment.this.isAdded()
                    && audioProgress != null) {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        AppUtils.log(TAG, "PROGRESS: " + audioProgress.position);
                        onAudioProgress();
                    }
                });
            }
        }

        @Override
        public void onError(Throwable e) {
            AppUtils.log(TAG, "ERROR mAudioProgressObserver: " + e.getMessage());
        }

        @Override
        public void onComplete() {
            // Do Nothing  - Duh!!!
        }
    };
    //</editor-fold>

    //<editor-fold desc="Audio Player State">

    public void onAudioPlayerState() {
        // Override In Subclasses
    }

    /**
     * Events with a null playState are dropped, so onAudioPlayerState fires only for states that
     * carry one.
     */
    public Observer<PreviewPlayerState> mAudioPlayerStateObserver = new Observer<PreviewPlayerState>() {
        @Override
        public void onSubscribe(Disposable subscription) {
        }

        @Override
        public void onNext(final PreviewPlayerState previewPlayerState) {
            if (AppUtils.isActivityValid(getActivity())
                    && PlayerReactiveFragment.this.isAdded()
                    && previewPlayerState != null
                    && previewPlayerState.playState != null) {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        onAudioPlayerState();
                    }
                });
            }
        }

        @Override
        public void onError(Throwable e) {
            AppUtils.log(TAG, "ERROR mAudioPlayerStateObserver: " + e.getMessage());
        }

        @Override
        public void onComplete() {
            // Do Nothing  - Duh!!!
        }
    };

    //Volume management start
    public class AudioVolumerHelperImpl implements VolumeObserver.Listener {
    }
    //</editor-fold>
}
