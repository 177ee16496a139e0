/*
 * Plays one audio comment at a time and broadcasts its state and progress. play() ends any earlier
 * session through stop(), silences the feed and primer players, and builds a fresh PlayerHolder
 * with its presenter and progress objects. It stores that holder in the static currentSession,
 * then gives a CommentPlayer the session's playerListener. CommentPlayer's callbacks come back
 * through that listener into notifyState and notifyProgress, which push to every PublishSubject
 * registered under a tag. The static fields hold the shared state: currentSession and current
 * describe the one live comment, and the two maps hold one subject per subscriber tag.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import androidx.work.Data;
import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.google.gson.Gson;
import com.syretro.beans.media.Content.PlayerStateData;
import com.syretro.data.entities.CommentsData;
import com.syretro.jobs.StoreCommentPlayedWork;
import com.syretro.media.CommentPlayer;
import com.syretro.media.FeedAudioPlayerManager;
import com.syretro.media.PrimerAudioPlayerManager;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.Observer;
import io.reactivex.subjects.PublishSubject;

/**
 * Plays audio comments one at a time through CommentPlayer and publishes the comment's play state
 * (CommentsPresenter) and progress (CommentsProgress) to observers registered per tag. The shared
 * AudioPlayer is taken over, so a playing feed answer or primer is stopped first.
 */
public class PlayerHolder {

    private static final String TAG = "PlayerHolder";

    /**
     * Set only by play() and cleared first by stop(), so a non-null value means a session sits
     * between those two calls.
     */
    public static volatile PlayerHolder currentSession;
    /**
     * The item for the live comment. isPlaying(String) compares against its comment id, and stop()
     * resets it to null.
     */
    public static volatile CommentsPresenter.CommentItem current;

    /**
     * One subject per tag, created on demand, so several observers that subscribe under the same
     * tag share one subject.
     */
    public static Map<String, PublishSubject<CommentsPresenter>> stateObservers = new HashMap<>();
    public static Map<String, PublishSubject<CommentsProgress>> progressObservers = new HashMap<>();

    public CommentPlayer player;
    public CommentsPresenter presenter;
    public CommentsProgress progress;

    /**
     * Carries CommentPlayer callbacks into this session's presenter and progress, then broadcasts
     * them. play(), pause() and setMediaTime ignore their calls.
     */
    public PlayerControls playerListener = new PlayerControls() {
        @Override
        public void play() {
        }

        @Override
        public void skip(PlayerStateData.PLAY_SKIP_TYPE skipType) {
            // The comment ended; nothing plays after it.
            AppUtils.logDebug(TAG, "onPlayStopped: " + skipType);
            // stop() is static and ends whichever session is current, not only this one,
            // publishing STOPPED for it.
            PlayerHolder.stop();
        }

        @Override
        public void setPlayState(PlayerStateData.PLAY_STATE playState) {
            // The presenter is changed in place and the same instance is sent again, so an
            // observer holding an earlier emission also sees the new state.
            presenter.playState = playState;
            notifyState(presenter);
        }

        @Override
        public void seekTo(long position) {
            // The single CommentsProgress object is updated and sent again on every position
            // report, the same way as the presenter.
            progress.progressMs = position;
            notifyProgress(progress);
        }

        @Override
        public void pause() {
        }

        // Focus gained again: resume.
        @Override
        public void stop() {
            // Both checks skip the call when the player or its inner player is not set.
            if (player != null && player.exoPlayer != null) {
                player.exoPlayer.player.setPlayWhenReady(true);
            }
        }

        @Override
        public void setMediaTime(long bufferedPosition) {
        }

        // CommentPlayer reports the duration here once the comment is ready.
        @Override
        public void setBufferPosition(long duration) {
            presenter.duration = duration;
        }

        // Focus lost: pause until it comes back.
        @Override
        public void skipNext() {
            pausePlayer();
        }

        @Override
        public void skipPrevious() {
            pausePlayer();
        }
    };

    /**
     * Sets playWhenReady to false rather than releasing, so the position is kept and the
     * listener's stop() can resume by setting it back to true.
     */
    public final void pausePlayer() {
        if (player != null && player.exoPlayer != null) {
            player.exoPlayer.player.setPlayWhenReady(false);
        }
    }

