/*
 * Supplies RecyclerView rows for a followed-content feed: a QnA answer card for each
 * FollowingFeedEntity, plus one trailing progress row while showLoader is set. New lists pass
 * through updateItemsInternal, which copies the current items, runs DiffUtil on a shared
 * background HandlerThread, then swaps the list and dispatches the changes on the main thread; a
 * list left in pendingLists starts another pass. onBindViewHolder reads the entity's topic and
 * answer and sets text, images, vote, follow and overlay views. For the answer
 * FeedAudioPlayerManager currently holds, it turns the player's state into play, pause or ad
 * views. Auto-play, pause and release requests go to QnaAnswerViewHolder, and user actions leave
 * through the FeedActionListener kept in listener.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Process;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.syretro.app.R;
import com.syretro.beans.ChannelContentData;
import com.syretro.data.db.SharedPrefs;
import com.syretro.data.entities.Channel;
import com.syretro.data.entities.FollowingFeedEntity;
import com.syretro.data.entities.QnaFeedEntity;
import com.syretro.data.entities.Tag;
import com.syretro.data.entities.Topic;
import com.syretro.media.FeedAudioPlayerManager;
import com.qualafen.core.pojo.responses.feed.AnswerersBubble;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;
import androidx.core.content.ContextCompat;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import androidx.recyclerview.widget.AdapterListUpdateCallback;
import androidx.recyclerview.widget.DiffUtil;

/**
 * Uses the base ViewHolder type because onCreateViewHolder returns two unrelated holder classes:
 * QnaAnswerViewHolder for cards and ProgressViewHolder for the loader row.
 */
