/*
 * Shows a paged list of direct questions for one feed type read from the arguments, where 0 is
 * unanswered, 1 answered and 2 ignored. onCreate builds DirectQuesViewModel from viewModelFactory,
 * which must be set beforehand, and observes its feed and load-state LiveData. onCreateView wires
 * the RecyclerView and triggers the first reload, and scrolling near the end requests the next
 * page. Row actions go through contentListener, which tracks analytics events, opens other screens
 * or starts FeedAudioPlayerManager with a list named FEED_DIRECT_<feedType>; the player callbacks
 * match that prefix to refresh the playing row and its progress views.
 */
package com.syretro.ui.fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.syretro.SyreTroApplication;
import com.syretro.app.R;
import com.syretro.beans.ChannelContentData;
import com.syretro.data.db.SharedPrefs;
import com.syretro.data.entities.Channel;
import com.syretro.data.entities.Topic;
import com.syretro.jobs.ContentLikeEventWork;
import com.syretro.media.FeedAudioPlayerManager;
import com.syretro.ui.custom.CustomLinearLayoutmanager;
import com.syretro.ui.custom.LinearItemSpacingDecoration;
import com.syretro.viewmodels.DirectQuesViewModel;
import com.qualafen.core.coachmark.BubbleCoachMark;
import com.qualafen.core.data.ResourceState;
import com.qualafen.vokalytics.EventProperties;
import com.qualafen.vokalytics.VEvent;
import com.qualafen.vokalytics.Vokalytics;

import java.util.ArrayList;

import unnamed.ActionGate;
import unnamed.AppUtils;
import unnamed.AnswerRepository;
import unnamed.ActionHelper;
import unnamed.ContentActionListener;
import unnamed.ContentInfo;
import unnamed.DirectQuestionAdapter;
import unnamed.DirectQuestionViewHolder;
import unnamed.FeedStorage;
import unnamed.LikeManager;
import unnamed.PlaybackPosition;
import unnamed.TimeFormatter;

public class DirectQuestionFragment extends PlayerReactiveFragment implements View.OnClickListener {

    public Bundle arguments;
    public RecyclerView recyclerView;
    public DirectQuestionAdapter adapter;
    public SwipeRefreshLayout swipeRefreshLayout;
    public AppCompatTextView emptyView;
    public Channel channel;
    public DirectQuesViewModel viewModel;
    public CustomLinearLayoutmanager layoutManager;
    public View rootView;
    /**
     * Holds 0, 1 or 2 as named by getFeedTypeName; it feeds analytics subTypes, empty-list
     * messages and player list names.
     */
    public int feedType;
    /**
     * Used as the source of most analytics events sent from this screen.
     */
    public String sourceName = "MyProfile";

    /**
     * Must be assigned before onCreate runs; its application and repository become the view
     * model's constructor arguments.
     */
    public DirectQuesViewModel.Factory viewModelFactory;

    /**
     * Sends IgnoreQues with the feed type name as subType, e.g. "unanswered" for feed type 0.
     */
    public final void trackIgnoreQuestion() {
        VEvent event = new VEvent("IgnoreQues",
                "DirectQuestions",
                "MyProfile");

        EventProperties properties = event.getProperties();
        properties.subType = getFeedTypeName(feedType);
        Vokalytics.track(event);
    }

    @Override
    public String getCustomTag() {
        return null;
    }

    @Override
    public void onFragmentVisible() {
    }

    @Override
    public void onFragmentNotVisible() {
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.layout_direct_question_fragment, container, false);

        swipeRefreshLayout = rootView.findViewById(R.id.swipe_container);
        recyclerView = rootView.findViewById(R.id.direct_question_recyclerview);
        emptyView = rootView.findViewById(R.id.empty_view);

