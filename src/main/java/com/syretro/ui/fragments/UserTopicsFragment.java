/*
 * Shows a profile's question topics or bookmarks as a paged list and autoplays the answer card
 * that scrolls into view. onCreate reads the channel, feed type and own-questions flag from the
 * arguments or saved state. onCreateView builds the list and adapter. onActivityCreated configures
 * the view model from the channel, observes channel, feed and load state, then asks for the first
 * page. Visibility callbacks start or stop a VisibleViewTracker whose listener starts the first
 * visible card and records it in lastPlayedPosition. Player callbacks update that card's progress
 * views and the adapter's selected item.
 */
package com.syretro.ui.fragments;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.firebase.perf.metrics.Trace;
import com.syretro.EventBus.LiveDataEventBus;
import com.syretro.app.R;
import com.syretro.beans.ChannelContentData;
import com.syretro.data.db.SharedPrefs;
import com.syretro.data.entities.Channel;
import com.syretro.data.entities.Tag;
import com.syretro.data.entities.Topic;
import com.syretro.data.entities.TopicFeedJoinEntity;
import com.syretro.jobs.FollowStatusWork;
import com.syretro.media.FeedAudioPlayerManager;
import com.syretro.ui.custom.CustomLinearLayoutmanager;
import com.syretro.viewmodels.TopicsViewModel;
import com.qualafen.AnswerRecording.AnswerRecordingActivity;
import com.qualafen.core.coachmark.BubbleCoachMark;
import com.qualafen.vokalytics.EventProperties;
import com.qualafen.vokalytics.VEvent;
import com.qualafen.vokalytics.Vokalytics;

import unnamed.ActionGate;
import unnamed.AnswerRepository;
import unnamed.ActionHelper;
import unnamed.AnswerFeedViewHolder;
import unnamed.AppUtils;
import unnamed.CardSpacingDecoration;
import unnamed.ContentInfo;
import unnamed.FeedStorage;
import unnamed.LikeManager;
import unnamed.LogMessageBuilder;
import com.google.firebase.perf.FirebasePerformance;
import unnamed.PermissionUtils;
import unnamed.PlaybackPosition;
import unnamed.ProfileTopicsAdapter;
import unnamed.TimeFormatter;
import unnamed.VisibleViewTracker;

@SuppressWarnings("unchecked")
public class UserTopicsFragment extends PlayerReactiveFragment implements ProfileTopicsAdapter.Listener {

    /**
     * Used as the log tag, returned by getCustomTag, and passed to
     * FeedAudioPlayerManager.cancelPlaying so the player knows which screen stopped playback.
     */
    public static String TAG = UserTopicsFragment.class.getSimpleName();
    public View noInternetView;
    public RecyclerView recyclerView;
    public SwipeRefreshLayout swipeRefreshLayout;
    public CustomLinearLayoutmanager layoutManager;
    public ProfileTopicsAdapter adapter;
    public View rootView;
    /**
     * Read from the "mChannelObj" argument in onCreate and replaced by each non-null channel the
     * view model's loadChannel stream delivers; onCreate and onActivityCreated dereference it
     * without a null check.
     */
    public Channel channel;
    /**
     * isOwnQuestions picks the screen type string handed to the adapter; isMyProfile picks the
     * analytics screen name, "MyProfile" or "UserProfile".
     */
    public boolean isOwnQuestions, isMyProfile;
    /**
     * Kept so onSaveInstanceState can copy every argument into the saved state, where onCreate
     * finds the same keys again after recreation.
     */
    public Bundle args;
    /**
     * From the "FRAGMENT_TYPE" argument. "bookmarks" becomes the view model's feed key unchanged,
     * and "questions" selects the empty-list text; it is also sent with analytics events.
     */
    public String feedType;
    public VisibleViewTracker visibleViewTracker;
    public BubbleCoachMark coachMark;
    public BubbleCoachMark tooltipCoachMark;
    public View noItemView;
    public AppCompatTextView emptyTitleText;
    public TopicsViewModel viewModel;
    /**
     * Started in onCreate and stopped in the first onResume, which then nulls it so later resumes
     * skip it; it measures creation to first resume.
     */
    public Trace fragmentTrace;

