/*
 * Publishes the stored notification list, each record with the related topic, comment or channel
 * attached. A call to doLastPendingItemFromQueue posts a reload to a background handler thread;
 * the reload reads every notification synchronously through Room, looks up related rows by type,
 * then uses postValue so observers get the list on the main thread. The activation hooks only pass
 * on to MediatorLiveData.
 */
package com.syretro.data.entities;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Process;

import unnamed.AppUtils;
import android.os.Looper;

import com.syretro.data.db.RoomDatabaseCreator;

import java.util.List;

import androidx.lifecycle.MediatorLiveData;

public class NotificationsLiveData extends MediatorLiveData<List<NotificationHistory>> {
  public static final String TAG = "NotificationsLiveData";
  public Handler mDiffProcessHandler;
  public HandlerThread mDiffProcessHandlerThread;
  /**
   * Kept so that each reload can reach the Room database through RoomDatabaseCreator.
   */
  public Context context;

  public NotificationsLiveData(Context context) {
    this.context = context;
    // All instances share one thread, started by the first and kept for as long as the process
    // lives.
    mDiffProcessHandlerThread = AppUtils.sharedHandlerThread(NotificationsLiveData.class, Process.THREAD_PRIORITY_DEFAULT);
    // HandlerThread.getLooper waits until the thread has set up its looper, so the Handler below
    // posts to that background thread.
    Looper looper = mDiffProcessHandlerThread.getLooper();
    mDiffProcessHandler = new Handler(looper);
  }


  /**
   * Both lifecycle overrides only defer to MediatorLiveData and add no behavior of their own.
   */
  @Override
  public void onActive() {
    super.onActive();
  }

  @Override
  public void onInactive() {
    super.onInactive();
  }

  /**
   * Each call queues one full reload; the shared thread runs queued reloads one after another in
   * the order they were posted.
   */
  public void doLastPendingItemFromQueue() {
    // Reload the notifications on the background thread and post them to observers
    mDiffProcessHandler.post(this::updateItemsInternal);
  }

  /**
   * Runs on the handler thread because every DAO call here is synchronous and would block the main
   * thread.
   */
  private void updateItemsInternal()  {
   List<NotificationHistory> list = RoomDatabaseCreator.getInstance(context).getDatabase().notificationsDao()
        .getAllNotificationsSync();
    // If the query returns null, nothing is attached and null is still posted to observers.
    if(list != null) {
      for(NotificationHistory notificationHistory : list) {
        // A type that isn't listed below leaves the record with no attached objects.
        switch (notificationHistory.getType()) {
          // These types attach the topic found by topicId and the channel found by okId.
          case "INVITE_TOPIC":
          case "ASK_DIRECT":
          case "VOKE_TOPIC_NOTIFY":
            String id1 = notificationHistory.getTopicId();
            String o_id1 = notificationHistory.getOkId();
            notificationHistory.setmTopicDetails(RoomDatabaseCreator.getInstance(this.context).
                getDatabase().topicsListDao().loadTopicSync(id1));
            notificationHistory.setmChannelInfo(RoomDatabaseCreator.getInstance(this.context).getDatabase()
                .channelsDao().getChannelForOkId(o_id1));
            break;
          // Attaches the comment found by commentId together with the sender's channel found by
          // okId.
          case "COMMENT_NOTIFY":
            String id2 = notificationHistory.getCommentId();
            notificationHistory.setmCommentData(RoomDatabaseCreator.getInstance(this.context).getDatabase().
                commentsDao().getCommentSync(id2));
            notificationHistory.setmChannelInfo(RoomDatabaseCreator.getInstance(this.context).getDatabase().
                channelsDao().getChannelForOkId(notificationHistory.getOkId()));
            break;
          // Does the same topic and channel lookups as the invite and ask group above.
          case "THANK_YOU":
            String id3 = notificationHistory.getTopicId();
            String o_id3 = notificationHistory.getOkId();
            notificationHistory.setmTopicDetails(RoomDatabaseCreator.getInstance(this.context).
                getDatabase().topicsListDao().loadTopicSync(id3));
            notificationHistory.setmChannelInfo(RoomDatabaseCreator.getInstance(this.context).getDatabase()
                .channelsDao().getChannelForOkId(o_id3));
            break;
          // Like, follow and spam notices attach only the channel found by okId.
          case "LIKE_NOTIFY":
          case "FOLLOW_NOTIFY":
          case "VOKE_SPAM_REPORTER":
          case "VOKE_SPAM_OWNER":
          case "TOPIC_SPAM_REPORTER":
          case "TOPIC_SPAM_VOKER":
          case "TOPIC_SPAM_OWNER":
            String o_id2 = notificationHistory.getOkId();
            notificationHistory.setmChannelInfo(RoomDatabaseCreator.getInstance(this.context).getDatabase().
                channelsDao().getChannelForOkId(o_id2));
            break;
        }
      }
    }
    // postValue can be called from this background thread and hands the list to observers on the
    // main thread; if several posts arrive before it runs, only the latest list is delivered.
    postValue(list);
  }
}
