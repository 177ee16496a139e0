/*
 * Builds a feed list from the local Room database off the main thread and publishes it as
 * LiveData. doLastPendingItemFromQueue posts a rebuild to a background handler.
 * updateItemsInternal reads the feed rows for mFeedType and walks them. For each row's section
 * type it loads and attaches the matching topic, answer, poll, banner, content or leaderboard
 * data, and it drops QnA and podcast rows whose backing data is missing. The static helpers load
 * topic join rows and pick a tag for each; direct_qna rows also use them. Going inactive cancels
 * any rebuild still queued.
 */
package com.syretro.data.entities;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Process;
import android.text.TextUtils;

import com.syretro.beans.ChannelContentData;
import com.syretro.data.db.RoomDatabaseCreator;
import com.syretro.data.db.SharedPrefs;
import com.syretro.viewmodels.PositiveUpdatesLiveData;
import com.qualafen.core.pojo.responses.EmojisResponse;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;

import unnamed.AppUtils;
import unnamed.FeedStorage;
import unnamed.LogMessageBuilder;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import unnamed.TagFormatter;
import unnamed.TagsHelper;

/**
 * Builds feed rows from the local database on a shared background thread, attaching to each row
 * the extra data its section type needs before posting the list.
 */
public class SimilarFeedLiveData extends PositiveUpdatesLiveData<List<FollowingFeedEntity>> {
  public static final String TAG = FollowFeedLiveData.class.getSimpleName();

  /**
   * Feed type key that selects which feed rows are read; it is also embedded in the keys of
   * related lookups, such as FEED_QNA_<type>.
   */
  public String mFeedType;
  public boolean mFeedAutoPlay;
  public Context mContext;
  public Handler mDiffProcessHandler;
  public HandlerThread mDiffProcessHandlerThread;
  /**
   * Per-topic related-question entries keyed by topic id and read while building QnA rows; the 100
   * is only the initial HashMap capacity, not a size limit.
   */
  public Map<String, RelatedQuestionUIEntity> mRelatedQuestionsLRU = new HashMap<>(100);

  /**
   * All instances share one background HandlerThread, started once,
   * and all list rebuilding runs on its looper.
   */
  public SimilarFeedLiveData(Context context, String feedType) {
    mContext = context;
    mDiffProcessHandlerThread = AppUtils.sharedHandlerThread(SimilarFeedLiveData.class, Process.THREAD_PRIORITY_BACKGROUND);
    Looper looper = mDiffProcessHandlerThread.getLooper();
    // Handler on the shared thread's looper; every rebuild is posted here so the database reads
    // stay off the caller's thread.
    mDiffProcessHandler = new Handler(looper);
    mFeedType = feedType;
    // Auto-play flagging is on only when the remote config count is zero or negative; for example,
    // a count of 3 turns it off.
    mFeedAutoPlay = FirebaseRemoteConfig.getInstance().getLong("auto_play_item_count") <= 0;
  }


  /**
   * Loads topic join rows for a feed type and fills each row in place: it parses the answerer
   * bubbles from JSON, picks the first tag (preferring tagsList) and stamps the continuing section
   * type; it returns the same list the DAO returned.
   */
  public static List<TopicFeedJoinEntity> loadTopicFeedJoinEntityListItems(Context mContext, String feedType, boolean addChatItem, String dispatchContinuingSectionType, List<String> tagsList) {
    List<TopicFeedJoinEntity> joinEntities = RoomDatabaseCreator.getInstance(mContext)
            .getDatabase()
            .topicsListDao()
            .loadTopicsFeedWithFeedTypeAndAnswerStatus(feedType, addChatItem);

    for (TopicFeedJoinEntity entity : joinEntities) {
      entity.answerersBubbleList = Topic.parseAnswererBubblesListFromJson(entity.answerersJson);
      setDispatchSelectOrDefaultTag(mContext, entity, tagsList);
      entity.continuingDispatchSectionType = dispatchContinuingSectionType;
    }
    return joinEntities;
  }

  /**
   * Sets entity.mFirstTag, preferring the topic's first tag that appears in tagsList; when
   * tagsList is null or gives no match it falls back to the unfiltered first-tag query, and the
   * result may still be null.
   */
  public static void setDispatchSelectOrDefaultTag(Context mContext, TopicFeedJoinEntity entity, List<String> tagsList) {
    Tag tag = null;
    if (tagsList != null) {
      List<String> singleList = new ArrayList<>();
      // Only the first 900 tags go into the query; with 1,000 tags, entries 900 to 999 are
      // ignored.
      if (tagsList.size() > 900) {
          singleList.addAll(tagsList.subList(0, 900));
      } else {
          singleList.addAll(tagsList);
      }

      // An empty tagsList, as built for non-explore feeds, still reaches this query rather than
      // skipping it.
      tag = RoomDatabaseCreator.getInstance(mContext).getDatabase().tagMappingDao().getFirstTagSyncWithTypeInTagsList(entity.topicId, singleList);
    }
    if (tag == null) {
      tag = RoomDatabaseCreator.getInstance(mContext).getDatabase().tagMappingDao().getFirstTagSyncWithType(entity.topicId);
    }
    entity.mFirstTag = tag;
  }


