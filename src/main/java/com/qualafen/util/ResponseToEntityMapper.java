package com.qualafen.util;

import com.syretro.data.entities.AnswerLeaderboard;
import com.qualafen.core.pojo.responses.TrophyResponse;
import com.qualafen.core.pojo.responses.profile.FollowerItem;

import unnamed.AppUtils;

/**
 * Utility class for mapping response fields to database fields.
 */
public class ResponseToEntityMapper {

    /**
     * This method converts the contents of leaderboard json to {@link AnswerLeaderboard} db entity.
     * Individual items of the raw json being traversed would be objects of type {@link FollowerItem}.
     *
     * @param item           Item to be converted.
     * @param parentTab      Name of this particular leaderboard, stored as the feed type.
     * @param index          Index of the item in the raw json.
     * @param answererType   Type of the answerer.
     * @return {@link AnswerLeaderboard} DB entity corresponding to this item, or null if the item
     * or its id or the leaderboard name is invalid.
     */
    public static AnswerLeaderboard buildDBEntityFromKnowledgePoints(FollowerItem item,
                                                                     String parentTab, int index, String answererType) {
        // Rejects a null item, an item without a valid id, or an invalid leaderboard name, so
        // every returned row carries a user id and a feed type; callers must skip the null result.
        if (item != null && AppUtils.isValidString(item.getId()) &&
                AppUtils.isValidString(parentTab)) {
            AnswerLeaderboard leaderboard = new AnswerLeaderboard();
            // The score is narrowed to int by a cast, so any fractional part is dropped toward
            // zero (e.g. 12.9 is stored as 12).
            leaderboard.setScore((int) item.getScore());
            leaderboard.setUserId(item.getId());
            leaderboard.setNumberOfViews(item.getViewCount());
            leaderboard.setNumberofLikes(item.getLikesCount());
            leaderboard.setNumberOfAnswers(item.getAnswerCount());
            leaderboard.setHeadline(item.getTitle());
            leaderboard.setLogo(item.getProfileImage());
            leaderboard.setName(item.getName());
            leaderboard.setFollowing(item.isFollowing());
            leaderboard.setUserHandle(item.getUserHandle());
            leaderboard.setBadge(item.getBadge());
            // The leaderboard name is stored as the feed type, which tells rows of different
            // leaderboards apart.
            leaderboard.setFeedType(parentTab);
            leaderboard.setAnswererType(answererType);
            // The index is stored exactly as passed; this method never offsets it, so the caller
            // decides the ordering value.
            leaderboard.setIndex(index);
            leaderboard.setRank(item.getRank());
            leaderboard.setNumberOfFollowers(item.getFollowerCount());
            return leaderboard;
        }
        return null;
    }

    /**
     * This method converts the contents of leaderboard json to {@link AnswerLeaderboard} db entity.
     * Individual items of the raw json being traversed would be objects of type {@link FollowerItem}.
     *
     * @param answererItem   Item to be converted.
     * @param feedType       Name of this particular leaderboard.
     * @param answererType   Type of the answerer.
     * @param indexOffset    Index stored for this item.
     * @return {@link AnswerLeaderboard} DB entity corresponding to this item, or null if the item
     * or its id or the feed type is invalid.
     */
    public static AnswerLeaderboard buildDBEntityFromResponse(FollowerItem answererItem,
                                                              String feedType, String answererType, int indexOffset) {
        // Same guard as the knowledge-points mapping: an item without a valid id, or a missing
        // feed type, yields null instead of a partial row.
        if (answererItem != null && AppUtils.isValidString(answererItem.getId()) &&
                AppUtils.isValidString(feedType)) {
            AnswerLeaderboard leaderboard = new AnswerLeaderboard();
            leaderboard.setScore((int) answererItem.getScore());
            leaderboard.setUserId(answererItem.getId());
            leaderboard.setNumberOfViews(answererItem.getViewCount());
            leaderboard.setNumberofLikes(answererItem.getLikesCount());
            leaderboard.setNumberOfAnswers(answererItem.getAnswerCount());
            leaderboard.setHeadline(answererItem.getTitle());
            leaderboard.setLogo(answererItem.getProfileImage());
            leaderboard.setName(answererItem.getName());
            leaderboard.setFollowing(answererItem.isFollowing());
            leaderboard.setUserHandle(answererItem.getUserHandle());
            leaderboard.setBadge(answererItem.getBadge());
            leaderboard.setFeedType(feedType);
            leaderboard.setAnswererType(answererType);
            leaderboard.setIndex(indexOffset);
            leaderboard.setRank(answererItem.getRank());
            leaderboard.setNumberOfFollowers(answererItem.getFollowerCount());
            // Unlike the knowledge-points mapping, this one also copies the direct-question flags
            // and the trophies.
            leaderboard.setDirectQuestionAllowed(answererItem.isDirectQuestionAllowed());
            leaderboard.setDirectQuestionAskAllowed(answererItem.isDirectQuestionAskAllowed());
            // Trophies are serialized only when the list is present and non-empty; otherwise the
            // trophies field is left at its default, not set to an empty array.
            if (answererItem.getTrophies() != null &&
                    answererItem.getTrophies().getTrophies() != null &&
                    answererItem.getTrophies().getTrophies().size() > 0) {
                leaderboard.setTrophiesJsonArray(TrophyResponse.getJsonFromObj(answererItem.getTrophies()));
            }
            return leaderboard;
        }
        return null;
    }
}