    /**
     * onActivityCreated sets its fields and calls create, so it must be assigned before that
     * callback runs.
     */
    public TopicsViewModel.Factory viewModelFactory;

    @Override
    public String getCustomTag() {
        return TAG;
    }

    /**
     * The hosting context, cast in onAttach; openTopicDetailsScreen hands selected topics to it.
     */
    public UserVokesFragment.UserVokesFragmentInteractionInterface interactionListener;

    //to prevent multiple auto play
    public int lastPlayedPosition = -1;
    /**
     * Topic held until the recording permissions come back; onRequestPermissionsResult opens
     * recording for it and clears it only when both permissions are granted.
     */
    public Topic pendingTopic = null;

    public UserTopicsFragment() {
    }

    /**
     * Stops the card at lastPlayedPosition, releasing a video holder or pausing an audio holder,
     * then resets the position to -1 so the next visible-view callback may start that card again.
     * When the position has no item or no content data it returns early and the position is left
     * as it was.
     */
    public void cancelAutoPlay() {
        if (lastPlayedPosition <= -1) {
            return;
        }

        // The holder is null when that row has no laid-out view; it is passed on to the adapter
        // unchanged.
        RecyclerView.ViewHolder vh = recyclerView.findViewHolderForAdapterPosition(lastPlayedPosition);
        TopicFeedJoinEntity model = adapter.getItemOrNull(lastPlayedPosition);
        ChannelContentData data = new ChannelContentData();
        if(model != null) {
            data = model != null ? model.mContentData : null;
        } else {
            return;
        }

        if (data == null) {
            return;
        }

        // Video is tested first, so content with both video and audio is released rather than
        // paused.
        if (data.hasVideo()) {
            adapter.releaseHolder(vh);
        } else if (data.hasAudio()) {
            adapter.pauseHolder(vh);
        }

        AppUtils.logInfo(TAG, "CANCEL AUTO PLAY: " + lastPlayedPosition + " " + vh);
        lastPlayedPosition = -1;
    }

    public String getScreenName() {
        return isMyProfile ? "MyProfile" : "UserProfile";
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Activity activity = getActivity();
        if (activity != null) {
            DisplayMetrics metrics = new DisplayMetrics();
            activity.getWindowManager()
                    .getDefaultDisplay()
                    .getMetrics(metrics);
            // Width of the screen in pixels
            int screenWidth = metrics.widthPixels;
        }
        // Picks the feed key. A feedType of "bookmarks" gives "bookmarks", while "questions" or
        // any other value gives the channel's OkId, so a question feed is keyed by the profile id.
        viewModelFactory.feedType = TextUtils.equals(feedType, "bookmarks") ? feedType : channel.getOkId();
        viewModelFactory.profileId = channel.getOkId();
        viewModelFactory.channelHandle = channel.getHandle();
        viewModel = viewModelFactory.create(TopicsViewModel.class);
        AppUtils.logInfo(TAG, "Id: " + channel.getOkId());
        // Keeps the channel current. The feed is refreshed only when the handle changes, for
        // example from an empty handle to a real one, so repeats of the same channel don't reload
        // the list.
        viewModel.loadChannel(channel.getOkId()).observe(this, newChannel -> {
            if (newChannel != null) {
                String oldHandle = channel != null ? channel.getHandle() : "";
                channel = newChannel;
                if(TextUtils.equals(oldHandle, newChannel.getHandle()) == false) {
                    viewModel.refreshFeed();
                }
                AppUtils.logInfo(TAG, String.format("Channel Updated: %s", channel.toString()));
            }
        });
        // Receives the whole loaded list each time and replaces the adapter data. An empty list
        // hides the list and shows the no-item view with "no topics" text when feedType is
        // "questions"; any other feedType, null included, gets the bookmark text.
        viewModel.retryLoad().observe(this, topicFeeds -> {
            AppUtils.logInfo(TAG, "Topic List Size: " + topicFeeds.size());
            adapter.updateData(topicFeeds);
            if (topicFeeds.size() <= 0) {
                recyclerView.setVisibility(View.GONE);
                noItemView.setVisibility(View.VISIBLE);
                if(TextUtils.equals(feedType,"questions")) {
                    emptyTitleText.setText(R.string.noTopics);
                } else {
                    emptyTitleText.setText(R.string.no_bookmarks);
                }

            } else {
                noItemView.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
            }
        });
        // REFRESH shows the pull spinner and LOADING shows the adapter's footer loader.
        viewModel.getLoadState().observe(this, state -> {
            if (state == null) {
                return;
            }
            // cases are LoadState constants
            switch (state) {
                case REFRESH: {
                    swipeRefreshLayout.setRefreshing(true);
                    break;
                }
                case LOADING: {
                    adapter.setLoaderVisible(true);
                    break;
                }
                // SUCCESS and FAILURE share one branch, so a failed load clears both indicators
                // the same way a successful one does.
                case SUCCESS:
                case FAILURE: {
                    adapter.setLoaderVisible(false);
                    swipeRefreshLayout.setRefreshing(false);
                    break;
                }
            }
        });
        // The first page is asked for once the observers are attached, as the answers tab does;
        // the channel observer above asks again only when the handle changes.
        viewModel.refreshFeed();
    }