  private List<FollowingFeedEntity> updateItemsInternal() {
    List<FollowingFeedEntity> items = RoomDatabaseCreator.getInstance(mContext)
            .getDatabase()
            .followingFeedDao()
            .getFeedSync(mFeedType);

    if (items != null) {
      List<EmojisResponse.Emojis> emojiList = FeedStorage.getEmojiList();
      List<String> tagsList = new ArrayList<>();
      // Only the explore feed builds a preference list of tags, sorted by TagsHelper, for
      // direct_qna rows; other feeds pass an empty list.
      if (TextUtils.equals(mFeedType, "explore")) {
        List<Tag> exploreTagsList = TagsHelper.getExploreTags(mContext);
        TagsHelper.sortTags(exploreTagsList);
        for (Tag tag : exploreTagsList) {
          tagsList.add(tag.getTag());
        }
      }

      // A ListIterator lets rows be removed in place during the walk without a
      // ConcurrentModificationException.
      final ListIterator<FollowingFeedEntity> iterator = items.listIterator();
      while (iterator.hasNext()) {
        // Taken before next(), so the index reflects earlier removals: if the row at index 1 is
        // removed, the row originally at index 2 gets position 1.
        final int position = iterator.nextIndex();
        FollowingFeedEntity entity = iterator.next();
        if (TextUtils.equals(entity.getSectionType(), "QnA") ||
                TextUtils.equals(entity.getSectionType(), "Qna_posted_tutorial") ||
                TextUtils.equals(entity.getSectionType(), "Qna_answered")) {
          String topicId = entity.getTopicId();
          QnaFeedEntity qnaUIEntity = new QnaFeedEntity();
          Topic topic = RoomDatabaseCreator.getInstance(mContext).getDatabase().topicsListDao().getTopic(topicId);
          // A QnA row whose topic is not in the database is dropped from the list.
          if (topic == null) {
            iterator.remove();
            continue;
          }
          topic.parseBubblesJson();
          qnaUIEntity.setmTopic(topic);
          qnaUIEntity.setTag(RoomDatabaseCreator.getInstance(mContext).getDatabase().tagMappingDao().getFirstTagSyncWithType(topicId));

          // Answer content is keyed by a feed type built as FEED_QNA_<mFeedType> together with the
          // topic id, e.g. FEED_QNA_explore for the explore feed; only the first result is used.
          List<ChannelContentData> data = RoomDatabaseCreator.getInstance(mContext)
                  .getDatabase().contentsDao().getFeedContentForFeedTypeSync(AppUtils.buildFeedType(MessageFormat.format("{0}_{1}",
                          "FEED_QNA", mFeedType), topicId));

          // Rows with no answer content are dropped, so every QnA row that remains carries a
          // non-null answer.
          if ((data == null) || (data.isEmpty()) || (data.get(0) == null)) {
            iterator.remove();
            continue;
          }

          ChannelContentData answer = data.get(0);
          answer.toChannel();
          // With auto-play on, every answer except HTML_TEXT content is flagged.
          if (mFeedAutoPlay) {
            answer.isFlagged = !TextUtils.equals(answer.contentType, "HTML_TEXT");
          }
          // Attaches the cached related-question entry when one exists for this topic id.
          if (mRelatedQuestionsLRU != null && mRelatedQuestionsLRU.get(topicId) != null) {
            RelatedQuestionUIEntity entity1 = mRelatedQuestionsLRU.get(topicId);
            if (entity1 !=  null) {
              AppUtils.logDebug(TAG, LogMessageBuilder.start("Set Related Questions List: ").append(entity1.toString()).toString());
              qnaUIEntity.setmRelatedQuestionEntity(entity1);
            } else {
              return null;
            }
          }
          qnaUIEntity.setAnswer(answer);
          qnaUIEntity.setmEmojis(emojiList);
          entity.setmQnAFeedEntity(qnaUIEntity);
        } else if (entity.getSectionType().equals("top_vokers")) {
          entity.setmTopVokersEntity(RoomDatabaseCreator.getInstance(mContext).getDatabase().leaderboardsDao().getLeaderboardDataSyncForFeedType(mFeedType, FeedUsersWidget.WidgetType.TOP_VOKERS));
          AppUtils.logDebug(TAG, LogMessageBuilder.start("Top Vokers: ").append(RoomDatabaseCreator.getInstance(mContext).getDatabase().leaderboardsDao().getLeaderboardDataSyncForFeedType(mFeedType, FeedUsersWidget.WidgetType.TOP_VOKERS)).toString());
        } else if (entity.getSectionType().equals("referral_banner")) {
          List<ReferralEntity> referralEntities = RoomDatabaseCreator.getInstance(mContext).getDatabase().referralDao().getAllReferralsSync();
          // Only the first referral is attached; with none, no referral is set on the row.
          if (referralEntities != null && referralEntities.size() > 0) {
            entity.setReferralEntity(referralEntities.get(0));
          }
        } else if (entity.getSectionType().equals("new_vokers")) {
          // The new-vokers data is keyed as FEED_NEW_VOKERS_<mFeedType>.
          entity.setNewVokerEntities(RoomDatabaseCreator.getInstance(mContext).getDatabase().channelsDao().getNewVokersDataSyncForFeedType(MessageFormat.format("{0}_{1}",
                  "FEED_NEW_VOKERS", mFeedType)));
        } else if (TextUtils.equals(entity.getSectionType(), "suggested_tags")) {
          // Suggested tags are deduplicated before being attached.
          entity.setTagsList(TagFormatter.removeDuplicateTags(RoomDatabaseCreator.getInstance(mContext).getDatabase().tagMappingDao().getTagListSync("suggested_tags")));
        } else if (TextUtils.equals(entity.getSectionType(), "poll")) {
          Poll poll = RoomDatabaseCreator.getInstance(mContext).getDatabase().pollDao().
                  getPollfromIdSync(entity.getPollId());
          List<PollOption> pollOptions = RoomDatabaseCreator.getInstance(mContext).
                  getDatabase().pollOptionsDao().getOptionsForPollSync(entity.getPollId());
          // The poll entity is attached even if the poll or its options are not found, so either
          // field may be null.
          PollEntity pollEntity = new PollEntity();
          pollEntity.setmPoll(poll);
          pollEntity.setmPollOptionsList(pollOptions);
          entity.setmPollEntity(pollEntity);
        } else if (TextUtils.equals(entity.getSectionType(), "stats")) {
          // Stats are loaded for the current user, whose id is read from SharedPrefs under MY_UID.
          entity.setmUserStatsEntity(RoomDatabaseCreator.getInstance(mContext).
                  getDatabase().userStatsDao().getUserStatsSync(SharedPrefs.getParam("MY_UID")));
        } else if (TextUtils.equals(entity.getSectionType(), "feed_youtube_vid")) {
          FeedYoutubeVideoEntity entity1 = new FeedYoutubeVideoEntity();
          entity1.setContent(ChannelContentData.fromChannelContent(RoomDatabaseCreator.getInstance(mContext).getDatabase().contentsDao().getContentSync(entity.getContentId())));
          // The tag is looked up only when the content exists; the video entity is attached either
          // way.
          if (entity1.getContent() != null) {
            entity1.setTag(RoomDatabaseCreator.getInstance(mContext).getDatabase().tagMappingDao().getFirstTagSyncWithType(entity1.getContent().contentId));
          }
          entity.setYoutubeVideoEntity(entity1);
        } else if (TextUtils.equals(entity.getSectionType(), "direct_qna")) {
          // Loads the nested topic list for feed type <mFeedType>_direct_qna, e.g.
          // explore_direct_qna, with addChatItem true and this row's continuing section type.
          entity.setTopicsList(loadTopicFeedJoinEntityListItems(mContext, MessageFormat.format("{0}_{1}",
                  mFeedType, "direct_qna"), true, entity.getContinuingSectionType(), tagsList));
        } else if (TextUtils.equals(entity.getSectionType(), "banner")) {
          FeedBannerData bannerData = RoomDatabaseCreator.getInstance(mContext).getDatabase().feedBannerDao().getBannerById(entity.getId());
          if (bannerData != null) {
            // The banner records its index in the list as it stands after earlier removals.
            bannerData.setPosition(position);
          }
          entity.setmFeedBannerData(bannerData);
        } else if (TextUtils.equals(entity.getSectionType(), "podcast")) {
          ChannelContentData data = RoomDatabaseCreator.getInstance(mContext).getDatabase().contentsDao()
                  .getFeedContentForContentIdSync(entity.getContentId());
          // A podcast row keeps its content with deduplicated tags and the flag set; with no
          // content the row is removed.
          if (data != null) {
            data.tags = TagFormatter.removeDuplicateTags(RoomDatabaseCreator.getInstance(mContext).getDatabase().tagMappingDao().getTagListSync(data.topicId));
            data.isFlagged = true;
            entity.setmPodcastEntity(data);
            AppUtils.logDebug(TAG, LogMessageBuilder.start("Podcast Content: ").append(data.toString()).toString());
          } else {
            iterator.remove();
          }
        }
      }
    }
    // Returns null when the DAO returned null; otherwise it returns the same list, pruned and
    // filled in place.
    return items;
  }

  public void doLastPendingItemFromQueue() {
    // Runs the rebuild on the background handler and hands the result to postValue, which delivers
    // it on the main thread; calls queued together run one after another.
    mDiffProcessHandler.post(() -> super.postValue(updateItemsInternal()));
  }

  @Override
  public void onActive() {
    super.onActive();
  }

  @Override
  public void onInactive() {
    super.onInactive();
    // Drops every rebuild still queued once no observer is active; a rebuild already running still
    // finishes and posts its result.
    mDiffProcessHandler.removeCallbacksAndMessages(null);
  }

}
