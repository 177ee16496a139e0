/*
 * A base bottom sheet through which subclasses receive comment and player updates. Four flags pick
 * the sources to follow, and each subscription is keyed by observerType. onResume registers the
 * chosen observers with PlayerHolder, FeedAudioPlayerManager and AudioPlayerManager, and onDestroy
 * removes the same groups under the same key. Each observer drops null payloads and updates that
 * arrive while the fragment is detached, then calls an empty hook on the UI thread for subclasses
 * to override. The flags and the key are saved and restored across recreation, so a restored sheet
 * subscribes to the same sources.
 */
package com.syretro.ui.fragments;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.syretro.media.AudioPlayerManager;
import com.syretro.media.FeedAudioPlayerManager;

import unnamed.AnswerRepository;
import unnamed.AppUtils;
import unnamed.AudioProgress;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import unnamed.CommentsProgress;
import unnamed.CommentsPresenter;
import unnamed.ContentInfo;
import io.reactivex.Observer;
import unnamed.PlayerHolder;
import unnamed.PlaybackPosition;
import unnamed.PreviewPlayerState;
import io.reactivex.disposables.Disposable;

public class PlayerReactiveBottomSheetFragment extends BottomSheetDialogFragment {

    /**
     * All four flags default to false, meaning nothing is subscribed. They must be set before
     * onResume to take effect.
     */
    public boolean subscribeToComments = false;
    public boolean subscribeToContentPlayer = false;
    public boolean subscribeToAudioPlayer = false;
    public boolean subscribeToPagerContent = false;
    /**
     * The key under which every subscription and unsubscription is made. It must keep the same
     * value between onResume and onDestroy.
     */
    public String observerType;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restoring happens only when saved state exists. On first creation the fields keep the
        // values set before onCreate.
        if(savedInstanceState != null){
            subscribeToComments = savedInstanceState.getBoolean("BUNDLE_SUBSCRIBE_TO_COMMENTS");
            subscribeToContentPlayer = savedInstanceState.getBoolean("BUNDLE_SUBSCRIBE_TO_CONTENT_PLAYER");
            subscribeToAudioPlayer = savedInstanceState.getBoolean("BUNDLE_SUBSCRIBE_TO_AUDIO_PLAYER");
            subscribeToPagerContent = savedInstanceState.getBoolean("BUNDLE_SUBSCRIBE_TO_PAGER_CONTENT");
            observerType = savedInstanceState.getString("BUNDLE_PLAYER_OBSERVER_TYPE");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes exactly the groups that onResume added, under the same flags. The pager flag
        // removes one registration, the comments and content flags remove two each, and the audio
        // flag removes media and session.
        if(subscribeToPagerContent){
            FeedAudioPlayerManager.unsubscribeToContentPlayerState(observerType);
        }
        if(subscribeToComments){
            PlayerHolder.unsubscribePlayerState(observerType);
            PlayerHolder.unsubscribeProgress(observerType);
        }
        if(subscribeToContentPlayer){
            FeedAudioPlayerManager.unsubscribeToFeedData(observerType);
            FeedAudioPlayerManager.unSubscribeToContentProgress(observerType);
        }
        if(subscribeToAudioPlayer){
            AudioPlayerManager.removeMedia(observerType);
            AudioPlayerManager.removeSession(observerType);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Subscribes on every resume, while removal happens only in onDestroy, so a sheet that
        // resumes twice registers again under the same key.
        if(subscribeToPagerContent){
            FeedAudioPlayerManager.subscribeToContentPlayerState(observerType, pagerContentObserver);
        }
        if(subscribeToComments){
            PlayerHolder.subscribePlayerState(observerType, commentsObserver);
            PlayerHolder.subscribeProgress(observerType,commentCountObserver);
        }
        if(subscribeToContentPlayer){
            FeedAudioPlayerManager.subscribeToContentProgress(observerType, contentPlayerStateObserver);
            FeedAudioPlayerManager.subscribeToFeedData(observerType, contentPlayerObserver);
        }
        if(subscribeToAudioPlayer){
            AudioPlayerManager.observeSession(observerType, audioPlayerStateObserver);
            AudioPlayerManager.observeMedia(observerType, audioPlayerObserver);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Keys match those read in onCreate. A renamed key would silently restore false or null.
        outState.putBoolean("BUNDLE_SUBSCRIBE_TO_COMMENTS", subscribeToComments);
        outState.putBoolean("BUNDLE_SUBSCRIBE_TO_CONTENT_PLAYER", subscribeToContentPlayer);
        outState.putBoolean("BUNDLE_SUBSCRIBE_TO_AUDIO_PLAYER", subscribeToAudioPlayer);
        outState.putBoolean("BUNDLE_SUBSCRIBE_TO_PAGER_CONTENT", subscribeToPagerContent);
        outState.putString("BUNDLE_PLAYER_OBSERVER_TYPE", observerType);
        super.onSaveInstanceState(outState);
    }

    /**
     * The hooks receive no payload. A subclass that needs the data must read it from the manager
     * itself.
     */
    public void onCommentCountUpdated(){}

    public void onCommentsUpdated() {
    }

    public void onContentPlayerStateChanged() {
    }

    public void onContentPlayerUpdated() {
    }

    public void onPagerContentUpdated() {
    }

    public void onAudioPlayerStateChanged() {
    }

    public void onAudioPlayerUpdated() {
    }

    /**
     * Passes on any non-null progress update. Its errors and completion are ignored.
     */
    public Observer<CommentsProgress> commentCountObserver = new Observer<CommentsProgress>(){

        @Override
        public void onNext(CommentsProgress commentCountData) {
            if (AppUtils.isActivityValid(getActivity()) && isAdded() && commentCountData!=null) {
                // Emissions may arrive off the main thread. runOnUiThread moves the hook onto it,
                // or runs it at once if already there.
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        onCommentCountUpdated();
                    }
                });
            }
        }

