/*
 * Loads the notification panel page by page from the network into local storage and exposes it
 * through a NotificationsLiveData built on several database queries. buildNotifications must be
 * called before the notifications field is used; it wires the history, topic, channel, content and
 * comment tables so that any change prompts the live data to process its last pending item.
 * fetchNotifications stores the users, topics and notifications of each page, while the loading
 * flag marks a first-page fetch: setting it resets offset to 0 and makes the next response replace
 * stored notifications. loadHistoryContent fills in a single notification's user and content on
 * demand.
 */
package com.syretro.viewmodels;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import com.syretro.beans.ChannelContentData;
import com.syretro.data.db.RoomDatabaseCreator;
import com.syretro.data.db.SharedPrefs;
import com.syretro.data.entities.Channel;
import com.syretro.data.entities.ChannelContent;
import com.syretro.data.entities.NotificationHistory;
import com.syretro.data.entities.NotificationsLiveData;
import com.qualafen.core.pojo.responses.NotifChannelUser;
import com.qualafen.core.pojo.responses.NotifTopic;
import com.qualafen.core.pojo.responses.Notification;
import com.qualafen.core.pojo.responses.feed.QuestionAndAnswerItem;
import com.qualafen.core.pojo.responses.profile.ProfileResponse;
import com.qualafen.core.repository.VokalRepository;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppUtils;
import unnamed.FeedStorage;
import unnamed.LogMessageBuilder;
import unnamed.QuestionTopicDbHelper;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.Transformations;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.Single;
import androidx.lifecycle.MutableLiveData;
import io.reactivex.android.schedulers.AndroidSchedulers;
import androidx.lifecycle.ViewModel;

public class NotificationsViewModel extends BaseViewModel {
    public NotificationsLiveData notifications;
    public VokalRepository repository;
    public LiveData<List<NotificationHistory>> historySource;

    public MutableLiveData<Boolean> loading = new MutableLiveData<>();
    public MutableLiveData<Boolean> refreshing = new MutableLiveData<>();
    public int offset = 0;
    public int pageSize = 20;
    public boolean hasMore = true;

    public NotificationsViewModel(Application application, VokalRepository repository) {
        super(application);
        this.repository = repository;
    }

    public NotificationsLiveData buildNotifications() {
        // Until the database reports it has been created the switchMap yields ABSENT, so nothing
        // reaches the history source; afterwards it follows the newest notification row, limited
        // to one.
        historySource = Transformations.switchMap(databaseCreated, created -> {
            if (!Boolean.TRUE.equals(created)) {
                return ABSENT;
            } else
                return databaseCreator.getDatabase().notificationsDao().getNotificationsWithLimit(1);
        });

        notifications = new NotificationsLiveData(getApplication());
        // Each source only signals that a table changed; the values are ignored and
        // doLastPendingItemFromQueue decides what to rebuild.
        notifications.addSource(historySource, result -> {
            notifications.doLastPendingItemFromQueue();
        });
        notifications.addSource(RoomDatabaseCreator.getInstance(getApplication()).getDatabase()
                .topicsListDao().loadTopicsWithLimit(1), topics -> notifications.doLastPendingItemFromQueue());
        notifications.addSource(RoomDatabaseCreator.getInstance(getApplication()).getDatabase()
                .channelsDao().loadChannelsWithLimit(1), channels -> notifications.doLastPendingItemFromQueue());
        notifications.addSource(RoomDatabaseCreator.getInstance(getApplication()).getDatabase()
                .contentsDao().loadContentsWithLimit(1), contents -> notifications.doLastPendingItemFromQueue());
        notifications.addSource(RoomDatabaseCreator.getInstance(getApplication()).getDatabase()
                .commentsDao().getAllComments(), comments -> notifications.doLastPendingItemFromQueue()
        );

        return notifications;
    }


    public LiveData<Boolean> getLoading() {
        return loading;
    }

    public boolean hasMore() {
        return hasMore;
    }

    public LiveData<Boolean> getRefreshing() {
        return refreshing;
    }