        layoutManager = new CustomLinearLayoutmanager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new LinearItemSpacingDecoration(0, 0, 0, 3));
        adapter = new DirectQuestionAdapter(getActivity(), contentListener, channel);
        recyclerView.setAdapter(adapter);
        // The scroll listener defined at the end of the class drives pagination.
        recyclerView.addOnScrollListener(scrollListener);
        // With no item animator, the frequent notifyItemChanged calls from the player callbacks
        // redraw rows without change animations.
        recyclerView.setItemAnimator(null);
        // The refresh spinner is stopped by the resource observer once the state is anything other
        // than LOADING with data 1.
        swipeRefreshLayout.setOnRefreshListener(() -> viewModel.reload());
        swipeRefreshLayout.setColorSchemeResources(android.R.color.holo_blue_bright,
                android.R.color.holo_green_light,
                android.R.color.holo_orange_light,
                android.R.color.holo_red_light);


        // Runs on every view creation, so coming back to the fragment fetches the list again;
        // viewModel already exists because onCreate runs first.
        viewModel.reload();
        return rootView;
    }


    @Override
    public void onClick(View v) {
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Bundle.getInt returns 0 for a missing key, so a bundle without BUNDLE_FEED_TYPE selects
        // the unanswered feed.
        arguments = savedInstanceState == null ? this.getArguments() : savedInstanceState;

        if (arguments != null) {
            feedType = arguments.getInt("BUNDLE_FEED_TYPE");
        }

        DirectQuesViewModel.Factory factory = viewModelFactory;
        // feedType is written into the factory before its fields are read, so the view model gets
        // this fragment's type; each onCreate builds a new view model instance.
        factory.feedType = feedType;
        viewModel = new DirectQuesViewModel(factory.application, factory.repository, factory.feedType);

        // Configure the view only on data change
        viewModel.feedLiveData.observe(this, questionFeed -> {
            // Each emission replaces the adapter contents wholesale; a null emission is ignored
            // and leaves the old list on screen.
            if (questionFeed != null) {
                DirectQuestionAdapter feedAdapter = adapter;
                if (feedAdapter.items == null) {
                    feedAdapter.items = new ArrayList<>();
                }
                feedAdapter.items.clear();
                feedAdapter.items.addAll(questionFeed);
                AppUtils.log("r63", "List Size in Adapter: " + feedAdapter.items.size());
                feedAdapter.notifyDataSetChanged();
                if (questionFeed.isEmpty()) {
                    recyclerView.setVisibility(View.GONE);
                    emptyView.setVisibility(View.VISIBLE);
                    String msg = "";

                    // Feed types outside 0 to 2 leave msg empty, so the empty view shows no text.
                    switch (feedType) {
                        case 1:
                            msg = getString(R.string.no_answered_questions);
                            break;
                        case 0:
                            msg = getString(R.string.no_unanswered_questions);
                            break;
                        case 2:
                            msg = getString(R.string.no_ignored_questions);
                            break;
                    }
                    emptyView.setText(msg);
                } else {
                    recyclerView.setVisibility(View.VISIBLE);
                    emptyView.setVisibility(View.GONE);
                }
            }
        });

        viewModel.resourceLiveData.observe(this, listResource -> {
            // The loader row shows only for LOADING with data equal to 1; any other state hides it
            // and ends the pull-to-refresh spinner. The loaderVisible field changes at once, while
            // setLoaderVisible is queued on the adapter's main handler and runs later.
            if (listResource.status == ResourceState.LOADING && ((Integer) listResource.data).intValue() == 1) {
                DirectQuestionAdapter loadingAdapter = adapter;
                loadingAdapter.loaderVisible = true;
                loadingAdapter.mainHandler.post(() -> loadingAdapter.setLoaderVisible(true));
            } else {
                DirectQuestionAdapter loadingAdapter = adapter;
                loadingAdapter.loaderVisible = false;
                loadingAdapter.mainHandler.post(() -> loadingAdapter.setLoaderVisible(false));
                swipeRefreshLayout.setRefreshing(false);
            }
        });
    }

    /**
     * Video playback: the player is built inside the given container with its service disabled,
     * whereas createPlayer enables it. Both start paused when the PLAY_CLIP_ON_MUTE preference is
     * true (default false), and both rely on create leaving the new player in
     * FeedAudioPlayerManager.instance before playCurrent.
     */
    public static void createPlayerInContainer(DirectQuestionFragment fragment, ChannelContentData channelContentData, String fullList, int feedType, ViewGroup container) {
        FeedAudioPlayerManager.create(fragment.getActivity(), channelContentData, fullList, feedType, container);
        FeedAudioPlayerManager.instance.setServiceEnabled(false);
        FeedAudioPlayerManager.instance.paused = SharedPrefs.getBooleanParam("PLAY_CLIP_ON_MUTE", false);
        FeedAudioPlayerManager.instance.playCurrent();
    }

    /**
     * Create an audio player for feed source
     *
     * @param data     The playable content data
     * @param fullList The list to add the current playable
     * @param feedType Feed type
     */
    public static void createPlayer(DirectQuestionFragment fragment, ChannelContentData data, String fullList, int feedType) {
        FeedAudioPlayerManager.create(fragment.getActivity(), data, fullList, feedType);
        FeedAudioPlayerManager.instance.setServiceEnabled(true);
        FeedAudioPlayerManager.instance.paused = SharedPrefs.getBooleanParam("PLAY_CLIP_ON_MUTE", false);
        FeedAudioPlayerManager.instance.playCurrent();
    }

    @Override
    public void onContentPlayerState(AnswerRepository nextState) {
        AppUtils.log(null, "onNewContentPlayerState: " + nextState.playState);
        AppUtils.log(null, "Feed Type: "
                + (nextState.owner.feedInfo != null ? nextState.owner.feedInfo.feedType : null));

        // A state without feed info cannot be matched to a row, so it is ignored.
        if (nextState.owner.feedInfo == null) {
            return;
        }

        // Acts only for lists whose name starts with FEED_DIRECT, as built by the play clicks
        // below, and only when that content's row is currently bound; otherwise
        // adapter.playerState is left unchanged.
        if (nextState.owner.feedInfo.feedType.startsWith("FEED_DIRECT")
                && (DirectQuestionViewHolder) recyclerView.findViewHolderForAdapterPosition(
                        adapter.indexOfAnswer(nextState.owner.feedInfo.contentData.contentId)) != null) {

            ContentInfo contentInfo = nextState.owner.feedInfo;
            int currentPosition = contentInfo.countdownIndex;

            // Refresh the previously playing item and the one now playing
            AnswerRepository previousState = adapter.playerState;
            ChannelContentData previousContent;
            int previousPosition;
            // The old row needs a refresh only when a different content was playing; replaying the
            // same item gives -1, so only the current row is redrawn. Example: previous item at
            // index 2 and new at 4 notify rows 2 and 4.
            if (previousState != null && (previousContent = previousState.owner.feedInfo.contentData) != null
                    && !TextUtils.equals(previousContent.contentId, contentInfo.contentData.contentId)) {
                previousPosition = adapter.indexOfAnswer(adapter.playerState.owner.feedInfo.contentData.contentId);
                AppUtils.log("r63", "PREV POSITION: " + previousPosition);
            } else {
                previousPosition = -1;
            }
            adapter.playerState = nextState;
            if (previousPosition > -1) {
                adapter.notifyItemChanged(previousPosition);
            }
            // The selected row comes from the player's countdownIndex, not from indexOfAnswer.
            adapter.selectedIndex = currentPosition;
            AppUtils.log("r63", "CURRENT POSITION: " + adapter.selectedIndex);
            int newPosition = adapter.selectedIndex;
            // Avoids notifying the same row twice when both positions match.
            if (previousPosition != newPosition) {
                adapter.notifyItemChanged(newPosition);
            }

        }
    }

    /**
     * Called when a content player's progress needs to be updated
     *
     * @param progress The current progress
     */
    @Override
    public void onContentProgress(PlaybackPosition progress) {
        // Remaining time is the duration minus the current media time, clamped at 0, and the
        // played time is the total minus the remaining. Example: total 30000 and current 12000
        // give remaining 18000 and played 12000; current 31000 gives remaining 0 and played 30000.
        double duration = progress.getDuration() - progress.currentMediaTime;
        if (duration < 0) {
            duration = 0;
        }
        if (progress.getFeedType().startsWith("FEED_DIRECT")) {
            DirectQuestionViewHolder holder = (DirectQuestionViewHolder) recyclerView.findViewHolderForAdapterPosition(adapter.indexOfAnswer(progress.getMediaItem().contentId));
            // Progress for a row that is not on screen is dropped.
            if (holder == null) {
                return;
            }
            double totalDuration = progress.getDuration();
            // Content types other than the three below update nothing.
            switch (progress.getMediaItem().contentType) {
                case "VOICE":
                case "VOICE_PIC":
                    // The int cast drops the fraction before formatting.
                    holder.durationText.setText(TimeFormatter.formatDuration((double) (int) duration));

                    int pos2duration = (int) (totalDuration - duration);
                    holder.audioSeekBar.setProgress(pos2duration);
                    // Called on every progress update of a visible voice row.
                    holder.showMuteCoachMark(holder.audioMuteImage);
                    break;
                case "VIDEO_ANSWER":
                    int pos2duration1 = (int) (totalDuration - duration);
                    holder.playedDurationText.setText(TimeFormatter.formatDuration((double) pos2duration1));

                    holder.remainingDurationText.setText(TimeFormatter.formatDuration((double) (int) duration));
                    holder.videoSeekBar.setProgress(pos2duration1);
                    holder.showMuteCoachMark(holder.videoMuteImage);
                    break;
            }
        }

    }

    /**
     * Maps 1, 0 and 2 to answered, unanswered and ignored; any other value gives an empty string.
     */
    public final String getFeedTypeName(int feedType) {
        String name = "";
        switch (feedType) {
            case 1:
                name = "answered";
                break;
            case 0:
                name = "unanswered";
                break;
            case 2:
                name = "ignored";
                break;
        }
        return name;
    }

    /**
     * Receives row actions from the adapter; most handlers track an analytics event, then open a
     * screen, start playback or change state.
     */
    public ContentActionListener contentListener = new ContentActionListener() {
        @Override
        public void onUserClicked(Channel userInfo, boolean isMyProfile, String user) {
            // A null channel does nothing and tracks no event.
            if (userInfo != null) {
                Vokalytics.track(new VEvent("ClickUser", user, sourceName));
                AppUtils.openChannel(getActivity(), userInfo, user);
            }
        }

        @Override
        public void onQuestionClicked(Topic topic, String source, int position) {
            VEvent ev = new VEvent("ClickQues", "DirectQuestions", "MyProfile");
            EventProperties prop = ev.getProperties();
            prop.questionTitle = topic.getTopicTitle();
            prop.questionId = topic.getTopicId();
            prop.creatorUserHandle = topic.getCreatorHandle();
            prop.creatorUserId = topic.getCreatorOkId();
            prop.tagNameEn = topic.getTopicHashTag();
            prop.subType = getFeedTypeName(feedType);
            Vokalytics.track(ev);

            // Records the consumption with the row position and the app session before the topic
            // screen opens.
            ActionHelper.logQuestionConsumed(getActivity(), topic.getTopicId(), position, source,
                    SyreTroApplication.appSession);

            AppUtils.openTopic(getActivity(), topic, null);
        }

        @Override
        public void onCommentClicked(ChannelContentData content, String source) {
            if (content == null) {
                return;
            }
            Vokalytics.track(new VEvent("CommentIntent", "DirectQuestions", sourceName));
            ActionHelper.logCommentorsScreen(getActivity(), "DirectQuestions", content.handle);
            AppUtils.openComments(getActivity(), content);
        }

        @Override
        public void onTopicClicked(Topic topic, String source) {
        }

        @Override
        public void onContentClicked(ChannelContentData content) {
            if (content == null) {
                return;
            }
            // The answer details screen receives only the content id and the topic id.
            Bundle bundle = new Bundle();
            bundle.putString("BUNDLE_CONTENT_ID", content.contentId);
            bundle.putString("topic_id", content.topicId);
            AppUtils.openAnswerDetails(getActivity(), bundle);
        }

        @Override
        public void onFollowChanged(Channel channel, boolean follow) {

        }

        @Override
        public void onViewClicked(View view) {
        }

        @Override
        public void onActionClicked(String action, ChannelContentData data, String source) {

            // Return if action gate returns false
            if (!ActionGate.isAllowed(data.name,
                    action,
                    getActivity(),
                    true)) {
                return;
            }

            // Only LIKE and DISLIKE update LikeManager; any other action that passes the gate
            // still reaches the enqueue below.
            switch (action) {
                case "LIKE":
                    Vokalytics.track(new VEvent("LikeAns", source, sourceName));
                    LikeManager.getInstance().updateLike(getActivity(), data, "ACTION_LIKE", source);
                    break;
                case "DISLIKE":
                    VEvent ev = new VEvent("DislikeAns", source, sourceName);
                    EventProperties prop = ev.getProperties();
                    prop.answerFormat = data.contentType;
                    prop.answerId = data.contentId;
                    prop.questionId = data.toTopic().getTopicId();
                    prop.questionTitle = data.toTopic().getTopicTitle();
                    prop.likeCount = String.valueOf(data.noOfLikes);
                    prop.creatorUserId = data.okId;
                    prop.creatorUserHandle = data.handle;
                    Vokalytics.track(ev);
                    LikeManager.getInstance().updateLike(getActivity(), data, "ACTION_DISLIKE", source);
                    break;
                default:
            }
            // Queues a like event for every action that passed the gate, with the feed type as a
            // string and the network state at this moment.
            ContentLikeEventWork.enqueueLikeEvent(data, source, String.valueOf(feedType), AppUtils.isNetworkAvailable((Context) getActivity()));
        }

        @Override
        public void onAnswererClick(Channel channel, boolean isMyProfile) {
            // Delegates with DirectQuestions as the user source string.
            onUserClicked(channel, isMyProfile, "DirectQuestions");
        }

        @Override
        public void onAudioPlayClick(ChannelContentData data, int position) {
            Vokalytics.track(new VEvent("PlayAns", "DirectQuestions", sourceName));
            // The list name, e.g. FEED_DIRECT_0, carries the prefix that onContentPlayerState and
            // onContentProgress match on.
            createPlayer(DirectQuestionFragment.this, data, "FEED_DIRECT_" + feedType, position);
        }

        @Override
        public void onVideoPlayClick(ChannelContentData data, ViewGroup container) {
            Vokalytics.track(new VEvent("PlayAns", "DirectQuestions", sourceName));
            // The row index is looked up from the content id instead of coming from the adapter.
            createPlayerInContainer(DirectQuestionFragment.this, data, "FEED_DIRECT_" + feedType,
                    adapter.indexOfAnswer(data.contentId), container);
        }

        @Override
        public Activity getActivity() {
            // Lets the adapter reach the fragment's activity, which is null while the fragment is
            // detached.
            return DirectQuestionFragment.this.getActivity();
        }

        @Override
        public void onShareClick(ChannelContentData data) {
            if (data == null) {
                return;
            }
            Vokalytics.track(new VEvent("ShareAns", "DirectQuestions", sourceName));
            FeedStorage.shareContent(getActivity(), data, AppUtils.joinWithHash(data.shareUrl, data.handle));
        }

        @Override
        public void onAnswerClick(Topic topic, String source) {
            Vokalytics.track(new VEvent("AnswerIntent", source, sourceName));
            // Always opens recording in the ask_normal mode.
            AppUtils.openRecordingScreen(getActivity(), topic, source, "ask_normal");
        }

        @Override
        public void onIgnoreClick(Topic topic) {
            // A null topic does nothing; otherwise the event is tracked before the view model
            // marks the topic ignored.
            if (topic == null) {
                return;
            }
            trackIgnoreQuestion();
            viewModel.ignoreTopic(topic);
        }

        @Override
        public void showMuteCoachMark(View view) {
            BubbleCoachMark.BubbleCoachMarkBuilder builder = new BubbleCoachMark.BubbleCoachMarkBuilder(getActivity(), view,
                    getResources().getString(R.string.click_here_to_listen_to_the_answer));
            // Keeps the bubble from being placed below the anchor view.
            builder.showBelowAnchor = false;
            new BubbleCoachMark(builder).show();
        }
    };

    public RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            int chCount = layoutManager.getChildCount();   // visible item count
            int totCount = layoutManager.getItemCount();
            int firVisi = layoutManager.findFirstVisibleItemPosition();

            // Loads the next page when scrolling down with the last visible item within two of the
            // end: 5 visible, first at 14 and 21 total gives 5 + 14 + 2 = 21, which reaches 21.
            // Each qualifying scroll event calls loadNextPage again.
            if (dy > 0 && ((chCount + firVisi + 2) >= totCount)) {
                // findFirstVisibleItemPosition returns NO_POSITION (-1) when nothing is visible,
                // and then no page is requested.
                if (firVisi < 0) return;
                // Pagination can be triggered
                viewModel.loadNextPage();
            }
        }
    };
}
