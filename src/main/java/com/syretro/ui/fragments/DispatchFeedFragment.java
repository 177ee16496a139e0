/*
 * Shows a sectioned question feed in a RecyclerView, with a row of tabs that stays in step with
 * the scroll position in both directions. The view model's dispatch LiveData supplies a pair of
 * tab set and feed items: the first non-null tab set builds the tabs once, and every emission
 * replaces the adapter's items. Tapping a tab scrolls to that section's first item. Scrolling
 * selects the matching tab and sets skipTabSelect first, so onTabSelected doesn't scroll back. The
 * view model's current tab is the shared marker that stops this loop. onActivityCreated registers
 * every observer and event-bus channel before the first loadFeed(true), so the first results are
 * observed. Scrolling near the end pages in more items.
 */
package com.syretro.ui.fragments;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.tabs.TabLayout;
import com.syretro.EventBus.LiveDataEventBus;
import com.syretro.SyreTroApplication;
import com.syretro.app.R;
import com.syretro.beans.ChannelContentData;
import com.syretro.data.db.SharedPrefs;
import com.syretro.data.entities.Channel;
import com.syretro.data.entities.FeedBannerData;
import com.syretro.data.entities.FeedTag;
import com.syretro.data.entities.FollowingFeedEntity;
import com.syretro.data.entities.Tag;
import com.syretro.data.entities.Topic;
import com.syretro.jobs.FollowStatusWork;
import com.syretro.ui.custom.AutoPlayableViewHolder;
import com.syretro.ui.custom.CustomLinearLayoutmanager;
import com.syretro.viewmodels.DispatchFragmentViewModel;
import com.syretro.viewmodels.FollowFeedViewModel;
import com.qualafen.core.pojo.responses.DispatchTab;
import com.qualafen.vokalytics.VEvent;
import com.qualafen.vokalytics.Vokalytics;
import com.qualafen.vokalytics.VokalyticsHelper;

import io.supercharge.shimmerlayout.ShimmerLayout;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import javax.inject.Inject;

import unnamed.FeedAdapter;
import androidx.collection.ArrayMap;
import unnamed.EventSink;
import unnamed.ActionGate;
import androidx.core.content.ContextCompat;
import unnamed.FeedBannerViewHolder;
import unnamed.ShareQuestionDialog;
import unnamed.AppUtils;
import unnamed.TagsHelper;
import unnamed.ActionHelper;
import unnamed.HomeInteractionListener;
import com.google.gson.GsonBuilder;
import unnamed.DeleteQuestionListener;
import unnamed.FeedCardListener;
import unnamed.AnalyticsSender;
import androidx.fragment.app.FragmentActivity;
import unnamed.AnalyticsEventBuilder;
import unnamed.LogMessageBuilder;
import com.google.gson.reflect.TypeToken;

public class DispatchFeedFragment extends PlayerReactiveFragment {

    /**
     * Used as the log tag and returned from getCustomTag.
     */
    public static final String TAG = DispatchFeedFragment.class.getSimpleName();

    public TabLayout tabLayout;
    public RecyclerView feedRecyclerView;
    public SwipeRefreshLayout swipeRefreshLayout;
    public ShimmerLayout shimmerLayout;
    public LinearLayoutManager layoutManager;

    public DispatchFragmentViewModel viewModel;
    public FeedAdapter feedAdapter;

    /**
     * Built once from the first non-null tab set, in that set's iteration order. The tabs are
     * added in the same order, so a tab's position indexes this list.
     */
    public List<DispatchTab> dispatchTabs;
    /**
     * Holds the section type of each tab, so duplicate types appear once.
     */
    public Set<String> sectionTypes;

    /**
     * One-shot flag: updateTabForScroll sets it just before a programmatic select(), and
     * onTabSelected clears it and returns early.
     */
    public boolean skipTabSelect;
    /**
     * Set in onAttach only when the host context implements HomeInteractionListener. The weak
     * reference doesn't keep the host alive, so get() is checked before each use.
     */
    public WeakReference<HomeInteractionListener> listenerRef;

    public EventSink analytics;
    /**
     * Number of items from the end at which the next page is requested. With 30 items, 5 visible
     * and the first visible at 15, 5 + 15 + 10 = 30 >= 30, so a page is loaded.
     */
    public int loadMoreThreshold = 10;