    /**
     * The host must implement the interaction interface; otherwise the cast's ClassCastException
     * is rethrown with a message naming the context, failing attachment at once.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            interactionListener = (UserVokesFragment.UserVokesFragmentInteractionInterface) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString() + " must implement activityInterface");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        AppUtils.logInfo(TAG, "UserTopicFragment init");
        super.onCreate(savedInstanceState);
        fragmentTrace = FirebasePerformance.getInstance().newTrace("PROFILE_TOPICS_FRAGMENT_START");
        fragmentTrace.start();
        // A first creation reads the arguments, while a recreation reads the saved state, which
        // holds the same keys because onSaveInstanceState copies args into it.
        if (savedInstanceState == null) {
            this.args = getArguments();
        } else {
            this.args = savedInstanceState;
        }
        // The channel is only assigned when the key is present, yet the next statement
        // dereferences it, so the arguments must carry "mChannelObj".
        if (args.containsKey("mChannelObj")) {
            channel = args.getParcelable("mChannelObj");
        }
        // Ownership is decided by OkId against the stored "MY_UID" when the id is a valid string,
        // otherwise by handle against the stored "CHANNEL_HANDLE".
        if (AppUtils.isValidString(channel.getOkId())) {
            isMyProfile = TextUtils.equals(channel.getOkId(), SharedPrefs.getParam("MY_UID"));
        } else {
            isMyProfile = TextUtils.equals(channel.getHandle(), SharedPrefs.getParam("CHANNEL_HANDLE"));
        }
        if (args.containsKey("FRAGMENT_TYPE")) {
            feedType = args.getString("FRAGMENT_TYPE");
        }

        // Without the key isOwnQuestions keeps its default of false, giving the others-question
        // screen type.
        if (args.containsKey("BUNDLE_IS_OWN_QUESTIONS"))
            isOwnQuestions = args.getBoolean("BUNDLE_IS_OWN_QUESTIONS");
        fragmentTrace.putAttribute("feed_type",feedType);
        fragmentTrace.putAttribute("user_id",channel.getOkId());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated without a parent; the fragment machinery attaches the returned
        // root.
        rootView = LayoutInflater.from(getContext())
                .inflate(R.layout.user_tab_fragment, null);
        recyclerView = rootView.findViewById(R.id.commonRecyclerView);
        swipeRefreshLayout = rootView.findViewById(R.id.swipeContainer);
        layoutManager = new CustomLinearLayoutmanager(getContext());
        String typeQuestion = isOwnQuestions ? "SCREEN_TYPE_OWN_QUESTION" : "SCREEN_TYPE_OTHERS_QUESTION";
        adapter = new ProfileTopicsAdapter(getActivity(), typeQuestion,this);
        recyclerView.setLayoutManager(layoutManager);
        // With no item animator, the notifyItemChanged calls made by onContentPlayerState rebind
        // cards without a change animation.
        recyclerView.setItemAnimator(null);
        // With prefetch off, the layout manager binds rows only as they are laid out, not ahead of
        // scrolling.
        layoutManager.setItemPrefetchEnabled(false);
        recyclerView.addOnScrollListener(scrollListener);
        // Adds the configured item spacing between cards; 6 is passed through to the decoration as
        // given.
        recyclerView.addItemDecoration(new CardSpacingDecoration(getResources().getDimensionPixelSize(R.dimen.voke_cards_item_spacing), 6));
        recyclerView.setAdapter(adapter);
        emptyTitleText = rootView.findViewById(R.id.tvEmptyResponseTitle);
        noItemView = rootView.findViewById(R.id.viewNoItem);
        rootView.findViewById(R.id.imgNoBookmark);

        noInternetView = rootView.findViewById(R.id.noInternetView);
        // A pull-to-refresh reloads from the first page; the spinner turns off when the load-state
        // observer sees SUCCESS or FAILURE.
        swipeRefreshLayout.setOnRefreshListener(() -> {
            viewModel.refreshFeed();
        });
        swipeRefreshLayout.setColorSchemeResources(android.R.color.holo_blue_bright,
                android.R.color.holo_green_light,
                android.R.color.holo_orange_light,
                android.R.color.holo_red_light);
        // Bus channel 0 carries a Boolean connectivity flag. Null is ignored, true shows the list,
        // and false logs an internet error and shows the no-internet view instead.
        LiveDataEventBus.observeChannel(0, this, data -> {
            if (data == null){
                return;
            }
            boolean internetConnected = (boolean) data;
            if (internetConnected) {
                swipeRefreshLayout.setVisibility(View.VISIBLE);
                noInternetView.setVisibility(View.GONE);
            } else {
                ActionHelper.logInternetError(getContext(),"HomeScreen");
                swipeRefreshLayout.setVisibility(View.GONE);
                noInternetView.setVisibility(View.VISIBLE);
            }
        });
        return rootView;
    }

    /**
     * Stops tracking first so no visibility callback can restart a card right after cancelAutoPlay
     * stops the current one.
     */
    @Override
    public void onFragmentNotVisible() {
        if (visibleViewTracker != null) {
            visibleViewTracker.stop();
        }


        cancelAutoPlay();
    }

