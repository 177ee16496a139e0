/*
 * Hosts one scrolling feed, chosen by the "BUNDLE_FEED_TYPE" argument. Its cards come from a
 * FollowFeedViewModel and are drawn by a FeedAdapter, and the fragment handles every card callback
 * by logging an analytics event and passing the work to the view model, a background job, the
 * player manager or the host activity. onCreate builds the view model, onCreateView builds the
 * list and adapter, and onActivityCreated wires the observers and starts the first load. The
 * scroll listener pages in more items near the end of the list. AutoPlayManager reports visible
 * positions to autoPlayListener, which stops the card at autoPlayPosition and schedules the new
 * one; player progress and state callbacks are routed back to the matching view holders by feed
 * type prefix.
 */
package com.syretro.ui.fragments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.firebase.perf.metrics.Trace;
import com.syretro.EventBus.LiveDataEventBus;
import com.syretro.SyreTroApplication;
import com.syretro.beans.ChannelContentData;
import com.syretro.beans.media.Content.PlayerStateData;
import com.syretro.data.db.SharedPrefs;
import com.syretro.data.entities.Channel;
import com.syretro.data.entities.FeedBannerData;
import com.syretro.data.entities.FeedTag;
import com.syretro.data.entities.FeedUsersWidget;
import com.syretro.data.entities.FollowingFeedEntity;
import com.syretro.data.entities.QnaFeedEntity;
import com.syretro.data.entities.PollOption;
import com.syretro.data.entities.Tag;
import com.syretro.data.entities.Topic;
import com.syretro.jobs.ContentLikeEventWork;
import com.syretro.jobs.ContentPlayEventWork;
import com.syretro.jobs.FollowStatusWork;
import com.syretro.jobs.PostCommentWork;
import com.syretro.media.FeedAudioPlayerManager;
import com.syretro.ui.activities.CategoryBulkFollowActivity;
import com.syretro.ui.custom.AutoPlayableViewHolder;
import com.syretro.ui.custom.CustomLinearLayoutmanager;
import com.syretro.viewmodels.FollowFeedViewModel;
import com.qualafen.Comments.EmojiViewHolder;
import com.qualafen.core.coachmark.BubbleCoachMark;
import com.qualafen.core.coachmark.CoachMark;
import com.qualafen.vokalytics.EventProperties;
import com.qualafen.vokalytics.VEvent;
import com.qualafen.vokalytics.Vokalytics;
import com.qualafen.vokalytics.VokalyticsHelper;

import io.supercharge.shimmerlayout.ShimmerLayout;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.Map;
import java.util.UUID;

import unnamed.ActionGate;
import unnamed.HomeInteractionListener;
import unnamed.ActionHelper;
import unnamed.AppUtils;
import androidx.collection.ArrayMap;
import unnamed.AutoPlayManager;
import unnamed.FeedBannerViewHolder;
import unnamed.DeleteQuestionListener;
import unnamed.EventSink;
import unnamed.FeedAdapter;
import unnamed.FeedCardListener;
import unnamed.FeedStorage;
import androidx.fragment.app.FragmentActivity;
import unnamed.LikeManager;
import unnamed.LogMessageBuilder;
import unnamed.NewVokersAdapter;
import unnamed.NewVokersViewHolder;
import com.google.firebase.perf.FirebasePerformance;
import unnamed.PermissionUtils;
import unnamed.PollAdapter;
import unnamed.ContentInfo;
import unnamed.PlaybackPosition;
import unnamed.AnswerRepository;
import unnamed.PodcastViewHolder;
import unnamed.MultiAnswerFeedViewHolder;
import unnamed.SingleAnswerFeedViewHolder;
import unnamed.RelatedQuestionsAdapter;
import unnamed.ShareQuestionDialog;
import unnamed.TagListener;
import unnamed.TimeFormatter;
import unnamed.LeaderboardViewHolder;
import unnamed.VideoPlayerRegistry;
import android.widget.ImageView;
import androidx.work.Data;

public class FeedFragment extends PlayerReactiveFragment implements FeedCardListener {
    public static final String TAG = FeedFragment.class.getSimpleName();
    public SwipeRefreshLayout swipeRefresh;
    public LinearLayoutManager layoutManager;
    public ShimmerLayout shimmerLayout;
    public LinearLayout feedLayout;
    public LinearLayout peopleFeedLayout;
    public FeedAdapter feedAdapter;
    /**
     * Set only in onAttach, and only when the host context implements HomeInteractionListener; the
     * weak reference keeps the fragment from holding the activity alive.
     */
    public WeakReference<HomeInteractionListener> activityCallbackRef;
    /**
     * Created in onCreate with a fresh random session id for each fragment instance, and flushed
     * in onStop.
     */
    public EventSink analyticsTracker;
    /**
     * No line of this class assigns this factory, yet onCreate writes its feedType and calls
     * create on it, so it must be set before onCreate runs.
     */
    public FollowFeedViewModel.Factory viewModelFactory;
    public FollowFeedViewModel viewModel;
    public BubbleCoachMark answerCoachMark;
    public BubbleCoachMark mutedCoachMark;
    public AutoPlayManager autoPlayManager;
    /**
     * Set in onCreate to "People" for the people feed and "Feed" for any other type; it stays null
     * when feedType is null. Used as the screen name of most analytics events.
     */
    public String analyticsSource;
    /**
     * Started in onCreate and stopped and cleared on the first onResume, so each instance measures
     * the span from create to resume once.
     */
    public Trace startupTrace;
    public PlaybackPosition currentProgress;
    public Bundle args;
    public View rootView;
    public String feedType;
    public RecyclerView recyclerView;
    /**
     * Number of items still ahead of the visible window at which the next page is requested; see
     * onScrolled for a worked example.
     */
    public int prefetchThreshold = 10;
    /**
     * Read by onRequestPermissionsResult, which opens the recording screen for this topic once
     * both permissions are granted and then clears it.
     */
    public Topic pendingTopic = null;
    public String pendingSource = "";
    /**
     * Adapter position of the card that auto-play last started, or -1 when none is active; the
     * listener compares against it and cancelAutoPlay resets it.
     */
    public int autoPlayPosition = -1;