    @Inject
    public DispatchFragmentViewModel.Factory viewModelFactory;
    public LinearLayout shimmerContainer;

    public TabLayout.OnTabSelectedListener tabSelectedListener = new TabLayout.OnTabSelectedListener() {
        @Override
        public void onTabSelected(TabLayout.Tab tabItem) {
            int i = tabItem.getPosition();
            DispatchTab dispatchTab = dispatchTabs.get(i);

            // A selection caused by scrolling ends here, with no scroll and no analytics. The flag
            // is reset, so the next user tap is handled normally.
            if (skipTabSelect) {
                skipTabSelect = false;
                AppUtils.logDebug(TAG, "TAB SELECT FROM SCROLL, RETURN!");
                return;
            }

            // Scrolls only when the tapped section differs from the view model's current tab, so
            // selecting the section already on screen doesn't jump the list.
            if (dispatchTabs != null && !TextUtils.equals(viewModel.getCurrentTab(), dispatchTab.getSectionType())) {
                AppUtils.logDebug(TAG, LogMessageBuilder.start("SCROLLING TO FEED SECTION: ").append(dispatchTab.getSectionType()).toString());
                scrollToFeedSection(dispatchTab.getSectionType());
            }

            AppUtils.logDebug(TAG, "TAB SELECT FROM USER: ALL_QUESTIONS");
            FragmentActivity activity = getActivity();
            String sectionType = dispatchTab.getSectionType();
            // The subtab analytics event is built only when an activity is attached and the
            // section type is a valid string. The Vokalytics event below is always tracked.
            if (activity != null && AppUtils.isValidString(sectionType)) {
                AnalyticsEventBuilder subTabEvent = new AnalyticsEventBuilder("Matrix_Subtab");
                subTabEvent.addProperty("Subtab", sectionType);
                ActionHelper.addAppVersion(subTabEvent, activity);
                AnalyticsSender.sendEvent(activity, subTabEvent.build());
            }
            VEvent event = new VEvent("Jumpto", "Matrix", "Subtab");
            event.getProperties().value = dispatchTab.getSectionType();
            Vokalytics.track(event);
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {

        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {

        }
    };

    /**
     * Finds the adapter position of the section's first item and scrolls there. The current tab is
     * recorded only when the section was found. While a section isn't loaded (position -1), the
     * current tab stays unchanged and a later tap tries again.
     */
    private void scrollToFeedSection(final String sectionType) {
        boolean scrollAdapterSuccess = false;
        if (AppUtils.isActivityValid(getActivity()) && isAdded()) {
            final int position = feedAdapter.findSectionPosition(sectionType);

            if (position > -1) {
                scrollAdapterSuccess = true;
                // Posting runs the scroll after the RecyclerView's pending layout work, so the
                // position is laid out against the current items.
                feedRecyclerView.post(new Runnable() {
                    @Override
                    public void run() {
                        scrollToPosition(position);
                    }
                });
            }
        }
        if (scrollAdapterSuccess) {
            viewModel.setCurrentTab(sectionType);
        }
    }

    /**
     * Handles paging and tab syncing on every scroll event, and reports analytics once each time
     * scrolling stops.
     */
    public RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);

            int visibleItemCount = layoutManager.getChildCount();
            int totalItemCount = layoutManager.getItemCount();
            int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();

            // Paginate all items
            if (dy > 0 && !viewModel.isPagingLoading()) {
                // The firstVisibleItemPosition >= 0 check skips RecyclerView.NO_POSITION, which is
                // returned while nothing is laid out.
                if ((visibleItemCount + firstVisibleItemPosition + loadMoreThreshold) >= totalItemCount && firstVisibleItemPosition >= 0) {
                    // loadFeed marks paging as loading at once, so the isPagingLoading check above
                    // blocks repeat requests during the same fling.
                    loadFeed(false);
                    if (analytics != null) {
                        Map<String, String> map = new ArrayMap<>();
                        map.put("Feed_Scroll", "explore");
                        analytics.logEvent("Feed Screen", map);
                    }
                }
            }

            // Runs for every scroll event, whether or not a page was requested.
            updateTabForScroll(dy);
        }

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            // Reports only when scrolling comes to rest, not for each pixel moved.
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                int visibleItemCount = layoutManager.getChildCount();
                int totalItemCount = layoutManager.getItemCount();
                int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
                FollowingFeedEntity followingFeedEntity = feedAdapter.getItem(firstVisibleItemPosition);
                viewModel.sendScrollEvents(firstVisibleItemPosition, followingFeedEntity);