    @Override
    public void onFragmentVisible() {
        // Created on first visibility because it needs the RecyclerView built in onCreateView;
        // later visibility changes reuse it.
        if (visibleViewTracker == null) {
            visibleViewTracker = new VisibleViewTracker(recyclerView);
        }
        visibleViewTracker.start(visibleViewsListener);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (!AppUtils.isActivityValid(getActivity())) {
            return;
        }

        // Continues only when the result concerns either recording permission and both
        // RECORD_AUDIO and WRITE_EXTERNAL_STORAGE are now held; on a denial pendingTopic stays
        // set.
        if ((PermissionUtils.contains(permissions, Manifest.permission.RECORD_AUDIO) ||
                PermissionUtils.contains(permissions, Manifest.permission.WRITE_EXTERNAL_STORAGE))
                && PermissionUtils.hasPermission(getActivity(), Manifest.permission.RECORD_AUDIO)
                && PermissionUtils.hasPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            Topic topic = pendingTopic;
            if (topic != null) {
                if (topic != null) {
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("BUNDLE_TOPIC_OBJ", topic);
                    bundle.putParcelable("mChannelObj", topic.getChannelObj());
                    Intent intent = new Intent(getActivity(), AnswerRecordingActivity.class);
                    intent.putExtras(bundle);
                    // Started through the activity, so result code 3233 is delivered to the
                    // activity's onActivityResult rather than this fragment's.
                    getActivity().startActivityForResult(intent, 3233);
                    ActionHelper.logCreationVokeIntent(getActivity(), "", "Explore");
                    VEvent event = new VEvent("AnswerIntent","Profile_Qna", feedType);
                    Vokalytics.track(event);
                }
                pendingTopic = null;
            }
        }
    }

    /**
     * Only the first resume stops the trace; fragmentTrace is null afterwards.
     */
    @Override
    public void onResume() {
        super.onResume();
        if(fragmentTrace != null) {
            fragmentTrace.stop();
            fragmentTrace = null;
        }
    }