    /**
     * Receives the visible candidate positions from AutoPlayManager and uses only the first one.
     * It does nothing while the user's cancel flag is set or while the adapter's current content
     * is already playing.
     */
    public AutoPlayManager.Listener autoPlayListener = listener -> {
        AppUtils.logDebug(getCustomTag(), LogMessageBuilder.start("Visible views -> ").append(listener.toString()).toString());
        if (AppUtils.isCancelPressed()) return;

        AnswerRepository playerData = feedAdapter.currentPlayState;
        ContentInfo session;
        ChannelContentData data;
        // A null at any link of the chain leaves data null, and that null is what
        // isCurrentlyPlaying is asked about.
        if (playerData == null || (session = playerData.owner.feedInfo) == null || (data = session.contentData) == null) {
            data = null;
        }
        if (FeedAudioPlayerManager.isCurrentlyPlaying(data)) return;

        // An empty list means no playable card is on screen, which is handled by the else branch
        // that cancels auto-play.
        if (!listener.isEmpty()) { /////// START AUTO PLAY
            AppUtils.logDebug(getCustomTag(),
                    LogMessageBuilder.start("STARTING AUTOPLAY FROM FEED FRAGMENT: ").append(((Integer) listener.get(0)).toString()).toString());

            int currentPosition = (Integer) listener.get(0);
            AppUtils.logDebug(getCustomTag(),
                    LogMessageBuilder.start("Last Played Position: ").append(autoPlayPosition).append(" Current: ").append(currentPosition).toString());

            // Acting only when the position changes keeps repeated scroll reports for the same
            // card from restarting its playback.
            if (!(autoPlayPosition == currentPosition)) {

                // While any feed voice is already playing, auto-play leaves both the old and the
                // new card alone and does not update autoPlayPosition.
                if (FeedAudioPlayerManager.isFeedVoicePlaying()) {
                    AppUtils.logWarn(getCustomTag(), "PLAYER ALREADY IN PLAYING STATE, RETURN...");
                    return;
                }

                // May be null when the row is not laid out; the null holder is still passed to the
                // scheduling calls below.
                RecyclerView.ViewHolder lastPlayedViewHolder = recyclerView.findViewHolderForAdapterPosition(currentPosition);
                FollowingFeedEntity feedForPosition = feedAdapter.getItem(currentPosition);
                AppUtils.logDebug(getCustomTag(), "Feed For Position : " + currentPosition + " Feed: " + feedForPosition);
                if (feedForPosition == null) {
                    AppUtils.logWarn(getCustomTag(), "FEED ENTITY NULL!");
                    return;
                }

                ChannelContentData itemData = null;

                // Only "QnA" items with an answer and "podcast" items give playable data; any
                // other section type leaves itemData null and returns at the next check.
                switch (feedForPosition.getSectionType()) {
                    case "QnA":
                        QnaFeedEntity feedEntity = feedForPosition.getmQnAFeedEntity();
                        if (feedEntity == null || feedEntity.getAnswer() == null) {
                            AppUtils.logWarn(getCustomTag(), "FEED ITEM ANS NULL!");
                            return;
                        }
                        itemData = feedForPosition.getmQnAFeedEntity().getAnswer();
                        break;
                    case "podcast":
                        itemData = feedForPosition.getmPodcastEntity();
                        break;
                }

                AppUtils.logWarn(getCustomTag(), "ITEM DATA FOR AUTOPLAY: " + itemData);
                if (itemData == null) return;

                if (FeedAudioPlayerManager.isCurrentlyPlaying(itemData)) {
                    AppUtils.logWarn(getCustomTag(), "PLAYER ALREADY IN PLAYING STATE: " + itemData);
                    return;
                }

                // On the first run autoPlayPosition is -1; the labeled block below acts only when
                // getItem returns an entity for that position.
                LogMessageBuilder.logWithValue(LogMessageBuilder.start("CANCELLING LAST AUTO PLAY: "), autoPlayPosition, TAG);
                FollowingFeedEntity lastFeedEntityForPosition = feedAdapter.getItem(autoPlayPosition);
                RecyclerView.ViewHolder prevViewHolder = recyclerView.findViewHolderForAdapterPosition(autoPlayPosition);

                AppUtils.logDebug(getCustomTag(), "LAST PLAYED ENTITY: " + lastFeedEntityForPosition);
                // The label lets a QnA entry without an answer skip the cancel step alone, while
                // the new card is still started below.
                lastPlayed:
                if (lastFeedEntityForPosition != null) {
                    ChannelContentData lastPlayedItemData = null;
                    switch (lastFeedEntityForPosition.getSectionType()) {
                        case "QnA":
                            QnaFeedEntity lastFeedEntity = lastFeedEntityForPosition.getmQnAFeedEntity();
                            if (lastFeedEntity == null || lastFeedEntity.getAnswer() == null) {
                                AppUtils.logWarn(getCustomTag(), "LAST PLAYED ITEM ANS NULL!");
                                break lastPlayed;
                            }
                            lastPlayedItemData = lastFeedEntityForPosition.getmQnAFeedEntity().getAnswer();
                            break;
                        case "podcast":
                            lastPlayedItemData = lastFeedEntityForPosition.getmPodcastEntity();
                            break;
                    }

                    AppUtils.logDebug(getCustomTag(), "LAST PLAYED ITEM DATA: " + lastPlayedItemData);
                    if (lastPlayedItemData != null) {
                        // Video holders are paused and audio holders are released, the same split
                        // cancelAutoPlay uses.
                        if (lastPlayedItemData.hasVideo()){
                            LogMessageBuilder.logWithValue(LogMessageBuilder.start("CANCEL LAST VIDEO AUTO PLAY: "), autoPlayPosition, getCustomTag());
                            feedAdapter.pauseViewHolder(prevViewHolder);
                        } else if (lastPlayedItemData.hasAudio()){
                            LogMessageBuilder.logWithValue(LogMessageBuilder.start("CANCEL LAST AUDIO AUTO PLAY: "), autoPlayPosition, getCustomTag());
                            feedAdapter.releaseViewHolder(prevViewHolder);
                        }
                    }
                }

                // Stops the shared player before the new card is scheduled, so two items never
                // play at once.
                FeedAudioPlayerManager.cancelPlaying(TAG, true);

                // Video is scheduled through scheduleAutoPlayOnResume and audio through
                // scheduleAutoPlay. Content with neither still records its position below, so it
                // is not evaluated again until another card becomes first.
                if (itemData.hasVideo())
                {
                    feedAdapter.scheduleAutoPlayOnResume(lastPlayedViewHolder, false);
                    AppUtils.logDebug(getCustomTag(), "START VIDEO AUTOPLAY");
                }
                else if (itemData.hasAudio()) {
                    feedAdapter.scheduleAutoPlay(lastPlayedViewHolder, false);
                    AppUtils.logDebug(getCustomTag(), "START AUDIO AUTOPLAY");
                }

                autoPlayPosition = currentPosition;
            }
        } else { // no visible item to play, cancel auto play
            AppUtils.logDebug(getCustomTag(), "CANCEL AUTOPLAY FROM FEED FRAGMENT");
            cancelAutoPlay();
        }
    };

    /**
     * Handles paging while scrolling and logs position and banner impressions once the list comes
     * to rest.
     */
    public RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            // Work is done only on IDLE so that each fling produces one scroll report rather than
            // one per frame.
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                int firstVisiblePosition = layoutManager.findFirstVisibleItemPosition();
                FollowingFeedEntity feedEntity = feedAdapter.getItem(firstVisiblePosition);
                viewModel.sendScrollEvents(firstVisiblePosition, feedEntity);

                int firstCompletePosition = layoutManager.findFirstVisibleItemPosition();
                FollowingFeedEntity item = feedAdapter.getItem(firstCompletePosition);
                // Logs a banner impression with the value 1; onBannerClick logs the same banner
                // with 2 when it is tapped.
                if (item != null && TextUtils.equals(item.getSectionType(), "banner") && item.getmFeedBannerData() != null) {
                    ActionHelper.logPromoBanner(getContext(), 1, item.getmFeedBannerData(), feedType);
                }

                int visibleItemCount = layoutManager.getChildCount();
                int totalItemCount = layoutManager.getItemCount();

