/*
 * Flattens DispatchQuestion feed items into TopicFeedJoinEntity rows, one per question and in the
 * same order. Most fields are copied as they are. The location is reduced to its region, and only
 * the first tag is kept, converted through TagResponse.buildTagFromResponse.
 */
package com.qualafen.core.pojo.mappers;

import com.syretro.data.entities.TopicFeedJoinEntity;
import com.qualafen.core.pojo.responses.feed.DispatchQuestion;
import com.qualafen.core.pojo.responses.feed.TagResponse;

import java.util.ArrayList;
import java.util.List;

public class TopicFeedJoinEntityMapper {

    /**
     * Maps response object to database entity
     *
     * @param questionFeed List<DispatchQuestion> list of questions from response
     * @return List<TopicFeedJoinEntity> database Entity
     */
    public static List<TopicFeedJoinEntity> buildTopicFeedFromTopicList(
            List<DispatchQuestion> questionFeed) {

        // An empty feed returns this fresh empty list. The input itself must not be null, since
        // isEmpty is called on it directly.
        List<TopicFeedJoinEntity> topicFeed = new ArrayList<>();

        if (questionFeed.isEmpty()) {
            return topicFeed;
        }

        for (DispatchQuestion dispatchQuestion : questionFeed) {

            TopicFeedJoinEntity topicEntity = new TopicFeedJoinEntity();
            topicEntity.topicId = dispatchQuestion.id;
            topicEntity.topicTitle = dispatchQuestion.title;
            topicEntity.topicLabel = dispatchQuestion.label;
            topicEntity.topicImage = dispatchQuestion.topicImage;
            // A missing or empty location leaves the topic location null.
            topicEntity.topicLocation = dispatchQuestion.location != null ? dispatchQuestion.location.getRegion() : null;
            topicEntity.topicLanguage = dispatchQuestion.language;
            // The question's answer count is stored as the topic's voke count.
            topicEntity.topicVokeCount = dispatchQuestion.answersCount;
            topicEntity.topicDescription = dispatchQuestion.description;
            topicEntity.topicDefaultText = dispatchQuestion.defaultText;
            topicEntity.topicKeyword = dispatchQuestion.keyword;
            topicEntity.creatorName = dispatchQuestion.creatorName;
            topicEntity.creatorLogo = dispatchQuestion.creatorLogo;
            topicEntity.creatorHandle = dispatchQuestion.creatorHandle;
            topicEntity.createdAt = dispatchQuestion.createdAt;
            topicEntity.isVokeAllowed = dispatchQuestion.isVokeAllowed;
            // The creator id from the response is stored under creatorOkId.
            topicEntity.creatorOkId = dispatchQuestion.creator;
            topicEntity.isBookmarked = dispatchQuestion.isBookmarked;
            topicEntity.bookMarkCount = dispatchQuestion.nBookmarks;
            // The countdown value is copied into expiryInSeconds unchanged; no unit conversion
            // happens here.
            topicEntity.expiryInSeconds = dispatchQuestion.showCountDownTill;
            topicEntity.answererName = dispatchQuestion.mAnswerer;
            topicEntity.shareLink = dispatchQuestion.link;
            topicEntity.isCharcha = dispatchQuestion.isCharcha;
            // Only the first tag is mapped. With a null or empty tag list, mFirstTag is left
            // unset. For tags [a, b, c], mFirstTag is built from a alone.
            if (dispatchQuestion.tags != null && dispatchQuestion.tags.size() > 0) {
                topicEntity.mFirstTag = TagResponse.buildTagFromResponse(dispatchQuestion.tags.get(0));
            }
            topicFeed.add(topicEntity);

        }

        return topicFeed;
    }
}