    /**
     * The arguments are copied before super so that a restored onCreate sees "mChannelObj",
     * "FRAGMENT_TYPE" and "BUNDLE_IS_OWN_QUESTIONS" again.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        if (args != null) {
            outState.putAll(args);
        }
        super.onSaveInstanceState(outState);
    }

    /**
     * Logs a question-click event with the topic's title, id, creator and hashtag, postFix
     * becoming the subtype, then hands the topic to the host.
     */
    public void openTopicDetailsScreen(Topic topic, String postFix, int imageResId) {

        VEvent event = new VEvent("ClickQues","Questions",getScreenName());
        EventProperties properties = event.getProperties();
        properties.questionTitle = topic.getTopicTitle();
        properties.questionId = topic.getTopicId();
        properties.creatorUserHandle = topic.getCreatorHandle();
        properties.creatorUserId = topic.getCreatorOkId();
        properties.tagNameEn = topic.getTopicHashTag();
        properties.subType = postFix;
        Vokalytics.track(event);
        interactionListener.onTopicSelected(topic, null, "");
    }

    /**
     * Null content is ignored; otherwise the answer screen is opened with the content id and its
     * topic id.
     */
    public void openContentDetails(ChannelContentData data) {
        if (data == null) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("BUNDLE_CONTENT_ID", data.contentId);

        bundle.putString("topic_id", data.topicId);
        AppUtils.openAnswerDetails(getActivity(), bundle);
    }

    /**
     * Nothing happens unless ActionGate allows the action for this content. LIKE logs a plain
     * event, DISLIKE logs a detailed one and shows a downvote snackbar, and both update through
     * LikeManager with the ACTION_ form of the type. Any other action type updates nothing.
     */
    public void handleReaction(String actionType, ChannelContentData content, String tag) {
        if (!ActionGate.isAllowed(content.name, actionType, getActivity(), true)) {
            return;
        }
        switch (actionType) {
            case "LIKE":
                Vokalytics.track(new VEvent("LikeAns","Questions",getScreenName()));
                LikeManager.getInstance().updateLike(getContext(), content, "ACTION_LIKE", tag);
                break;
            case "DISLIKE":
                VEvent event = new VEvent("DislikeAns","Questions",getScreenName());
                EventProperties properties = event.getProperties();
                properties.answerFormat = content.contentType;
                properties.answerId = content.contentId;
                properties.questionId = content.toTopic().getTopicId();
                properties.questionTitle = content.toTopic().getTopicTitle();
                properties.likeCount = String.valueOf(content.noOfLikes);
                properties.creatorUserId = content.okId;
                properties.creatorUserHandle = content.handle;
                Vokalytics.track(event);

                AppUtils.showDownvoteSnackbar(getContext(), rootView);
                LikeManager.getInstance().updateLike(getContext(), content, "ACTION_DISLIKE", tag);
                break;
        }
        // After any allowed reaction an open coach mark is dismissed.
        if (this.coachMark != null && this.coachMark.isShowing())
            this.coachMark.dismiss();
    }

    /**
     * Shares the content with its share URL joined to the creator handle; null content does
     * nothing.
     */
    public void openContentScreen(ChannelContentData channelContentData, String origin) {
        if (channelContentData != null) {
            FeedStorage.shareContent(getActivity(), channelContentData, AppUtils.joinWithHash(channelContentData.shareUrl, channelContentData.handle));
        }
    }


    /**
     * Returns early for a null channel, one already followed, or one ActionGate refuses, so the
     * isFollowing value scheduled below is always false. The follow itself is queued as background
     * work after the event is logged.
     */
    public void followChannel(Channel channel, String analyticsOrigin) {
        if (channel == null || channel.isFollowing() || !ActionGate.isAllowed(channel.getName(), "FOLLOW", getActivity(), true)) {
            return;
        }

        VEvent event = new VEvent("FollowUser",analyticsOrigin,getScreenName());
        EventProperties properties = event.getProperties();
        properties.value = String.valueOf(channel.getFollowersCount());
        properties.creatorUserHandle = channel.getHandle();

        properties.creatorUserId = channel.getOkId();
        Vokalytics.track(event);

        FollowStatusWork.scheduleFollowStatus(getActivity(), channel.getHandle(), channel.getOkId(), channel.isFollowing(), analyticsOrigin);
    }