                LogMessageBuilder.logWithValue(LogMessageBuilder.start("ON SCROLLED: VISIBLE COUNT: ", visibleItemCount, " TOTAL COUNT: ", totalItemCount, " FIRST VIS. POSN: "),
                        firstVisiblePosition, getCustomTag());
            }
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);

            int visibleItemCount = layoutManager.getChildCount();
            int totalItemCount = layoutManager.getItemCount();
            int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();

            // Only downward scrolling can request the next page.
            if (dy > 0) {

                if (viewModel.isPagingLoading() == false) {
                    // Example: 5 children, first visible at 20, threshold 10 gives 35; with 35
                    // items in total the next page is requested. loadFeed sets the paging flag at
                    // once, so later scroll ticks skip this block until the view model clears the
                    // flag.
                    if ((visibleItemCount + firstVisibleItemPosition + prefetchThreshold) >= totalItemCount) {
                        // The layout manager reports -1 when nothing is laid out, so an empty list
                        // never triggers a page load.
                        if (firstVisibleItemPosition >= 0) {
                            loadFeed(false);
                            if (analyticsTracker != null) {
                                Map<String, String> map = new ArrayMap<>();
                                map.put("Feed_Scroll", feedType);
                                analyticsTracker.logEvent("Feed Screen", map);
                            }
                        }
                    }
                }

            }
        }
    };

    /**
     * Handles follow taps on tag chips inside feed cards.
     */
    public TagListener.Listener tagListener = new TagListener.Listener() {
        public void onFollowTag(Tag tag) {
            // The event is logged only when the tag is not yet followed, but followTag is called
            // in both cases and decides the toggle itself.
            if (!tag.isFollowing()) {
                VEvent event = new VEvent("FollowTag","Interest", analyticsSource);
                event.getProperties().tagNameEn = tag.getTitleEn();
                Vokalytics.track(event);
            }
            viewModel.followTag(tag);
        }
    };

    public PollAdapter.Listener placeholderListener = new PollAdapter.Listener() {
        @Override
        public void onOptionSelected(PollOption option) {
            viewModel.submitPollAnswer(option);
        }
    };

    public RelatedQuestionsAdapter.Listener relatedQuestionsListener = topic -> {
        Vokalytics.track(new VEvent("ClickQues", "RelatedQues", "Feed"));
        AppUtils.openTopic(getActivity(), topic, "RELATED_QUESTIONS");
    };

    /**
     * Posts an emoji reaction as a comment once the action gate allows it for the content's
     * creator.
     */
    public EmojiViewHolder.EmojiClickHandler commentEmojiHandler = (emojis, data) -> {
        if (emojis != null && data != null) {

            if (!ActionGate.isAllowed(data.creatorName, "COMMENT", getActivity(), true)) return;

            // The random id goes into the upload data and is also passed to enqueueComment, which
            // ties the queued work to this comment.
            String commentId = UUID.randomUUID().toString();
            Data.Builder commentDataForUpload = new Data.Builder();
            commentDataForUpload.put("COMMENT_ID", commentId);
            commentDataForUpload.put("COMMENT_TYPE", 2);
            commentDataForUpload.put("COMMENT_EMOJI_ID", emojis.getEmojiId());
            commentDataForUpload.put("COMMENT_EMOJI_URL", emojis.getEmojiUrl());
            commentDataForUpload.put("BUNDLE_CONTENT_ID", data.contentId);
            commentDataForUpload.put("CONTENT_CREATOR_HANDLE", data.handle);
            commentDataForUpload.put("BUNDLE_TOPIC_OBJ", analyticsSource);

            PostCommentWork.enqueueComment(commentDataForUpload, commentId, getActivity());
            // The success toast appears as soon as the work is queued, not after the upload
            // finishes.
            AppUtils.showToast(getActivity(), getString(com.syretro.app.R.string.comment_success));
        }
    };

    /**
     * Routes leaderboard widget actions to the host activity or to this fragment's own follow and
     * profile handlers.
     */
    public LeaderboardViewHolder.LeaderboardListener userListener = new LeaderboardViewHolder.LeaderboardListener() {
        @Override
        public void onViewAllClicked(String feedType, FeedUsersWidget.WidgetType widget) {
            if (activityCallbackRef.get() != null) {
                activityCallbackRef.get().openWidgetLeaderboard(feedType, widget);
            }
        }

        @Override
        public void onChannelFollowChanged(Channel user, boolean following, String source) {
            // The following flag is not passed on; followUser acts only when the user is not
            // followed yet.
            FeedFragment.this.followUser(user, source);
        }

        @Override
        public void onChannelClicked(Channel user, String feedType) {
            FeedFragment.this.openUserProfile(user, false, feedType);
        }

        @Override
        public void onSourceSelected(String source) {
            Vokalytics.track(new VEvent("ClickViewAll", source, analyticsSource));
            LiveDataEventBus.postToChannel(5, "people");
        }
    };

    /**
     * Like and dislike here track events with the full answer properties. This differs from the
     * fragment's own onLikeAction, which logs a bare like event and shows a snackbar on dislike.
     */
    public PodcastViewHolder.ItemActionListener answerActionListener = new FeedFragmentListener(this) {
        public void onLikeAction(String action, ChannelContentData data, String source) {
            // Returning on a denied gate also skips the like job below.
            if (!ActionGate.isAllowed(data.creatorName, action, getActivity(), true)) return;

            switch (action) {
                case "LIKE": {
                    VEvent likeEvent = new VEvent("LikeAns", source, analyticsSource);
                    EventProperties properties = likeEvent.getProperties();
                    properties.answerFormat = data.contentType;
                    properties.answerId = data.contentId;
                    properties.questionId = data.toTopic().getTopicId();
                    properties.questionTitle = data.toTopic().getTopicTitle();
                    properties.likeCount = String.valueOf(data.noOfLikes);
                    properties.creatorUserId = data.creatorOkId;
                    properties.creatorUserHandle = data.handle;
                    Vokalytics.track(likeEvent);
                    LikeManager.getInstance().updateLike(getContext(), data, "ACTION_LIKE", source);
                    break;
                }
                case "DISLIKE": {
                    VEvent dislikeEvent = new VEvent("DislikeAns", source, "Feed");
                    EventProperties properties = dislikeEvent.getProperties();
                    properties.answerFormat = data.contentType;
                    properties.answerId = data.contentId;
                    properties.questionId = data.toTopic().getTopicId();
                    properties.questionTitle = data.toTopic().getTopicTitle();
                    properties.likeCount = String.valueOf(data.noOfLikes);
                    properties.creatorUserId = data.creatorOkId;
                    properties.creatorUserHandle = data.handle;
                    Vokalytics.track(dislikeEvent);
                    LikeManager.getInstance().updateLike(getContext(), data, "ACTION_DISLIKE", source);
                    break;
                }
            }
            // Queued for every action that passes the gate, including values other than "LIKE" and
            // "DISLIKE", with the current network state passed along.
            ContentLikeEventWork.enqueueLikeEvent(data, source, feedType, AppUtils.isNetworkAvailable(getContext()));
        }

        public void onCancelPlay(PodcastViewHolder ph) {
            // Sets the global cancel flag that autoPlayListener checks first, so auto-play stays
            // off after a manual cancel until the flag is cleared.
            AppUtils.setCancelPressed(true);
            feedAdapter.releaseViewHolder(ph);
            Vokalytics.track(new VEvent("CancelPlay", "Q&ACard", "Feed"));
        }
    };

    /**
     * Gives banner view holders the click handler and this fragment's feed type.
     */
    public FeedBannerViewHolder.Listener bannerListener = new FeedBannerViewHolder.Listener() {
        @Override
        public void onBannerClick(FeedBannerData data) {
            FeedFragment.this.onBannerClick(data);
        }

        @Override
        public String getFeedType() {
            return feedType;
        }

    };

    @Override
    public void fetchRelatedQuestions(Topic topic) {
        viewModel.fetchRelatedQuestions(topic);
    }

    @Override
    public void closeRelatedQuestions(Topic topic) {
        viewModel.collapseRelatedQuestions(topic);
    }

    @Override
    public String getCustomTag() {
        // Appends feedType so that log tags differ between feed instances; a null feedType is
        // appended as "null" by string concatenation.
        return FeedFragment.class.getName() + feedType;
    }

    /**
     * Creates the manager on first use over recyclerView, so it can only run after onCreateView
     * has assigned the list; reusing one manager avoids attaching several scroll observers.
     */
    public final void setupAutoPlay(){
        if (autoPlayManager == null)
            autoPlayManager = new AutoPlayManager(recyclerView);
        autoPlayManager.attach(autoPlayListener);
    }

    /**
     * Stops the card at autoPlayPosition. It returns without resetting the position when no entity
     * is found, when a QnA entry has no answer, or when the section type is not QnA or podcast.
     */
    public void cancelAutoPlay(){
        if (autoPlayPosition <= -1)
            return;
        final RecyclerView.ViewHolder lastPlayedViewHolder = recyclerView.findViewHolderForAdapterPosition(autoPlayPosition);
        final FollowingFeedEntity lastFeedEntity = feedAdapter.getItem(autoPlayPosition);
        // For a podcast entry whose data is null, this empty object is what reaches the checks
        // below.
        ChannelContentData lastPlayedItemData = new ChannelContentData();

        if (lastFeedEntity == null) return;

        switch (lastFeedEntity.getSectionType()) {
            case "QnA":
                QnaFeedEntity feedEntity = lastFeedEntity.getmQnAFeedEntity();
                if (feedEntity == null || feedEntity.getAnswer() == null) return;
                lastPlayedItemData = lastFeedEntity.getmQnAFeedEntity().getAnswer();
                break;
            case "podcast":
                ChannelContentData data = lastFeedEntity.getmPodcastEntity();
                if (data != null) lastPlayedItemData = data;
                break;
            default:
                lastPlayedItemData = null;
        }

        if (lastPlayedItemData == null) return;

        if (lastPlayedItemData.hasVideo()){
            feedAdapter.pauseViewHolder(lastPlayedViewHolder);
        } else if (lastPlayedItemData.hasAudio()){
            feedAdapter.releaseViewHolder(lastPlayedViewHolder);
        }
        AppUtils.logDebug(getCustomTag(), LogMessageBuilder.start("CANCEL AUTO PLAY: ").append(autoPlayPosition).append(" ").append(lastPlayedViewHolder).toString());
        // Clearing the position makes the next listener call treat any visible card as new.
        autoPlayPosition = -1;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        AppUtils.logDebug(getCustomTag(), "onActivityCreated");
        // Each new feed list replaces the adapter's items; the scroll to the top is posted so it
        // runs after the list has applied them, and it runs only once per loading-more flag
        // because the flag is cleared first.
        viewModel.getFeed().observe(this, feedItems -> {
            feedAdapter.setFeedItems(feedItems);
            recyclerView.post(() -> {
                if (viewModel.getLoadingMore()) {
                    viewModel.setLoadingMore(false);
                    recyclerView.smoothScrollToPosition(0);
                }
            });
        });

        if (viewModel.getTagUpdateStream() != null) {
            // A true update reloads the feed from its first page.
            viewModel.getTagUpdateStream().subscribe(updated -> { if (updated) loadFeed(true); });
        }

        // Only the "feed" type listens for the Boolean status on channel 1, which turns the
        // adapter's feedAnswering flag on or off; null payloads are ignored.
        if (TextUtils.equals(feedType, "feed")) {
            LiveDataEventBus.observeChannel(1, this, data -> {
                Boolean status = (Boolean) data;
                if (status == null) {
                    return;
                }

                AppUtils.logDebug(getCustomTag(), "OverlayStatus: " + status);
                if (status) {
                    feedAdapter.feedAnswering = true;
                    if (analyticsTracker != null) {
                        ArrayMap<String, String> properties = new ArrayMap<>();
                        analyticsTracker.logEvent("Play_Highlight", properties);
                    }
                } else {
                    feedAdapter.feedAnswering = false;
                }
            });
        }

        // Runs after the feed observer is registered, so the first results reach the adapter.
        loadFeed(true);

        // A true value on channel 19 detaches auto-play, cancels the current card and stops the
        // player; any other value attaches it again. When no manager exists the event is ignored.
        LiveDataEventBus.observeChannel(19, this, status -> {
            if (autoPlayManager == null) return;
            if (status != null && (Boolean) status) {
                autoPlayManager.detach();
                cancelAutoPlay();
                FeedAudioPlayerManager.cancelPlaying(TAG, true);
                AppUtils.logDebug(getCustomTag(), "PLAYING YOUTUBE VID, REMOVING AUTO_PLAY");
            } else {
                autoPlayManager.attach(autoPlayListener);
                AppUtils.logDebug(getCustomTag(), "NOT PLAYING YOUTUBE VID, ADDING AUTO_PLAY");
            }
        });

        viewModel.getFirstPageLoadingData().observe(this, status -> {
            if (status == null) return;
            // The spinner follows the loading flag, and the layout choice is reapplied on every
            // change: the people layout for "people", the general layout for any other type.
            swipeRefresh.setRefreshing(status);
            switch (feedType) {
                case "people":
                    feedLayout.setVisibility(View.GONE);
                    peopleFeedLayout.setVisibility(View.VISIBLE);
                    break;
                default:
                    feedLayout.setVisibility(View.VISIBLE);
                    peopleFeedLayout.setVisibility(View.GONE);
                    break;
            }

            // During a first-page load the shimmer replaces the swipe container; both are swapped
            // back when loading ends.
            if (status) {
                swipeRefresh.setVisibility(View.GONE);
                shimmerLayout.setVisibility(View.VISIBLE);
                shimmerLayout.startShimmerAnimation();
            } else {
                shimmerLayout.stopShimmerAnimation();
                shimmerLayout.setVisibility(View.GONE);
                swipeRefresh.setVisibility(View.VISIBLE);
            }
        });

        viewModel.getPagingLoadingData().observe(this, status -> {
            if (status == null) return;
            FeedAdapter adapter = feedAdapter;
            // The bottom loader shows only while a page is loading and more pages exist; the
            // notify is posted to the list's queue so it runs outside the current layout pass.
            boolean showing = status && (!viewModel.isLastPage());
            adapter.showPaginationLoader = showing;
            adapter.recyclerView.post(() -> adapter.notifyLoaderChanged(showing));
        });

        LiveDataEventBus.observeChannel(34, this, data -> {
            // Acts only on FeedTag payloads whose tag names this fragment's feed type, so other
            // feed instances ignore the filter; the filter is applied and the feed reloaded from
            // its first page.
            if (data instanceof FeedTag) {
                FeedTag feedTag = (FeedTag) data;
                String resFilterTag = feedTag.getFilterTag();
                if (TextUtils.equals(feedTag.getTag(), feedType)) {
                    Tag tag = new Tag();
                    tag.setType(2);
                    tag.setTag(resFilterTag);
                    viewModel.onTagSelected(tag);
                    loadFeed(true);
                }
            } else {
                AppUtils.logInfo(TAG, "unknown format for filter id.");
            }
        });
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof HomeInteractionListener) {
            activityCallbackRef = new WeakReference<HomeInteractionListener>((HomeInteractionListener) context);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        analyticsTracker = new EventSink();
        analyticsTracker.setSessionTag("Feed Screen");
        analyticsTracker.setSessionId(UUID.randomUUID().toString());
        // Saved state is preferred over the arguments; onSaveInstanceState writes the same key, so
        // the feed type survives recreation.
        args = savedInstanceState == null ? getArguments() : savedInstanceState;
        if (args != null) {
            feedType = args.getString("BUNDLE_FEED_TYPE");
        }

        // The trace name carries the feed type, e.g. "FEED_FRAGMENT_START_feed" for the "feed"
        // type.
        startupTrace = FirebasePerformance.getInstance().newTrace(String.format("%s_%s", "FEED_FRAGMENT_START", feedType));
        startupTrace.start();

        // The factory must know the feed type before create, so this assignment has to come first.
        viewModelFactory.feedType = feedType;
        viewModel = viewModelFactory.create(FollowFeedViewModel.class);
        // Loads any stored feed before the network load that onActivityCreated triggers.
        viewModel.loadFromDatabase();

        if (feedType != null) {
            switch (feedType) {
                case "people":
                    analyticsSource = "People";
                    break;
                default:
                    analyticsSource = "Feed";
                    break;
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = inflater.inflate(com.syretro.app.R.layout.fragment_following, container, false);

        shimmerLayout = (ShimmerLayout) rootView.findViewById(com.syretro.app.R.id.shimmer_feed);
        feedLayout = (LinearLayout) rootView.findViewById(com.syretro.app.R.id.feed);
        peopleFeedLayout = (LinearLayout) rootView.findViewById(com.syretro.app.R.id.feed_ppl);

        recyclerView = (RecyclerView) rootView.findViewById(com.syretro.app.R.id.feed_recycler_view);

        swipeRefresh = (SwipeRefreshLayout) rootView.findViewById(com.syretro.app.R.id.swipeContainer);
        // A pull to refresh reloads from the first page.
        swipeRefresh.setOnRefreshListener(() -> loadFeed(true));
        swipeRefresh.setColorSchemeResources(android.R.color.holo_blue_bright, android.R.color.holo_green_light,
                android.R.color.holo_orange_light, android.R.color.holo_red_light);

        layoutManager = new CustomLinearLayoutmanager(getActivity());
        // Item prefetch is turned off on this layout manager.
        layoutManager.setItemPrefetchEnabled(false);

        recyclerView.setLayoutManager(layoutManager);

        if (TextUtils.equals(feedType, "feed"))
            LogMessageBuilder.setMaxRecycledViews(20, 3, recyclerView);
        recyclerView.setItemViewCacheSize(15);
        recyclerView.setDrawingCacheEnabled(true);
        recyclerView.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);

        // No item animator and a fixed size, so card updates redraw in place without change
        // animations.
        recyclerView.setItemAnimator(null);
        recyclerView.setHasFixedSize(true);

        // The manager is created before the adapter so the adapter receives it; when auto-play is
        // disabled the adapter is given null, and onFragmentVisible later creates a manager
        // anyway.
        if (AppUtils.isAutoPlayEnabled()) setupAutoPlay();
        feedAdapter = new FeedAdapter(getActivity(), recyclerView, feedType,
                this, this, autoPlayManager);
        feedAdapter.newVokersListener = new NewVokersInteractionInterfaceImpl();
        // Every card listener is assigned before setAdapter, so the first bound holders already
        // have their callbacks.
        FeedAdapter adapter = feedAdapter;
        adapter.tagsAdapterListener = tagListener;
        adapter.pollListener = placeholderListener;
        adapter.relatedTopicsListener = relatedQuestionsListener;
        adapter.emojiClickHandler = commentEmojiHandler;
        adapter.leaderboardListener = userListener;
        adapter.podcastViewHolderListener = answerActionListener;
        adapter.setFeedBannerListener(bannerListener);
        // Uses the mute preference that onMuteToggled writes, so the mute state carries over
        // between sessions.
        feedAdapter.setMuted(SharedPrefs.getBooleanParam("PLAY_CLIP_ON_MUTE", false));

        recyclerView.setAdapter(feedAdapter);
        recyclerView.addOnScrollListener(scrollListener);

        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes channel 34 from the bus map so the filter observer registered in
        // onActivityCreated stops receiving events.
        LiveDataEventBus.channels.remove(34);
    }

    @Override
    public void onFragmentNotVisible() {
        AppUtils.logInfo(TAG, LogMessageBuilder.start("Fragment InVisible: ").append(getCustomTag()).toString());
        AutoPlayManager manager = autoPlayManager;
        if (manager != null) {
            manager.detach();
        }
        cancelAutoPlay();
        releaseSession();
    }

    @Override
    public void onFragmentVisible() {
        AppUtils.logInfo(TAG, LogMessageBuilder.start("Fragment Visible: ").append(getCustomTag()).toString());
        viewModel.trackFeedLanded();
        if (autoPlayManager == null)
            autoPlayManager = new AutoPlayManager(recyclerView);
        autoPlayManager.attach(autoPlayListener);

        initSession();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops the auto-played card whenever the fragment pauses.
        cancelAutoPlay();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (!AppUtils.isActivityValid(getActivity())) {
            return;
        }
        // The result must concern one of the two permissions, both must now be held, and a topic
        // must be pending; clearing the pending values afterwards keeps the screen from opening
        // twice.
        if ((PermissionUtils.contains(permissions, "android.permission.RECORD_AUDIO")
                || PermissionUtils.contains(permissions, "android.permission.WRITE_EXTERNAL_STORAGE"))
                && PermissionUtils.hasPermission(getActivity(), "android.permission.RECORD_AUDIO")
                && PermissionUtils.hasPermission(getActivity(), "android.permission.WRITE_EXTERNAL_STORAGE")
                && pendingTopic != null) {
            AppUtils.openRecordingScreen(getActivity(), pendingTopic, pendingSource, "ask_normal");
            pendingTopic = null;
            pendingSource = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        Trace trace = startupTrace;
        // Stopped only once; later resumes find the field null.
        if (trace != null) {
            trace.stop();
            startupTrace = null;
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Saves the feed type under the key that onCreate reads back.
        outState.putString("BUNDLE_FEED_TYPE", feedType);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Until "ANSWER_PLAYED" is set, each start posts true on channel 1, which a "feed"
        // fragment turns into feedAnswering = true.
        if (!SharedPrefs.getBooleanParam("ANSWER_PLAYED", false)) {
            LiveDataEventBus.postToChannel(1, Boolean.valueOf(true));
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // False is posted before the players are released and again after it.
        Boolean overlayStatus = false;
        LiveDataEventBus.postToChannel(1, overlayStatus);

        EventSink tracker = analyticsTracker;
        if (tracker != null) {
            tracker.flush(getActivity());
        }
        // Releases every registered video player and marks each view with R.id.initialize; the map
        // is cleared only after the loop, so it is not changed while the key iterator is in use.
        if (VideoPlayerRegistry.players.size() > 0) {
            Iterator<ImageView> iterator = VideoPlayerRegistry.players.keySet().iterator();
            while (iterator.hasNext()) {
                ImageView viewPlayer = (ImageView) iterator.next();
                viewPlayer.setTag(com.syretro.app.R.id.initialize, Integer.valueOf(4));
                VideoPlayerRegistry.players.get(viewPlayer).release();
            }
            VideoPlayerRegistry.players.clear();
        }

        LiveDataEventBus.postToChannel(1, overlayStatus);
        releaseSession();
    }

    @Override
    public void openRecordingScreen(final Topic topic, int answerCount, final String from) {
        VokalyticsHelper.sendAnsIntentEvent(from, analyticsSource, topic.getDispatchFeedType(), topic.getTopicId(),
                topic.getTopicTitle(), topic.getTopicHashTag(), topic.getCreatorOkId());

        AppUtils.openRecordingScreen(getActivity(), topic, from, "ask_normal");
    }

    @Override
    public void openTopicDetailsScreen(Topic topic, String apiType, final int contentPosition) {
        VEvent event = new VEvent("ClickQues", apiType, analyticsSource);
        EventProperties properties = event.getProperties();
        properties.questionTitle = topic.getTopicTitle();
        properties.questionId = topic.getTopicId();
        properties.creatorUserHandle = topic.getCreatorHandle();
        properties.creatorUserId = topic.getCreatorOkId();
        properties.tagNameEn = topic.getTopicHashTag();
        properties.subType = apiType;
        Vokalytics.track(event);

        if (activityCallbackRef.get() != null) {
            activityCallbackRef.get().onTopicSelected(topic, null, "");
            ActionHelper.logQuestionConsumed(getActivity(), topic.getTopicId(), contentPosition, apiType, SyreTroApplication.appSession);
        }
    }

    @Override
    public void showMutedCoachMark(View view) {
        BubbleCoachMark.BubbleCoachMarkBuilder builder = new BubbleCoachMark.BubbleCoachMarkBuilder(getActivity(), view,
                getResources().getString(com.syretro.app.R.string.click_here_to_listen_to_the_answer));
        builder.showBelowAnchor = false;
        mutedCoachMark = new BubbleCoachMark(builder);
        mutedCoachMark.show();
    }

    @Override
    public void onCommentClick(ChannelContentData data, String source) {
        VEvent event = new VEvent("CommentIntent", source, analyticsSource);
        EventProperties properties = event.getProperties();
        properties.answerFormat = data.contentType;
        properties.answerId = data.contentId;
        properties.questionId = data.toTopic().getTopicId();
        properties.questionTitle = data.toTopic().getTopicTitle();
        properties.likeCount = String.valueOf(data.noOfLikes);
        properties.creatorUserId = data.creatorOkId;
        properties.creatorUserHandle = data.handle;
        Vokalytics.track(event);
        ActionHelper.logCommentorsScreen(getActivity(), source, data.handle);
        AppUtils.openComments(getActivity(), data);
    }

    /**
     * The click is tracked even when the host activity is gone; only the navigation depends on it.
     */
    public void openUserProfile(Channel user, boolean isTypeSquad, String source) {
        Vokalytics.track(new VEvent("ClickUser", source, analyticsSource));
        if (activityCallbackRef.get() != null) {
            activityCallbackRef.get().openChannelWithView(user, isTypeSquad, source);
        }
    }

    @Override
    public void onHideQuestion(Topic topic) {
        if (topic == null) {
            return;
        }
        Vokalytics.track(new VEvent("HideQues", "Direct", analyticsSource));
    }

    @Override
    public void onShareTopAnswer(ChannelContentData data, String source) {
        Vokalytics.track(new VEvent("ShareAns", source, analyticsSource));
        if (data != null) {
            AppUtils.shareToWhatsApp(getActivity(), data, data.shareUrl, data.handle, data.title);
            ActionHelper.logClipWhatsappShare(getActivity(), "Top_Answer_Card", data.shareUrl, feedType);
        }
    }

    @Override
    public void onShareAnswerCard(ChannelContentData data) {
        Vokalytics.track(new VEvent("ShareAns", "Q&ACard", analyticsSource));
        if (data != null) {
            FeedStorage.shareContent(getActivity(), data, AppUtils.joinWithHash(data.shareUrl, data.handle));
        }
    }

    @Override
    public void shareQuestion(Topic topic, String feedType) {
        Vokalytics.track(new VEvent("ShareQues", feedType, analyticsSource));
        if (topic == null) {
            return;
        }
        ShareQuestionDialog askListener = new ShareQuestionDialog();
        Bundle mArgs = new Bundle();
        mArgs.putParcelable("BUNDLE_TOPIC_OBJ", topic);
        askListener.setArguments(mArgs);
        askListener.show(getActivity().getSupportFragmentManager(), "");
    }

    @Override
    public void openBulkFollow(Tag tag) {
        if (tag != null) {
            VEvent event = new VEvent("ClickTag", "BulkFollow", "Feed");
            event.getProperties().tagNameEn = tag.getTag();
            Vokalytics.track(event);
        }
        Intent intent = new Intent(getActivity(), CategoryBulkFollowActivity.class);
        intent.putExtra("BUNDLE_TAG", tag);
        getActivity().startActivity(intent);
    }

    @Override
    public void handleBulkFollowClick(Tag tag) {
        AppUtils.logDebug(TAG, LogMessageBuilder.start("handleBulkFollowClick ").append(tag.getTag()).toString());
        if (!ActionGate.isAllowed("", "EDIT_PROFILE", getActivity(), true)) return;
        VEvent event = new VEvent("FollowTag", "BulkFollow", "Feed");
        event.getProperties().tagNameEn = tag.getTag();
        Vokalytics.track(event);
        viewModel.followCategoryTag(tag);
    }

    @Override
    public void cancelVideoPlay(AutoPlayableViewHolder holder) {
        AppUtils.setCancelPressed(true);
        feedAdapter.pauseViewHolder(holder);
        Vokalytics.track(new VEvent("CancelPlay", "Q&ACard", "Feed"));
    }

    @Override
    public void openAnswerDetails(ChannelContentData data) {
        if (data == null) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("BUNDLE_CONTENT_ID", data.contentId);
        bundle.putString("topic_id", data.topicId);
        AppUtils.openAnswerDetails(getActivity(), bundle);
    }

    @Override
    public Tag getSelectedTag() {
        return viewModel.getSelectedTag();
    }

    @Override
    public void removeQuestion(Topic question) {
        viewModel.removeTopic(question.getTopicId());
    }

    @Override
    public void onLikeAction(String action, ChannelContentData data, String source) {
        if (!ActionGate.isAllowed(data.creatorName, action, getActivity(), true)) return;

        switch (action) {
            case "LIKE":
                Vokalytics.track(new VEvent("LikeAns", source, analyticsSource));
                LikeManager.getInstance().updateLike(getContext(), data, "ACTION_LIKE", source);
                break;
            case "DISLIKE":
                VEvent dislikeEvent = new VEvent("DislikeAns", "Q&ACard", "Feed");
                EventProperties properties = dislikeEvent.getProperties();
                properties.answerFormat = data.contentType;
                properties.answerId = data.contentId;
                properties.questionId = data.toTopic().getTopicId();
                properties.questionTitle = data.toTopic().getTopicTitle();
                properties.likeCount = String.valueOf(data.noOfLikes);
                properties.creatorUserId = data.creatorOkId;
                properties.creatorUserHandle = data.handle;
                Vokalytics.track(dislikeEvent);
                AppUtils.showDownvoteSnackbar(getContext(), rootView);
                LikeManager.getInstance().updateLike(getContext(), data, "ACTION_DISLIKE", source);
                break;
        }
        // Queued for any action that passes the gate, including ones outside the switch.
        ContentLikeEventWork.enqueueLikeEvent(data, source, feedType, AppUtils.isNetworkAvailable(getContext()));
        CoachMark mark = answerCoachMark;
        if (mark != null && mark.isShowing()) {
            answerCoachMark.dismiss();
        }
    }

    /**
     * With resetTimeStamp true both feed types refresh from the first page; with false, "people"
     * loads its next people page and any other type loads the next for-you page.
     */
    public final void loadFeed(final boolean resetTimeStamp) {
        // Set before the network check so the scroll listener cannot request a second page
        // meanwhile.
        viewModel.setPagingLoading(true);
        if (AppUtils.isNetworkAvailable((Context) getActivity())) {
            if (TextUtils.equals(feedType, "people")) {
                if (resetTimeStamp) {
                    viewModel.refreshFeed();
                } else {
                    viewModel.loadPeopleFeed();
                }
            } else {
                if (resetTimeStamp) {
                    viewModel.refreshFeed();
                } else {
                    viewModel.loadForYouFeed();
                }
            }
        } else {
            // Offline, both loading flags are cleared so the shimmer, spinner and bottom loader
            // stop.
            viewModel.setFirstPageLoading(false);
            viewModel.setPagingLoading(false);
        }
    }

    @Override
    public void handleVideoClick(ChannelContentData data, int position, ViewGroup view, String event, String feedType, String observer) {
        if (!AppUtils.isActivityValid(getActivity()) || data == null) {
            return;
        }

        if (!AppUtils.isNetworkAvailable((Context) getActivity())) {
            AppUtils.showToast(getActivity(), getString(com.syretro.app.R.string.otp_screen_no_internet));
            return;
        }

        // A tap on the content already loaded toggles pause and start; when pauseOrStart returns
        // false the player is rebuilt for it.
        if (FeedAudioPlayerManager.isSameContent(data)) {
            FeedAudioPlayerManager manager = FeedAudioPlayerManager.instance;
            if (!manager.pauseOrStart(TAG + "HandleVideoClick")) {
                playVideo(data, feedType, position, view);
            }
            return;
        }

        // New content records a play job with its list position, stops whatever was playing, then
        // starts the video.
        ContentPlayEventWork.enqueueWithMode(data, event, "Video", position, this.feedType, observer);
        FeedAudioPlayerManager.cancelPlaying("", true);
        Vokalytics.track(new VEvent("PlayAns", event, analyticsSource));
        playVideo(data, feedType, position, view);
    }

    @Override
    public void handleAudioPlay(ChannelContentData data, int position, String from, String event, String observer) {
        if (!AppUtils.isActivityValid(getActivity()) || data == null) {
            return;
        }

        if (!AppUtils.isNetworkAvailable((Context) getActivity())) {
            AppUtils.showToast(getActivity(), getString(com.syretro.app.R.string.otp_screen_no_internet));
            return;
        }
        if (FeedAudioPlayerManager.isSameContent(data)) {
            FeedAudioPlayerManager manager = FeedAudioPlayerManager.instance;
            if (!manager.pauseOrStart(TAG + "HandleAudioPlayOnFeed")) {
                playAudio(data, from, position);
            }
            return;
        }

        ContentPlayEventWork.enqueueWithMode(data, event, "Audio", -1, feedType, observer);
        VEvent playEvent = new VEvent("PlayAns", event, analyticsSource);
        EventProperties properties = playEvent.getProperties();
        properties.answerFormat = data.contentType;
        properties.answerId = data.contentId;
        properties.questionId = data.toTopic().getTopicId();
        properties.questionTitle = data.toTopic().getTopicTitle();
        properties.likeCount = String.valueOf(data.noOfLikes);
        properties.creatorUserId = data.creatorOkId;
        properties.creatorUserHandle = data.handle;
        Vokalytics.track(playEvent);

        FeedAudioPlayerManager.cancelPlaying("", true);
        playAudio(data, from, position);
    }

    @Override
    public void openContent(ChannelContentData data) {
        AppUtils.openContent(getActivity(), data);
    }

    @Override
    public void reportQuestion(Topic topic, String screen) {
        VEvent event = new VEvent("ReportQues", screen, analyticsSource);
        EventProperties properties = event.getProperties();
        properties.questionTitle = topic.getTopicTitle();
        properties.questionId = topic.getTopicId();
        properties.creatorUserHandle = topic.getCreatorHandle();
        properties.creatorUserId = topic.getCreatorOkId();
        properties.tagNameEn = topic.getTopicHashTag();
        properties.subType = topic.getDispatchFeedType();
        Vokalytics.track(event);
        AppUtils.openReport(getActivity(), topic);
    }

    @Override
    public void onShareAnswer(ChannelContentData data, String source) {
        Vokalytics.track(new VEvent("ShareAns", source, analyticsSource));
        if (data != null) {
            FeedStorage.shareContent(getActivity(), data, AppUtils.joinWithHash(data.shareUrl, data.handle));
        }
    }

    @Override
    public void onUserClick(Channel user, boolean isTypeSquad, String source) {
        if (user == null) {
            return;
        }
        openUserProfile(user, isTypeSquad, source);
    }

    @Override
    public void followUser(Channel user, String source) {
        if (user != null && !user.isFollowing() && ActionGate.isAllowed(user.getName(), "FOLLOW", getActivity(), true)) {
            VEvent followEvent = new VEvent("FollowUser", source, analyticsSource);
            EventProperties properties = followEvent.getProperties();
            properties.value = String.valueOf(user.getFollowersCount());
            properties.creatorUserHandle = user.getHandle();
            properties.creatorUserId = user.getOkId();
            Vokalytics.track(followEvent);
            FragmentActivity activity = getActivity();
            String handle = user.getHandle();
            boolean following = user.isFollowing();
            FollowStatusWork.scheduleFollowStatus(activity, handle, user.getOkId(), following, source);
        }
    }

    @Override
    public void onContentProgress(PlaybackPosition playbackPosition) {
        // Remaining time is duration minus current time, clamped at 0. Example: duration 30000 and
        // current 12000 give 18000, so the bar is set to 30000 - 18000 = 12000 and the label shows
        // the formatted 18000; a current of 31000 clamps to 0.
        double currentPositionRate = playbackPosition.getDuration() - playbackPosition.currentMediaTime;
        if (currentPositionRate < 0.0) {
            currentPositionRate = 0.0;
        }

        // Keeps the latest position for later use.
        currentProgress = playbackPosition;

        // New-voker progress goes to the row at the playback index inside the nested list, and
        // only while that section's holder is laid out.
        if (playbackPosition.getFeedType().startsWith("FEED_NEW_VOKERS")
                && recyclerView.findViewHolderForAdapterPosition(feedAdapter.lastNewVokerPosition) instanceof NewVokersViewHolder) {
            NewVokersViewHolder newVokersSectionViewHolder =
                    (NewVokersViewHolder) recyclerView.findViewHolderForAdapterPosition(feedAdapter.lastNewVokerPosition);
            if (newVokersSectionViewHolder != null) {
                NewVokersAdapter.ItemHolder itemHolder = (NewVokersAdapter.ItemHolder) newVokersSectionViewHolder.recyclerView.findViewHolderForAdapterPosition(playbackPosition.getIndex());
                if (itemHolder != null) {
                    long position = playbackPosition.getDuration();
                    itemHolder.progressBar.setProgress((int) (position - currentPositionRate));
                    itemHolder.durationText.setText(TimeFormatter.formatDuration((int) currentPositionRate));
                }
            }
        } else if (playbackPosition.getFeedType().startsWith("FEED_QNA")) {
            // QnA cards are located by topic id and podcast cards by content id; rows that are off
            // screen get no update.
            RecyclerView.ViewHolder holder2 = recyclerView.findViewHolderForAdapterPosition(
                    feedAdapter.findPositionByContent(playbackPosition.getMediaItem().topicId, "QnA"));
            if (holder2 instanceof SingleAnswerFeedViewHolder || holder2 instanceof MultiAnswerFeedViewHolder) {
                AppUtils.logDebug(TAG, "Update Progress for QNA....");
                feedAdapter.onPlayProgress(holder2, playbackPosition.getMediaItem().contentType, currentPositionRate, playbackPosition.getDuration());
            }
        } else if (playbackPosition.getFeedType().startsWith("FEED_PODCAST")) {
            String contentId = playbackPosition.getMediaItem().contentId;
            RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(feedAdapter.findPositionByContent(contentId, "podcast"));
            if (holder instanceof PodcastViewHolder) {
                ((PodcastViewHolder) holder).updateProgress(currentPositionRate, playbackPosition.getDuration());
            }
        }
    }

    @Override
    public void onContentPlayerState(AnswerRepository playerData) {
        AppUtils.logDebug(TAG, "NEW PLAYER STATE: " + playerData);
        ContentInfo session = playerData.owner.feedInfo;
        if (session == null) return;

        String sessionId = session.feedType;

        if (sessionId.startsWith("FEED_NEW_VOKERS")
                && recyclerView.findViewHolderForAdapterPosition(feedAdapter.lastNewVokerPosition) instanceof NewVokersViewHolder) {
            NewVokersViewHolder newVokersSectionViewHolder =
                    (NewVokersViewHolder) recyclerView.findViewHolderForAdapterPosition(feedAdapter.lastNewVokerPosition);
            if (newVokersSectionViewHolder != null) {

                NewVokersAdapter adapter = newVokersSectionViewHolder.newVokersAdapter;
                adapter.playerState = playerData;
                // find item position
                int position = -1;
                ChannelContentData listItem = playerData.owner.feedInfo.contentData;
                if (listItem != null && adapter.mDataList != null) {
                    for (int i = 0; i < adapter.mDataList.size(); i++) {
                        if (adapter.mDataList.get(i).contentId.equals(listItem.contentId)) {
                            position = i;
                            break;
                        }
                    }
                }
                // notify change
                int lastIndex = adapter.currentIndex;
                // When the playing row moves, the old row is redrawn; currentIndex is updated only
                // when the item was found.
                if (lastIndex != position) {
                    if (lastIndex > -1) {
                        adapter.notifyItemChanged(lastIndex);
                    }
                    if (position > -1) {
                        adapter.currentIndex = position;
                    }
                }

                adapter.notifyItemChanged(position);
            }
            // Only STOPPED and PAUSED are acted on here; every other state leaves
            // consumption tracking untouched. STOPPED reports a percentage with the "Auto"
            // source, and PAUSED records consumption under "New_Vokers". equals rather than !=
            // keeps the NullPointerException that a null state has always thrown here.
            PlayerStateData.PLAY_STATE state = playerData.playState;
            if (!state.equals(PlayerStateData.PLAY_STATE.STOPPED)) {
                if (state == PlayerStateData.PLAY_STATE.PAUSED) {
                    AppUtils.trackPlayback(getActivity(), playerData.owner.feedInfo.contentData, "New_Vokers");
                }
            } else {
                // Both times are cut to whole seconds before scaling. Example: 45999 current and
                // 60000 duration give 45 * 100.0 / 60 = 75.
                int value = (int) (playerData.owner.playbackPosition.currentMediaTime / 1000L * 100.0F / (playerData.duration / 1000L));

                AppUtils.logDebug(getCustomTag(), "ConsumptionUtils PUBLIC PERCENTAGE " + value);

                // Consumption is recorded only while the activity is valid and the fragment
                // attached.
                if (AppUtils.isActivityValid(getActivity()) && isAdded()) {
                    ActionHelper.trackConsumption(getActivity(), "", value, "New_Vokers");
                    AppUtils.trackPlayback(getActivity(), playerData.owner.feedInfo.contentData, "Auto");
                }
            }
        } else if (playerData.owner.feedInfo.feedType.startsWith("FEED_QNA")) {
            RecyclerView.ViewHolder holder2 = recyclerView.findViewHolderForAdapterPosition(
                    feedAdapter.findPositionByContent(playerData.owner.feedInfo.contentData.topicId, "QnA"));

            if (holder2 instanceof SingleAnswerFeedViewHolder || holder2 instanceof MultiAnswerFeedViewHolder) {
                AppUtils.logDebug(TAG, "Update Current Play State for QNA...");
                // Holds the topic id, which both the event and the row lookup use.
                final String contentId = playerData.owner.feedInfo.contentData.topicId;

                // On STOPPED a multi-answer card moves to its next answer, but only for the
                // "VOICE", "VOICE_PIC" and "VIDEO_ANSWER" types; any other state updates the
                // adapter's play state at the card's row.
                if (playerData.playState == PlayerStateData.PLAY_STATE.STOPPED) {
                    VEvent event = new VEvent("AutoPlayNextAns", "Q&ACard", analyticsSource);
                    event.getProperties().contentId = contentId;
                    Vokalytics.track(event);
                    AppUtils.logDebug(feedAdapter.logTag, "######### Play Next Item...");
                    if (holder2 instanceof MultiAnswerFeedViewHolder) {
                        MultiAnswerFeedViewHolder qnaAnswerHolder = (MultiAnswerFeedViewHolder) holder2;
                        ChannelContentData data = qnaAnswerHolder.getNextAnswer();
                        if (data != null) {
                            switch (data.contentType) {
                                case "VOICE":
                                case "VOICE_PIC":
                                    qnaAnswerHolder.updateCurrentAnswerUI(data);
                                    break;
                                case "VIDEO_ANSWER":
                                    qnaAnswerHolder.updateCurrentAnswerUI(data);
                                    break;
                            }
                        }
                    }
                } else {
                    FeedAdapter adapter = feedAdapter;
                    adapter.updateCurrentPlayState(playerData, "QnA", adapter.findPositionByContent(contentId, "QnA"));
                }
            }
        } else if (playerData.owner.feedInfo.feedType.startsWith("FEED_PODCAST")) {
            // Podcast states update the adapter only while that podcast row is laid out.
            String contentId = playerData.owner.feedInfo.contentData.contentId;
            if (recyclerView.findViewHolderForAdapterPosition(feedAdapter.findPositionByContent(contentId, "podcast")) instanceof PodcastViewHolder) {
                FeedAdapter adapter = feedAdapter;
                adapter.updateCurrentPlayState(playerData, "podcast", adapter.findPositionByContent(contentId, "podcast"));
            }
        }
    }

    @Override
    public void deleteQuestion(Topic topic) {
        AppUtils.showDeleteQuestionDialog(getActivity(), topic, new DeleteQuestionListener() {
            @Override
            public void onDelete(String topicId) {
                FeedFragment.this.viewModel.deleteQuestion(topicId);
            }

            @Override
            public void onCancel() {
            }
        });
    }

    /**
     * create must run first because the settings below are applied to the instance it makes. Audio
     * disables auto-advance, enables the player service and starts paused when the mute preference
     * is set.
     */
    public final void playAudio(ChannelContentData data, String from, int position) {
        FeedAudioPlayerManager.create(getActivity(), data, from, position);
        AppUtils.logDebug(getCustomTag(),
                LogMessageBuilder.start(" Feed Type: ", from, " Content Id: ").append(data.contentId).append(" Position: ").append(position).toString());
        FeedAudioPlayerManager.instance.autoAdvance = false;
        FeedAudioPlayerManager.instance.setServiceEnabled(true);
        FeedAudioPlayerManager.instance.paused = SharedPrefs.getBooleanParam("PLAY_CLIP_ON_MUTE", false);
        FeedAudioPlayerManager.instance.playCurrent();
    }

    /**
     * Same as playAudio, but the player is bound to the card's view and the service is turned off.
     */
    public final void playVideo(ChannelContentData data, String from, int pos, ViewGroup view) {
        FeedAudioPlayerManager.create(getActivity(), data, from, pos, view);
        FeedAudioPlayerManager.instance.autoAdvance = false;
        FeedAudioPlayerManager.instance.setServiceEnabled(false);
        FeedAudioPlayerManager.instance.paused = SharedPrefs.getBooleanParam("PLAY_CLIP_ON_MUTE", false);
        FeedAudioPlayerManager.instance.playCurrent();
    }

    @Override
    public void showCoachMark(View view, String text) {
        BubbleCoachMark.BubbleCoachMarkBuilder builder = new BubbleCoachMark.BubbleCoachMarkBuilder(getActivity(), view,
                text);
        builder.showBelowAnchor = false;
        answerCoachMark = new BubbleCoachMark(builder);
        answerCoachMark.show();
    }

    /**
     * Set Tag on feed click and fetch the feed ...
     *
     * @param tag
     * @param position
     */
    @Override
    public void onFilterTagSelected(Tag tag, int position) {
        // A null tag is ignored; a new filter reloads from the first page so results for the old
        // filter are not mixed in.
        if (tag != null) {
            VEvent event = new VEvent("SelectTag", "FilterTags", analyticsSource);
            event.getProperties().value = tag.getTag();
            Vokalytics.track(event);
            viewModel.onTagSelected(tag);
            loadFeed(true);
        }
    }

    public void onBannerClick(FeedBannerData data) {
        // Link type 1 opens a deep link and logs a click event, type 2 opens a URL, and any other
        // type opens nothing; the click log with value 2 runs in every case.
        switch (data.getLinkType()) {
            case 1:
                VEvent event = new VEvent("onBannerClicked", "Banner", analyticsSource);
                event.getProperties().value = data.getActionLink();
                Vokalytics.track(event);
                AppUtils.openDeepLink(getActivity(), data.getActionLink());
                break;

            case 2:
                AppUtils.openUrl(getActivity(), data.getActionLink());
                break;
            default:
                break;
        }

        ActionHelper.logPromoBanner(getContext(), 2, data, feedType);
    }

    @Override
    public void onMuteToggled(boolean status, final int btnPosition) {
        VEvent event = new VEvent("AnswerPlayMode", "Q&ACard", analyticsSource);
        event.getProperties().value = AppUtils.getAudioOutputName(status);
        Vokalytics.track(event);
        // The player mode is changed only when a player exists, while the adapter's mute flag is
        // always updated.
        if (FeedAudioPlayerManager.instance != null)
            FeedAudioPlayerManager.instance.setPlayerMode(status);

        feedAdapter.setMuted(status);
        FeedAdapter adapter = feedAdapter;
        // The playing card is redrawn only when the adapter has a current play position, posted to
        // the list's queue.
        if (adapter.currentPlayPosition != -1) {
            adapter.recyclerView.post(() -> adapter.notifyCurrentPlayingItem());
        }

        SharedPrefs.setBooleanParam("PLAY_CLIP_ON_MUTE", status);
        // The button position is stored only when muting with a position above 0; otherwise -1 is
        // stored, e.g. muting from position 0 stores -1.
        if (status && btnPosition > 0)
            SharedPrefs.setIntParam("muted_button_position", btnPosition);
        else
            SharedPrefs.setIntParam("muted_button_position", -1);

        CoachMark mark = mutedCoachMark;
        if (mark != null && mark.isShowing()) mutedCoachMark.dismiss();
    }

    @Override
    public void onTagClick(Tag tag) {
        if (tag != null) {
            VEvent event = new VEvent("ClickTag", "Q&ACard", "Feed");
            event.getProperties().tagNameEn = tag.getTag();
            Vokalytics.track(event);
            AppUtils.openTag(getContext(), tag);
        }
    }

    @Override
    public void cancelAudioPlay(AutoPlayableViewHolder holder) {
        AppUtils.setCancelPressed(true);
        feedAdapter.releaseViewHolder(holder);
        Vokalytics.track(new VEvent("CancelPlay", "Q&ACard", "Feed"));
    }

    @Override
    public void onAskQuestion() {
        if (!AppUtils.isNetworkAvailable(getContext())) {
            AppUtils.showToast(getContext(), getResources().getString(com.syretro.app.R.string.otp_screen_no_internet), 0, 0);
            return;
        }
        AppUtils.openAskQuestion(getActivity());
    }

    @Override
    public void onViewMore(String percentage, int type, String source) {
        viewModel.loadMoreSection(percentage, type, source);
        VEvent event = new VEvent("ViewMore", "People", analyticsSource);
        event.getProperties().source = source;
        Vokalytics.track(event);
    }

    @Override
    public void onWidgetAction(String widget, int position) {}

    /**
     * An instance is set as feedAdapter.newVokersListener in onCreateView; the class adds no
     * members of its own.
     */
    public class NewVokersInteractionInterfaceImpl implements NewVokersAdapter.Listener {}
}
