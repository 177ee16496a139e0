/*
 * Lists the user's notification history in a RecyclerView with pull-to-refresh and endless
 * scrolling. A NotificationsViewModel holds the list and two LiveData flags: "refreshing" drives
 * the adapter's bottom loading row, and "loading" drives the swipe spinner. refreshNotifications
 * runs on create and on swipe: it sets loading and then calls loadNotifications, which sets
 * refreshing and asks the view model to fetch. The scroll listener calls loadNotifications again
 * for later pages while hasMore holds. Item taps come back through NotificationActionListener
 * callbacks, which log analytics and open channels, topics, content, comments or deep links. A
 * clicked notification is marked read on an IO thread, and background read work is then scheduled
 * for it.
 */
package com.syretro.ui.activities;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.syretro.EventBus.LiveDataEventBus;
import com.syretro.app.R;
import com.syretro.beans.ChannelContentData;
import com.syretro.data.db.SharedPrefs;
import com.syretro.data.entities.Channel;
import com.syretro.data.entities.NotificationHistory;
import com.syretro.data.entities.Topic;
import com.syretro.jobs.FollowStatusWork;
import com.syretro.jobs.NotificationReadWork;
import com.syretro.media.FeedAudioPlayerManager;
import com.syretro.ui.custom.CustomLinearLayoutmanager;
import com.syretro.viewmodels.NotificationsViewModel;
import com.qualafen.vokalytics.VEvent;
import com.qualafen.vokalytics.Vokalytics;

import java.util.ArrayList;
import java.util.HashMap;

import unnamed.ActionHelper;
import io.reactivex.Single;
import unnamed.AppUtils;
import unnamed.EndlessScrollListener;
import com.google.gson.Gson;
import io.reactivex.schedulers.Schedulers;
import unnamed.LogMessageBuilder;
import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.NotificationAdapter;
import androidx.work.Data;

public class NotificationsHistoryActivity extends PlayerReactiveActivity implements NotificationAdapter.NotificationActionListener, View.OnClickListener {

    public RecyclerView recyclerView;
    public CustomLinearLayoutmanager layoutManager;
    public NotificationAdapter adapter;
    public Toolbar toolbar;
    public SwipeRefreshLayout swipeRefreshLayout;
    public AppCompatTextView noNotificationsText;
    public NotificationsViewModel viewModel;
    public LinearLayout noInternetLayout;

    public ProgressDialog progressDialog;

    /**
     * Must be set before onCreate, which builds the view model from it.
     */
    public NotificationsViewModel.Factory viewModelFactory;

    @Override
    public void initViews() {
        initMiniPlayerFAB();
        initTutorialFAB();
        recyclerView = findViewById(R.id.trending_recycler_view);
        noNotificationsText = findViewById(R.id.no_notifications_textview);
        swipeRefreshLayout = findViewById(R.id.swipeContainer);
        progressDialog = new ProgressDialog(this);

        swipeRefreshLayout.setOnRefreshListener(this::refreshNotifications);

        swipeRefreshLayout.setColorSchemeResources(android.R.color.holo_blue_bright,
                android.R.color.holo_green_light,
                android.R.color.holo_orange_light,
                android.R.color.holo_red_light);

        adapter = new NotificationAdapter(this, this);
        layoutManager = new CustomLinearLayoutmanager(this);
        layoutManager.setItemPrefetchEnabled(false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_24_px);
        toolbar.setNavigationOnClickListener(view -> onBackPressed());
        noInternetLayout = (LinearLayout) findViewById(R.id.no_internet_layout);

        // The check is posted rather than run inline, and a page load starts only while no fetch
        // is refreshing and more pages remain. setLoading(false) comes first so the spinner hides
        // and the bottom row shows. The return value only reports whether a load could start at
        // call time.
        recyclerView.addOnScrollListener(new EndlessScrollListener(layoutManager) {
            @Override
            public boolean onLoadMore(int page, int totalItemsCount) {
                recyclerView.post(() -> {
                    if (!viewModel.isRefreshing()) {
                        if (viewModel.hasMore()) {
                            viewModel.setLoading(false);
                            loadNotifications();
                        }
                    }
                });
                return !viewModel.isRefreshing();
            }
        });
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_trending);
        viewModel = viewModelFactory.create(NotificationsViewModel.class);
        initViews();
        // Each emitted list is copied and queued on the adapter. It is applied at once only when
        // the queue held nothing before it: if update A is still queued, the size becomes 2 and
        // update B stays queued for the adapter.
        viewModel.buildNotifications().observe(this, list -> {
            adapter.pendingLists.addLast(new ArrayList<>(list));
            // apply right away only when no earlier update is still queued
            if (adapter.pendingLists.size() <= 1) {
                adapter.dispatchListUpdate();
            }
            // A null list and an empty list both show the empty-state text.
            if (list != null && list.size() > 0) {
                noNotificationsText.setVisibility(View.GONE);
            } else {
                noNotificationsText.setVisibility(View.VISIBLE);
            }
        });