    /**
     * Creates the shared player bound to the card's seek-bar layout with its service disabled. The
     * lines after create read the static instance, so they depend on create having set it. The
     * stored "PLAY_CLIP_ON_MUTE" flag, default false, decides whether playback begins paused.
     */
    public final void startAudioWithView(ChannelContentData data, String from, int position, ViewGroup seekBarLayout) {
        FeedAudioPlayerManager.create(getActivity(), data, from, position, seekBarLayout);
        FeedAudioPlayerManager.instance.setServiceEnabled(false);
        FeedAudioPlayerManager.instance.paused = SharedPrefs.getBooleanParam("PLAY_CLIP_ON_MUTE", false);
        FeedAudioPlayerManager.instance.playCurrent();
    }

    /**
     * Same start sequence as startAudioWithView, but with no seek-bar layout and with the player
     * service enabled.
     */
    public final void startAutoPlay(ChannelContentData data, String from, int position) {
        FeedAudioPlayerManager.create(getActivity(), data, from, position);
        FeedAudioPlayerManager.instance.setServiceEnabled(true);
        FeedAudioPlayerManager.instance.paused = SharedPrefs.getBooleanParam("PLAY_CLIP_ON_MUTE", false);
        FeedAudioPlayerManager.instance.playCurrent();
    }

    /**
     * Runs for each visibility report. It does nothing when cancel was pressed or the player is
     * already playing the adapter's prefetched content. A non-empty report starts the first
     * visible position, and an empty one cancels autoplay.
     */
    public VisibleViewTracker.Listener visibleViewsListener = (visibleViews) -> {
        AppUtils.logInfo(TAG, "Visible views -> " + visibleViews.toString());
        if (AppUtils.isCancelPressed()) {
            return;
        }

        AnswerRepository activePlayback = adapter.prefetchConfig;
        ContentInfo contentInfo = activePlayback != null ? activePlayback.owner.feedInfo : null;
        ChannelContentData data = contentInfo != null ? contentInfo.contentData : null;
        if (FeedAudioPlayerManager.isCurrentlyPlaying(data)) {

            return;
        }

        if (!visibleViews.isEmpty()) {
            AppUtils.logInfo(TAG, "STARTING AUTOPLAY FROM FEED FRAGMENT: " + visibleViews.get(0).toString());
            // The first entry of the visible list is taken as the adapter position to play.
            int cur = (Integer) visibleViews.get(0);

            AppUtils.logInfo(TAG, "Last Played Position: " + lastPlayedPosition + " Current: " + cur);
            // A report for the card already started is ignored, so repeated callbacks while
            // scrolling don't restart it.
            if (lastPlayedPosition == cur) {
                return;
            }

            if (FeedAudioPlayerManager.isFeedVoicePlaying()) {
                AppUtils.logError(TAG, "PLAYER ALREADY IN PLAYING STATE, RETURN...");
                return;
            }

            RecyclerView.ViewHolder vh = recyclerView.findViewHolderForAdapterPosition(cur);
            TopicFeedJoinEntity model = adapter.getItemOrNull(cur);

            AppUtils.logInfo(TAG, "Feed For Position : " + cur + " Feed: " + model);
            ChannelContentData item = model != null ? model.mContentData : null;
            // Rows without content data, such as a loader row, start nothing and leave
            // lastPlayedPosition unchanged.
            if (item == null) {
                AppUtils.logError(TAG, "FEED ENTITY NULL!");
                return;
            }
            AppUtils.logError(TAG, "ITEM DATA FOR AUTOPLAY: " + item);
            if (item == null) {
                return;
            }

            if (FeedAudioPlayerManager.isCurrentlyPlaying(item)) {
                AppUtils.logError(TAG, "PLAYER ALREADY IN PLAYING STATE: " + item);
                return;
            }

            LogMessageBuilder.logWithValue(new StringBuilder("CANCELLING LAST AUTO PLAY: "), lastPlayedPosition, TAG);
            // The previous card is stopped the same way cancelAutoPlay does it, but its position
            // is overwritten below rather than reset to -1.
            TopicFeedJoinEntity lastmodel = adapter.getItemOrNull(lastPlayedPosition);
            RecyclerView.ViewHolder lastvh = recyclerView.findViewHolderForAdapterPosition(lastPlayedPosition);
            AppUtils.logInfo(TAG, "LAST PLAYED ENTITY: " + lastmodel);
            if (lastmodel != null) {
                ChannelContentData lastData = lastmodel.mContentData;
                if (lastData != null) {
                    AppUtils.logInfo(TAG, "LAST PLAYED ITEM DATA: " + lastData);
                    if (lastData.hasVideo()) {
                        LogMessageBuilder.logWithValue(new StringBuilder("CANCEL LAST VIDEO AUTO PLAY: "), lastPlayedPosition, TAG);
                        adapter.releaseHolder(lastvh);
                    } else if (lastData.hasAudio()) {
                        LogMessageBuilder.logWithValue(new StringBuilder("CANCEL LAST AUDIO AUTO PLAY: "), lastPlayedPosition, TAG);
                        adapter.pauseHolder(lastvh);

                    }
                }
            }
            // Any global playback is cancelled before the new card is scheduled, so two cards
            // never play at once.
            FeedAudioPlayerManager.cancelPlaying(TAG, true);
            // Video cards get scheduleAutoPlay and audio cards get scheduleStart. A card with
            // neither schedules nothing, yet its position is still recorded, so it is not tried
            // again until another card comes first.
            if (item.hasVideo()) {
                adapter.scheduleAutoPlay(vh);
                AppUtils.logInfo(TAG, "START VIDEO AUTOPLAY");
            } else {
                if (item.hasAudio()) {
                    adapter.scheduleStart(vh);
                    AppUtils.logInfo(TAG, "START AUDIO AUTOPLAY");
                }
            }
            lastPlayedPosition = cur;
        } else {
            AppUtils.logInfo(TAG, "CANCEL AUTOPLAY FROM FEED FRAGMENT");
            cancelAutoPlay();
        }
    };

