package com.syretro.data.entities;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Process;
import android.text.TextUtils;

import com.syretro.beans.ChannelContentData;
import com.syretro.data.db.RoomDatabaseCreator;
import com.syretro.viewmodels.PositiveUpdatesLiveData;
import com.qualafen.core.pojo.responses.EmojisResponse;

import java.util.List;
import java.util.ListIterator;

import unnamed.AppUtils;
import unnamed.FeedStorage;
import unnamed.UrlResolver;

/**
 * Builds a topic's answer feed from the database on a shared background thread and publishes it
 * through PositiveUpdatesLiveData.
 */
public class AnswerFeedLiveData extends PositiveUpdatesLiveData<List<Feed>> {

    public static final String TAG = "AnswerFeedLiveData";

    public HandlerThread mDiffProcessHandlerThread;
    public Handler mDiffProcessHandler;
    public Context mContext;
    public Topic mTopicObj;



    public AnswerFeedLiveData(Context context, Topic topic) {
        mContext = context;
        mTopicObj = topic;
        // All instances share one background thread, so database reads stay
        // off the main thread.
        mDiffProcessHandlerThread = AppUtils.sharedHandlerThread(AnswerFeedLiveData.class, Process.THREAD_PRIORITY_BACKGROUND);
        Looper looper = mDiffProcessHandlerThread.getLooper();
        mDiffProcessHandler = new Handler(looper);
    }

    /**
     * Loads the answer feed of the topic from the database, fills in the answer data or the
     * suggested questions of each item, drops items without data and posts the result.
     */
    private void updateAnswerFeedItems() {
        // Database queries run synchronously here; this method must only run on
        // mDiffProcessHandler's thread, through updateItems.
        List<Feed> answerFeedList =
                RoomDatabaseCreator.getInstance(mContext).getDatabase().contentFeedDao().getFeedForType(UrlResolver.getTopicFeedKey(mTopicObj.getTopicId()));
        if (answerFeedList != null) {
            List<EmojisResponse.Emojis> emojisList = FeedStorage.getEmojiList();
            // Get the channel content or get the suggested questions and update them in the
            // items
            ListIterator<Feed> answerFeedItemListIterator = answerFeedList.listIterator();

            while (answerFeedItemListIterator.hasNext()) {
                Feed answerFeedItem = answerFeedItemListIterator.next();
                // Every item gets the same emoji list, loaded once before the loop.
                answerFeedItem.setEmojisList(emojisList);

                if (TextUtils.equals(answerFeedItem.getSectionType(), "single_ans")) {
                    // Get the channel content data from the content data base
                    ChannelContentData contentData = RoomDatabaseCreator
                            .getInstance(mContext).getDatabase().contentsDao().getChannelContentSync(answerFeedItem.getContentId());

                    if (contentData != null) {
                        contentData.toChannel();
                        answerFeedItem.setAnswerData(contentData);
                    } else {
                        // Answers whose content is not in the database are removed through the
                        // iterator; removing through the list would throw during iteration.
                        answerFeedItemListIterator.remove();
                    }
                } else if (TextUtils.equals(answerFeedItem.getSectionType(), "suggested_qns")) {
                    // Get the topic feed for the suggested topics
                    List<TopicFeed> topicFeedList = RoomDatabaseCreator.getInstance(mContext).getDatabase().topicsListDao().getTopicFeed("suggested_questions_" + mTopicObj.getTopicId());

                    // Attach the topic data for each suggested topic id
                    if (topicFeedList != null && topicFeedList.size() > 0) {
                        for (TopicFeed topicFeed : topicFeedList) {
                            // Only entries with a valid topic ID get their Topic looked up; the
                            // rest are kept without one.
                            if (AppUtils.isValidString(topicFeed.getTopicId())) {
                                topicFeed.setTopic(RoomDatabaseCreator.getInstance(mContext).getDatabase().topicsListDao().getTopic(topicFeed.getTopicId()));
                            }
                        }
                    }

                    // An empty or missing suggestion list removes the item, so no empty section
                    // gets published.
                    if (topicFeedList == null || topicFeedList.size() == 0) {
                        answerFeedItemListIterator.remove();
                    } else {
                        answerFeedItem.setSuggestedQuestions(topicFeedList);
                    }
                }
            }
            // Publish the updated list of answer feed items
            super.postValue(answerFeedList);

        }

    }

    /**
     * Queues a rebuild on the background thread; calls run one at a time in the order they were
     * made.
     */
    public void updateItems() {
        mDiffProcessHandler.post(() -> updateAnswerFeedItems());
    }
}