public class FollowingFeedAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public String tag;

    public String myUid;
    /**
     * Current rows. updateItemsInternal refills this list in place with clear and addAll on the
     * main thread, and creates a new list only when the field was set to null.
     */
    public List<FollowingFeedEntity> items = new ArrayList<>();
    /**
     * Lists waiting for their diff. After each diff is applied, one waiting list is diffed next
     * and the others are discarded.
     */
    public Deque<List<FollowingFeedEntity>> pendingLists = new ArrayDeque<>();
    public Context context;
    public String feedId;

    /**
     * Background thread that runs the diff calculations, shared by all instances of this class.
     */
    public HandlerThread workerThread;
    public Handler workerHandler;
    /**
     * Bound to the main looper so diff results are applied to items, and reported to RecyclerView,
     * on the UI thread.
     */
    public final Handler mainHandler;
    /**
     * Adds one row after the data rows while true. Changing it must be followed by
     * setLoaderVisible so RecyclerView's row count stays in step with getItemCount.
     */
    public boolean showLoader;
    public FeedActionListener listener;
    public boolean autoPlayEnabled;
    public AnswerRepository presenter;
    public int autoplayTimerDuration;
    /**
     * Read during binding to pick the volume icon for voice and video answers.
     */
    public boolean muted = false;
    public int lastSelectedPosition = -1;

    public FollowingFeedAdapter(Context context, String feedId, FeedActionListener callback) {
        this.context = context;
        this.feedId = feedId;
        this.tag += this.feedId;
        listener = callback;

        // Created before the worker handler so the main-thread callback target exists before any
        // diff can be posted.
        mainHandler = new Handler(Looper.getMainLooper());

        // Background priority keeps diffing away from UI work.
        workerThread = AppUtils.sharedHandlerThread(FollowingFeedAdapter.class, Process.THREAD_PRIORITY_BACKGROUND);
        // A Handler on the worker thread's looper runs posted diffs one at a time in the order
        // they were posted.
        workerHandler = new Handler(workerThread.getLooper());
        // Cached once here, while onBindViewHolder reads MY_UID from SharedPrefs again on every
        // bind.
        myUid = SharedPrefs.getParam("MY_UID");
        SharedPrefs.getBooleanParam("IS_ENGLISH_TOGGLE_ON", false);
        // The remote value is a double, and the cast truncates it toward zero; for example 4.7
        // becomes 4.
        autoplayTimerDuration = (int) FirebaseRemoteConfig.getInstance().getDouble("autoplay_timer_duration");
    }

    public String getFeedId() {
        return feedId;
    }

    /**
     * Returns null instead of throwing for a null or empty list or a position outside the list.
     * With three items and the loader shown, position 3 is the loader row and yields null.
     */
    public FollowingFeedEntity getItem(int position) {
        position = toDataPosition(position);
        if (items != null && items.size() > 0 && position > -1 && position < items.size()) {
            return items.get(position);
        } else {
            return null;
        }
    }

    /**
     * Returns the position unchanged, so adapter positions and list indices are the same. getItem,
     * getItemType, getItemCount and findPositionByTopicId all route through it.
     */
    public int toDataPosition(int position) {
        return position;
    }

    public int getItemType(int position) {
        position = toDataPosition(position);
        // Unlike getItem, there is no bounds check here: the position must be a valid index into
        // items, or get throws.
        FollowingFeedEntity item = items.get(position);
        if (null == item) return -1;
        final String type = item.getSectionType();
        // Every section type, QnA or other, maps to view type 0, which is the only data-row type
        // onCreateViewHolder inflates.
        switch (type) {
            case "QnA":
                return 0;
            default:
                return 0;
        }
    }

    /**
     * Only QnaAnswerViewHolder has resources to free; loader holders are ignored.
     */
    public void releaseViewHolder(RecyclerView.ViewHolder holder) {
        if (holder instanceof QnaAnswerViewHolder) {
            ((QnaAnswerViewHolder) holder).release();
        }
    }

    @Override
    public int getItemCount() {
        // Because toDataPosition(0) is 0, this is just items.size(), or 0 when items is null. With
        // 10 items and the loader on, the result is 11 and the loader sits at position 10.
        int count = items != null ? items.size() + toDataPosition(0) : toDataPosition(0);
        if (showLoader) {
            return count + 1;
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        // Only the final position can be the loader. Every other position, and the final one when
        // showLoader is false, takes its type from the entity's section type.
        if (position == getItemCount() - 1) {
            if (showLoader) {
                // loader row
                return 5;
            }
        }
        return getItemType(position);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final int type = getItemViewType(position);

        // The loader row's layout has nothing to bind.
        if (type == 5) {
            //no-op
        } else {
            // A missing entity, a null or invalid section type, or a QnA entity without feed data
            // leaves the recycled holder showing whatever it was last bound to.
            FollowingFeedEntity itemData = getItem(position);
            if (null == itemData) return;
            final String sectionType = itemData.getSectionType();
            itemData.getActivityType();
            if (!AppUtils.isValidString(sectionType)) return;
            switch (sectionType) {
                case "QnA": {
                    // The cast holds because type 0 rows are always created as QnaAnswerViewHolder
                    // in onCreateViewHolder.
                    QnaAnswerViewHolder qnaViewHolder = (QnaAnswerViewHolder) holder;
                    // Looks the entity up again through the holder's own adapter reference, which
                    // is this adapter when the holder came from onCreateViewHolder.
                    FollowingFeedEntity entity = qnaViewHolder.adapter.getItem(position);
                    if (null == entity) return;
                    QnaFeedEntity feedData = entity.getmQnAFeedEntity();

                    if (null != feedData) {
                        Topic topicData = feedData.getmTopic();
                        // A QnA entity with no topic has nothing to bind.
                        if (null == topicData) return;
                        String topicTitle = topicData.getTopicTitle();

                        // Starts empty so that a feed with no tag falls through to hiding the
                        // category label.
                        String tagName = "";

                        if (feedData.getTag() != null) {
                            tagName = TagFormatter.getDisplayTagName(feedData.getTag());
                        }

                        // The title is checked after URL decoding. A title that decodes to an
                        // invalid string leaves titleText unchanged.
                        if (AppUtils.isValidString(AppUtils.urlDecode(topicTitle))) {
                            AppUtils.setDecodedText(qnaViewHolder.titleText, topicTitle);
                        }
                        // INVISIBLE rather than GONE keeps the category label's space, so the
                        // layout does not shift between rows with and without a tag.
                        if (AppUtils.isValidString(tagName)) {
                            qnaViewHolder.categoryText.setText(tagName);
                            qnaViewHolder.categoryText.setVisibility(View.VISIBLE);
                        } else {
                            qnaViewHolder.categoryText.setVisibility(View.INVISIBLE);
                        }

                        if (AppUtils.isValidString(topicData.getCreatorOkId()) && TextUtils.equals(topicData.getCreatorName(), SharedPrefs.getParam("MY_UID"))) {
                            qnaViewHolder.creatorLayout.setVisibility(View.GONE);
                        } else {
                            qnaViewHolder.creatorLayout.setVisibility(View.VISIBLE);
                        }

                        // The answers section shows only when the topic's vote count is positive;
                        // zero or negative hides it.
                        if (topicData.getTopicVokeCount() > 0) {
                            qnaViewHolder.answersLayout.setVisibility(View.VISIBLE);
                        } else {
                            qnaViewHolder.answersLayout.setVisibility(View.GONE);
                        }

                        qnaViewHolder.creatorLayout.setVisibility(View.VISIBLE);
                        List<AnswerersBubble> answersBubbleList = topicData.getAnswersBubbleList();

                        // A null or empty bubble list hides the whole bubbles section and does not
                        // touch the nested adapter.
                        if (null != answersBubbleList && answersBubbleList.size() > 0) {
                            qnaViewHolder.bubblesLayout.setVisibility(View.VISIBLE);
                            qnaViewHolder.bubblesAdapter.moreAnswersCount = topicData.getMoreAnsCount();
                            // Replaces the nested adapter's list wholesale and then refreshes it
                            // fully, so bubbles from a previously bound topic never remain.
                            qnaViewHolder.bubblesAdapter.bubbles.clear();
                            qnaViewHolder.bubblesAdapter.bubbles.addAll(answersBubbleList);
                            qnaViewHolder.bubblesAdapter.notifyDataSetChanged();
                        } else {
                            qnaViewHolder.bubblesLayout.setVisibility(View.GONE);
                        }

                        ChannelContentData mAnswer = feedData.getAnswer();
                        if (mAnswer != null) {
                            String contentTitle = mAnswer.I;
                            String coverImageUrl = mAnswer.L;
                            boolean channelFollowState = mAnswer.N;

                            boolean isLiked = mAnswer.l;
                            boolean isDisliked = mAnswer.w;
                            boolean isAnonymous = mAnswer.B;
                            String answerType = mAnswer.C;
                            boolean isMyOkId = TextUtils.equals(mAnswer.J, SharedPrefs.getParam("MY_UID"));
                            // When J equals MY_UID, both vote buttons use their inactive states
                            // whatever the liked flags say. Otherwise, for example, l = true and w
                            // = false give STATE_UPVOTED and STATE_DOWNVOTE.
                            String likeState = isMyOkId ? "STATE_UPVOTE_INACTIVE" : (isLiked ? "STATE_UPVOTED" : "STATE_UPVOTE");
                            String dislikeState = isMyOkId ? "STATE_DOWNVOTE_INACTIVE" : (isDisliked ? "STATE_DOWNVOTED" : "STATE_DOWNVOTE");

                            // The creator logo shows only when P is a valid string; otherwise it
                            // is hidden so a recycled holder does not keep an old logo.
                            if (AppUtils.isValidString(mAnswer.P)) {
                                qnaViewHolder.creatorLogo.setVisibility(View.VISIBLE);
                                AppUtils.loadImage(qnaViewHolder.adapter.context, mAnswer.P, qnaViewHolder.creatorLogo);
                            } else {
                                qnaViewHolder.creatorLogo.setVisibility(View.GONE);
                            }

                            // Anonymous answers use a fixed avatar and fixed strings instead of
                            // the cover image and headline. The name line reads "your answer" only
                            // when J matches MY_UID.
                            if (isAnonymous) {
                                qnaViewHolder.storyImage.setImageResource(R.drawable.icon_anonymous_profile);
                                if (isMyOkId) {
                                    qnaViewHolder.storyText.setText(qnaViewHolder.adapter.context.getString(R.string.your_answer));
                                } else {
                                    qnaViewHolder.storyText.setText(qnaViewHolder.adapter.context.getString(R.string.vokal_user));
                                }
                                qnaViewHolder.professionText.setText(qnaViewHolder.adapter.context.getString(R.string.answered_anonymously));
                                qnaViewHolder.professionText.setVisibility(View.VISIBLE);

                            } else {
                                // The circular load needs a context. With a context but no valid
                                // URL the placeholder is set; with no context the image is left
                                // untouched.
                                if (qnaViewHolder.adapter.context != null && AppUtils.isValidString(coverImageUrl)) {
                                    AppUtils.loadCircularImage(qnaViewHolder.adapter.context, coverImageUrl, qnaViewHolder.storyImage, R.drawable.ic_profile_placeholder);
                                } else if (qnaViewHolder.adapter.context != null) {
                                    qnaViewHolder.storyImage.setImageResource(R.drawable.ic_profile_placeholder);
                                }
                                AppUtils.setDecodedText(qnaViewHolder.storyText, contentTitle);
                                String headline = mAnswer.W;

                                if (AppUtils.isValidString(headline)) {
                                    qnaViewHolder.professionText.setText(AppUtils.urlDecode(headline));
                                    qnaViewHolder.professionText.setVisibility(View.VISIBLE);
                                } else {
                                    qnaViewHolder.professionText.setVisibility(View.GONE);
                                }

                                // Image resource 0 clears both views, so a row without a cover
                                // image does not show the previous row's picture.
                                if (AppUtils.isValidString(coverImageUrl)) {
                                    AppUtils.loadImage(qnaViewHolder.adapter.context, coverImageUrl, qnaViewHolder.profileImage);
                                    AppUtils.loadCircularImage(qnaViewHolder.adapter.context, coverImageUrl, qnaViewHolder.profileBadge);
                                } else {
                                    qnaViewHolder.profileImage.setImageResource(0);
                                    qnaViewHolder.profileBadge.setImageResource(0);
                                }
                            }

                            // Called for every non-null answer, before the branches below that
                            // depend on answerType.
                            qnaViewHolder.bindContentType(answerType);

                            int likeCount = mAnswer.h;

                            // Zero and negative counts both display "0"; for example -2 shows as
                            // 0.
                            if (likeCount > 0) {
                                qnaViewHolder.votesText.setText(String.valueOf(likeCount));
                            } else {
                                qnaViewHolder.votesText.setText("0");
                            }

                            // The inactive state and the plain upvote state both use the
                            // unselected icon; only STATE_UPVOTED uses the selected one. The
                            // downvote switch below follows the same pattern.
                            switch (likeState) {
                                case "STATE_UPVOTE_INACTIVE":
                                    qnaViewHolder.upvoteImage.setImageResource(R.drawable.icon_upvote_unselected);
                                    break;
                                case "STATE_UPVOTE":
                                    qnaViewHolder.upvoteImage.setImageResource(R.drawable.icon_upvote_unselected);
                                    break;
                                case "STATE_UPVOTED":
                                    qnaViewHolder.upvoteImage.setImageResource(R.drawable.icon_upvote_selected);
                                    break;
                            }

                            switch (dislikeState) {
                                case "STATE_DOWNVOTE_INACTIVE":
                                    qnaViewHolder.downvoteImage.setImageResource(R.drawable.icon_downvote_unselected);
                                    break;
                                case "STATE_DOWNVOTE":
                                    qnaViewHolder.downvoteImage.setImageResource(R.drawable.icon_downvote_unselected);
                                    break;
                                case "STATE_DOWNVOTED":
                                    qnaViewHolder.downvoteImage.setImageResource(R.drawable.icon_downvote_selected);
                                    break;
                            }

                            // HTML_TEXT answers render their HTML and skip all player-state
                            // handling.
                            if (TextUtils.equals(mAnswer.C, "HTML_TEXT")) {
                                qnaViewHolder.showHtmlContent(mAnswer);
                            } else {
                                // Only the answer the shared player currently holds reflects live
                                // playback. Any other answer gets the default state below.
                                if (FeedAudioPlayerManager.isSameContent(mAnswer)) {
                                    qnaViewHolder.playerState = FeedAudioPlayerManager.getPlayerState();
                                    // Returning here ends the whole bind, so every step below,
                                    // from seek bars to the follow button, is skipped for this
                                    // row.
                                    if (null == qnaViewHolder.playerState) {
                                        return;
                                    }
                                    // content type ordinal: 0 = answer, 1 = ad
                                    switch (qnaViewHolder.playerState.contentType.ordinal()) {
                                        case 1:
                                            AppUtils.log("SingleFeed", "Showing States For Ad");
                                            // For ads, play states 0, 2, 3 and 4 show the ad state
                                            // with ad mode on. Any other state restores the
                                            // default answer views and turns ad mode off.
                                            switch (qnaViewHolder.playerState.playState.ordinal()) {
                                                case 0:
                                                case 2:
                                                case 3:
                                                case 4:
                                                    qnaViewHolder.showAdState(answerType);
                                                    qnaViewHolder.setAdMode(true, answerType);
                                                    break;
                                                default:
                                                    qnaViewHolder.showDefaultState(answerType, mAnswer);
                                                    qnaViewHolder.setAdMode(false, answerType);
                                                    break;
                                            }
                                            break;
                                        case 0:
                                            AppUtils.log("SingleFeed", "Showing States For Answer + " + answerType);
                                            // Maps the answer's play state onto the voice, video
                                            // or HTML views. States not listed fall back to the
                                            // default state.
                                            switch (qnaViewHolder.playerState.playState.ordinal()) {
                                                case 0:
                                                case 3:
                                                    qnaViewHolder.showLoadingState(answerType);
                                                    break;
                                                case 2:
                                                    // playing
                                                    qnaViewHolder.playerContainer.setVisibility(View.GONE);
                                                    // While playing, the play buttons are hidden but
                                                    // already hold the pause icon, and voice answers
                                                    // swap the profile image for the playing views and
                                                    // animation.
                                                    switch (answerType) {
                                                        case "VOICE":
                                                        case "VOICE_PIC":
                                                            qnaViewHolder.voicePlayButton.setVisibility(View.GONE);
                                                            qnaViewHolder.voicePlayButton.setImageResource(R.drawable.icon_pause_story);
                                                            qnaViewHolder.profileImage.setVisibility(View.GONE);
                                                            qnaViewHolder.showPlayingViews(true);
                                                            qnaViewHolder.playerAnimation.playAnimation();
                                                            qnaViewHolder.seekBar.setVisibility(View.VISIBLE);
                                                            break;
                                                        case "VIDEO_ANSWER":
                                                            qnaViewHolder.videoPlayButton.setVisibility(View.GONE);
                                                            qnaViewHolder.videoPlayButton.setImageResource(R.drawable.icon_pause_story);
                                                            qnaViewHolder.videoPlayLayout.setVisibility(View.GONE);
                                                            qnaViewHolder.videoControls.setVisibility(View.GONE);
                                                            qnaViewHolder.thumbnailImage.setVisibility(View.GONE);
                                                            break;
                                                        case "HTML_TEXT":
                                                            qnaViewHolder.playerContainer.setVisibility(View.GONE);
                                                            break;
                                                    }
                                                    break;
                                                case 4:
                                                    qnaViewHolder.playerContainer.setVisibility(View.VISIBLE);
                                                    // In this state the player container is visible
                                                    // again. The play button gets the play icon, and
                                                    // progress is reset before updateProgress redraws it
                                                    // for this answer.
                                                    switch (answerType) {
                                                        case "VOICE":
                                                        case "VOICE_PIC":
                                                            qnaViewHolder.voicePlayButton.setVisibility(View.VISIBLE);
                                                            qnaViewHolder.voicePlayButton.setImageResource(R.drawable.icon_play_feed);
                                                            qnaViewHolder.resetProgress();
                                                            qnaViewHolder.updateProgress(mAnswer, false);
                                                            qnaViewHolder.voiceVolumeIcon.setVisibility(View.INVISIBLE);
                                                            qnaViewHolder.voicePlayButton.setVisibility(View.VISIBLE);
                                                            qnaViewHolder.playerAnimation.stopAnimation();
                                                            qnaViewHolder.seekBar.setVisibility(View.GONE);
                                                            break;
                                                        case "VIDEO_ANSWER":
                                                            qnaViewHolder.videoPlayButton.setVisibility(View.GONE);
                                                            qnaViewHolder.videoPlayButton.setImageResource(R.drawable.icon_play_feed);
                                                            qnaViewHolder.videoControls.setVisibility(View.VISIBLE);
                                                            qnaViewHolder.thumbnailImage.setVisibility(View.GONE);
                                                            qnaViewHolder.videoIcon.setVisibility(View.GONE);
                                                            qnaViewHolder.resetProgress();
                                                            qnaViewHolder.updateProgress(mAnswer, false);
                                                            qnaViewHolder.videoVolumeIcon.setVisibility(View.INVISIBLE);
                                                            qnaViewHolder.videoPlayButton.setVisibility(View.VISIBLE);
                                                            break;
                                                        case "HTML_TEXT":
                                                            qnaViewHolder.playerContainer.setVisibility(View.GONE);
                                                            qnaViewHolder.showHtmlContent(mAnswer);
                                                            break;
                                                    }
                                                    break;
                                                default:
                                                    qnaViewHolder.showDefaultState(answerType, mAnswer);
                                                    break;
                                            }
                                            break;
                                    }

                                } else {
                                    qnaViewHolder.showDefaultState(answerType, mAnswer);
                                }
                            }

                            // The same value from the answer sets the maximum of both seek bars
                            // and feeds the duration text, so all three stay consistent.
                            qnaViewHolder.seekBar.setMax((int) mAnswer.o);
                            qnaViewHolder.playedSeekBar.setMax((int) mAnswer.o);
                            qnaViewHolder.durationText.setText(TimeFormatter.formatDuration(mAnswer.o));

                            // The null test must come first because a switch on a null String
                            // throws NullPointerException; later switches map null to "" for the
                            // same reason.
                            if (answerType == null) {
                                qnaViewHolder.audioTypeIcon.setVisibility(View.GONE);
                            } else {
                                switch (answerType) {
                                    case "VOICE":
                                    case "VOICE_PIC":
                                        qnaViewHolder.audioTypeIcon.setImageResource(R.drawable.icon_audio_feed);
                                        break;
                                    case "VIDEO_ANSWER":
                                        qnaViewHolder.videoIcon.setImageResource(R.drawable.icon_video);
                                        break;
                                }
                            }


                            // A positive count shows the text and its icon. Zero or less clears
                            // the text and hides both, so a recycled row shows no stale count.
                            int models = mAnswer.c;
                            if (models > 0) {
                                qnaViewHolder.listensText.setText(String.valueOf(models));
                                qnaViewHolder.listensText.setVisibility(View.VISIBLE);
                                qnaViewHolder.listensIcon.setVisibility(View.VISIBLE);
                            } else {
                                qnaViewHolder.listensText.setText("");
                                qnaViewHolder.listensText.setVisibility(View.GONE);
                                qnaViewHolder.listensIcon.setVisibility(View.GONE);
                            }

                            // Zero or less clears the comment text.
                            int comments = mAnswer.g;
                            if (comments > 0) {
                                qnaViewHolder.commentText.setText(String.valueOf(comments));
                                qnaViewHolder.commentText.setVisibility(View.VISIBLE);
                            } else {
                                qnaViewHolder.commentText.setText("");
                            }

                            // The overlay requires auto-play to be on for this adapter and both of
                            // the answer's i and x0 flags to be false.
                            boolean showVideoOverlay = qnaViewHolder.adapter.autoPlayEnabled && !mAnswer.i && !mAnswer.x0;

                            if (showVideoOverlay) {
                                switch (answerType == null ? "" : answerType) {
                                    case "VOICE":
                                    case "VOICE_PIC":
                                        qnaViewHolder.voiceOverlay.setVisibility(View.VISIBLE);
                                        qnaViewHolder.videoOverlay.setVisibility(View.GONE);
                                        qnaViewHolder.voiceBlip.startAnim();
                                        break;
                                    case "VIDEO_ANSWER":
                                        qnaViewHolder.voiceOverlay.setVisibility(View.GONE);
                                        qnaViewHolder.videoOverlay.setVisibility(View.VISIBLE);
                                        qnaViewHolder.videoBlip.startAnim();
                                        break;
                                }
                                // Written synchronously on every bind that shows an overlay, not
                                // only the first.
                                SharedPrefs.setBooleanParamSync("PLAY_OVERLAY_SHOWN", true);

                            } else {
                                // Cancels both blip timers and hides both overlays, so a recycled
                                // holder does not keep an animation started for another row.
                                qnaViewHolder.voiceBlip.removeBlipTimer();
                                qnaViewHolder.videoBlip.removeBlipTimer();
                                qnaViewHolder.voiceOverlay.setVisibility(View.GONE);
                                qnaViewHolder.videoOverlay.setVisibility(View.GONE);
                            }

                            // The follow button is hidden on the user's own answers, that is, when
                            // J equals MY_UID.
                            if (TextUtils.equals(mAnswer.J, SharedPrefs.getParam("MY_UID"))) {
                                qnaViewHolder.followView.setVisibility(View.GONE);
                            } else {
                                qnaViewHolder.followView.setVisibility(View.VISIBLE);
                                // The N flag read earlier picks between the follow style (white on
                                // bg_follow, person-plus icon) and the followed style (bluish
                                // green on bg_followed, tick icon).
                                if (!channelFollowState) {
                                    qnaViewHolder.followView.setBackground(ContextCompat.getDrawable(qnaViewHolder.adapter.context, R.drawable.bg_follow));
                                    qnaViewHolder.followIcon.setImageResource(R.drawable.ic_person_plus);
                                    qnaViewHolder.followLabel.setTextColor(ContextCompat.getColor(qnaViewHolder.adapter.context, R.color.White));
                                    qnaViewHolder.followLabel.setText(R.string.label_follow);
                                    qnaViewHolder.followIcon.setColorFilter(ContextCompat.getColor(qnaViewHolder.adapter.context, R.color.White));
                                } else {
                                    qnaViewHolder.followView.setBackground(ContextCompat.getDrawable(qnaViewHolder.adapter.context, R.drawable.bg_followed));
                                    qnaViewHolder.followIcon.setImageResource(R.drawable.ic_person_tick);
                                    qnaViewHolder.followLabel.setTextColor(ContextCompat.getColor(qnaViewHolder.adapter.context, R.color.bluishGreen));
                                    qnaViewHolder.followIcon.setColorFilter(ContextCompat.getColor(qnaViewHolder.adapter.context, R.color.bluishGreen));
                                    qnaViewHolder.followLabel.setText(R.string.followed_string);
                                }
                            }

                            // One icon chosen from the adapter-wide muted flag is applied only to
                            // the volume view that matches the answer type; other types change
                            // neither view.
                            int volumeIcon = qnaViewHolder.adapter.muted ? R.drawable.icon_volume_unmuted : R.drawable.ic_earpiece;
                           switch (answerType == null ? "" : answerType) {
                               case "VOICE":
                               case "VOICE_PIC":
                                   qnaViewHolder.voiceVolumeIcon.setImageResource(volumeIcon);
                                   break;
                               case "VIDEO_ANSWER":
                                   qnaViewHolder.videoVolumeIcon.setImageResource(volumeIcon);
                                   break;
                           }

                            // Anonymous answers disable the profession, avatar and name views so
                            // they cannot be tapped. Others re-enable them, which resets recycled
                            // holders.
                            boolean isClickable_ = !isAnonymous;
                            qnaViewHolder.professionText.setEnabled(isClickable_);
                            qnaViewHolder.storyImage.setEnabled(isClickable_);
                            qnaViewHolder.storyText.setEnabled(isClickable_);


                        }
                    }
                    break;
                }
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;

        // Only types 0 and 5 inflate a layout; any other view type leaves holder null.
        switch (viewType) {
            case 0: {
                View rootView = LayoutInflater.from(context).inflate(R.layout.single_answer_feed_layout, parent, false);
                holder = new QnaAnswerViewHolder(rootView, FollowingFeedAdapter.this);
                break;
            }

            case 5: {
                View rootView = LayoutInflater.from(context).inflate(R.layout.progress_bar_item, parent, false);
                holder = new ProgressViewHolder(rootView);
                break;
            }
        }

        return holder;
    }

    /**
     * Each call copies the current list, diffs it against list on the worker thread, then applies
     * the result on the main thread. Calls that overlap a running diff should go into
     * pendingLists; the follow-up at the end processes one of them.
     */
    public final void updateItemsInternal(List<FollowingFeedEntity> list) {
        // A copy is taken on the calling thread so the worker diffs a fixed snapshot while the
        // main thread may still change items.
        final List<FollowingFeedEntity> oldItems = this.items != null ? new ArrayList<>(this.items) : null;
        workerHandler.post(() -> {
            // DiffUtil.calculateDiff runs the full comparison here, off the UI thread;
            // DiffCalculationTask is the callback it uses to compare the old and new lists.
            DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new DiffCalculationTask(FollowingFeedAdapter.this, oldItems, list));
            // Swapping the list and dispatching updates must both happen on the main thread, in
            // that order, so RecyclerView sees the new items when it handles the change events.
            mainHandler.post(() -> {
                // Removes the first waiting list equal to list. Since List.equals compares
                // contents, an identical list queued separately is removed as well.
                pendingLists.remove(list);
                if (null == items) {
                    items = new ArrayList<>();
                }
                // The contents are replaced in place, so other code holding a reference to items
                // sees the new rows.
                items.clear();
                items.addAll(list);
                // AdapterListUpdateCallback turns the diff into notifyItem* calls on this adapter,
                // so only changed rows rebind.
                diffResult.dispatchUpdatesTo(new AdapterListUpdateCallback(FollowingFeedAdapter.this));
                // pop takes the head of the deque and clear drops the rest, so any number of
                // waiting lists costs only one more diff.
                if (pendingLists.size() > 0) {
                    final List<FollowingFeedEntity> next = pendingLists.pop();
                    pendingLists.clear();
                    updateItemsInternal(next);
                }
            });
        });
    }

    /**
     * Must be called after showLoader is changed. Showing the loader reports an insert at the
     * loader row, getItemCount() - 1. Hiding it reports a remove at the data count.
     */
    public void setLoaderVisible(boolean visible) {
        if (visible) {
            // For example, 10 items with showLoader just set true gives a count of 11, so the
            // insert is reported at position 10.
            notifyItemInserted(getItemCount() - 1);
        } else {
            // With showLoader already false and 10 items, the count is 10, which is the index the
            // loader row occupied.
            notifyItemRemoved(getItemCount());
        }
    }

    /**
     * Non-QnA holders are ignored. The callback is not cancelled here, so it still fires if the
     * holder is rebound before the delay ends.
     */
    public void scheduleAutoPlay(RecyclerView.ViewHolder holder) {
        if (holder instanceof QnaAnswerViewHolder) {
            QnaAnswerViewHolder castedHolder = ((QnaAnswerViewHolder) holder);
            // The delay comes from the delay_before_auto_play remote key, in milliseconds as
            // View.postDelayed expects, and startAutoPlay runs on the view's UI thread.
            castedHolder.rootView.postDelayed(castedHolder::startAutoPlay, FirebaseRemoteConfig.getInstance().getLong("delay_before_auto_play"));
        }
    }

    /**
     * Only QnaAnswerViewHolder can pause; loader holders are ignored.
     */
    public void pauseViewHolder(RecyclerView.ViewHolder holder) {
        if (holder instanceof QnaAnswerViewHolder) {
            ((QnaAnswerViewHolder) holder).pause();
        }
    }

    /**
     * Only the QnA type is searched, with a linear scan that returns the first matching topic id,
     * or -1 when none matches.
     */
    public int findPositionByTopicId(String topicId, String type) {
        switch (type) {
            case "QnA":
                if (null != items) {
                    for (int index = 0; index < items.size(); index++) {
                        FollowingFeedEntity item = items.get(index);
                        QnaFeedEntity feed = item.getmQnAFeedEntity();
                        // Entities without QnA feed data are skipped. The first feed without a
                        // topic ends the search with -1, even if a later item would match.
                        if (null != feed) {
                            Topic topic = feed.getmTopic();
                            if (null == topic) return -1;
                            String id = topic.getTopicId();
                            if (TextUtils.equals(id, topicId)) {
                                // Passed through toDataPosition, which returns the list index
                                // unchanged, so the result can be used as an adapter position.
                                return toDataPosition(index);
                            }
                        }
                    }
                }
                break;
        }
        return -1;
    }

    /**
     * Same delayed posting as scheduleAutoPlay, but it runs startAutoPlayNext on the holder
     * instead.
     */
    public void scheduleAutoPlayNext(RecyclerView.ViewHolder holder) {
        if (holder instanceof QnaAnswerViewHolder) {
            QnaAnswerViewHolder castedHolder = ((QnaAnswerViewHolder) holder);
            castedHolder.rootView.postDelayed(castedHolder::startAutoPlayNext, FirebaseRemoteConfig.getInstance().getLong("delay_before_auto_play"));
        }
    }

    /**
     * Callbacks for card taps, votes, shares, follow toggles and player events. The adapter keeps
     * the instance passed to its constructor in listener.
     */
    public interface FeedActionListener {
        void onTopicClick(Topic topic);

        void onTopicAction(Topic topic, String actionType);

        void onAnswerClick(ChannelContentData answer);

        void onAnswerOptionClick(ChannelContentData answer, int visibility, String optionOkId, String channelOkId, String cardOkID);

        void onTopicSelected(Topic topic);

        void onTopicSourceClick(Topic topic, String channelOkID);

        void onChannelClick(Channel data, String currentCategory);

        void onChannelFollowToggle(Channel data, boolean followToggle);

        void onTagClick(Tag data);

        void onAnswerCommentClick(ChannelContentData answer, String type);

        void onAnswerShare(ChannelContentData answer, int visibility, ViewGroup view, String type, String cardId, String tagList);

        void onAnswerVote(ChannelContentData answer);

        void onAnswerDownvote(ChannelContentData answer);

        void onAnswerUserClick(ChannelContentData answer, String type);

        void onItemViewClick(View view, String type);

        void onViewHolderAction(QnaAnswerViewHolder holder);

        void onViewHolderDetached(QnaAnswerViewHolder holder);

        void onPlayStateChanged(boolean playState, int adapterPosition);

        void showMutedCoachMark(View view);

        void onAnswerActionWithId(String action, ChannelContentData answer, String id);

        void openTopicDetailsScreen(Topic topic, String type, int position);
    }
}