    @Override
    public void onContentProgress(PlaybackPosition position) {
        AppUtils.logInfo(TAG, "ProgressData: " + position.getDebugInfo());
        // A missing item, or a row without a laid-out view, yields no holder, and instanceof is
        // false for null, so progress for off-screen content is dropped.
        int index = adapter.indexOfContent(position.getMediaItem());
        RecyclerView.ViewHolder vh = recyclerView.findViewHolderForAdapterPosition(index);
        if (vh instanceof AnswerFeedViewHolder == false) {
            return;
        }

        AnswerFeedViewHolder topicFeedViewHolder = (AnswerFeedViewHolder) vh;
        if (topicFeedViewHolder != null) {
            // Despite the names, currentTime holds the remaining time and durationLeft the elapsed
            // time. With duration 60000 and currentMediaTime 15000, currentTime is 45000 and
            // durationLeft is 15000; the clamp keeps remaining time at zero once playback passes
            // the duration.
            double currentTime = position.getDuration() - position.currentMediaTime;
            if (currentTime < 0) {
                currentTime = 0;
            }
            String type = position.getMediaItem().contentType;
            double durationLeft = position.getDuration() - currentTime;

            // The upvote tooltip appears once playback reaches 10%, for example 15000 of 60000
            // passes the 6000 mark. Setting the flag at once stops later progress ticks from
            // showing it again.
            if (durationLeft >= position.getDuration() * 0.1 && !SharedPrefs.getBooleanParam("UPVOTE_TOOLTIP_SHOWN", false)) {
                ((UserTopicsFragment) topicFeedViewHolder.feedAdapter.listener).showTooltip(
                        topicFeedViewHolder.upvoteImage, topicFeedViewHolder.context.getResources().getString(R.string.upvote_tooltip_text));
                SharedPrefs.setBooleanParamSync("UPVOTE_TOOLTIP_SHOWN", true);
            }
            // Voice cards show remaining time and set seek progress to elapsed time, while video
            // cards show both elapsed and remaining. Any other content type only gets the tooltip
            // check.
            switch (type) {
                case "VOICE_PIC":
                case "VOICE":
                    topicFeedViewHolder.durationText.setText(TimeFormatter.formatDuration((int) currentTime));
                    topicFeedViewHolder.audioSeekBar.setProgress((int) durationLeft);
                    topicFeedViewHolder.showMuteCoachMark(topicFeedViewHolder.audioMuteImage);
                    break;
                case "VIDEO_ANSWER":
                    topicFeedViewHolder.playedDurationText.setText(TimeFormatter.formatDuration((int) durationLeft));
                    topicFeedViewHolder.remainingDurationText.setText(TimeFormatter.formatDuration((int) currentTime));
                    topicFeedViewHolder.videoSeekBar.setProgress((int) durationLeft);
                    topicFeedViewHolder.showMuteCoachMark(topicFeedViewHolder.videoMuteImage);
                    break;
            }
        }
    }