        // Returns the view to the top after an 800 ms delay, once the first items have had time to
        // arrive.
        recyclerView.postDelayed(() -> {
            recyclerView.scrollToPosition(0);
        }, 800L);


        // Channel 0 carries the network state as a Boolean; null values are ignored, and going
        // offline is logged before the offline layout is shown.
        LiveDataEventBus.observeChannel(0, this, isNetworkAvaiable -> {
            if (isNetworkAvaiable == null)
                return;
            if ((Boolean) isNetworkAvaiable) {
                noInternetLayout.setVisibility(View.GONE);
            } else {
                ActionHelper.logInternetError(getApplicationContext(), "Notification_Page");
                noInternetLayout.setVisibility(View.VISIBLE);
            }
        });

        refreshNotifications();
        AppUtils.hideKeyboard(this);
        setObserverType("NOTIFICATION_SCREEN");
        setSubscriptionToPagerContent(true);
        setSubscriptionToContentPlayer(true);

        // The bottom row shows only during a page load, not during a pull refresh. Refresh:
        // loading true, refreshing true → false, so only the spinner shows. Scroll load: loading
        // false, refreshing true → true. The change is applied through the adapter's main-thread
        // handler.
        viewModel.getRefreshing().observe(this, refreshing -> {
            if (refreshing == null)
                return;

            NotificationAdapter notificationAdapter = adapter;
            boolean showLoading = refreshing && !viewModel.isLoading();
            notificationAdapter.showLoading = showLoading;
            notificationAdapter.mainHandler.post(() -> notificationAdapter.setLoadingVisible(showLoading));
        });