                // Report for banner
                FollowingFeedEntity followingFeedEntity2 = feedAdapter.getItem(layoutManager.findFirstVisibleItemPosition());

                if (followingFeedEntity2 != null && TextUtils.equals("banner", followingFeedEntity2.getSectionType()) && followingFeedEntity2.getmFeedBannerData() != null) {
                    ActionHelper.logPromoBanner(getContext(), 1, followingFeedEntity2.getmFeedBannerData(), "explore");
                }

                // Logs the visible count, total count and first visible position.
                LogMessageBuilder.logWithValue(LogMessageBuilder.start("ON SCROLLED: VISIBLE COUNT: ", visibleItemCount, " TOTAL COUNT: ", totalItemCount, " FIRST VIS. POSN: "), firstVisibleItemPosition, getCustomTag());
            }

        }
    };

    /**
     * Selects the tab whose section owns the item at the edge the user is scrolling toward.
     * Scrolling up (dy < 0) uses the last visible item, scrolling down the first, and dy == 0
     * gives -1 and returns.
     */
    public final void updateTabForScroll(int dy) {
        final int firstVisibleItemPosition;
        if (dy < 0) {
            firstVisibleItemPosition = layoutManager.findLastVisibleItemPosition();
        } else if (dy > 0) {
            firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
        } else {
            firstVisibleItemPosition = -1;
        }

        // Also returns for RecyclerView.NO_POSITION (-1) when no item is visible in that
        // direction.
        if (firstVisibleItemPosition <= -1) {
            return;
        }

        // Ignores small moves. If margin4dp resolves to 12 px, a scroll of dy = 8 leaves the tab
        // unchanged.
        if (Math.abs(dy) < getResources().getDimensionPixelSize(R.dimen.margin4dp)) {
            return;
        }

        // Items in the new_questions section are filtered out here, so they never change the
        // selected tab.
        Set<String> skipSections = new HashSet<>();
        skipSections.add("new_questions");

        FollowingFeedEntity followingFeedEntity = feedAdapter.getItem(firstVisibleItemPosition);
        if (followingFeedEntity != null && !skipSections.contains(followingFeedEntity.getSectionType())) {

            boolean tabUpdated;
            switch (followingFeedEntity.getSectionType()) {
                case "new_questions":
                    if (tabLayout != null && tabLayout.getTabAt(0) != null) {
                        tabLayout.getTabAt(0).select();
                    }
                    tabUpdated = true;
                    break;
                default:
                    tabUpdated = false;
            }

            if (tabUpdated) {
                return;
            }

            // Walks every tab looking for the visible item's section.
            if (dispatchTabs != null) {
                for (int i = 0; i < dispatchTabs.size(); i++) {
                    DispatchTab dispatchTab = dispatchTabs.get(i);
                    // Check to prevent a loop (i.e. tab-scroll)
                    if (TextUtils.equals(dispatchTab.getSectionType(), followingFeedEntity.getSectionType()) && !TextUtils.equals(viewModel.getCurrentTab(), followingFeedEntity.getSectionType())) {
                        AppUtils.logDebug(TAG, LogMessageBuilder.start("AFTER SCROLL: SELECTING TAB AT: ", i, " ").append(dispatchTab.getSectionType()).toString());
                        // The flag is set before select(), unless the tab is already selected, so
                        // that onTabSelected knows this selection came from the scroll and skips
                        // its own scroll-to-section.
                        skipTabSelect = !tabLayout.getTabAt(i).isSelected();

                        // Select corresponding tab
                        tabLayout.getTabAt(i).select();
                        // Recording the section here makes onTabSelected's comparison match, and
                        // suppresses further selections until a new section scrolls in.
                        viewModel.setCurrentTab(followingFeedEntity.getSectionType());
                    }
                }
            }
        }
    }

    /**
     * Receives card callbacks from FeedAdapter. Callbacks with empty bodies are no-ops for this
     * feed.
     */
    public class DispatchAdapterToFragmentImpl implements FeedCardListener {

        @Override
        public Tag getSelectedTag() {
            return viewModel.getSelectedTag();
        }

        @Override
        public void onFilterTagSelected(Tag tag, int position) {
            // Null tags are ignored. A valid tag becomes the view model's filter, and the feed is
            // reloaded from its first page.
            if (tag != null) {
                VEvent event = new VEvent("SelectTag", "FilterTags", "Dispatch");
                event.getProperties().value = tag.getTag();
                Vokalytics.track(event);
                viewModel.onTagSelected(tag);
                loadFeed(true);
            }
        }

        @Override
        public void onTagClicked(Tag tag) {
            if (tag != null) {
                VEvent event = new VEvent("ClickTag", "Q&ACard", "Feed");
                event.getProperties().tagNameEn = tag.getTag();
                Vokalytics.track(event);

                AppUtils.openTag(getContext(), tag);
            }
        }

        @Override
        public void onViewDetached(AutoPlayableViewHolder autoPlayableViewHolder) {

        }

        /**
         * Only tracks the hide event; nothing is removed from the list here.
         */
        @Override
        public void onHideQuestion(Topic topic) {
            if (topic == null) {
                return;
            }
            LogMessageBuilder.trackEvent("HideQues", "Direct", "Dispatch");
        }

        @Override
        public void onContentReported(ChannelContentData contentData) {

        }

        @Override
        public void onOpenAnswer(ChannelContentData contentData, String section) {

        }

        /**
         * Loads more questions for one section, using the selected tag name, the offset passed by
         * the card and FollowFeedViewModel's next offset for that source.
         */
        @Override
        public void onViewMore(String source, int offset) {
            DispatchFragmentViewModel model = viewModel;
            model.loadMoreQuestions(source, model.getSelectedTagName(), offset, FollowFeedViewModel.getNextOffset(source));

            VEvent event = new VEvent("ViewMore", "Dispatch", "Matrix");
            event.getProperties().source = source;
            Vokalytics.track(event);
        }

        @Override
        public void onContentCompleted(ChannelContentData channelContentData) {

        }

        @Override
        public void onPlayContent(ChannelContentData channelContentData, int source, ViewGroup viewGroup, String event, String topicId, String eventSource) {

        }

        @Override
        public void onLikeClicked(ChannelContentData channelContentData, int position, String topicId, String eventSource, String cardType) {

        }

        @Override
        public void openRecordingScreen(Topic topic, int adapterPosition, String cardType) {

            // For a topic with a dispatch feed type, the entity at the start of its section is
            // looked up by section type, and the question at adapterPosition is marked seen.
            if (AppUtils.hasDispatchFeedType(topic)) {
                FeedAdapter adapter = feedAdapter;
                FollowingFeedEntity sectionEntity = adapter.getItem(adapter.findSectionPosition(topic.getDispatchFeedType()));
                viewModel.markQuestionSeen(sectionEntity, adapterPosition);
            }

            // Sends the answer-intent event before opening the recording screen with the Matrix
            // source and ask_normal type.
            VokalyticsHelper.sendAnsIntentEvent("Matrix", "Dispatch", topic.getDispatchFeedType(), topic.getTopicId(), topic.getTopicTitle(), topic.getTopicHashTag(), topic.getCreatorOkId());
            AppUtils.openRecordingScreen(getActivity(), topic, "Matrix", "ask_normal");
        }

        @Override
        public void openTopicDetailsScreen(Topic topic, String subType, int position) {
            VEvent vEvent = new VEvent("ClickQues", subType, "Dispatch");
            vEvent.getProperties().questionTitle = topic.getTopicTitle();
            vEvent.getProperties().questionId = topic.getTopicId();
            vEvent.getProperties().creatorUserHandle = topic.getCreatorHandle();
            vEvent.getProperties().creatorUserId = topic.getCreatorOkId();
            vEvent.getProperties().tagNameEn = topic.getTopicHashTag();
            vEvent.getProperties().subType = subType;
            Vokalytics.track(vEvent);

            // Navigation and the consumed-question log both happen only while the host listener is
            // still reachable; the click event is tracked either way.
            if (listenerRef.get() != null) {
                listenerRef.get().onTopicSelected(topic, null, "");
                ActionHelper.logQuestionConsumed(getActivity(), topic.getTopicId(), position, subType, SyreTroApplication.appSession);
            }
        }

        @Override
        public void onShareQuestion(Topic topic, String source) {
            // The share event is tracked before the null check, so it is logged even when no
            // dialog is shown.
            LogMessageBuilder.trackEvent("ShareQues", source, "Dispatch");
            if (topic == null) {
                return;
            }
            ShareQuestionDialog shareQuestionDialog = new ShareQuestionDialog();
            Bundle args = new Bundle();
            // The dialog reads the topic from its arguments under this key.
            args.putParcelable("BUNDLE_TOPIC_OBJ", topic);
            shareQuestionDialog.setArguments(args);
            shareQuestionDialog.show(getActivity().getSupportFragmentManager(), "");
        }

        @Override
        public void onChannelClicked(Channel channel, boolean isTypeSquad, String source) {
            // A null channel returns before any tracking.
            if (channel == null) {
                return;
            }
            LogMessageBuilder.trackEvent("ClickUser", source, "Dispatch");
            if (listenerRef.get() != null) {
                listenerRef.get().openChannelWithView(channel, isTypeSquad, source);
            }
        }

        @Override
        public void onLoadMore(boolean more, int position) {

        }

        @Override
        public void showMutedCoachMark(View v) {
        }

        @Override
        public void onRecommendationClicked(String recommendedSSid, int position, String event) {

        }

        @Override
        public void onContentAction(String source, ChannelContentData contentData, String event) {

        }

        @Override
        public void onShareAnswer(ChannelContentData contentData, String source) {

            // Shares first and tracks afterwards. The question id and title come from
            // contentData.toTopic().
            AppUtils.shareToWhatsApp(getActivity(), contentData, contentData.shareUrl, contentData.handle, contentData.contentTitle);
            VEvent vEvent = new VEvent("ShareAns", source, "FullAnswer");
            vEvent.getProperties().answerFormat = contentData.contentType;
            vEvent.getProperties().answerId = contentData.contentId;
            vEvent.getProperties().questionId = contentData.toTopic().getTopicId();
            vEvent.getProperties().questionTitle = contentData.toTopic().getTopicTitle();
            vEvent.getProperties().likeCount = String.valueOf(contentData.noOfLikes);
            vEvent.getProperties().creatorUserId = contentData.okId;
            vEvent.getProperties().creatorUserHandle = contentData.handle;
            Vokalytics.track(vEvent);
        }

        @Override
        public void onReportQuestion(Topic topic, String source) {
            VEvent vEvent = new VEvent("ReportQues", "Matrix", "Dispatch");
            vEvent.getProperties().questionTitle = topic.getTopicTitle();
            vEvent.getProperties().questionId = topic.getTopicId();
            vEvent.getProperties().creatorUserHandle = topic.getCreatorHandle();
            vEvent.getProperties().creatorUserId = topic.getCreatorOkId();
            vEvent.getProperties().tagNameEn = topic.getTopicHashTag();
            vEvent.getProperties().subType = topic.getDispatchFeedType();
            Vokalytics.track(vEvent);

            // Removes the topic from the view model before the report screen opens.
            viewModel.removeTopic(topic.getTopicId());
            AppUtils.openReport(getActivity(), topic);
        }

        @Override
        public void onDeleteQuestion(Topic topic) {
            // The question is deleted only when the dialog confirms; cancel does nothing.
            AppUtils.showDeleteQuestionDialog(getActivity(), topic, new DeleteQuestionListener() {
                @Override
                public void onDelete(String topicId) {
                    viewModel.deleteQuestion(topicId);
                }

                @Override
                public void onCancel() {

                }
            });
        }

        @Override
        public void onSignInClicked() {
            // Offline, a toast is shown and sign-in isn't launched.
            if (!AppUtils.isNetworkAvailable(getContext())) {
                AppUtils.showToast(getContext(), getResources().getString(R.string.otp_screen_no_internet));
                return;
            }
            ActionGate.launchSignIn(getActivity());
        }

        @Override
        public void onFollowChannel(Channel channel, String eventSource) {
            // Null channels and channels already followed are ignored.
            if (channel == null || channel.isFollowing()) {
                return;
            }
            // Tracking and scheduling happen only when ActionGate allows the FOLLOW action for
            // this channel.
            if (ActionGate.isAllowed(channel.getName(), "FOLLOW", getActivity(), true)) {
                //Send Vokalytics
                VEvent vEvent = new VEvent("FollowUser", eventSource, "Dispatch");
                vEvent.getProperties().value = String.valueOf(channel.getFollowersCount());
                vEvent.getProperties().creatorUserHandle = channel.getHandle();
                vEvent.getProperties().creatorUserId = channel.getOkId();
                Vokalytics.track(vEvent);

                // isFollowing() is always false here because of the early return above.
                // FollowStatusWork receives the state from before the follow.
                FollowStatusWork.scheduleFollowStatus(getActivity(), channel.getHandle(), channel.getOkId(), channel.isFollowing(), eventSource);
            }
        }

        @Override
        public void onProfileImageShown(View imageView, String channelOkId) {
        }

        @Override
        public void onTopicShown(Topic topic) {

        }

        @Override
        public void onViewAttached(AutoPlayableViewHolder autoPlayableViewHolder) {

        }

        @Override
        public void onContentViewed(ChannelContentData contentData) {

        }

        @Override
        public void onContentClicked(ChannelContentData contentData, String source) {

        }

        @Override
        public void onTagFollowed(Tag tag) {

        }

        @Override
        public void onTagUnfollowed(Tag tag) {

        }

        @Override
        public void onTopicViewed(Topic topic) {

        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates the layout and wires the views, refresh gesture, layout manager, adapter and
        // scroll listener. onActivityCreated's observers depend on these fields.
        View rootView = inflater.inflate(R.layout.fragment_dispatch_feed,
                container, false);

        tabLayout = rootView.findViewById(R.id.dispatch_tabs_layout);
        feedRecyclerView = rootView.findViewById(R.id.feed_recycler_view);
        swipeRefreshLayout = rootView.findViewById(R.id.swipeContainer);
        shimmerLayout = rootView.findViewById(R.id.shimmer_container_dispatch);
        shimmerContainer = rootView.findViewById(R.id.shimmer_container);

        //Pull to Refresh
        swipeRefreshLayout.setOnRefreshListener(() -> {
            loadFeed(true);
        });
        swipeRefreshLayout.setColorSchemeResources(android.R.color.holo_blue_bright,
                android.R.color.holo_green_light,
                android.R.color.holo_orange_light,
                android.R.color.holo_red_light);

        // Turns off prefetching and item animations, and caches up to 15 off-screen item views.
        layoutManager = new CustomLinearLayoutmanager(getActivity());
        layoutManager.setItemPrefetchEnabled(false);
        feedRecyclerView.setLayoutManager(layoutManager);
        feedRecyclerView.setItemViewCacheSize(15);
        feedRecyclerView.setDrawingCacheEnabled(true);
        feedRecyclerView.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        feedRecyclerView.setItemAnimator(null);
        feedRecyclerView.setHasFixedSize(true);

        // The adapter gets a new DispatchAdapterToFragmentImpl as its card listener, so card
        // actions reach the methods above.
        feedAdapter = new FeedAdapter(getActivity(), feedRecyclerView, "explore", new DispatchAdapterToFragmentImpl(), null, null);
        //Setting mute and unmute states
        boolean isMuted = SharedPrefs.getBooleanParam("PLAY_CLIP_ON_MUTE", false);
        feedAdapter.setMuted(isMuted);
        feedAdapter.setFeedBannerListener(bannerClickListener);
        feedRecyclerView.setAdapter(feedAdapter);
        // Registered last, after the adapter is set, so scroll callbacks can safely read adapter
        // items.
        feedRecyclerView.addOnScrollListener(scrollListener);

        return rootView;
    }

    /**
     * Link type 1 opens a URL with a click event, 2 opens a deep link, and 3 reports a banner
     * issue; other types do nothing. Every click is then logged with code 2.
     */
    public FeedBannerViewHolder.Listener bannerClickListener = new FeedBannerViewHolder.Listener() {
        @Override
        public void onBannerClick(FeedBannerData feedBannerData) {
            switch (feedBannerData.getLinkType()) {
                case 2:
                    AppUtils.openDeepLink(getActivity(), feedBannerData.getActionLink());
                    break;

                case 1:
                    VEvent vEvent = new VEvent("ClickBanner", "Banner", "Dispatch");
                    vEvent.getProperties().value = feedBannerData.getActionLink();
                    Vokalytics.track(vEvent);
                    AppUtils.openUrl(getActivity(), feedBannerData.getActionLink());
                    break;

                case 3:
                    LogMessageBuilder.trackEvent("ReportDispatchIssue", "Banner", "Dispatch");
                    viewModel.reportBannerIssue(feedBannerData);
                    break;
            }
            ActionHelper.logPromoBanner(getContext(), 2, feedBannerData, "explore");
        }

        @Override
        public String getFeedType() {
            return "explore";
        }
    };


    /**
     * Places the item margin32dp below the top edge instead of flush with it.
     */
    public void scrollToPosition(int position) {
        layoutManager.scrollToPositionWithOffset(position, getResources().getDimensionPixelSize(R.dimen.margin32dp));
    }

    /**
     * Each fragment instance gets its own analytics sink with a random session id.
     * viewModelFactory must already be injected when this runs.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        analytics = new EventSink();
        analytics.setSessionTag("Feed Screen");
        analytics.setSessionId(UUID.randomUUID().toString());

        viewModel = viewModelFactory.create(DispatchFragmentViewModel.class);
    }

    @Override
    public String getCustomTag() {
        return TAG;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The key is the tab set and the value is the feed items. Tabs are built only on the first
        // emission with a non-null tab set; later emissions only replace items, so changed tabs
        // are not picked up.
        viewModel.getDispatchLiveData().observe(this, dispatchTabsFeedPair -> {
            Set<DispatchTab> dispatchTabs = dispatchTabsFeedPair.getKey();
            if (this.dispatchTabs == null && dispatchTabs != null) {
                this.dispatchTabs = new ArrayList<>(dispatchTabsFeedPair.getKey());
                if (this.dispatchTabs != null) {
                    sectionTypes = new HashSet<>();
                    for (DispatchTab dTab : this.dispatchTabs) {
                        sectionTypes.add(dTab.getSectionType());
                    }
                }
                if (tabLayout != null) {
                    tabLayout.removeAllTabs();
                    tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
                    tabLayout.setTabGravity(TabLayout.GRAVITY_CENTER);
                    tabLayout.setTabTextColors(ContextCompat.getColor(getContext(), R.color.HashTagGrey), ContextCompat.getColor(getContext(), R.color.Black));
                    tabLayout.setSelectedTabIndicatorColor(ContextCompat.getColor(getContext(), R.color.colorPrimary));
                    tabLayout.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.White));

                    for (DispatchTab dTab : this.dispatchTabs) {
                        TabLayout.Tab tab = tabLayout.newTab();
                        tab.setText(dTab.getSectionTitle());
                        tabLayout.addTab(tab);
                    }
                }
                // The listener is added after the tabs. TabLayout selects the first tab added, and
                // that selection doesn't fire onTabSelected.
                if (tabLayout != null) {
                    tabLayout.clearOnTabSelectedListeners();
                    tabLayout.addOnTabSelectedListener(tabSelectedListener);
                }
            }

            feedAdapter.setFeedItems(dispatchTabsFeedPair.getValue());
            // After the new items are bound, a pending loading-more flag is cleared and the list
            // scrolls back to the top.
            feedRecyclerView.post(() -> {
                if (viewModel.getLoadingMore()) {
                    viewModel.setLoadingMore(false);
                    feedRecyclerView.smoothScrollToPosition(0);
                }
            });
        });

        // Clears the stored section offsets, so view-more paging starts again when the activity is
        // created.
        if (viewModel.sectionOffsets != null) {
            viewModel.sectionOffsets.clear();
        }

        // Channel 14 carries tag follow changes. A followed tag becomes the filter; unfollowing
        // the selected tag falls back to the All tag. The feed reloads for any tag.
        LiveDataEventBus.observeChannel(14, this, (obj -> {
            if (obj instanceof Tag) {
                Tag tag = ((Tag) obj);
                if (tag.isFollowing()) {
                    viewModel.onTagSelected(tag);
                } else if (AppUtils.areEqual(viewModel.getSelectedTag(), tag)) {
                    Tag allTag = TagsHelper.getAllTag();
                    viewModel.onTagSelected(allTag);
                }
                loadFeed(true);
            }
        }));

        // While the first page loads, the shimmer replaces the refresh container; afterwards the
        // list is shown again.
        viewModel.getFirstPageLoadingData().observe(this, shouldShowLoader -> {
            if (shouldShowLoader == null) {
                return;
            }

            swipeRefreshLayout.setRefreshing(shouldShowLoader);

            if (shouldShowLoader) {
                swipeRefreshLayout.setVisibility(View.GONE);
                shimmerContainer.setVisibility(View.VISIBLE);
                shimmerLayout.setVisibility(View.VISIBLE);
                shimmerLayout.startShimmerAnimation();
            } else {
                shimmerLayout.stopShimmerAnimation();
                shimmerContainer.setVisibility(View.GONE);
                shimmerLayout.setVisibility(View.GONE);
                swipeRefreshLayout.setVisibility(View.VISIBLE);
            }
        });

        // The pagination loader shows only while paging and before the last page. The adapter
        // update is posted to the adapter's RecyclerView.
        viewModel.getPagingLoadingData().observe(this, isLoading -> {
            if (isLoading == null) {
                return;
            }

            FeedAdapter adapter = feedAdapter;
            boolean showLoader = isLoading && !this.viewModel.isLastPage();
            adapter.showPaginationLoader = showLoader;
            adapter.recyclerView.post(() -> adapter.notifyLoaderChanged(showLoader));
        });

        //Inject Questions
        if (!viewModel.isActive()) {
            viewModel.setActive(true);
            LiveDataEventBus.observeChannel(24, getActivity(), questions -> {
                if (!AppUtils.isActivityValid(getActivity())) {
                    return;
                }

                if (questions == null) {
                    return;
                }
                // Posting null consumes the value so it isn't delivered again; the null check
                // above returns on that emission.
                LiveDataEventBus.postToChannel(24, null);

                AppUtils.logDebug(TAG, "DISPATCH: SUBSCRIBE TRIGGER INSERT TOPICS");
                // The payload is turned into a string and parsed by Gson as a list of Topic.
                List<Topic> topicDTOS = new GsonBuilder().create().fromJson(String.valueOf(questions), new TypeToken<List<Topic>>() {
                }.getType());
                for (int i = 0; i < topicDTOS.size(); i++) {
                    AppUtils.logDebug(TAG, LogMessageBuilder.start(" Topic: ").append(topicDTOS.get(i)).toString());
                }
                viewModel.setInjectedQuestions(topicDTOS);
                feedRecyclerView.smoothScrollToPosition(0);
            });
        }

        // Channel 34 applies only FeedTags whose tag is explore, as a type 2 Tag carrying the
        // filter id. Other FeedTags are ignored; any other object, null included, is logged as an
        // error.
        LiveDataEventBus.observeChannel(34, this, obj -> {
            if (obj instanceof FeedTag) {
                FeedTag feedTag = (FeedTag) obj;
                String filterId = feedTag.getFilterTag();
                if (TextUtils.equals(feedTag.getTag(), "explore")) {
                    Tag tag = new Tag();
                    tag.setType(2);
                    tag.setTag(filterId);
                    viewModel.onTagSelected(tag);
                    loadFeed(true);
                }
            } else {
                AppUtils.logError(TAG, "unknown format for filter id.");
            }
        });

        // Channel 38 refreshes the feed on true; false and null do nothing.
        LiveDataEventBus.observeChannel(38, this, o -> {
            if (o == null) {
                return;
            }
            if ((boolean) o) {
                loadFeed(true);
            }
        });

        // The first load runs last, after every observer is in place.
        loadFeed(true);
    }

    /**
     * Paging is marked as loading before the network check. refresh chooses refreshFeed over
     * loadDispatchFeed. Offline, both loading flags are cleared, so the loaders hide and a later
     * scroll can try again.
     */
    public final void loadFeed(boolean refresh) {
        viewModel.setPagingLoading(true);
        if (AppUtils.isNetworkAvailable(getActivity())) {
            AppUtils.logDebug(TAG, "Handle Dispatch API: " + refresh);
            if (refresh) {
                viewModel.refreshFeed();
            } else {
                viewModel.loadDispatchFeed();
            }
        } else {
            viewModel.setFirstPageLoading(false);
            viewModel.setPagingLoading(false);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // listenerRef stays unset when the host doesn't implement HomeInteractionListener.
        if (context instanceof HomeInteractionListener) {
            listenerRef = new WeakReference<>((HomeInteractionListener) context);
        }
    }

    @Override
    public void onFragmentVisible() {
        viewModel.trackFeedLanded();
        initSession();
    }

    @Override
    public void onFragmentNotVisible() {
        releaseSession();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Sends pending analytics events each time the fragment stops.
        if (analytics != null) {
            analytics.flush(getActivity());
        }
    }
}