    @Override
    public void onContentPlayerState(AnswerRepository playback) {
        AppUtils.logInfo(TAG, "PlayerState: " + playback.owner.feedInfo.contentData.toString());
        if (adapter != null) {
            int primaryIndex = -1;
            // secondaryConfig holds the last reported playback. When the new playback is for
            // different content, the old card's index is kept so that row can be rebound.
            AnswerRepository playback1 = adapter.secondaryConfig;
            ChannelContentData data;
            if (playback1 != null) {
                data = playback1.owner.feedInfo.contentData;
                if (data != null && TextUtils.equals(data.contentId, playback.owner.feedInfo.contentData.contentId) == false) {
                    primaryIndex = adapter.indexOfContent(adapter.secondaryConfig.owner.feedInfo.contentData);
                }
            }
            adapter.secondaryConfig = playback;
            if(primaryIndex > -1) {
                adapter.notifyItemChanged(primaryIndex);
            }
            // The playing card becomes the selected position. With the old content at 2 and the
            // new at 5, rows 2 and 5 are both rebound; when the content is unchanged only the
            // selected row is.
            adapter.selectedPosition = adapter.indexOfContent(adapter.secondaryConfig.owner.feedInfo.contentData);
            if(adapter.selectedPosition != primaryIndex) {
                adapter.notifyItemChanged(adapter.selectedPosition);
            }
        }
        // cases are playback states
        switch (playback.playState) {
            case STOPPED:
                // Seconds are divided before scaling. A position of 45500 with a duration of 60000
                // gives 45 × 100 / 60, which truncates to 75 percent.
                int percentage = (int) (playback.owner.playbackPosition.currentMediaTime / 1000L * 100.0F / (playback.duration / 1000L));
                AppUtils.logInfo(TAG, "ConsumptionUtils PUBLIC PERCENTAGE " + percentage);
                // Consumption is only reported while the activity is valid and the fragment
                // attached; the PAUSED case below reports playback without that check.
                if (AppUtils.isActivityValid(getActivity()) && isAdded()) {
                    ActionHelper.trackConsumption(getActivity(), "", percentage, "My_Vokes");
                    AppUtils.trackPlayback(getActivity(),
                            playback.owner.feedInfo.contentData, "Auto");
                }
                break;

            case PAUSED:
                AppUtils.trackPlayback(getActivity(),
                        playback.owner.feedInfo.contentData, "My_Vokes");
                break;
        }
    }

    /**
     * Asks for the next page while scrolling down once the visible window is within two rows of
     * the end. With 5 rows visible, the first at 13 and 20 in total, 5 + 13 + 2 reaches 20 and a
     * load starts. The footer loader shown here is hidden again by the load-state observer.
     */
    public RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            int visibleItemCount = layoutManager.getChildCount();
            int totalItemCount = layoutManager.getItemCount();

            int pastVisibleItems = layoutManager.findFirstVisibleItemPosition();

            if (dy > 0 && visibleItemCount + pastVisibleItems + 2 >= totalItemCount && pastVisibleItems >= 0) {
                viewModel.retryLoad();
                adapter.setLoaderVisible(true);
            }
        }
    };

    public void showTooltip(View anchorView, String text) {
    }

    /**
     * A null tag is ignored; otherwise a tag-click event is logged and the tag screen opened.
     */
    public void onTagClicked(Tag tag) {
        if (tag != null) {
            VEvent event = new VEvent("ClickTag","Questions",getScreenName());
            EventProperties properties = event.getProperties();
            properties.tagNameEn = tag.getTag();
            Vokalytics.track(event);
            AppUtils.openTag(getContext(), tag);
        }
    }

    public void onCardBound(AnswerFeedViewHolder holder) {

    }

    public void onCardRecycled(AnswerFeedViewHolder holder) {
    }
}
