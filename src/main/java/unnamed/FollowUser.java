package unnamed;

import com.syretro.data.entities.Channel;
import com.qualafen.core.pojo.responses.TrophyResponse;

/**
 * One user row of the followers, following, likers and leaderboard lists. Rows built from a stored
 * channel keep it (getChannel); leaderboard rows carry the leaderboard fields and build a channel
 * with toUserInfo when one is needed.
 */
public class FollowUser {

    public Channel channel;
    public boolean isSelf;

    public String userId;
    public String name;
    public String userHandle;
    public String headline;
    public String logo;
    public String badge;
    public boolean following;
    public int rank;
    public int score;
    public int viewType;
    public String feedType;
    public int numberOfViews;
    public int numberOfLikes;
    public int numberOfAnswers;
    public int numberOfFollowers;
    public boolean directQuestionAllowed;
    public boolean directQuestionAskAllowed;
    public String trophiesJsonArray;
    public TrophyResponse trophies;
    /** 2 marks the row that stands out (drawn on a highlighted background). */
    public int status;
    public int level;

    public Channel getChannel() {
        // With no stored channel this builds a new Channel on every call. Changes made to the
        // returned channel are not kept on the row.
        return channel != null ? channel : toUserInfo();
    }

    public String getHandle() {
        return userHandle;
    }

    public String getName() {
        return name;
    }

    public String getAnswerCount() {
        // An unset count gives "0", not an empty string.
        return String.valueOf(numberOfAnswers);
    }

    public int getLevel() {
        return level;
    }

    public void markViewed() {
    }

    /**
     * The channel this row stands for: the stored one if the row was built from a channel, else a
     * new one from the row's id, handle, name, logo, headline, badge and follow state.
     */
    public Channel toUserInfo() {
        if (channel != null) return channel;
        // Only these fields are carried over. Rank, score, level, status, views, likes, answers
        // and trophies stay on the row alone.
        Channel user = new Channel();
        user.setOkId(userId);
        user.setHandle(userHandle);
        user.setName(name);
        user.setLogo(logo);
        user.setHeadline(headline);
        user.setBadge(badge);
        user.setFollowing(following);
        user.setFollowersCount(numberOfFollowers);
        user.setDirectQuestionAllowed(directQuestionAllowed);
        user.setDirectQuestionAskingAllowed(directQuestionAskAllowed);
        user.setTrophiesJsonArray(trophiesJsonArray);
        return user;
    }

    @Override
    public String toString() {
        return "FollowUser{userId=" + userId + ", handle=" + userHandle + ", name=" + name
                + ", following=" + following + ", isSelf=" + isSelf + "}";
    }
}
