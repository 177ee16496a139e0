/*
 * Builds the list for one feed type by reading feed rows from the Room database on a background
 * handler thread, attaching the detail each row needs, and posting the result as this LiveData's
 * value. doLastPendingItemFromQueue starts each rebuild by posting updateItemsInternal to the
 * worker handler. The detail is chosen by the row's UI item type or section type, and rows whose
 * detail is missing are removed. setDispatchTabsList, setCreationSelectedTag and
 * setRelatedQuestionsAndUpdateList store state that the next rebuild reads, and only the last of
 * these starts a rebuild. onInactive drops any rebuilds still queued.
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
import com.qualafen.core.pojo.responses.DispatchTab;
import com.qualafen.core.pojo.responses.EmojisResponse;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;

import unnamed.AppUtils;
import unnamed.FeedStorage;
import unnamed.LogMessageBuilder;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import unnamed.TagFormatter;
import unnamed.TagsHelper;
import unnamed.UrlResolver;

public class FollowFeedLiveData extends PositiveUpdatesLiveData<List<FollowingFeedEntity>> {
	public static final String TAG = "FollowFeedLiveData";

	/**
	 * Kept for the database and tag lookups that run on the worker thread.
	 */
	public Context mContext;
	/**
	 * Used as the key for getFeedSync, and also joined with suffixes to key tag lists, banner
	 * lists and topic lists.
	 */
	public String mFeedType;
	/**
	 * True only when the remote value is zero or less: 0 or -1 gives true, 3 gives false.
	 */
	public boolean mFeedAutoPlay;
	/**
	 * Each rebuild is posted here, so rebuilds for this instance run one after another on the
	 * shared worker looper.
	 */
	public Handler mDiffProcessHandler;
	//reference to "live" dispatch tabs list
	public List<DispatchTab> mDispatchTabs;
	//flattened dispatch list for direct reference
	public Set<String> mDispatchSectionTypes;
	//cached related questions, used when building QnA entities
	public Map<String, RelatedQuestionUIEntity> mRelatedQuestionsLRU = new HashMap<>(100);

	//selected tag, highlighted in tag lists
	public Tag mCreationSelectedTag;


	/**
	 * All instances share one background HandlerThread, started once and
	 * kept for the process.
	 */
	public FollowFeedLiveData(Context context, String feedType) {
		mContext = context;
		//running update process in separate thread
		HandlerThread mDiffWorkthread = AppUtils.sharedHandlerThread(FollowFeedLiveData.class, Process.THREAD_PRIORITY_BACKGROUND);
		Looper workLooper = mDiffWorkthread.getLooper();
		mDiffProcessHandler = new Handler(workLooper);
		mFeedType = feedType;
		mFeedAutoPlay = FirebaseRemoteConfig.getInstance().getLong("auto_play_item_count") <= 0;
	}


	@Override
	public void onActive() {
		super.onActive();
	}

	@Override
	public void onInactive() {
		super.onInactive();
		// Removes only messages queued through this instance's own handler, so other instances on
		// the shared thread keep theirs. A rebuild that is already running still finishes and
		// posts its value.
		mDiffProcessHandler.removeCallbacksAndMessages(null);
	}

	/**
	 * Reads the feed rows with a synchronous DAO call, which is why it runs on the worker handler.
	 * It then walks the list with a ListIterator, enriching rows in place and removing unusable
	 * ones. It returns that same list, or null when the DAO returns null.
	 */
	private List<FollowingFeedEntity> updateItemsInternal() {
		LogMessageBuilder.logWithValue(LogMessageBuilder.start("-------------- UPDATING FEED ITEMS = "), mFeedType, TAG);

		List<FollowingFeedEntity> feedData
				= RoomDatabaseCreator.getInstance(mContext)
				.getDatabase().followingFeedDao().getFeedSync(mFeedType);

		if (feedData != null) {
			List<EmojisResponse.Emojis> emojis = FeedStorage.getEmojiList();

			// Filled with the user's sorted tag names only for explore and dispatch feeds. The
			// topic loaders use it to choose each topic's first tag from these names.
			List<String> tags = new ArrayList<>();
			if (TextUtils.equals(mFeedType, "explore")
					||
					isDispatchFeedType(mFeedType, mDispatchSectionTypes)
					) {
				List<Tag> userTags = TagsHelper.getTags(mContext);
				TagsHelper.sortTags(userTags);
				for (Tag tag : userTags) {
					tags.add(tag.getTag());
				}
			}

			ListIterator<FollowingFeedEntity> feedIterator = feedData.listIterator();
			while (feedIterator.hasNext()) {
				// nextIndex is read before next(), so feedIndex is the row's position after
				// earlier removals. If row 0 was removed, the row that was at index 2 gets
				// position 1.
				int feedIndex = feedIterator.nextIndex();
				FollowingFeedEntity feedEntity = feedIterator.next();

				// Only the first matching branch runs. The tests mix UI item type and section
				// type, so a "qna" row never reaches the section checks. Rows that match no branch
				// in a non-explore, non-dispatch feed are kept unchanged.
				if (TextUtils.equals(feedEntity.getUiItemType(), "qna")) {

					String topicId = feedEntity.getTopicId();

					QnaFeedEntity qnaFeedEntity = new QnaFeedEntity();
					Topic topic = RoomDatabaseCreator.getInstance(mContext).getDatabase().topicsListDao().getTopic(topicId);
					if (topic != null) {
						//need to parse bubbles json manually
						topic.parseBubblesJson();
					} else {
						// Without its topic a QnA row can't be shown, so it is dropped and the
						// rest of the loop body is skipped.
						feedIterator.remove();
						continue;
					}
					qnaFeedEntity.setmTopic(topic);
					Tag tag = RoomDatabaseCreator.getInstance(mContext).getDatabase()
							.tagDao().getTagSync(topic.getTopicHashTag());
					qnaFeedEntity.setTag(tag);
					List<ChannelContentData> answers;
					// With multi-answer enabled, every content stored under a key built from the
					// feed type and topic id is loaded. Otherwise only the row's own content is
					// loaded.
					if (AppUtils.isMultiAnswerFeedEnabled()) {
						String feedKey = UrlResolver.getQnaFeedType(mFeedType, topicId);
						answers = RoomDatabaseCreator.getInstance(mContext)
								.getDatabase().contentsDao().getFeedContentForFeedTypeSync(feedKey);
					} else {
						//only the feed item's own content
						answers = new ArrayList<>();
						// This list may hold a single null if the content row is missing; the
						// check below then drops the row like one with no answers.
						answers.add(RoomDatabaseCreator.getInstance(mContext).getDatabase().contentsDao().getChannelContentSync(feedEntity.getContentId()));
					}

					// The first answer is the featured one, and the whole list is still attached
					// as answers.
					if (answers != null && !answers.isEmpty() && answers.get(0) != null) {
						ChannelContentData answer = answers.get(0);
						if (mFeedAutoPlay) {
							// For example, contentType "HTML_TEXT" gives false and any other type
							// gives true.
							answer.isFlagged = !TextUtils.equals(answer.contentType, "HTML_TEXT");
						}
						//attach the cached related question, if any
						if (mRelatedQuestionsLRU != null
								&& mRelatedQuestionsLRU.get(topicId) != null) {
							RelatedQuestionUIEntity relatedQuestion = mRelatedQuestionsLRU.get(topicId);
							if (relatedQuestion == null) {
								return null;
							}
							qnaFeedEntity.setmRelatedQuestionEntity(relatedQuestion);
						}
						qnaFeedEntity.setAnswers(answers);
						qnaFeedEntity.setAnswer(answer);
						qnaFeedEntity.setmEmojis(emojis);
						feedEntity.setmQnAFeedEntity(qnaFeedEntity);
					} else {
						feedIterator.remove();
					}
				} else if (feedEntity.getSectionType().equals("top_vokers")) {

					List<LeaderboardChannelData> topVokers = RoomDatabaseCreator.getInstance(mContext).getDatabase()
							.leaderboardsDao().getLeaderboardDataSyncForFeedType(mFeedType, FeedUsersWidget.WidgetType.TOP_VOKERS);
					AppUtils.saveLeaderboardData(mContext, topVokers);
					feedEntity.setmTopVokersEntity(topVokers);

				} else if (feedEntity.getSectionType().equals("new_experts")) {
					List<LeaderboardChannelData> latestExperts = RoomDatabaseCreator.getInstance(mContext).getDatabase()
							.leaderboardsDao().getLeaderboardDataSyncForFeedType(mFeedType, FeedUsersWidget.WidgetType.LATEST_EXPERTS);
					AppUtils.saveLeaderboardData(mContext, latestExperts);
					feedEntity.setLatestExpertsEntity(latestExperts);
				} else if (feedEntity.getSectionType().equals("referral_banner")) {
					List<ReferralEntity> referralEntities = RoomDatabaseCreator.getInstance(mContext)
							.getDatabase().referralDao().getAllReferralsSync();

					if (referralEntities != null && referralEntities.size() > 0) {
						feedEntity.setReferralEntity(referralEntities.get(0));
					}
				} else if (feedEntity.getSectionType().equals("new_vokers")) {
					List<ChannelContentData> newVokerEntities = RoomDatabaseCreator.getInstance(mContext).getDatabase().channelsDao()
							.getNewVokersDataSyncForFeedType(MessageFormat.format("{0}_{1}",
									"FEED_NEW_VOKERS", mFeedType));
					feedEntity.setNewVokerEntities(newVokerEntities);
				} else if (TextUtils.equals(feedEntity.getUiItemType(), "suggested_tags")) {
					List<Tag> _tags = TagFormatter.removeDuplicateTags(RoomDatabaseCreator.getInstance(mContext).getDatabase()
							.tagMappingDao().getTagListSync(mFeedType + "3"));
					feedEntity.setTagsList(_tags);
				} else if (TextUtils.equals(feedEntity.getUiItemType(), "category_list")) {
					List<Tag> _tags = TagFormatter.removeDuplicateTags(RoomDatabaseCreator.getInstance(mContext).getDatabase()
							.tagMappingDao().getTagListSync(mFeedType + "4"));
					feedEntity.setTagsList(_tags);
				} else if (TextUtils.equals(feedEntity.getUiItemType(), "polls")) {
					Poll _poll = RoomDatabaseCreator.getInstance(mContext).getDatabase().pollDao()
							.getPollfromIdSync(feedEntity.getPollId());
					List<PollOption> _pollOptions = RoomDatabaseCreator.getInstance(mContext).getDatabase().pollOptionsDao()
							.getOptionsForPollSync(feedEntity.getPollId());
					// The poll entity is attached even when the poll or its options lookup returns
					// nothing.
					PollEntity pollModel = new PollEntity();
					pollModel.setmPoll(_poll);
					pollModel.setmPollOptionsList(_pollOptions);
					feedEntity.setmPollEntity(pollModel);
				} else if (TextUtils.equals(feedEntity.getSectionType(), "stats")) {
					UserStats userStats = RoomDatabaseCreator.getInstance(mContext).getDatabase().userStatsDao()
							.getUserStatsSync(SharedPrefs.getParam("MY_UID"));
					feedEntity.setmUserStatsEntity(userStats);

				} else if (TextUtils.equals(feedEntity.getSectionType(), "feed_youtube_vid")) {
					FeedYoutubeVideoEntity _video = new FeedYoutubeVideoEntity();
					_video.setContent(ChannelContentData.fromChannelContent(RoomDatabaseCreator.getInstance(mContext).getDatabase()
							.contentsDao().getContentSync(feedEntity.getContentId())));
					// The tag lookup needs a content id, so it is skipped when the content is
					// missing, but the video entity is still attached.
					if (_video.getContent() != null) {
						Tag _tag = RoomDatabaseCreator.getInstance(mContext).getDatabase().tagMappingDao()
								.getFirstTagSyncWithType(_video.getContent().contentId);
						_video.setTag(_tag);
					}
					feedEntity.setYoutubeVideoEntity(_video);

				} else if (TextUtils.equals(feedEntity.getSectionType(), "direct_qna")) {

					feedEntity.setTopicsList(
							loadTopicFeedJoinEntityListItems(mContext
									, MessageFormat.format("{0}_{1}", mFeedType, "direct_qna"),
									true,
									feedEntity.getContinuingSectionType(),
									tags)
					);
				} else if (TextUtils.equals(feedEntity.getSectionType(), "banner")) {
					FeedBannerData feedBannerData = RoomDatabaseCreator.getInstance(mContext).getDatabase().feedBannerDao()
							.getBannerById(feedEntity.getId());
					if (feedBannerData != null) {
						// The banner is told its index in the filtered list, as traced at
						// feedIndex.
						feedBannerData.setPosition(feedIndex);
					}
					feedEntity.setmFeedBannerData(feedBannerData);
				} else if (TextUtils.equals(feedEntity.getUiItemType(), "mul_banners_horzn")) {

					AppUtils.logDebug(TAG, "Feed Type DB: " + mFeedType + "_" + feedEntity.getId());
					List<FeedBannerData> bannerList = RoomDatabaseCreator.getInstance(mContext).getDatabase()
							.feedBannerDao().getBannersByType(mFeedType + "_" + feedEntity.getId());

					if (bannerList == null) {
						feedIterator.remove();
						continue;
					}

					AppUtils.logDebug(TAG, "Banner List: " + bannerList.size());
					feedEntity.setmBannersList(bannerList);
				} else if (TextUtils.equals(feedEntity.getUiItemType(), "tag_filter")) {
					List<Tag> tagList = TagFormatter.removeDuplicateTags(RoomDatabaseCreator.getInstance(mContext).getDatabase()
							.tagMappingDao().getTagListSync(mFeedType + "2"));

					//Highlight if already selected
					if (mCreationSelectedTag != null) {
						// Tags are marked only when a creation tag has been set through
						// setCreationSelectedTag.
						for (Tag tag : tagList) {
							if (AppUtils.areEqual(tag, mCreationSelectedTag)) {
								tag.setSelected(true);
							}
						}
					}

					feedEntity.setTagsList(tagList);
				} else if (TextUtils.equals(feedEntity.getSectionType(), "podcast")) {
					ChannelContentData podcast = RoomDatabaseCreator.getInstance(mContext).getDatabase()
							.contentsDao().getChannelContentSync(feedEntity.getContentId());
					if (podcast == null) {
						feedIterator.remove();
						continue;
					}
					// A missing podcast drops the row, and a loaded podcast is always flagged.
					podcast.isFlagged = true;
					feedEntity.setmPodcastEntity(podcast);
				} else if (TextUtils.equals(feedEntity.getUiItemType(), "mul_usr_vert")) {
					List<Channel> mSuperExperts = RoomDatabaseCreator.getInstance(mContext).getDatabase().channelMappingDao()
							.getChannelBySectionTypeSync(feedEntity.getSectionType());
					feedEntity.setSuperExperts(mSuperExperts);

					if (TextUtils.isEmpty(feedEntity.getUiItemType())) {
						feedIterator.remove();
					}
				} else if (TextUtils.equals(feedEntity.getUiItemType(), "single_voker")) {
					Channel supervoker = RoomDatabaseCreator.getInstance(mContext)
							.getDatabase().channelsDao().getChannelForOkId(feedEntity.getOkId());
					if (supervoker == null) {
						feedIterator.remove();
						continue;
					}
					// The single channel is wrapped in a list so it uses the same setter as the
					// multi-user rows.
					List<Channel> feedContent = new ArrayList<>();
					feedContent.add(supervoker);
					feedEntity.setSuperExperts(feedContent);
				} else if (TextUtils.equals(mFeedType, "explore")
						||
						isDispatchFeedType(mFeedType, mDispatchSectionTypes)
						) {
					// In explore and dispatch feeds, rows with no UI type are dropped. Unknown UI
					// types fall through the switch with no default and are kept unchanged.
					if (TextUtils.isEmpty(feedEntity.getUiItemType())) {
						feedIterator.remove();
					} else {
						//----------------------------- < For Explore and Dispatch feeds > ----------------------------
						switch (feedEntity.getUiItemType()) {
							//tag lists
							case "tags": {

								List<Tag> _tags = TagFormatter.removeDuplicateTags(RoomDatabaseCreator.getInstance(mContext).getDatabase()
										.tagMappingDao().getTagListSync(mFeedType + "1"));
								TagsHelper.sortTags(_tags);
								//Highlight if already selected
								for (Tag tag : _tags) {
									if (AppUtils.areEqual(tag, mCreationSelectedTag)) {
										tag.setSelected(true);
									}
								}
								feedEntity.setTagsList(_tags);
							}
							break;
							//question lists
							case "single_qtn": {

								// The single topic is wrapped into a one-item list by the Topic
								// overload of the loader. The row is dropped if the topic is
								// missing or the list is empty.
								Topic topic = RoomDatabaseCreator.getInstance(mContext).getDatabase().topicsListDao()
										.getTopic(feedEntity.getTopicId());

								if (topic != null) {
									//need to parse bubbles json manually
									topic.parseBubblesJson();
									feedEntity.setTopicsList(
											loadTopicFeedJoinEntityListItems(mContext
													, topic,
													tags)
									);
								}

								if (feedEntity.getTopicsList() == null
										|| feedEntity.getTopicsList().size() <= 0
										) {
									feedIterator.remove();
								}
							}
							break;
							case "mul_qtn_horzn":
							case "mul_qtn_vert": {

								// Here the row's section type, not the feed type, is the topic
								// key.
								feedEntity.setTopicsList(
										loadTopicFeedJoinEntityListItems(mContext
												, feedEntity.getSectionType(),
												true,
												feedEntity.getContinuingSectionType(),
												tags)
								);

								if (feedEntity.getTopicsList() == null
										|| feedEntity.getTopicsList().size() <= 0
										) {
									feedIterator.remove();
								}
							}
							break;
							//banner list
							case "tags_banner": {

								FeedBannerData feedBannerData = RoomDatabaseCreator.getInstance(mContext).getDatabase().feedBannerDao()
										.getBannerById(feedEntity.getId());

								// Static home-interest tags are attached only when the banner
								// exists, and the row is dropped when it doesn't.
								if (feedBannerData != null) {
									//home interest tags
									List<Tag> tagList = TagFormatter.removeDuplicateTags(RoomDatabaseCreator.getInstance(mContext).getDatabase().tagMappingDao()
											.getTagListSync("TAG_TYPE_HOME_INTEREST", 8));
									feedBannerData.setStaticTags(tagList);
								}
								feedEntity.setmFeedBannerData(feedBannerData);

								if (feedEntity.getmFeedBannerData() == null) {
									feedIterator.remove();
								}
							}
							break;
							case "banner": {

								// Handles banners identified by UI type, while the earlier branch
								// handles section type "banner". Unlike tags_banner, this row is
								// kept even when no banner is found.
								FeedBannerData feedBannerData = RoomDatabaseCreator.getInstance(mContext).getDatabase().feedBannerDao()
										.getBannerById(feedEntity.getId());
								if (feedBannerData != null) {
									feedBannerData.setPosition(feedIndex);
								}
								feedEntity.setmFeedBannerData(feedBannerData);
							}
							break;
						}
					}
				}
			}
		}

		// The same list instance returned by the DAO, after removals and enrichment.
		return feedData;
	}

	/**
	 * Each call queues one full rebuild. Two calls run two rebuilds in order, and each posts its
	 * own result.
	 */
	public void doLastPendingItemFromQueue() {
		mDiffProcessHandler.post(() -> {
			super.postValue(updateItemsInternal());
		});


	}

	public void setDispatchTabsList(List<DispatchTab> mDispatchTabs) {
		this.mDispatchTabs = mDispatchTabs;

		// The section-type set is rebuilt only for a non-null list, so passing null keeps the
		// previous set. No rebuild is started here.
		if (this.mDispatchTabs != null) {
			mDispatchSectionTypes = new HashSet<>();
			for (DispatchTab tab : this.mDispatchTabs) {
				mDispatchSectionTypes.add(tab.getSectionType());
			}
		}
	}

	/**
	 * Loads answered or unanswered topics for the key and parses each topic's answerer bubbles
	 * from JSON. It then picks each topic's first tag and stamps the continuing dispatch section
	 * type. Each topic costs one or two extra tag queries.
	 */
	public static List<TopicFeedJoinEntity> loadTopicFeedJoinEntityListItems(Context context, String feedType, boolean isQuestionAnswered, String continuingDispatchSection, List<String> tags) {
		List<TopicFeedJoinEntity> items;

		items = RoomDatabaseCreator.getInstance(context).getDatabase().topicsListDao()
				.loadTopicsFeedWithFeedTypeAndAnswerStatus(feedType, isQuestionAnswered);

		for (TopicFeedJoinEntity topic : items) {
			//parse answerers
			topic.answerersBubbleList = Topic.parseAnswererBubblesListFromJson(topic.answerersJson);
			setDispatchSelectOrDefaultTag(context, topic, tags);
			topic.continuingDispatchSectionType = continuingDispatchSection;
		}

		return items;
	}

	private List<TopicFeedJoinEntity> loadTopicFeedJoinForNews(Context context, String feedType, boolean isQuestionAnswered, String continuingDispatchSection, List<String> tags) {
		List<TopicFeedJoinEntity> items;

		// The flag chooses the query: false loads through the answer-status query with true, and
		// true loads through loadTopicsFeedWithFeedTypeSync. Every item then gets the same
		// per-topic steps as the public loader.
		if (!isQuestionAnswered) {
			items = RoomDatabaseCreator.getInstance(context).getDatabase().topicsListDao()
					.loadTopicsFeedWithFeedTypeAndAnswerStatus(feedType, true);

			for (TopicFeedJoinEntity topic : items) {
				//parse answerers
				topic.answerersBubbleList = Topic.parseAnswererBubblesListFromJson(topic.answerersJson);
				setDispatchSelectOrDefaultTag(context, topic, tags);
				topic.continuingDispatchSectionType = continuingDispatchSection;
			}
		} else {
			items = RoomDatabaseCreator.getInstance(context).getDatabase().topicsListDao()
					.loadTopicsFeedWithFeedTypeSync(feedType);

			for (TopicFeedJoinEntity topic : items) {
				//parse answerers
				topic.answerersBubbleList = Topic.parseAnswererBubblesListFromJson(topic.answerersJson);
				setDispatchSelectOrDefaultTag(context, topic, tags);
				topic.continuingDispatchSectionType = continuingDispatchSection;
			}
		}

		return items;
	}

	/**
	 * Sets mFirstTag to the topic's first tag among the given names when one is found, and
	 * otherwise to the topic's first tag of any name. A null tags list goes straight to that
	 * fallback.
	 */
	public static void setDispatchSelectOrDefaultTag(Context context, TopicFeedJoinEntity topicFeedJoinEntity, List<String> tags) {
		Tag firstTag = null;
		if (tags != null) {

			List<String> safeTags = new ArrayList<>();
			//cap the number of query parameters
			if (tags.size() > 900) {
				// For example, with 1200 names only the first 900 are passed. They are copied into
				// a new list, so the subList view itself is not handed to the query.
				safeTags.addAll(tags.subList(0, 900));
			} else {
				safeTags.addAll(tags);
			}

			firstTag = RoomDatabaseCreator
					.getInstance(context)
					.getDatabase()
					.tagMappingDao()
					.getFirstTagSyncWithTypeInTagsList(topicFeedJoinEntity.topicId, safeTags
					);
		}
		topicFeedJoinEntity.mFirstTag = firstTag != null ?
				firstTag : RoomDatabaseCreator
				.getInstance(context)
				.getDatabase()
				.tagMappingDao()
				.getFirstTagSyncWithType(topicFeedJoinEntity.topicId);
	}

	/**
	 * Builds a one-item list from the Topic and sets its first tag. Unlike the key-based loader,
	 * it leaves the continuing section type unset.
	 */
	private List<TopicFeedJoinEntity> loadTopicFeedJoinEntityListItems(Context context, Topic topic, List<String> tags) {
		List<TopicFeedJoinEntity> items = new ArrayList<>();

		items.add(TopicFeedJoinEntity.buildFromTopicObj(topic));
		for (TopicFeedJoinEntity joinEntity : items) {
			setDispatchSelectOrDefaultTag(context, joinEntity, tags);
		}
		return items;
	}

	//replaces the cached related questions and rebuilds the list
	public void setRelatedQuestionsAndUpdateList(HashMap<String, RelatedQuestionUIEntity> _list) {
		// The map is cleared before putAll, so topics missing from the new map lose their related
		// question on the next rebuild.
		this.mRelatedQuestionsLRU.clear();
		this.mRelatedQuestionsLRU.putAll(_list);

		doLastPendingItemFromQueue();
	}

	public void setCreationSelectedTag(Tag creationSelectedTag) {
		// Takes effect only on the next rebuild, since setting it does not post one.
		this.mCreationSelectedTag = creationSelectedTag;
	}

	public static boolean isDispatchFeedType(String mFeedType, Set<String> mDispatchSectionTypes) {
		// Returns false until setDispatchTabsList has received a non-null list.
		return mDispatchSectionTypes != null && mDispatchSectionTypes.contains(mFeedType);
	}
}