    public void fetchNotifications() {
        // A first-page fetch turns paging back on even if an earlier short page had turned it off.
        if (isLoading()) hasMore = true;
        disposable.add(AppUtils.handleApiResponse(repository.newFeedAPIs.getNotificationPanel(SharedPrefs.getParam("MY_UID"), pageSize, offset))
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .doOnSuccess(notificationPanelResponse -> {
                    // Read on the io thread; loading true means a first-page fetch, so all stored
                    // notifications are deleted before the new page is saved.
                    if (isLoading()) {
                        FeedStorage.deleteAllNotifications(getApplication());
                    }

                    // Senders attached to notifications are saved as channels so the panel can
                    // show them from the database; entries without a user are skipped.
                    List<NotifChannelUser> userList = new ArrayList<>();
                    for (Notification notif :
                            notificationPanelResponse.getNotifications()) {
                        if (notif.getNotifUser() != null) {
                            userList.add(notif.getNotifUser());
                        }
                    }

                    Application app = getApplication();
                    if (app != null && userList.size() > 0) {
                        List<Channel> channelList = new ArrayList<>();
                        for (NotifChannelUser notifChannelUser : userList) {
                            channelList.add(NotifChannelUser.Companion.buildChannel(notifChannelUser));
                        }
                        RoomDatabaseCreator.getInstance(app).getDatabase().
                                channelsDao().insertChannels(channelList);
                    }

                    // Topics are gathered the same way and handed over even when the list is
                    // empty.
                    List<NotifTopic> notifTopicList = new ArrayList<>();
                    for (Notification notif :
                            notificationPanelResponse.getNotifications()) {
                        if (notif.getNotifTopic() != null) {
                            notifTopicList.add(notif.getNotifTopic());
                        }
                    }

                    QuestionTopicDbHelper.saveNotifTopics(getApplication(), notifTopicList);

                    //Save Contents
                    FeedStorage.saveNotifications(getApplication(), notificationPanelResponse);

                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(throwable -> {
                    AppUtils.logError("NotificationsViewModel", "Error Fetching Notif API: " + throwable.getLocalizedMessage());
                    throwable.printStackTrace();

                    setLoading(false);
                    setRefreshing(false);
                }).subscribe(notificationPanelResponse -> {
                    if (notificationPanelResponse != null && notificationPanelResponse.getNotifications() != null) {
                        // Offset moves by a full page whatever the item count: a first page of 20
                        // gives offset 20, and a later page of 7 gives offset 40 with hasMore
                        // false.
                        offset += pageSize;
                        hasMore = true;
                    }

                    // A response that arrives while not in first-page loading mode turns paging
                    // off when it holds less than a full page. Loading is cleared just below.
                    if (!isLoading() && (notificationPanelResponse == null
                            || notificationPanelResponse.getNotifications() == null
                            || notificationPanelResponse.getNotifications().size() < pageSize)) hasMore = false;

                    // Runs after the hasMore check, which relies on loading still being true for a
                    // first page.
                    setLoading(false);
                    setRefreshing(false);
                }, Throwable::printStackTrace)
        );
    }

    public Single<ChannelContentData> loadHistoryContent(NotificationHistory notifyHistory) {
        AppUtils.log("NotificationsViewModel", notifyHistory.toString());
        //Download Contents from Respective APIs
        return Single.fromCallable(() -> {
            String otherUserId = notifyHistory.getOkId();
            String contentId = notifyHistory.getContentId();
            String commentId = notifyHistory.getCommentId();

            Channel channelResponse = (RoomDatabaseCreator.getInstance(getApplication())
                    .getDatabase().channelsDao().getChannelForOkId(otherUserId));
            // A user missing from the channel table is fetched from the profile API and saved
            // before the content is resolved.
            if (channelResponse == null) {
                //Fetch Channel Via API and Save it.
                ProfileResponse profileResponse = AppUtils.handleApiResponse(repository.newFeedAPIs.getProfileData(otherUserId)).blockingGet();
                Channel channel = ProfileResponse.buildChannel(profileResponse);
                AppUtils.saveChannel(getApplication(), channel);
            }

            ChannelContent content = AppUtils.getChannelContent(getApplication(), contentId);
            // Content counts as missing when absent or without a valid owner id; it is then
            // refetched and saved, and a feed stub is stored under a key built from NOTIFICATION,
            // the content id and, when present, the comment id, replacing any older stub with that
            // key.
            if (content == null || !AppUtils.isValidString(content.getOkId())) {
                //Fetch Content from Api
                QuestionAndAnswerItem item = AppUtils.handleApiResponse(repository.newFeedAPIs.getAnswerDetails(contentId)).blockingGet();
                ChannelContent answerResponse = QuestionAndAnswerItem.buildAnswer(item);

                AppUtils.saveContent(getApplication(), answerResponse);

                String feedType = (AppUtils.isValidString(commentId) ? LogMessageBuilder.concat("NOTIFICATION", contentId, commentId) : LogMessageBuilder.concat("NOTIFICATION", contentId)).toString();
                FeedStorage.deleteFeedContentsWithType(getApplication(), feedType);

                FeedStorage.insertFeedStub(getApplication(), contentId, feedType);
            }

            return (AppUtils.getContentData(getApplication(), contentId));
        }).doOnSubscribe(disposable1 -> {
            // Adding the subscription to the view model's disposables means clearing the view
            // model cancels a pending load.
            disposable.add(disposable1);
        }).subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io());
    }

    public boolean isRefreshing() {
        return refreshing != null && refreshing.getValue() != null && refreshing.getValue();
    }

    public void setRefreshing(boolean bool) {
        // Uses setValue, so this and setLoading must run on the main thread, as the callbacks here
        // do after observeOn(mainThread).
        refreshing.setValue(bool);
    }

    public void setLoading(boolean bool) {
        // Starting a load always restarts paging from the first page.
        if (bool) offset = 0;
        loading.setValue(bool);
    }

    public boolean isLoading() {
        // False when no value has been set yet.
        return loading != null && loading.getValue() != null && loading.getValue();
    }

    public static class Factory extends ViewModelProvider.NewInstanceFactory {

        @NonNull
        public final Application application;
        public VokalRepository repository;

        public Factory(@NonNull Application application, VokalRepository repository) {
            this.application = application;
            this.repository = repository;
        }

        @NonNull
        @Override
        @SuppressWarnings("unchecked")
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            return (T) new NotificationsViewModel(application, repository);
        }
    }
}
