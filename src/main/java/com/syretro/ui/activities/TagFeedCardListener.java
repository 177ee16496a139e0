/*
 * Turns taps on the tag page's cards into analytics events, plus the matching step: navigation,
 * share, vote, follow, mute or tooltip. Every event is labelled with the screen name "Tag". Most
 * handlers return on null input before tracking anything; the two answer-share handlers track
 * first and then check. The screen is reached only through the activity passed at construction,
 * from which tagName, feedType and adapter are read.
 */
package com.syretro.ui.activities;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.TooltipCompat;

import com.syretro.beans.ChannelContentData;
import com.syretro.data.db.SharedPrefs;
import com.syretro.data.entities.Channel;
import com.syretro.data.entities.Topic;
import com.syretro.jobs.ContentLikeEventWork;
import com.syretro.jobs.FollowStatusWork;
import com.syretro.media.FeedAudioPlayerManager;
import com.qualafen.vokalytics.EventProperties;
import com.qualafen.vokalytics.VEvent;
import com.qualafen.vokalytics.Vokalytics;

import unnamed.ActionGate;
import unnamed.AppUtils;
import unnamed.FeedStorage;
import unnamed.FeedTagsAdapter;
import unnamed.LikeManager;
import unnamed.ShareQuestionDialog;

/**
 * Handles the taps on the answer cards of TagDetailsActivity's feed (TagFeedAnswerViewHolder calls
 * it through FeedTagsAdapter.eventListener).
 */
public class TagFeedCardListener implements FeedTagsAdapter.TagClickListener {

    /**
     * Screen name sent with the analytics events of this feed.
     */
    public static final String SCREEN = "Tag";
    public final TagDetailsActivity activity;

    public TagFeedCardListener(TagDetailsActivity activity) {
        this.activity = activity;
    }

    public void onTopicClick(Topic topic, String source, int position) {
        if (topic == null) {
            return;
        }
        // The click event carries the question's title and id and the page's tag name before the
        // topic screen opens.
        VEvent event = new VEvent("ClickQues", source, SCREEN);
        EventProperties properties = event.getProperties();
        properties.questionTitle = topic.getTopicTitle();
        properties.questionId = topic.getTopicId();
        properties.tagNameEn = activity.tagName;
        Vokalytics.track(event);
        AppUtils.openTopic(activity, topic, SCREEN);
    }

    public void onShareVoke(ChannelContentData answer, String source) {
        Vokalytics.track(new VEvent("ShareAns", source, SCREEN));
        if (answer != null) {
            // The shared link joins the answer's shareUrl and handle through
            // AppUtils.joinWithHash.
            FeedStorage.shareContent(activity, answer, AppUtils.joinWithHash(answer.shareUrl, answer.handle));
        }
    }

    /**
     * "Share question" in a card's menu.
     */
    public void onTopicSelected(Topic topic) {
        if (topic == null) {
            return;
        }
        Vokalytics.track(new VEvent("ShareQues", "Q&ACard", SCREEN));
        ShareQuestionDialog shareQuestionDialog = new ShareQuestionDialog();
        Bundle bundle = new Bundle();
        bundle.putParcelable("BUNDLE_TOPIC_OBJ", topic);
        shareQuestionDialog.setArguments(bundle);
        // The dialog gets the topic under BUNDLE_TOPIC_OBJ and is shown with an empty fragment
        // tag.
        shareQuestionDialog.show(activity.getSupportFragmentManager(), "");
    }

    /**
     * action is "LIKE" or "DISLIKE"; a signed-out user is asked to sign in first.
     */
    public void onVoteClick(String action, ChannelContentData answer, String source) {
        // ActionGate is given the creator's name and the action. When it refuses, nothing is
        // tracked or queued.
        if (answer == null || !ActionGate.isAllowed(answer.creatorName, action, activity, true)) {
            return;
        }
        // Any action other than "DISLIKE" counts as a like, null included.
        if ("DISLIKE".equals(action)) {
            Vokalytics.track(new VEvent("DislikeAns", source, SCREEN));
            LikeManager.getInstance().updateLike(activity, answer, "ACTION_DISLIKE", source);
        } else {
            Vokalytics.track(new VEvent("LikeAns", source, SCREEN));
            LikeManager.getInstance().updateLike(activity, answer, "ACTION_LIKE", source);
        }
        // A like event is queued for every vote, with the page's feedType and whether the device
        // was online at the moment of the tap.
        ContentLikeEventWork.enqueueLikeEvent(answer, source, activity.feedType, AppUtils.isNetworkAvailable(activity));
    }

    public void onWhatsappShare(ChannelContentData answer, String source) {
        Vokalytics.track(new VEvent("ShareAns", source, SCREEN));
        if (answer != null) {
            AppUtils.shareToWhatsApp(activity, answer, answer.shareUrl, answer.handle, answer.title);
        }
    }

    /**
     * Switches the cards between sound on and muted playback, and keeps the choice for the other
     * feeds.
     */
    public void onMuteToggled(boolean muted) {
        Vokalytics.track(new VEvent("AnswerPlayMode", "Q&ACard", SCREEN));
        // The shared player may not exist yet. The preference and the adapter are updated either
        // way.
        if (FeedAudioPlayerManager.instance != null) {
            FeedAudioPlayerManager.instance.setPlayerMode(muted);
        }
        // initViews reads this same key when the screen opens.
        SharedPrefs.setBooleanParam("PLAY_CLIP_ON_MUTE", muted);
        activity.adapter.setMuted(muted);
        // The mute icons are drawn from the adapter-wide flag when a card is bound.
        activity.adapter.notifyDataSetChanged();
    }

    public void openComments(ChannelContentData answer, String source) {
        if (answer == null) {
            return;
        }
        Vokalytics.track(new VEvent("CommentIntent", source, SCREEN));
        AppUtils.openComments(activity, answer);
    }

    /**
     * Follows the answer's author; a second tap does not unfollow.
     */
    public void onFollowClick(Channel channel, String source) {
        // An author who is already followed is ignored, so the isFollowing() value passed to
        // FollowStatusWork below is always false.
        if (channel == null || channel.isFollowing()
                || !ActionGate.isAllowed(channel.getName(), "FOLLOW", activity, true)) {
            return;
        }
        VEvent event = new VEvent("FollowUser", source, SCREEN);
        EventProperties properties = event.getProperties();
        properties.creatorUserHandle = channel.getHandle();
        properties.creatorUserId = channel.getOkId();
        Vokalytics.track(event);
        FollowStatusWork.scheduleFollowStatus(activity, channel.getHandle(), channel.getOkId(), channel.isFollowing(), SCREEN);
    }

    public void onChannelClick(Channel channel, boolean withView) {
        if (channel == null) {
            return;
        }
        // The withView flag is not consulted, and the source is always "Q&ACard".
        Vokalytics.track(new VEvent("ClickUser", "Q&ACard", SCREEN));
        AppUtils.openChannel(activity, channel, SCREEN);
    }

    /**
     * Shows a one-time hint next to a card's button (the card stores that it was shown).
     */
    public void showTooltip(View anchor, String text) {
        // Skipped once the activity is no longer valid, so no tooltip is raised over a closing
        // screen.
        if (anchor == null || !AppUtils.isActivityValid(activity)) {
            return;
        }
        TooltipCompat.setTooltipText(anchor, text);
        // A long click with no listener of its own shows the tooltip at the view.
        anchor.performLongClick();
    }
}