        // The swipe spinner simply mirrors the loading flag.
        viewModel.getLoading().observe(this, refreshing -> {
            if (refreshing == null)
                return;

            swipeRefreshLayout.setRefreshing(refreshing);
        });
    }

    /**
     * When offline, both flags are cleared so that neither the spinner nor the bottom row stays
     * visible; otherwise the fetch is left to the view model.
     */
    public final void loadNotifications() {
        viewModel.setRefreshing(true);
        if (!AppUtils.isNetworkAvailable(this)) {
            viewModel.setLoading(false);
            viewModel.setRefreshing(false);
            return;
        }
        viewModel.fetchNotifications();
    }

    @Override
    public void onFollowChannel(Channel channel) {
        if (!AppUtils.isNetworkAvailable(this)) {
            AppUtils.showToast(NotificationsHistoryActivity.this, getString(R.string.otp_screen_no_internet));
            return;
        }
        // The follow change runs as scheduled background work, carrying the channel handle, its
        // id, its current follow state and the "Notification_Panel" source.
        FollowStatusWork.scheduleFollowStatus(this, channel.getHandle(), channel.getOkId(),
                channel.isFollowing(), "Notification_Panel");
    }

    /**
     * When offline it stops the spinner directly and returns without calling loadNotifications.
     */
    public final void refreshNotifications() {
        swipeRefreshLayout.setRefreshing(true);
        viewModel.setLoading(true);
        if (!AppUtils.isNetworkAvailable(this)) {
            swipeRefreshLayout.setRefreshing(false);
            return;
        }
        loadNotifications();
    }

    @Override
    public void onLinkAction(String phoneNumber, String action) {
        if (!AppUtils.isValidString(phoneNumber)) {
            return;
        }
        // WL_APPROVED opens HomeActivity with screen code 6 and the stored channel handle. Any
        // other action opens the phoneNumber value as a deep link.
        switch (action) {
            case "WL_APPROVED":
                Intent intent = new Intent(this, HomeActivity.class);
                intent.putExtra("INTENT_PARAM_OPEN_SCREEN", 6);
                intent.putExtra("INTENT_PARAM_OPEN_HANDLE", SharedPrefs.getParam("CHANNEL_HANDLE"));
                startActivity(intent);
                break;
            default:
                AppUtils.openDeepLink(this, phoneNumber);
                break;
        }
    }

    @Override
    public void onChannelAction(Channel channel, String action, int pos) {
        // The click is tracked before the null check, so it is counted even when no channel is
        // opened.
        LogMessageBuilder.trackEvent("ClickUser", "NotifPanel", "Notifications");
        if (channel == null)
            return;
        ActionHelper.logNotificationPanel(this, action, pos);
        AppUtils.openChannel(this, channel, "Notification_Panel");
    }

    @Override
    public void onNotificationAction(NotificationHistory notificationHistory, String notificationType, String action, int pos) {
        // A progress dialog shows on subscribe and is dismissed in doFinally after success or
        // error. An error shows a "content not found" toast, then also reaches the printStackTrace
        // error consumer.
        viewModel.loadHistoryContent(notificationHistory)
                .doOnSubscribe(aVoid -> {
                    progressDialog.setMessage(getString(R.string.loading_message));
                    progressDialog.show();
                }).doOnError((contentNotFound) -> {
            AppUtils.showToast(getApplicationContext(), getString(R.string.content_not_found));
            contentNotFound.printStackTrace();
        }).doFinally(() -> {
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        }).subscribe((contentData) -> {
            if (contentData == null) {
                return;
            }
            ActionHelper.logNotificationPanel(this, action, pos);
            // Only these two types act; any other type stops after the panel log.
            switch (notificationType) {
                case "LIKE_NOTIFY":
                    if (AppUtils.isActivityValid(this)) {
                        // Playback already running is cancelled first, then a player is created
                        // for this content with the key "NOTIFICATION" + contentId, started, and
                        // the player screen opened, all only while the activity is valid.
                        if (FeedAudioPlayerManager.isVoicePlayerPlaying()) {
                            FeedAudioPlayerManager.cancelPlaying("ActivityTransitionHelper:openContentsOrCommentsFromNotification", true);
                        }
                        FeedAudioPlayerManager.create(this, contentData, "NOTIFICATION" + contentData.contentId, 0);
                        FeedAudioPlayerManager.instance.playCurrent();
                        AppUtils.openPlayer(NotificationsHistoryActivity.this, null, null);
                    }
                    break;
                case "COMMENT_NOTIFY":
                    ActionHelper.logCommentorsScreen(this, "Notification_Panel", contentData.handle);
                    AppUtils.openComments(NotificationsHistoryActivity.this, contentData);
                    break;
            }
        }, Throwable::printStackTrace);
    }

    @Override
    public void onNotificationClicked(NotificationHistory notificationHistory) {

        Data.Builder builder = new Data.Builder();
        Gson gsonParser = new Gson();
        // The whole notification is serialised to JSON so that the scheduled work receives it
        // through WorkManager Data.
        String notificationData = gsonParser.toJson(notificationHistory);
        builder.put("BUNDLE_NOTIFICATION_OBJ_JSON", notificationData);
        final String notificationId = notificationHistory.getNotificationId();
        AppUtils.log("NotificationReadWork", "notificationId" + notificationId);

        // markNotificationRead runs on the IO scheduler. doFinally schedules the read work whether
        // the call succeeded or failed, errors go to logReadError, and the result itself is
        // ignored.
        Single.fromCallable(() -> NotificationReadWork.markNotificationRead(notificationId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    NotificationReadWork.scheduleReadWork(notificationId, builder);
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {

                }, NotificationReadWork::logReadError);
    }

    @Override
    public void onTopicAction(Topic topic, String action, int pos) {
        ActionHelper.logNotificationPanel(this, action, pos);
        ActionHelper.logTopicScreen(this, "Notification_Panel", "",
                "", "");
        //Vokalytics
        VEvent event = new VEvent("ClickQues", "NotifPanel", "Notifications");
        // The topic's title, id, creator and hashtag are copied onto the analytics event before it
        // is tracked.
        event.getProperties().questionTitle = topic.getTopicTitle();
        event.getProperties().questionId = topic.getTopicId();
        event.getProperties().creatorUserHandle = topic.getCreatorHandle();
        event.getProperties().creatorUserId = topic.getCreatorOkId();
        event.getProperties().tagNameEn = topic.getTopicHashTag();
        Vokalytics.track(event);

        AppUtils.openTopic(NotificationsHistoryActivity.this, topic, null);
    }

    @Override
    public void onTopicDetailAction(Topic topic, String s, String s1, String action, int pos) {
        ActionHelper.logNotificationPanel(this, action, pos);
        ActionHelper.logTopicScreen(this, "Notification_Panel", "",
                "", "");
        AppUtils.openTopicWithContent(NotificationsHistoryActivity.this, topic, s, s1);
    }

    @Override
    public void onVokeAction(String contentId, String topicId, String contentTitle) {

        // Nothing opens unless both the content id and the title are valid. The content is then
        // shown with the current user's stored picture and handle.
        if (AppUtils.isValidString(contentId) && AppUtils.isValidString(contentTitle)) {
            final ChannelContentData channelContentData = new ChannelContentData();
            channelContentData.contentId = contentId;
            channelContentData.logo = SharedPrefs.getParam("MY_PROFILE_PIC");
            channelContentData.handle = SharedPrefs.getParam("CHANNEL_HANDLE");
            channelContentData.contentTitle = contentTitle;
            channelContentData.topicId = topicId;

            AppUtils.openVoke(this, channelContentData, true);

            HashMap<String, String> mHashMapToTrack = new HashMap<>();
            if (!TextUtils.isEmpty("Source")) {
                mHashMapToTrack.put(
                        "Source", "Notification_Panel");
            }

        }
    }
}