    /**
     * Plays the comment's audio (opus, else mp3). Returns false if it has no audio or could not be
     * prepared.
     */
    public static synchronized boolean play(Context context, CommentsData commentsData, int adapterPosition, int listPosition) {
        if (commentsData == null) {
            return false;
        }
        // Ending the earlier session first means observers get STOPPED for the old comment before
        // INIT for the new one.
        stop();
        if (FeedAudioPlayerManager.instance != null) {
            FeedAudioPlayerManager.cancelPlaying(TAG + ":play", false);
        }
        PrimerAudioPlayerManager.stopPlayback(true);

        // current and currentSession are set before the player is built, so the INIT notification
        // and any early callback find them in place.
        PlayerHolder session = new PlayerHolder();
        current = new CommentsPresenter.CommentItem(commentsData, adapterPosition);
        session.presenter = new CommentsPresenter(current);
        session.presenter.playState = PlayerStateData.PLAY_STATE.INIT;
        session.progress = new CommentsProgress(session.presenter);
        currentSession = session;
        notifyState(session.presenter);

        session.player = new CommentPlayer(context, session.playerListener);
        // The new player becomes CommentPlayer's static instance. stop() later releases it through
        // the static release calls, not through session.player.
        CommentPlayer.instance = session.player;
        session.player.exoPlayer.setListener(session.player);
        boolean prepared = session.player.prepareAndPlay(commentsData.getOpusOrDefaultUrl());
        // If preparing fails, the session is torn down again, so INIT is followed at once by
        // STOPPED. The played record is queued only when preparing succeeded.
        if (!prepared) {
            stop();
        } else {
            storeCommentPlayed(context, commentsData);
        }
        return prepared;
    }

    /**
     * Marks the comment as played on the device, through StoreCommentPlayedWork.
     */
    public static void storeCommentPlayed(Context context, CommentsData commentsData) {
        // The whole comment is serialized to JSON with Gson and handed to the worker under this
        // key.
        Data input = new Data.Builder()
                .putString("BUNDLE_COMMENT_DATA_JSON", new Gson().toJson(commentsData))
                .build();
        OneTimeWorkRequest request = new OneTimeWorkRequest.Builder(StoreCommentPlayedWork.class)
                .setInputData(input)
                .addTag("StoreCommentPlayedWork")
                .build();
        // The unique work name includes the comment id and uses REPLACE. Replaying the same
        // comment before its job finishes replaces that job, while different comments get separate
        // jobs.
        WorkManager.getInstance(context.getApplicationContext()).enqueueUniqueWork(
                "StoreCommentPlayedWork" + commentsData.getCommentId(), ExistingWorkPolicy.REPLACE, request);
    }

    /**
     * Stops the comment being played, if any, and publishes STOPPED for it.
     */
    public static synchronized void stop() {
        // The session is captured and the static is cleared before release, so isPlaying() reports
        // false from here on. With no session, the player is still released and current cleared,
        // but nothing is published.
        PlayerHolder session = currentSession;
        currentSession = null;
        CommentPlayer.releasePlayer();
        CommentPlayer.releaseInstance();
        if (session != null && session.presenter != null) {
            session.presenter.playState = PlayerStateData.PLAY_STATE.STOPPED;
            notifyState(session.presenter);
        }
        current = null;
    }

    public static boolean isPlaying() {
        // True only between play() and stop(), and only while CommentPlayer itself reports
        // playing.
        return currentSession != null && CommentPlayer.isPlaying();
    }

    public static boolean isPlaying(String commentId) {
        // TextUtils.equals treats two nulls as equal, so a null id matches a current comment whose
        // id is also null.
        return isPlaying() && current != null && current.commentsData != null
                && TextUtils.equals(commentId, current.commentsData.getCommentId());
    }

    public static void notifyState(CommentsPresenter presenter) {
        // Loops over a copy of the map, so a subscriber that adds or removes a tag inside onNext
        // does not disturb the loop.
        for (PublishSubject<CommentsPresenter> subject : new HashMap<>(stateObservers).values()) {
            subject.onNext(presenter);
        }
    }

    public static void notifyProgress(CommentsProgress progress) {
        for (PublishSubject<CommentsProgress> subject : new HashMap<>(progressObservers).values()) {
            subject.onNext(progress);
        }
    }

    /**
     * Static synchronized, so it shares the class monitor with play and stop.
     */
    public static synchronized PublishSubject<CommentsPresenter> getStateSubject(String tag) {
        PublishSubject<CommentsPresenter> subject = stateObservers.get(tag);
        if (subject == null) {
            subject = PublishSubject.create();
            stateObservers.put(tag, subject);
        }
        return subject;
    }

    public static synchronized PublishSubject<CommentsProgress> getProgressSubject(String tag) {
        PublishSubject<CommentsProgress> subject = progressObservers.get(tag);
        if (subject == null) {
            subject = PublishSubject.create();
            progressObservers.put(tag, subject);
        }
        return subject;
    }

    public static void subscribePlayerState(String tag, Observer<CommentsPresenter> observer) {
        getStateSubject(tag).subscribe(observer);
    }

    public static void subscribeProgress(String tag, Observer<CommentsProgress> observer) {
        getProgressSubject(tag).subscribe(observer);
    }

    public static void unsubscribePlayerState(String tag) {
        // Removing the tag stops further emissions to its subject but does not dispose observers
        // already subscribed. A later subscribe under the same tag gets a new subject.
        stateObservers.remove(tag);
    }

    public static void unsubscribeProgress(String tag) {
        progressObservers.remove(tag);
    }
}