        @Override
        public void onComplete() {

        }

        @Override
        public void onError(Throwable throwable) {

        }

        // The Disposable is not kept, so this observer stops only through the unsubscribe calls in
        // onDestroy. The same holds for every observer below.
        @Override
        public void onSubscribe(Disposable disposable) {

        }
    };

    public Observer<CommentsPresenter> commentsObserver = new Observer<CommentsPresenter>() {
        @Override
        public void onSubscribe(Disposable disposable) {

        }

        @Override
        public void onNext(CommentsPresenter playerData) {
            // Updates are ignored unless current is set, not just when the presenter is non-null.
            if (AppUtils.isActivityValid(getActivity()) && isAdded() && playerData != null && playerData.current!= null) {

                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        onCommentsUpdated();
                    }
                });
            }
        }

        @Override
        public void onError(Throwable throwable) {
            // This is the only observer here that logs its errors. The others drop them silently.
            AppUtils.logError("PlayerReactiveBSF", "mPlayerDataObserver: Comments onError "+throwable.getMessage());

        }

        @Override
        public void onComplete() {

        }
    };

    /**
     * Registered in onResume through subscribeToFeedData. It passes on any non-null position.
     */
    public Observer<PlaybackPosition> contentPlayerObserver = new Observer<PlaybackPosition>(){

        @Override
        public void onNext(PlaybackPosition playbackPosition) {
            if (AppUtils.isActivityValid(getActivity()) && isAdded() && playbackPosition!=null) {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        onContentPlayerUpdated();
                    }
                });
            }
        }

        @Override
        public void onComplete() {

        }

        @Override
        public void onError(Throwable throwable) {

        }

        @Override
        public void onSubscribe(Disposable disposable) {

        }
    };

    /**
     * Registered in onResume through subscribeToContentProgress. It requires a non-null playState.
     */
    public Observer<AnswerRepository> contentPlayerStateObserver = new Observer<AnswerRepository>(){

        @Override
        public void onNext(AnswerRepository playerState) {
            if (AppUtils.isActivityValid(getActivity()) && isAdded() && playerState!=null && playerState.playState != null) {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        onContentPlayerStateChanged();
                    }
                });
            }
        }

        @Override
        public void onComplete() {

        }

        @Override
        public void onError(Throwable throwable) {

        }

        @Override
        public void onSubscribe(Disposable disposable) {

        }
    };

    /**
     * Registered through subscribeToContentPlayerState. Content without contentData is skipped.
     */
    public Observer<ContentInfo> pagerContentObserver = new Observer<ContentInfo>(){

        @Override
        public void onNext(ContentInfo content) {
            if (AppUtils.isActivityValid(getActivity()) && isAdded() && content!=null && content.contentData != null) {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        onPagerContentUpdated();
                    }
                });
            }
        }

        @Override
        public void onComplete() {

        }

        @Override
        public void onError(Throwable throwable) {

        }

        @Override
        public void onSubscribe(Disposable disposable) {

        }
    };

    /**
     * Registered through observeSession. States with a null playState are skipped.
     */
    public Observer<PreviewPlayerState> audioPlayerStateObserver = new Observer<PreviewPlayerState>(){

        @Override
        public void onNext(PreviewPlayerState state) {
            if (AppUtils.isActivityValid(getActivity()) && isAdded() && state!=null && state.playState != null) {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        onAudioPlayerStateChanged();
                    }
                });
            }
        }

        @Override
        public void onComplete() {

        }

        @Override
        public void onError(Throwable throwable) {

        }

        @Override
        public void onSubscribe(Disposable disposable) {

        }
    };

    /**
     * Registered through observeMedia. It forwards any non-null progress to onAudioPlayerUpdated.
     */
    public Observer<AudioProgress> audioPlayerObserver = new Observer<AudioProgress>(){

        @Override
        public void onNext(AudioProgress audioPlayerData) {
            if (AppUtils.isActivityValid(getActivity()) && isAdded() && audioPlayerData!=null) {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        onAudioPlayerUpdated();
                    }
                });
            }
        }

        @Override
        public void onComplete() {

        }

        @Override
        public void onError(Throwable throwable) {

        }

        @Override
        public void onSubscribe(Disposable disposable) {

        }
    };
}
