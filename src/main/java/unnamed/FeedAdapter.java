/*
 * Turns a list of feed entries into a scrolling feed of many card kinds, from question-and-answer
 * cards to banners, polls, tag pickers, user lists and podcasts. Each row's view type is worked
 * out from the entry's section type and UI type strings. onCreateViewHolder then inflates the
 * matching layout, and onBindViewHolder fills it in; the single-answer QnA card is filled in
 * directly here. When showPaginationLoader is set, one loader row is added after the data. New
 * lists go through setFeedItems and the base adapter's diff, and the list-update callbacks are
 * posted to the RecyclerView. Playback fields (current play state and position, mute, answering
 * flags) are shared with the view holders and drive autoplay scheduling and the rebinding of
 * single rows.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.ListUpdateCallback;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.perf.metrics.Trace;
import com.syretro.app.R;
import com.syretro.beans.ChannelContentData;
import com.syretro.data.db.SharedPrefs;
import com.syretro.data.entities.Channel;
import com.syretro.data.entities.FeedBannerData;
import com.syretro.data.entities.FeedUsersWidget;
import com.syretro.data.entities.FollowingFeedEntity;
import com.syretro.data.entities.PollEntity;
import com.syretro.data.entities.PollOption;
import com.syretro.data.entities.QnaFeedEntity;
import com.syretro.data.entities.ReferralEntity;
import com.syretro.data.entities.RelatedQuestionUIEntity;
import com.syretro.data.entities.Tag;
import com.syretro.data.entities.Topic;
import com.syretro.data.entities.TopicFeedJoinEntity;
import com.syretro.media.FeedAudioPlayerManager;
import com.qualafen.Comments.EmojiViewHolder;
import com.qualafen.core.pojo.responses.EmojisResponse;
import com.qualafen.core.pojo.responses.feed.AnswerersBubble;

import java.util.ArrayList;
import java.util.List;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.perf.FirebasePerformance;

public class FeedAdapter extends BaseListAdapter<FollowingFeedEntity> {
    /**
     * View type ids. getViewTypeForItem returns them, onCreateViewHolder and onBindViewHolder
     * switch on them, and viewTypeName turns them into labels for traces. Each value must stay
     * distinct, or two card kinds would share a holder and be cast to the wrong class. The gaps in
     * the numbering need no filling.
     */
    private static final int FEED_ITEM_QNA = 0;
    private static final int FEED_ITEM_ANSWER = 1;
    private static final int FEED_ITEM_LEADERBOARD = 3;
    private static final int FEED_ITEM_NEW_VOKERS = 4;
    private static final int FEED_ITEM_PROGRESS = 5;
    private static final int FEED_ITEM_SIMILAR_TOPICS = 6;
    private static final int FEED_ITEM_REFERRAL = 7;
    private static final int FEED_ITEM_TAGS = 9;
    private static final int FEED_ITEM_POLL = 10;
    private static final int FEED_ITEM_VIDEO = 11;
    private static final int FEED_ITEM_STATS = 12;
    private static final int FEED_ITEM_HOW_TO_VIDEO = 14;
    private static final int FEED_ITEM_LATEST_EXPERTS = 16;
    private static final int FEED_ITEM_DIRECT_QNA = 17;
    private static final int FEED_ITEM_EXPLORE_TAGS = 18;
    private static final int FEED_ITEM_BANNER = 19;
    private static final int FEED_ITEM_QUESTIONS_HORIZONTAL = 20;
    private static final int FEED_ITEM_QUESTIONS_VERTICAL = 21;
    private static final int FEED_ITEM_SINGLE_QUESTION = 23;
    private static final int FEED_ITEM_TAGS_BANNER = 26;
    private static final int FEED_ITEM_HEADER = 27;
    private static final int FEED_ITEM_PODCAST_TYPE = 28;
    private static final int FEED_ITEM_SUPER_EXPERTS = 29;
    private static final int FEED_ITEM_TAG_FILTER = 30;
    private static final int FEED_REC_USERS = 31;
    private static final int FEED_USERS_AND_TAGS_BANNER = 33;
    private static final int FEED_ITEMS_BANNER_SCROLL = 34;

    /**
     * Listeners and callbacks set by the owner after construction. They are handed to view holders
     * as those holders are created, so a listener assigned later does not reach holders that
     * already exist.
     */
    public FeedItemAdapter.Callback feedItemCallback;
    public TagListener.Listener tagsAdapterListener;
    public PollAdapter.Listener pollListener;
    public RelatedQuestionsAdapter.Listener relatedTopicsListener;
    public EmojiViewHolder.EmojiClickHandler emojiClickHandler;
    public LeaderboardViewHolder.LeaderboardListener leaderboardListener;
    public PodcastViewHolder.ItemActionListener podcastViewHolderListener;
    public FeedBannerViewHolder.Listener feedBannerListener;
    public NewVokersAdapter.Listener newVokersListener;
    /**
     * Play state of the answer that is currently active; updateCurrentPlayState reads and replaces
     * it to decide which rows need a rebind.
     */
    public AnswerRepository currentPlayState;
    /**
     * When true, getItemCount adds one extra row at the end and getItemViewType gives that row
     * FEED_ITEM_PROGRESS. Callers must change it together with notifyLoaderChanged so the
     * adapter's row count and RecyclerView's view of it agree.
     */
    public boolean showPaginationLoader;
    /**
     * Read while binding: it enables the play overlay on QnA answers and the loader inside the
     * new-vokers card.
     */
    public boolean feedAnswering;
    /**
     * Performance trace that setFeedItems starts before a diff and onDiffResultCompleted stops, so
     * it measures the diff for the most recent list.
     */
    public Trace diffTrace;
    /**
     * Position of the new-vokers card as of its last bind. It stays -1 until such a card has been
     * bound.
     */
    public int lastNewVokerPosition = -1;
    /**
     * Read by the QnA bind to choose the mute icon. Changing it through setMuted alone does not
     * redraw rows that are already on screen.
     */
    public boolean muted = false;
    /**
     * Row of the answer that is playing now, set by updateCurrentPlayState; -1 means none has been
     * recorded yet.
     */
    public int currentPlayPosition = -1;

    /**
     * Handler given to every QuestionItemViewHolder. It lets the holder reach the adapter's data
     * and feed type and pass topic actions on to feedCallback.
     */
    public QuestionItemViewHolder.Handler questionItemHandler = new QuestionItemViewHolder.Handler() {

        @Override
        public TopicFeedJoinEntity getTopicFeedJoinEntity(int position) {
            // Reads the first entry of the item's topic list, so the position must point at a real
            // data row whose topic list has at least one entry. Otherwise getItem's null or an
            // empty list fails here.
            FollowingFeedEntity item = getFeedEntity(position);
            return item.getTopicsList().get(0);
        }

        @Override
        public void onTopicSubscribe(Topic topic, String screenName) {
            feedCallback.onTopicSubscribe(topic, screenName);
        }

        @Override
        public String getFeedType() {
            return feedType;
        }

        @Override
        public boolean isShowingPaginationLoader() {
            return showPaginationLoader;
        }

        @Override
        public void openRecordingScreen(Topic topic, int position, String feedType) {
            feedCallback.openRecordingScreen(topic, position, feedType);
        }

        @Override
        public void openTopicDetailsScreen(Topic topic, String type, int position) {
            feedCallback.openTopicDetailsScreen(topic, type, position);
        }

        @Override
        public void onTopicAction(Topic topic, String type) {
            feedCallback.onTopicAction(topic, type);
        }

        @Override
        public FollowingFeedEntity getFeedEntity(int position) {
            // Uses the adapter's bounds-checked getItem, so a position past the data, such as the
            // loader row, gives null instead of throwing.
            return FeedAdapter.this.getItem(position);
        }

        @Override
        public void onTopicClick(Topic topic) {
            feedCallback.onTopicClick(topic);
        }
    };

    /**
     * Handler for the single recommended-user rows (FEED_REC_USERS). It reads the first super
     * expert of the row's entry and sends click and follow changes to feedCallback.
     */
    public SuperExpertItemViewHolder.Handler superExpertHandler = new SuperExpertItemViewHolder.Handler() {

        @Override
        public Channel getChannel(int position) {
            // Only the first element of the entry's super-expert list is used and cast to Channel,
            // so that list must be non-empty and start with a Channel.
            return (Channel) FeedAdapter.this.getItem(position).getSuperExperts().get(0);
        }

        @Override
        public void onChannelClick(Channel channel, String sectionType) {
            // A click on the channel is passed on as a user click; the false argument goes along
            // unchanged with the section type.
            feedCallback.onUserClick(channel, false, sectionType);
        }

        @Override
        public void onChannelFollowChanged(Channel channel, boolean followed, String sectionType) {
            feedCallback.followUser(channel, sectionType);
        }
    };

    /**
     * Construction state. context is used for inflating and loading images, recyclerView for
     * posting notifications, feedType for traces and handlers, and myUid and englishToggleOn are
     * read once from SharedPrefs.
     */
    public Context context;
    public Fragment fragment;
    public RecyclerView recyclerView;
    public String feedType;
    public String logTag;
    public FeedCardListener feedCallback;
    public String myUid;
    public boolean englishToggleOn;
    public int autoplayTimerDuration;
    public int answeringMode;

    /**
     * Reads its settings once, from SharedPrefs and Firebase Remote Config. Later changes to those
     * stores do not reach an adapter that already exists. The autoPlayManager argument is not
     * stored.
     */
    public FeedAdapter(Context context, RecyclerView recyclerView, String feedType, FeedCardListener feedCallback,
                       Fragment fragment, AutoPlayManager autoPlayManager) {
        super();
        this.context = context;
        this.fragment = fragment;
        this.recyclerView = recyclerView;
        this.feedType = feedType;
        // logTag has no value of its own before this line, so the result is the string conversion
        // of that field with the feed type appended.
        logTag = logTag + this.feedType;
        this.feedCallback = feedCallback;
        // Kept as a field, but the QnA bind reads MY_UID from SharedPrefs again each time it
        // checks whether an answer or topic belongs to the user.
        myUid = SharedPrefs.getParam("MY_UID");
        englishToggleOn = SharedPrefs.getBooleanParam("IS_ENGLISH_TOGGLE_ON", false);

        FirebaseRemoteConfig.getInstance().getValue("show_content_full_text");
        // The remote value is a double and the cast drops the fraction, so 3.7 becomes 3.
        autoplayTimerDuration = (int)FirebaseRemoteConfig.getInstance().getDouble("autoplay_timer_duration");

        // answeringMode decides isAnsweringEnabled, which is true only when the mode is exactly 1.
        answeringMode = SharedPrefs.getIntParam("feed_answering");

        // A stored -1 is treated as mode 1, so in that case answering is on by default. Any other
        // stored value is kept as it is.
        if (answeringMode == -1) {
            answeringMode = 1;
        }
    }

    /**
     * Label used as the feed_item_type trace attribute. Types without a case, such as
     * FEED_ITEM_PROGRESS, FEED_ITEM_HEADER or FEED_ITEM_SUPER_EXPERTS, fall back to their number,
     * so 27 becomes "27".
     */
    public static String viewTypeName(int viewType) {
        switch (viewType) {
            // The default label comes first in the switch but is used only when no case matches.
            default: return String.valueOf(viewType);
            case FEED_ITEM_QNA: return "QNA";
            case FEED_ITEM_ANSWER: return "MULTI_QNA";
            case FEED_ITEM_LEADERBOARD: return "TOP_VOKERS";
            case FEED_ITEM_NEW_VOKERS: return "NEW_VOKERS";
            case FEED_ITEM_SIMILAR_TOPICS: return "QNA_LATEST";
            case FEED_ITEM_REFERRAL: return "REFERRAL_BANNER";
            case FEED_ITEM_TAGS: return "SUGGESTED_TAGS";
            case FEED_ITEM_POLL: return "POLL";
            case FEED_ITEM_VIDEO: return "VIDEO";
            case FEED_ITEM_STATS: return "STATS";
            case FEED_ITEM_HOW_TO_VIDEO: return "YOUTUBE_VIDEO";
            case FEED_ITEM_DIRECT_QNA: return "DISPATCH_DIRECT_QNA";
            case FEED_ITEM_EXPLORE_TAGS: return "EXPLORE_TAGS";
            case FEED_ITEM_BANNER: return "FEED_BANNER";
            case FEED_ITEM_QUESTIONS_HORIZONTAL: return "HORIZONTAL_MULTUPLE_QUESTIONS";
            case FEED_ITEM_QUESTIONS_VERTICAL: return "VERTICAL_MULTIPLE_QUESTIONS";
            case FEED_ITEM_SINGLE_QUESTION: return "EXPLORE_SINGLE_QUESTION";
            case FEED_ITEM_TAGS_BANNER: return "TAG_SELECTION_BANNER";
            case FEED_ITEM_PODCAST_TYPE: return "TYPE_PODCAST";
            case FEED_USERS_AND_TAGS_BANNER: return "BULK_FOLLOW";
            case FEED_ITEMS_BANNER_SCROLL: return "FEED_MULTIPLE_BANNER";
        }
    }

    /**
     * Bounds-checked lookup. It returns null for an empty or null list and for any position
     * outside 0..size-1. For example, with 5 items and the loader shown, position 5 gives null.
     */
    public FollowingFeedEntity getItem(int position) {
        if (mDataList != null && mDataList.size() > 0) {
            if (position > -1 && position < mDataList.size()) {
                return mDataList.get(position);
            }
        }
        return null;
    }

    /**
     * Row identity for the diff depends only on the entry id. Two null ids count as equal because
     * TextUtils.equals treats null and null as a match.
     */
    @Override
    public boolean areItemIdsSame(FollowingFeedEntity oldItem, FollowingFeedEntity newItem) {
        return TextUtils.equals(oldItem.getId(), newItem.getId());
    }

    /**
     * New-vokers and stats sections map straight to their view types. Otherwise the mapping runs
     * in two steps. The item's UI type string becomes a local index, and the
     * index becomes an adapter view type. An unknown or missing string leaves the index at -1, and
     * the item falls through to the QnA view type. A null entry returns -1, which
     * onCreateViewHolder does not handle.
     */
    public int getViewTypeForItem(int position)
    {
        // Reads the list with no bounds check, so position must be a real data index;
        // getItemViewType keeps the loader position away from here.
        FollowingFeedEntity feedEntity  = mDataList.get(position);

        // A null entry gives -1, and no case in onCreateViewHolder handles that type.
        if (feedEntity == null)
            return -1;

        // Section type is checked before the UI type, so a new_vokers or stats entry gets its own
        // card whatever UI type it carries.
        if (TextUtils.equals(feedEntity.getSectionType(), "new_vokers"))
            return FEED_ITEM_NEW_VOKERS;
        if (TextUtils.equals(feedEntity.getSectionType(), "stats"))
            return FEED_ITEM_STATS;

        // index of the ui item type, mapped to a view type below
        int UI_TYPE = -1;

        // First step: a UI type string such as "mul_qtn_horzn" becomes index 5. This switch on a
        // String calls hashCode on the value.
        switch (feedEntity.getUiItemType())
        {
            case "mul_usr_vert":
                UI_TYPE = 0;
                break;
            case "single_voker":
                UI_TYPE = 1;
                break;
            case "tag_filter":
                UI_TYPE = 2;
                break;
            case "tags_banner":
                UI_TYPE = 3;
                break;
            case "banner":
                UI_TYPE = 4;
                break;
            case "mul_qtn_horzn":
                UI_TYPE = 5;
                break;
            case "mul_qtn_vert":
                UI_TYPE = 6;
                break;
            case "single_qtn":
                UI_TYPE = 7;
                break;
            case "tags":
                UI_TYPE = 8;
                break;
            case "header":
                UI_TYPE = 9;
                break;
            case "qna":
                UI_TYPE = 10;
                break;
            case "users_list":
                UI_TYPE = 11;
                break;
            case "referral_banner":
                UI_TYPE = 12;
                break;
            case "polls":
                UI_TYPE = 13;
                break;
            case "podcast":
                UI_TYPE = 14;
                break;
            case "suggested_tags":
                UI_TYPE = 15;
                break;
            case "category_list":
                UI_TYPE = 16;
                break;
            case "mul_banners_horzn":
                UI_TYPE = 17;
                break;
            default:
                break;
        }

        // Second step: the index becomes a view type, for example index 5 gives
        // FEED_ITEM_QUESTIONS_HORIZONTAL (20). Both switches have to be changed together when a UI
        // type is added.
        switch (UI_TYPE)
        {
            case 0:
                return FEED_ITEM_SUPER_EXPERTS;
            case 1:
                return FEED_REC_USERS;
            case 2:
                return FEED_ITEM_TAG_FILTER;
            case 3:
                return FEED_ITEM_TAGS_BANNER;
            case 4:
                return FEED_ITEM_BANNER;
            case 5:
                return FEED_ITEM_QUESTIONS_HORIZONTAL;
            case 6:
                return FEED_ITEM_QUESTIONS_VERTICAL;
            case 7:
                return FEED_ITEM_SINGLE_QUESTION;
            case 8:
                return FEED_ITEM_EXPLORE_TAGS;
            case 9:
                return FEED_ITEM_HEADER;
            case 10:
                // The choice between multi-answer and single-answer QnA is made each time a view
                // type is asked for. onBindViewHolder checks the same flag before casting to
                // MultiAnswerFeedViewHolder.
                if (AppUtils.isMultiAnswerFeedEnabled())
                    return FEED_ITEM_ANSWER;
                return FEED_ITEM_QNA;
            case 11:
                // "users_list" splits on section type: top_vokers gives the leaderboard, anything
                // else the latest-experts card. The default branch in onBindViewHolder fills these
                // in only for the section types "top_vokers" and "new_experts".
                if(TextUtils.equals(feedEntity.getSectionType(), "top_vokers"))
                    return FEED_ITEM_LEADERBOARD;
                return FEED_ITEM_LATEST_EXPERTS;
            case 12:
                return FEED_ITEM_REFERRAL;
            case 13:
                return FEED_ITEM_POLL;
            case 14:
                return FEED_ITEM_PODCAST_TYPE;
            case 15:
                return FEED_ITEM_TAGS;
            case 16:
                return FEED_USERS_AND_TAGS_BANNER;
            case 17:
                return FEED_ITEMS_BANNER_SCROLL;
            default:
                return FEED_ITEM_QNA;
        }
    }

    @Override
    public int getItemCount() {
        // Counts data rows and then the optional loader. For example, 20 entries with the loader
        // shown give 21 rows, and without it 20. A null list gives 0 or 1.
        int count = 0;
        if(mDataList != null) {
            count = mDataList.size();
        }
        if(showPaginationLoader) {
            ++count;
        }

        return count;
    }

    @Override
    public int getItemViewType(int position) {
        // The last row is the loader only while showPaginationLoader is true. With 20 entries and
        // the loader, position 20 is FEED_ITEM_PROGRESS and positions 0 to 19 go to
        // getViewTypeForItem.
        int dataSize = getItemCount();
        if(position == dataSize-1) {
            if (showPaginationLoader) {
                return FEED_ITEM_PROGRESS;
            } else {
                // Reached when the last row is a data row because the loader is off.
                AppUtils.logDebug(logTag, "getItemViewType: SHOW DATA");
                return  getViewTypeForItem(position);
            }
        } else {
            return getViewTypeForItem(position);
        }
    }

    @Override
    public ListUpdateCallback getListUpdateCallBack() {
        // Diff results are turned into RecyclerView notifications posted to recyclerView's message
        // queue. They therefore run later on the UI thread instead of inside the callback, and
        // each one keeps the positions and count it was given.
        return new ListUpdateCallback() {
            @Override
            public void onInserted(int position, int count) {
                recyclerView.post(() -> FeedAdapter.this.notifyItemRangeInserted(position, count));
            }

            @Override
            public void onRemoved(int position, int count) {
                recyclerView.post(() -> FeedAdapter.this.notifyItemRangeRemoved(position, count));
            }

            @Override
            public void onMoved(int fromPosition, int toPosition) {
                recyclerView.post(() -> FeedAdapter.this.notifyItemMoved(fromPosition, toPosition));
            }

            @Override
            public void onChanged(int position, int count, Object payload) {
                // The payload is passed through so holders can receive a partial change instead of
                // a full rebind.
                recyclerView.post(() -> FeedAdapter.this.notifyItemRangeChanged(position, count, payload));
            }
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The view type is worked out again from the position instead of being read from the
        // holder, so it must still match the type the holder was created for.
        int viewType = getItemViewType(position);
        // A new Firebase Performance trace is made for each bind and tagged with the card kind and
        // feed type. It is stopped after the switch, so it measures the whole bind for this row.
        Trace trace = FirebasePerformance.getInstance().newTrace("FEED_ITEM_BIND");
        trace.putAttribute("feed_item_type", viewTypeName(viewType));
        trace.putAttribute("feed_type", feedType);
        trace.start();
        switch (viewType) {
            // The loader row has nothing to bind.
            case FEED_ITEM_PROGRESS: {
            } break;
            case FEED_ITEM_REFERRAL: {
                ReferralViewHolder referralViewHolder = (ReferralViewHolder)holder;
                ReferralEntity referralEntity = getItem(position).getReferralEntity();
                // With no referral data the image and title keep whatever a previous bind left in
                // this recycled holder.
                if(referralEntity!=null) {
                    if (AppUtils.isValidString(referralEntity.getRefUrl()))
                        AppUtils.loadImage(context, referralEntity.getRefUrl(), referralViewHolder.referralImage);


                    // The English title is used while the English toggle read at construction is
                    // on, otherwise the default title.
                    referralViewHolder.titleText.setText(englishToggleOn ? referralEntity.getTitleEn() : referralEntity.getTitle());
                }
            }
            break;
            case FEED_ITEM_TAGS: {
                TagsViewHolder tagsViewHolder = (TagsViewHolder) holder;
                InterestTagsAdapter tagsAdapter = tagsViewHolder.tagsAdapter;
                List<Tag> tags = getItem(position).getTagsList();
                // The child adapter's list is created on first use and then refilled in place, so
                // the child adapter keeps the same list object across binds.
                if (tagsAdapter.tags == null) {
                    tagsAdapter.tags = new ArrayList<>();
                }
                tagsAdapter.tags.clear();
                tagsAdapter.tags.addAll(tags);
                tagsAdapter.notifyDataSetChanged();
            }
            break;
            case FEED_ITEM_POLL: {
                PollViewHolder pollViewHolder = (PollViewHolder)holder;
                // Reads the poll title, selected option and answered flag from the entry's poll
                // before the option list is copied. That is why the poll entity and its poll must
                // be present.
                PollEntity pollEntity = getItem(position).getmPollEntity();
                AppUtils.logDebug("POLL VIEWHOLDER",pollEntity.toString());
                AppUtils.setDecodedText(pollViewHolder.titleText,pollEntity.getmPoll().getTitle());
                // The selection and answered state are set on the child adapter before
                // notifyDataSetChanged, so the option rows draw with the current state.
                pollViewHolder.pollAdapter.selectedOptionId=pollEntity.getmPoll().getOptionId();
                pollViewHolder.pollAdapter.isPollAnswered=pollEntity.getmPoll().isAnswered();
                PollAdapter pollAdapter = pollViewHolder.pollAdapter;
                List<PollOption> options = pollEntity.getmPollOptionsList();
                if (pollAdapter.options == null) {
                    pollAdapter.options = new ArrayList<>();
                }
                pollAdapter.options.clear();
                pollAdapter.options.addAll(options);
                pollAdapter.notifyDataSetChanged();
            }
            break;
            case FEED_ITEM_HOW_TO_VIDEO:
                ((HowToVideoViewHolder)holder).bind(getItem(position));
                break;
            // Direct questions go through the child adapter's pending queue. The list is added to
            // the end of the queue, and it is applied at once only when it is the only entry
            // waiting.
            case FEED_ITEM_DIRECT_QNA: {
                DirectQuestionsViewHolder directQuestionsViewHolder = (DirectQuestionsViewHolder) holder;
                FollowingFeedEntity followingFeedEntity = getItem(position);
                List<TopicFeedJoinEntity> topicsList  = followingFeedEntity.getTopicsList();
                // updates are queued; apply at once only when no other update is pending
                directQuestionsViewHolder.adapter.pendingUpdates.addLast(topicsList);
                if (directQuestionsViewHolder.adapter.pendingUpdates.size() <= 1) {
                    directQuestionsViewHolder.adapter.updateItemsInternal(topicsList);
                }
                // The title is always the fixed "questions for you" string, whatever the entry's
                // section title is.
                directQuestionsViewHolder.titleText.setText(directQuestionsViewHolder.feedAdapter.context.getString(R.string.questions_for_you));
                // The whole card hides when the topic list is null or empty, and any non-empty
                // list shows it.
                if (topicsList != null && topicsList.size() > 0) {
                    directQuestionsViewHolder.containerView.setVisibility(View.VISIBLE);
                } else {
                    directQuestionsViewHolder.containerView.setVisibility(View.GONE);
                }

            }
            break;
            // The tag-filter and explore-tags cards share FilterTabViewHolder. The boolean tells
            // them apart: true here, false for FEED_ITEM_TAG_FILTER.
            case FEED_ITEM_EXPLORE_TAGS:
                ((FilterTabViewHolder) holder).bind(position, true);
                break;
            case FEED_ITEM_BANNER:
                ((FeedBannerViewHolder) holder).bind(getItem(position).getmFeedBannerData());
                break;
            case FEED_ITEM_QUESTIONS_HORIZONTAL: {
                ExploreQuestionsViewHolder exploreQuestionsViewHolder = (ExploreQuestionsViewHolder) holder;
                FollowingFeedEntity item = getItem(position);
                List<TopicFeedJoinEntity> data = item.getTopicsList();
                // The whole section entry is given to the child adapter before its data, so the
                // section is already in place when setData refreshes the rows.
                exploreQuestionsViewHolder.questionsAdapter.section = item;
                exploreQuestionsViewHolder.questionsAdapter.setData(data);
                exploreQuestionsViewHolder.titleText.setText(item.getSectionTitle());

                if (data != null && data.size() > 0) {
                    exploreQuestionsViewHolder.containerView.setVisibility(View.VISIBLE);
                } else {
                    exploreQuestionsViewHolder.containerView.setVisibility(View.GONE);
                }
            }
            break;
            case FEED_ITEM_QUESTIONS_VERTICAL:
                ((QuestionsListParentViewHolder)holder).bind(getItem(position));
                break;
            // QuestionItemViewHolder gets its data back through questionItemHandler by position,
            // so only the position and section type are passed here.
            case FEED_ITEM_SINGLE_QUESTION: {
                QuestionItemViewHolder viewHolder = (QuestionItemViewHolder)holder;
                viewHolder.bind(position, getItem(position).getSectionType());
            }
            break;
            case FEED_ITEM_TAGS_BANNER:
                ((TagsBannerViewHolder)holder).bind(getItem(position));
                break;
            case FEED_ITEM_HEADER: {
                HeaderViewHolder headerViewHolder = (HeaderViewHolder) holder;
                String sectionTitle = getItem(position).getSectionTitle();
                headerViewHolder.titleText.setText(sectionTitle);
            }
            break;
            // The debug log prints the super-expert list itself followed by the text "super
            // experts size".
            case FEED_ITEM_SUPER_EXPERTS: {
                AppUtils.logDebug(logTag, getItem(position).getSuperExperts() + "super experts size");
                SuperExpertViewHolder superExpertViewHolder = (SuperExpertViewHolder) holder;
                FollowingFeedEntity expertsItem = getItem(position);
                // The expert list is shared by reference with the child adapter, not copied.
                // Changes to the entry's list therefore show up in the child after its next
                // refresh.
                superExpertViewHolder.expertsAdapter.experts = expertsItem.getSuperExperts();
                superExpertViewHolder.expertsAdapter.notifyDataSetChanged();
                superExpertViewHolder.titleText.setText(expertsItem.getSectionTitle());
                // The "view more" link shows only when the entry reports more items.
                superExpertViewHolder.viewMoreView.setVisibility(expertsItem.getHasMoreItems() ? View.VISIBLE : View.GONE);
            }
            break;
            case FEED_ITEM_TAG_FILTER:
                ((FilterTabViewHolder)holder).bind(position,false);
                break;
            case FEED_REC_USERS:
                ((SuperExpertItemViewHolder)holder).bind(position, getItem(position).getSectionType());
                break;
            // The title is always the follow-top-answerers string. The rows come from the entry's
            // tag list, and the child's list is cleared and refilled in place.
            case FEED_USERS_AND_TAGS_BANNER: {
                SectionRvViewHolder sectionRvViewHolder = (SectionRvViewHolder) holder;
                FollowingFeedEntity sectionItem = getItem(position);
                sectionRvViewHolder.titleText.setText(sectionRvViewHolder.itemView.getContext().getString(R.string.follow_top_answerers));
                List<Tag> sectionTags = sectionItem.getTagsList();
                sectionRvViewHolder.sectionAdapter.items.clear();
                sectionRvViewHolder.sectionAdapter.items.addAll(sectionTags);
                sectionRvViewHolder.sectionAdapter.notifyDataSetChanged();
            }
            break;
            // Banner list rebind. The child's list is made on first use, cleared, and refilled
            // only when the entry has banners. A null or empty list hides the strip.
            case FEED_ITEMS_BANNER_SCROLL: {
                HorizontalBannerViewHolder bannerViewHolder = (HorizontalBannerViewHolder) holder;
                List<FeedBannerData> banners = getItem(position).getmBannersList();
                if (bannerViewHolder.bannerAdapter.banners == null) {
                    bannerViewHolder.bannerAdapter.banners = new ArrayList<>();
                }
                bannerViewHolder.bannerAdapter.banners.clear();
                if (banners != null) {
                    bannerViewHolder.bannerAdapter.banners.addAll(banners);
                }
                bannerViewHolder.bannerAdapter.notifyDataSetChanged();
                bannerViewHolder.bannerRecyclerView.setVisibility((banners != null && banners.size() > 0)
                        ? View.VISIBLE
                        : View.GONE);
                // The scroll reset is posted so it runs after the refreshed strip has been laid
                // out. Auto-scroll starts right away, and onViewRecycled stops it again.
                bannerViewHolder.bannerRecyclerView.post(() -> bannerViewHolder.resetScroll());
                bannerViewHolder.startAutoScroll();
            }
            break;

            // Every type without a case above ends here: QnA, multi-answer, leaderboard, latest
            // experts, new vokers, stats and podcast. From here the section type string picks the
            // binding, so a view type whose section type matches no case is left unbound.
            default: {
                FollowingFeedEntity feedEntity = getItem(position);
                if (feedEntity != null) {
                    String sectionType = feedEntity.getSectionType();
                    if (AppUtils.isValidString(sectionType)) {
                        switch (sectionType) {
                            case "QnA":
                                // Uses the multi-answer holder only if the flag is still on and
                                // the row was created as FEED_ITEM_ANSWER. Every other QnA row is
                                // cast to the single-answer holder.
                                if(AppUtils.isMultiAnswerFeedEnabled() && viewType == FEED_ITEM_ANSWER) {
                                    MultiAnswerFeedViewHolder qnaAnswerViewHolder = (MultiAnswerFeedViewHolder) holder;
                                    qnaAnswerViewHolder.bindQnaData(qnaAnswerViewHolder, position);
                                } else {
                                    SingleAnswerFeedViewHolder qnaViewHolder = (SingleAnswerFeedViewHolder)holder;
                                    // The entry is read through the holder's own adapter
                                    // reference, which is the adapter that created it.
                                    FollowingFeedEntity entity = qnaViewHolder.feedContext.getItem(position);

                                    if (entity != null) {
                                        // The QnA entity is stored on the holder so its click and
                                        // playback code can use it after the bind.
                                        qnaViewHolder.qnaFeedEntity = entity.getmQnAFeedEntity();

                                        // topic stays null when the QnA entity is missing, and
                                        // that skips the topic section further down.
                                        Topic topic = null;
                                        if (qnaViewHolder.qnaFeedEntity != null) {
                                            topic = qnaViewHolder.qnaFeedEntity.getmTopic();
                                            ChannelContentData answer = qnaViewHolder.qnaFeedEntity.getAnswer();

                                            // Labeled block for the answer. Breaking out of it
                                            // when no player state exists skips the rest of the
                                            // answer setup: seek bars, counts, overlay, record and
                                            // follow buttons, and mute icon. Emojis and related
                                            // questions come after the block and still bind.
                                            bindAnswer:
                                            if (answer != null) {
                                                String contentType = answer.contentType;
                                                String name = answer.name;
                                                String logo = answer.logo;
                                                boolean liked = answer.isLiked;
                                                boolean disliked = answer.isDisliked;
                                                boolean answeredAnonymously = answer.isAnonymous;

                                                // An answer counts as the user's own when its
                                                // creator id equals the stored MY_UID.
                                                boolean isMine = TextUtils.equals(answer.okId, SharedPrefs.getParam("MY_UID"));
                                                // Vote states come from ownership first and then the
                                                // user's own vote. An own answer is always inactive,
                                                // a liked one is upvoted, and any other is plain
                                                // upvote. For example, liked and not own gives
                                                // STATE_UPVOTED.
                                                String upvoteState = isMine
                                                        ? "STATE_UPVOTE_INACTIVE"
                                                        : liked
                                                        ? "STATE_UPVOTED"
                                                        : "STATE_UPVOTE";

                                                // Same rule for downvotes, using the disliked flag.
                                                String downvoteState = isMine
                                                        ? "STATE_DOWNVOTE_INACTIVE"
                                                        : disliked
                                                        ? "STATE_DOWNVOTED"
                                                        : "STATE_DOWNVOTE";

                                                String designation = answer.headline;

                                                // The badge shows only with a valid badge URL and is
                                                // hidden otherwise, so a recycled holder does not
                                                // keep an old badge.
                                                if (AppUtils.isValidString(answer.badge)) {
                                                    qnaViewHolder.badgeImageView.setVisibility(View.VISIBLE);
                                                    AppUtils.loadImage(qnaViewHolder.feedContext.context, answer.badge, qnaViewHolder.badgeImageView);
                                                } else {
                                                    qnaViewHolder.badgeImageView.setVisibility(View.GONE);
                                                }

                                                // The author header is set only for non-text
                                                // answers; HTML text answers keep what their layout
                                                // already shows there.
                                                if (!TextUtils.equals(answer.contentType, "HTML_TEXT")) {
                                                    // An anonymous answer shows the anonymous avatar
                                                    // with "your answer" for the user's own answer and a
                                                    // generic user label for anyone else. The profession
                                                    // line then reads "answered anonymously".
                                                    if (answeredAnonymously) {
                                                        qnaViewHolder.storyImageView.setImageResource(R.drawable.icon_anonymous_profile);
                                                        if (isMine) {
                                                            qnaViewHolder.storyTextView.setText(qnaViewHolder.feedContext.context.getString(R.string.your_answer));
                                                        } else {
                                                            qnaViewHolder.storyTextView.setText(qnaViewHolder.feedContext.context.getString(R.string.vokal_user));
                                                        }

                                                        qnaViewHolder.professionTextView.setText(qnaViewHolder.feedContext.context.getString(R.string.answered_anonymously));
                                                        qnaViewHolder.professionTextView.setVisibility(View.VISIBLE);
                                                    } else {
                                                        // The logo is loaded with a placeholder when there
                                                        // is a context and a valid logo. With a context but
                                                        // no logo only the placeholder is set, and with no
                                                        // context the image stays unchanged.
                                                        if (qnaViewHolder.feedContext.context != null && AppUtils.isValidString(logo)) {
                                                            AppUtils.loadImage(qnaViewHolder.feedContext.context, logo, qnaViewHolder.storyImageView, R.drawable.ic_profile_placeholder);
                                                        } else if (qnaViewHolder.feedContext.context != null) {
                                                            qnaViewHolder.storyImageView.setImageResource(R.drawable.ic_profile_placeholder);
                                                        }
                                                        AppUtils.setDecodedText(qnaViewHolder.storyTextView, name);

                                                        // The headline is URL-decoded for display, and the
                                                        // line is hidden when no valid headline exists.
                                                        String professionTitle = designation;
                                                        if (AppUtils.isValidString(professionTitle)) {
                                                            qnaViewHolder.professionTextView.setText(AppUtils.urlDecode(professionTitle));
                                                            qnaViewHolder.professionTextView.setVisibility(View.VISIBLE);
                                                        } else {
                                                            qnaViewHolder.professionTextView.setVisibility(View.GONE);
                                                        }

                                                        // The audio thumbnail is hidden first and then
                                                        // loaded or cleared. The playing-state image gets
                                                        // the same logo or is cleared with resource 0.
                                                        qnaViewHolder.audioThumbnailImageView.setVisibility(View.GONE);
                                                        if (AppUtils.isValidString(logo)) {
                                                            AppUtils.loadImage(qnaViewHolder.feedContext.context, logo, qnaViewHolder.audioThumbnailImageView);
                                                            AppUtils.loadImage(qnaViewHolder.feedContext.context, logo, qnaViewHolder.audioPlayingImageView);
                                                        } else {
                                                            qnaViewHolder.audioThumbnailImageView.setImageResource(0);
                                                            qnaViewHolder.audioPlayingImageView.setImageResource(0);
                                                        }
                                                    }
                                                }
                                                // Lays out the views for this answer's content type
                                                // before the playback state below changes them.
                                                qnaViewHolder.updateAnswerTypeVisibility(contentType);

                                                int noOfLikes = answer.noOfLikes;

                                                // Counts of zero or below both show "0"; any
                                                // positive count shows its own number.
                                                if (noOfLikes > 0) {
                                                    qnaViewHolder.votesTextView.setText(String.valueOf(noOfLikes));
                                                } else {
                                                    qnaViewHolder.votesTextView.setText("0");
                                                }

                                                // The plain and inactive states share one drawable,
                                                // and only an upvoted answer gets the selected icon.
                                                // States without a case leave the image unchanged.
                                                switch (upvoteState) {
                                                    case "STATE_UPVOTE":
                                                        qnaViewHolder.upvoteImageView.setImageResource(R.drawable.ic_inr_thumbs_up);
                                                        break;
                                                    case "STATE_UPVOTE_INACTIVE":
                                                        qnaViewHolder.upvoteImageView.setImageResource(R.drawable.ic_inr_thumbs_up);
                                                        break;
                                                    case "STATE_UPVOTED":
                                                        qnaViewHolder.upvoteImageView.setImageResource(R.drawable.ic_inr_thumbs_up_selected);
                                                        break;
                                                }

                                                // Downvote icons follow the same pattern, with only
                                                // STATE_DOWNVOTED showing the selected drawable.
                                                switch (downvoteState) {
                                                    case "STATE_DOWNVOTE":
                                                        qnaViewHolder.downvoteImageView.setImageResource(R.drawable.ic_inr_thumbs_down);
                                                        break;
                                                    case "STATE_DOWNVOTE_INACTIVE":
                                                        qnaViewHolder.downvoteImageView.setImageResource(R.drawable.ic_inr_thumbs_down);
                                                        break;
                                                    case "STATE_DOWNVOTED":
                                                        qnaViewHolder.downvoteImageView.setImageResource(R.drawable.ic_inr_thumbs_down_selected);
                                                        break;
                                                }

                                                // Text answers skip the player. Other answers look
                                                // at the player only when the player manager reports
                                                // this answer as its current content, and otherwise
                                                // get the default media bind.
                                                if (TextUtils.equals(answer.contentType, "HTML_TEXT")) {
                                                    qnaViewHolder.showTextAnswer(answer);
                                                } else if (FeedAudioPlayerManager.isSameContent(answer)) {
                                                    // The player state is copied onto the holder so
                                                    // later progress updates and clicks see the same
                                                    // state.
                                                    qnaViewHolder.playerState = FeedAudioPlayerManager.getPlayerState();

                                                    if (qnaViewHolder.playerState == null) break bindAnswer;

                                                    // The player can be busy with the answer itself or
                                                    // with an ad. Content types without a case here
                                                    // leave the views as updateAnswerTypeVisibility set
                                                    // them.
                                                    switch (qnaViewHolder.playerState.contentType) {
                                                        case ANSWER:
                                                            AppUtils.logDebug("SingleFeed", "Showing States For Answer");
                                                            // While the answer starts up or buffers, a loader
                                                            // shows. Play start resets the views and a pause
                                                            // shows the answer views; any other state falls back
                                                            // to the default bind.
                                                            switch (qnaViewHolder.playerState.playState) {
                                                                case INIT:
                                                                case BUFFERING: {
                                                                    qnaViewHolder.showLoadingForType(contentType);
                                                                }
                                                                break;
                                                                case PLAY_STARTED: {
                                                                    qnaViewHolder.resetViewsForType(contentType);
                                                                }
                                                                break;
                                                                case PAUSED: {
                                                                    qnaViewHolder.showAnswerForType(contentType, answer);
                                                                }
                                                                break;
                                                                default: {
                                                                    qnaViewHolder.bindAnswerForType(contentType, answer);
                                                                }
                                                            }
                                                            break;
                                                        case AD:
                                                            AppUtils.logDebug("SingleFeed", "Showing States For Ad");
                                                            // While an ad is starting, playing, buffering or
                                                            // paused, the ad layout shows with the blip
                                                            // animation running. Any other state rebinds the
                                                            // answer and stops the blip.
                                                            switch (qnaViewHolder.playerState.playState) {
                                                                case INIT:
                                                                case PLAY_STARTED:
                                                                case BUFFERING:
                                                                case PAUSED: {
                                                                    qnaViewHolder.showAdLayout(contentType);
                                                                    qnaViewHolder.setBlipAnimation(true, contentType);
                                                                }
                                                                break;
                                                                default: {
                                                                    qnaViewHolder.bindAnswerForType(contentType, answer);
                                                                    qnaViewHolder.setBlipAnimation(false, contentType);
                                                                }
                                                            }
                                                            break;
                                                    }
                                                } else {
                                                    qnaViewHolder.bindAnswerForType(contentType, answer);
                                                }

                                                // The duration is cast to int to become the seek bar
                                                // maximum, so any fractional part is dropped. Audio
                                                // and video bars get the same maximum.
                                                qnaViewHolder.audioSeekBar.setMax((int) answer.duration);
                                                qnaViewHolder.videoSeekBar.setMax((int) answer.duration);
                                                qnaViewHolder.durationTextView.setText(TimeFormatter.formatDuration(answer.duration));
                                                if (AppUtils.isValidString(String.valueOf(answer.duration))) {
                                                    qnaViewHolder.contentDurationTextView.setText(TimeFormatter.formatDuration(answer.duration));
                                                    qnaViewHolder.contentDurationTextView.setVisibility(View.VISIBLE);
                                                }

                                                // Without a content type the audio media icon is
                                                // hidden. VOICE and VOICE_PIC set the audio icon and
                                                // VIDEO_ANSWER sets the separate video icon, while
                                                // other types leave both unchanged.
                                                if (contentType == null) {
                                                    qnaViewHolder.mediaIcon.setVisibility(View.GONE);
                                                } else {
                                                    switch (contentType) {
                                                        case "VOICE_PIC":
                                                        case "VOICE":
                                                            qnaViewHolder.mediaIcon.setImageResource(R.drawable.icon_audio_feed);
                                                            break;
                                                        case "VIDEO_ANSWER":
                                                            qnaViewHolder.videoMediaIcon.setImageResource(R.drawable.icon_video);
                                                            break;
                                                    }
                                                }

                                                // Plays are formatted through AppUtils.formatCount.
                                                // With no plays the count and icon become INVISIBLE,
                                                // which keeps their space in the row.
                                                int noOfPlays = answer.noOfPlays;
                                                if (noOfPlays > 0) {
                                                    qnaViewHolder.listensTextView.setText(AppUtils.formatCount(noOfPlays));
                                                    qnaViewHolder.listensTextView.setVisibility(View.VISIBLE);
                                                    qnaViewHolder.listensImageView.setVisibility(View.VISIBLE);
                                                } else {
                                                    qnaViewHolder.listensTextView.setText("");
                                                    qnaViewHolder.listensTextView.setVisibility(View.INVISIBLE);
                                                    qnaViewHolder.listensImageView.setVisibility(View.INVISIBLE);
                                                }

                                                int noOfComments = answer.noOfComments;
                                                // With no comments only the text is cleared; its
                                                // visibility stays as it was before.
                                                if (noOfComments > 0) {
                                                    qnaViewHolder.commentTextView.setText(String.valueOf(noOfComments));
                                                    qnaViewHolder.commentTextView.setVisibility(View.VISIBLE);
                                                } else {
                                                    qnaViewHolder.commentTextView.setText("");
                                                }

                                                // The overlay appears only when feed answering is on
                                                // and the answer is neither played nor flagged.
                                                // Showing it stores PLAY_OVERLAY_SHOWN
                                                // synchronously. A null contentType keeps it
                                                // hidden.
                                                if (qnaViewHolder.feedContext.feedAnswering && !answer.isPlayed && !answer.isFlagged && contentType != null) {
                                                    switch (contentType) {
                                                        case "VIDEO_ANSWER":
                                                            qnaViewHolder.videoPlayOverlay.setVisibility(View.VISIBLE);
                                                            qnaViewHolder.audioPlayOverlay.setVisibility(View.GONE);
                                                            qnaViewHolder.videoBlipView.startAnim();
                                                            SharedPrefs.setBooleanParamSync("PLAY_OVERLAY_SHOWN", true);
                                                            break;
                                                        case "VOICE":
                                                        case "VOICE_PIC":
                                                            qnaViewHolder.audioPlayOverlay.setVisibility(View.VISIBLE);
                                                            qnaViewHolder.videoPlayOverlay.setVisibility(View.GONE);
                                                            qnaViewHolder.audioBlipView.startAnim();
                                                            SharedPrefs.setBooleanParamSync("PLAY_OVERLAY_SHOWN", true);
                                                            break;
                                                    }
                                                } else {
                                                    qnaViewHolder.audioBlipView.removeBlipTimer();
                                                    qnaViewHolder.videoBlipView.removeBlipTimer();
                                                    qnaViewHolder.audioPlayOverlay.setVisibility(View.GONE);
                                                    qnaViewHolder.videoPlayOverlay.setVisibility(View.GONE);
                                                }

                                                // The record button needs answering mode 1 and an
                                                // answer that allows a reply.
                                                boolean showRecordButton = qnaViewHolder.feedContext.isAnsweringEnabled() && answer.vokeAllowed;
                                                if(showRecordButton) {
                                                    // The colour comes from remote config each bind.
                                                    // Only "purple" picks the purple background, and
                                                    // every other value, including an empty string,
                                                    // picks green.
                                                    String colourName  = FirebaseRemoteConfig.getInstance().getString("answer_now_colour");
                                                    switch (colourName) {
                                                        case "purple":
                                                            qnaViewHolder.recordLayout.setBackgroundDrawable(qnaViewHolder.itemView.getContext().getResources().getDrawable(R.drawable.primary_purple_rounded_rect));
                                                            break;
                                                        default:
                                                            qnaViewHolder.recordLayout.setBackgroundDrawable(qnaViewHolder.itemView.getContext().getResources().getDrawable(R.drawable.secondary_green_rounded_rect));
                                                            break;
                                                    }
                                                }
                                                qnaViewHolder.recordLayout.setVisibility(showRecordButton ? View.VISIBLE : View.GONE);



                                                // The follow control is hidden on the user's own
                                                // answers. Otherwise it shows the follow style
                                                // (white icon and text) or the followed style
                                                // (bluish-green tick), chosen by isFollowing.
                                                String creatorOkId = answer.okId;
                                                boolean isFollowedUser = answer.isFollowing;
                                                if(TextUtils.equals(creatorOkId, SharedPrefs.getParam("MY_UID"))) {
                                                    qnaViewHolder.followView.setVisibility(View.GONE);
                                                } else {
                                                    qnaViewHolder.followView.setVisibility(View.VISIBLE);
                                                    if (!isFollowedUser) {
                                                        qnaViewHolder.followView.setBackground(ContextCompat.getDrawable(qnaViewHolder.feedContext.context, R.drawable.bg_follow));
                                                        qnaViewHolder.followImageView.setImageResource(R.drawable.ic_person_plus);
                                                        qnaViewHolder.followTextView.setTextColor(ContextCompat.getColor(qnaViewHolder.feedContext.context, R.color.White));
                                                        qnaViewHolder.followTextView.setText(R.string.label_follow);
                                                        qnaViewHolder.followImageView.setColorFilter(ContextCompat.getColor(qnaViewHolder.feedContext.context, R.color.White));
                                                    } else {
                                                        qnaViewHolder.followView.setBackground(ContextCompat.getDrawable(qnaViewHolder.feedContext.context, R.drawable.bg_followed));
                                                        qnaViewHolder.followImageView.setImageResource(R.drawable.ic_person_tick);
                                                        qnaViewHolder.followTextView.setTextColor(ContextCompat.getColor(qnaViewHolder.feedContext.context, R.color.bluishGreen));
                                                        qnaViewHolder.followImageView.setColorFilter(ContextCompat.getColor(qnaViewHolder.feedContext.context, R.color.bluishGreen));
                                                        qnaViewHolder.followTextView.setText(R.string.followed_string);
                                                    }
                                                }

                                                // Set MuteIcon properly based on feedContext.muted
                                                int muteIcon = qnaViewHolder.feedContext.muted ? R.drawable.icon_volume_unmuted : R.drawable.ic_earpiece;
                                                // A null content type is turned into "" so the
                                                // String switch does not fail. Only audio and video
                                                // types update a mute icon, and muted picks
                                                // icon_volume_unmuted while unmuted picks the
                                                // earpiece icon.
                                                switch (contentType == null ? "" : contentType) {
                                                    case "VOICE":
                                                    case "VOICE_PIC":
                                                        qnaViewHolder.audioMuteImageView.setImageResource(muteIcon);
                                                        break;
                                                    case "VIDEO_ANSWER":
                                                        qnaViewHolder.videoMuteImageView.setImageResource(muteIcon);
                                                        break;
                                                }

                                                // Disabling views for Anonymous
                                                qnaViewHolder.professionTextView.setEnabled(!answeredAnonymously);
                                                // Author views are disabled for anonymous answers,
                                                // so tapping them does nothing where the view
                                                // honours enabled state.
                                                qnaViewHolder.storyImageView.setEnabled(!answeredAnonymously);
                                                qnaViewHolder.storyTextView.setEnabled(!answeredAnonymously);
                                            }

                                            // The emoji adapter gets the emoji list along with the
                                            // entity's current answer. This runs even when the
                                            // answer block was skipped.
                                            List<EmojisResponse.Emojis> emojis = qnaViewHolder.qnaFeedEntity.getmEmojis();
                                            ChannelContentData emojiAnswer = qnaViewHolder.qnaFeedEntity.getAnswer();
                                            qnaViewHolder.emojiAdapter.setData(emojis, emojiAnswer);

                                            // The comment and emoji views are only ever made
                                            // visible here; an empty emoji list does not change
                                            // their visibility.
                                            if (!emojis.isEmpty()) {
                                                qnaViewHolder.textCommentLayout.setVisibility(View.VISIBLE);
                                                qnaViewHolder.emojiRecyclerView.setVisibility(View.VISIBLE);
                                            }


                                            // With no related-question entity the section is
                                            // hidden. Otherwise the section state and topic list
                                            // decide what is shown.
                                            RelatedQuestionUIEntity relatedEntity = qnaViewHolder.qnaFeedEntity.getmRelatedQuestionEntity();
                                            if(relatedEntity == null) {
                                                qnaViewHolder.relatedQuestionsView.setVisibility(View.GONE);
                                            } else {
                                                List<Topic> topicList = relatedEntity.getmTopicsList();
                                                RelatedQuestionUIEntity.SECTION_STATE state = relatedEntity.getmSectionState();

                                                // A missing section state counts as CLOSED. Only the
                                                // OPENED state shows the related questions.
                                                if(state == null) state = RelatedQuestionUIEntity.SECTION_STATE.CLOSED;

                                                if(state == RelatedQuestionUIEntity.SECTION_STATE.OPENED) {
                                                    // An opened section with topics fills the adapter,
                                                    // if the holder has one, and shows the section; an
                                                    // opened section with no topics hides it.
                                                    if(topicList != null && topicList.isEmpty() == false) {
                                                        if(qnaViewHolder.relatedQuestionsAdapter != null) {
                                                            qnaViewHolder.relatedQuestionsAdapter.setData(topicList);
                                                        }
                                                        qnaViewHolder.setRelatedQuestionsVisible(true);
                                                    } else {
                                                        qnaViewHolder.setRelatedQuestionsVisible(false);
                                                    }
                                                } else {
                                                    qnaViewHolder.relatedQuestionsView.setVisibility(View.GONE);
                                                }
                                            }
                                        }

                                        // The topic header binds only when the QnA entity had a
                                        // topic, and it reads that topic again from the entity.
                                        if (topic != null && qnaViewHolder.qnaFeedEntity != null) {
                                            Topic topicEntity = qnaViewHolder.qnaFeedEntity.getmTopic();
                                            String topicTitle = topicEntity.getTopicTitle();
                                            String topicCategory = "";
                                            // The category stays empty unless the entity has a
                                            // tag. The display name comes from TagFormatter.
                                            if (qnaViewHolder.qnaFeedEntity.getTag() != null) topicCategory = TagFormatter.getDisplayTagName(qnaViewHolder.qnaFeedEntity.getTag());

                                            // The title is set only when its URL-decoded form is
                                            // valid, so an invalid title leaves the previous text
                                            // in place.
                                            if (AppUtils.isValidString(AppUtils.urlDecode(topicTitle))) {
                                                AppUtils.setDecodedText(qnaViewHolder.topicTitleTextView, topicTitle);
                                            }

                                            // A missing category becomes INVISIBLE rather than
                                            // GONE, so the header layout keeps its space.
                                            if (AppUtils.isValidString(topicCategory)) {
                                                qnaViewHolder.topicCategoryTextView.setText(topicCategory);
                                                qnaViewHolder.topicCategoryTextView.setVisibility(View.VISIBLE);
                                            } else {
                                                qnaViewHolder.topicCategoryTextView.setVisibility(View.INVISIBLE);
                                            }

                                            // The options icon is compared to MY_UID without
                                            // regard to case.
                                            if (AppUtils.isValidString(topicEntity.getCreatorOkId()) && topicEntity.getCreatorOkId().equalsIgnoreCase(SharedPrefs.getParam("MY_UID"))) {
                                                qnaViewHolder.optionsImageView.setVisibility(View.GONE);
                                            } else {
                                                qnaViewHolder.optionsImageView.setVisibility(View.VISIBLE);
                                            }

                                            // Show answer bubbles
                                            qnaViewHolder.optionsImageView.setVisibility(View.VISIBLE);
                                            // Answerer bubbles refill the child adapter's list in
                                            // place and copy the topic's count of further answers.
                                            // An empty or null list hides the bubble row and
                                            // writes a debug log.
                                            List<AnswerersBubble> answersList = topicEntity.getAnswersBubbleList();
                                            if (answersList != null && answersList.size() > 0) {
                                                qnaViewHolder.answererBubblesLayout.setVisibility(View.VISIBLE);
                                                qnaViewHolder.answererBubblesAdapter.moreAnswersCount = topicEntity.getMoreAnsCount();
                                                qnaViewHolder.answererBubblesAdapter.bubbles.clear();
                                                qnaViewHolder.answererBubblesAdapter.bubbles.addAll(answersList);
                                                qnaViewHolder.answererBubblesAdapter.notifyDataSetChanged();
                                            } else {
                                                qnaViewHolder.answererBubblesLayout.setVisibility(View.GONE);
                                                AppUtils.logDebug(SingleAnswerFeedViewHolder.logTag, "Bubble List Empty");
                                            }
                                        }
                                    }
                                }
                                break;
                            // The leaderboard and latest-experts cards share LeaderboardViewHolder
                            // and differ only in which entity list they receive.
                            case "top_vokers":
                                ((LeaderboardViewHolder) holder).setItems(getItem(position).getmTopVokersEntity());
                                break;
                            case "new_experts":
                                ((LeaderboardViewHolder) holder).setItems(getItem(position).getLatestExpertsEntity());
                                break;
                            // The new-vokers card hides when its list is null or empty. Its inner
                            // loader follows feedAnswering, and the card records its position for
                            // later lookups.
                            case "new_vokers": {
                                NewVokersViewHolder newVokersViewHolder = (NewVokersViewHolder) holder;
                                FollowingFeedEntity newsFeedItem = getItem(position);
                                List<ChannelContentData> newVokersEntity = newsFeedItem.getNewVokerEntities();
                                newVokersViewHolder.newVokersAdapter.setData(newVokersEntity);
                                newVokersViewHolder.containerView.setVisibility((newVokersEntity != null && newVokersEntity.size() > 0)
                                        ? View.VISIBLE
                                        : View.GONE);
                                if (feedAnswering) {
                                    newVokersViewHolder.newVokersAdapter.setLoaderVisible(true);
                                } else {
                                    newVokersViewHolder.newVokersAdapter.setLoaderVisible(false);
                                }
                                lastNewVokerPosition = position;
                            }
                            break;
                            // The stats holder reads its own data by position.
                            case "stats":
                                ((UserStatsViewHolder)holder).bind(position);
                                break;
                            case "podcast": {
                                PodcastViewHolder podcastViewHolder = (PodcastViewHolder)holder;
                                // The podcast entity is read twice, and only the second read is
                                // used for binding.
                                getItem(position).getmPodcastEntity();
                                podcastViewHolder.bindContent(getItem(position).getmPodcastEntity());
                            }
                            break;
                        }
                    }
                }

            }
            break;
        }
        // Stopped for every view type, including the loader and rows the default branch left
        // unbound.
        trace.stop();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the adapter's context, not the parent's, and times each creation with a
        // trace of its own tagged like the bind trace.
        RecyclerView.ViewHolder viewHolder = null;
        LayoutInflater inflater = LayoutInflater.from(context);
        Trace trace = FirebasePerformance.getInstance().newTrace("FEED_ITEM_CREATE");
        trace.putAttribute("feed_item_type", viewTypeName(viewType));
        trace.putAttribute("feed_type", feedType);
        trace.start();
        switch (viewType) {
            case FEED_ITEM_QNA: {
                View qnaView = inflater.inflate(R.layout.single_answer_feed_layout, parent, false);
                viewHolder = new SingleAnswerFeedViewHolder(qnaView, this);
                break;
            }
            case FEED_ITEM_ANSWER: {
                View answerView = inflater.inflate(R.layout.multi_answer_feed_layout, parent, false);
                viewHolder = new MultiAnswerFeedViewHolder(answerView, this);
                break;
            }
            // The leaderboard, latest-experts and recommended-user holders are returned straight
            // from their case instead of through viewHolder.
            case FEED_ITEM_LEADERBOARD: {
                View leaderboardView = inflater.inflate(R.layout.layout_topic_leaderboard_view, parent, false);
                return new LeaderboardViewHolder(leaderboardView, leaderboardListener, FeedUsersWidget.WidgetType.TOP_VOKERS);
            }
            case FEED_ITEM_NEW_VOKERS: {
                View newVokersView = inflater.inflate(R.layout.layout_new_vokers_horizontal, parent, false);
                viewHolder = new NewVokersViewHolder(newVokersView, this);
                break;
            }
            // The loader row gets its own holder, and onBindViewHolder has nothing to do for it.
            case FEED_ITEM_PROGRESS: {
                View progressView = inflater.inflate(R.layout.progress_bar_item, parent, false);
                viewHolder = new ProgressViewHolder(progressView);
            } break;
            case FEED_ITEM_SIMILAR_TOPICS: {
                View similarTopicsView = inflater.inflate(R.layout.layout_similar_topics_horizontal, parent, false);
                viewHolder = new SimilarTopicsViewHolder(similarTopicsView, this);
                break;
            }
            case FEED_ITEM_REFERRAL: {
                View referralView = inflater.inflate(R.layout.image_view, parent, false);
                viewHolder = new ReferralViewHolder(referralView, this);
                break;
            }
            case FEED_ITEM_TAGS:
                viewHolder = new TagsViewHolder(inflater.inflate(R.layout.layout_home_interests_viewholder, parent, false), this, tagsAdapterListener);
                break;
            case FEED_ITEM_POLL:
                viewHolder = new PollViewHolder(inflater.inflate(R.layout.layout_poll, parent, false), this, pollListener);
                break;
            case FEED_ITEM_STATS: {
                View statsView = inflater.inflate(R.layout.layout_user_stats, parent, false);
                viewHolder = new UserStatsViewHolder(statsView, this);
                break;
            }
            case FEED_ITEM_HOW_TO_VIDEO: {
                View questionView = inflater.inflate(R.layout.how_to_video_item, parent, false);
                viewHolder = new HowToVideoViewHolder(questionView,this);
                break;
            }
            case FEED_ITEM_LATEST_EXPERTS: {
                View latestExpertsView = inflater.inflate(R.layout.layout_topic_leaderboard_view, parent, false);
                return new LeaderboardViewHolder(latestExpertsView, leaderboardListener, FeedUsersWidget.WidgetType.LATEST_EXPERTS);
            }
            case FEED_ITEM_DIRECT_QNA: {
                View DirectQnaView = inflater.inflate(R.layout.layout_direct_questions, parent, false);
                viewHolder = new DirectQuestionsViewHolder(DirectQnaView, this);
                break;
            }
            // Both filter types inflate the same layout into FilterTabViewHolder, and the flag
            // passed at bind time tells them apart.
            case FEED_ITEM_EXPLORE_TAGS:
            case FEED_ITEM_TAG_FILTER: {
                View filterTabView = inflater.inflate(R.layout.item_filter_tab, parent, false);
                viewHolder = new FilterTabViewHolder(filterTabView, this);
                break;
            }
            case FEED_ITEM_BANNER: {
                View bannerView = inflater.inflate(R.layout.feed_banner_view, parent, false);
                viewHolder = new FeedBannerViewHolder(bannerView, feedBannerListener);
                break;
            }
            case FEED_ITEM_QUESTIONS_HORIZONTAL: {
                View exploreQuestionView = inflater.inflate(R.layout.layout_explore_new_questions, parent, false);
                viewHolder = new ExploreQuestionsViewHolder(exploreQuestionView, this);
                break;
            }
            case FEED_ITEM_QUESTIONS_VERTICAL:
                viewHolder = new QuestionsListParentViewHolder(inflater.inflate(R.layout.layout_questions_list_parent_viewholder, parent, false), this);
                break;
            // Single questions get questionItemHandler instead of the adapter itself and read
            // their data back through it by position.
            case FEED_ITEM_SINGLE_QUESTION: {
                View questionItemView = inflater.inflate(R.layout.question_item_layout, parent, false);
                viewHolder = new QuestionItemViewHolder(questionItemView, questionItemHandler);
            } break;
            case FEED_ITEM_TAGS_BANNER:
                viewHolder = new TagsBannerViewHolder(inflater.inflate(R.layout.layout_tags_banner, parent, false), this);
                break;
            case FEED_ITEM_HEADER: {
                View carouselHorizontalHeader = inflater.inflate(R.layout.layout_feed_header, parent, false);
                viewHolder = new HeaderViewHolder(carouselHorizontalHeader);
                break;
            }
            case FEED_ITEM_PODCAST_TYPE: {
                View podcastLayout = inflater.inflate(R.layout.layout_podcast_feed, parent, false);
                viewHolder = new PodcastViewHolder(podcastLayout, podcastViewHolderListener);
                break;
            }
            case FEED_ITEM_SUPER_EXPERTS: {
                View superExpertsView = inflater.inflate(R.layout.layout_questions_list_parent_viewholder, parent, false);
                viewHolder = new SuperExpertViewHolder(superExpertsView, this);
                break;
            }
            // Recommended-user rows get superExpertHandler, which reads the first super expert of
            // the row's entry.
            case FEED_REC_USERS: {
                View superExpertItemView = inflater.inflate(R.layout.superexpert_list_item, parent, false);
                return new SuperExpertItemViewHolder(superExpertItemView, superExpertHandler);
            }
            case FEED_USERS_AND_TAGS_BANNER: {
                View leaderboardRvItemView = inflater.inflate(R.layout.layout_section_rv_item, parent, false);
                viewHolder = new SectionRvViewHolder(leaderboardRvItemView, this);
                break;
            }
            case FEED_ITEMS_BANNER_SCROLL: {
                View horizontalBannerView = inflater.inflate(R.layout.layout_horizontal_banner, parent, false);
                viewHolder = new HorizontalBannerViewHolder(horizontalBannerView,this);
                break;
            }
            // View types without a case, such as the -1 given for a null entry, produce a null
            // holder.
            default:
                viewHolder = null;
                break;
        }
        trace.stop();
        return viewHolder;
    }

    /**
     * Ends the diff timing that setFeedItems started. It does nothing if no list has been set
     * through setFeedItems.
     */
    @Override
    public void onDiffResultCompleted() {
        if (diffTrace != null) {
            diffTrace.stop();
        }
    }

    /**
     * Clears pending work when a row leaves the screen. Single-answer holders drop their autoplay
     * callbacks and every queued donutHandler message, including the delayed starts posted by
     * scheduleAutoPlay and scheduleAutoPlayOnResume. Banner strips stop auto-scrolling.
     */
    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        super.onViewRecycled(holder);
        if (holder instanceof SingleAnswerFeedViewHolder) {
            ((SingleAnswerFeedViewHolder) holder).cancelAutoPlayCallbacks();
            ((SingleAnswerFeedViewHolder) holder).donutHandler.removeCallbacksAndMessages(null);
        } else if (holder instanceof HorizontalBannerViewHolder) {
            ((HorizontalBannerViewHolder) holder).stopAutoScroll();
        }
    }

    /**
     * Rebinds only the row stored in currentPlayPosition; updateCurrentPlayState must have set it
     * first.
     */
    public void notifyCurrentPlayingItem() {
        notifyItemChanged(currentPlayPosition);
    }

    public boolean isAnsweringEnabled() {
        return answeringMode == 1;
    }

    /**
     * Returns the index of the first entry whose section type equals the argument, or -1. Because
     * TextUtils.equals is used, a null argument matches the first entry with a null section type.
     */
    public int findSectionPosition(String sectionType) {
        if (mDataList == null) return -1;

        for (int i = 0; i < mDataList.size(); ++i) {
            if (TextUtils.equals(sectionType, mDataList.get(i).getSectionType())) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Starts video autoplay. Single-answer holders wait for the remote delay_before_auto_play
     * milliseconds through donutHandler, multi-answer holders start at once with the resume flag,
     * and other holders are ignored.
     */
    public void scheduleAutoPlayOnResume(RecyclerView.ViewHolder holder, boolean isResumed) {
        if (holder instanceof SingleAnswerFeedViewHolder) {
            ((SingleAnswerFeedViewHolder) holder).donutHandler.postDelayed(() -> ((SingleAnswerFeedViewHolder) holder).startVideoAutoPlay(), FirebaseRemoteConfig.getInstance().getLong("delay_before_auto_play"));
        } else if (holder instanceof MultiAnswerFeedViewHolder) {
            ((MultiAnswerFeedViewHolder) holder).startVideoAutoplay(isResumed);
        }
    }

    /**
     * Must be called after showPaginationLoader has taken its new value, because the index comes
     * from the count that already reflects it. With 10 entries, showing gives count 11 and inserts
     * at 10, and hiding gives count 10 and removes index 10.
     */
    public void notifyLoaderChanged(boolean shouldShow) {

        if(shouldShow){
                notifyItemInserted(getItemCount() - 1);
        }
        else {
                notifyItemRemoved(getItemCount());
        }
    }

    /**
     * Counterpart of scheduleAutoPlayOnResume: cancels only video autoplay. Audio autoplay is
     * cancelled through releaseViewHolder.
     */
    public void pauseViewHolder(RecyclerView.ViewHolder holder) {
        if (holder instanceof SingleAnswerFeedViewHolder) {
            ((SingleAnswerFeedViewHolder) holder).cancelVideoAutoPlay();
        } else if (holder instanceof MultiAnswerFeedViewHolder) {
            ((MultiAnswerFeedViewHolder) holder).cancelVideoAutoplay();
        }
    }

    /**
     * The diff trace has to start before super.setData so the work the base adapter starts from
     * here is inside the timing. A second call replaces the field with a new trace.
     */
    public void setFeedItems(List<FollowingFeedEntity> feedItems) {
        diffTrace = FirebasePerformance.getInstance().newTrace("FEED_ITEM_DIFF_CALC");
        diffTrace.putAttribute("feed_type", feedType);
        diffTrace.start();
        super.setData(feedItems);
    }

    /**
     * Only stores the flag; rows pick up the new mute icon the next time they are bound.
     */
    public void setMuted(boolean isMutedUnmuted) {
        AppUtils.logInfo(logTag, "Is Muted: " + isMutedUnmuted);
        muted = isMutedUnmuted;
    }

	/**
	 * Finds the row for content by section type. For QnA it compares topic ids, for podcast the
	 * entry's content id, and any other section type gives -1.
	 */
	public int findPositionByContent(String contentId, String sectionType) {
        switch (sectionType) {
            case "QnA":
                if (mDataList != null) {
                    for (int i = 0; i < mDataList.size(); ++i) {
                        QnaFeedEntity entity = mDataList.get(i).getmQnAFeedEntity();
                        if (entity != null) {
                            Topic topic = entity.getmTopic();
                            // A QnA entity with no topic ends the whole search with -1, even if a
                            // later entry would match.
                            if (topic == null) return -1;


                            if (TextUtils.equals(topic.getTopicId(), contentId)) {
                                return i;
                            }
                        }
                    }
                }
                break;
            case "podcast":
                if (mDataList != null) {
                    for (int i = 0; i < mDataList.size(); ++i) {

                        if (TextUtils.equals(contentId, mDataList.get(i).getContentId())) {
                            return i;
                        }
                    }

                }
                break;
        }
        return -1;
    }

    public void setFeedBannerListener(FeedBannerViewHolder.Listener feedBannerListener) {
        this.feedBannerListener = feedBannerListener;
    }

    public EmojiViewHolder.EmojiClickHandler getEmojiClickHandler(){
        return emojiClickHandler;
    }

    /**
     * Sends playback progress to whichever answer holder type is shown. Other holders ignore it.
     */
    public void onPlayProgress(RecyclerView.ViewHolder holder, String contentId, double progress, long duration) {
        if (holder instanceof SingleAnswerFeedViewHolder) {
            ((SingleAnswerFeedViewHolder) holder).onPlaybackProgress(contentId, progress, duration);
        } else if (holder instanceof MultiAnswerFeedViewHolder) {
            ((MultiAnswerFeedViewHolder) holder).updateProgress(contentId, progress, duration);
        }
    }


    /**
     * Records the newly playing answer and rebinds the affected rows. The previous row is looked
     * up only when the previous answer's topic differs from the new one. For example, moving from
     * the answer at row 3 to one at row 7 posts changes for rows 3 and 7, and replaying the same
     * topic at row 7 posts only row 7.
     */
    public void updateCurrentPlayState(AnswerRepository content, String sectionType, int position) {
        LogMessageBuilder.logWithValue("######## UPDATE CURRENT PLAY STATE: ", position, logTag);
        int prevPlayPosition = -1;

        if (currentPlayState != null) {
            ChannelContentData prevAnswer = currentPlayState.owner.feedInfo.contentData;
            // content must not be null and must carry owner, feedInfo and contentData, because the
            // new topic id is read through that chain.
            if (prevAnswer != null && TextUtils.equals(prevAnswer.topicId, content.owner.feedInfo.contentData.topicId) == false) {
                prevPlayPosition = findPositionByContent(currentPlayState.owner.feedInfo.contentData.topicId, sectionType);
                LogMessageBuilder.logWithValue("######## PREV FEED POSITION: ", prevPlayPosition, logTag);
            }
        }
        // The previous state is read before it is replaced, because findPositionByContent needs
        // its topic id.
        currentPlayState = content;

        if(prevPlayPosition > -1) {
            int changedPosition = prevPlayPosition;
            // The position is copied into a final local so the posted lambda uses the value found
            // now.
            recyclerView.post(() -> notifyItemChanged(changedPosition));
        }

        currentPlayPosition = position;
        LogMessageBuilder.logWithValue(LogMessageBuilder.start("######## CURRENT FEED POSITION: "), currentPlayPosition, logTag);
        // The current row is notified unless it is the row already queued above. The lambda reads
        // currentPlayPosition when it runs, so a later call before the post runs changes which row
        // is rebound.
        if (prevPlayPosition != currentPlayPosition) {
            recyclerView.post(() -> notifyItemChanged(currentPlayPosition));
        }
    }

    /**
     * Starts audio autoplay. Single-answer and podcast holders wait for the remote
     * delay_before_auto_play milliseconds on their handlers, and multi-answer holders start at
     * once with the force flag.
     */
    public void scheduleAutoPlay(RecyclerView.ViewHolder holder, boolean isForceFully) {
        if (holder instanceof SingleAnswerFeedViewHolder) {
            ((SingleAnswerFeedViewHolder) holder).donutHandler.postDelayed(() -> ((SingleAnswerFeedViewHolder) holder).startAudioAutoPlay(), FirebaseRemoteConfig.getInstance().getLong("delay_before_auto_play"));
        } else if (holder instanceof MultiAnswerFeedViewHolder) {
            ((MultiAnswerFeedViewHolder) holder).startAutoplay(isForceFully);
        } else if(holder instanceof PodcastViewHolder){
            ((PodcastViewHolder) holder).handler.postDelayed(() -> ((PodcastViewHolder) holder).startAutoPlay(), FirebaseRemoteConfig.getInstance().getLong("delay_before_auto_play"));
        }
    }

    /**
     * Counterpart of scheduleAutoPlay: cancels audio autoplay for answer holders and autoplay for
     * podcast holders, passing the holder itself to the podcast call.
     */
    public void releaseViewHolder(RecyclerView.ViewHolder holder) {
        if (holder instanceof SingleAnswerFeedViewHolder) {
            ((SingleAnswerFeedViewHolder) holder).cancelAudioAutoPlay();
        } else if (holder instanceof MultiAnswerFeedViewHolder) {
            ((MultiAnswerFeedViewHolder) holder).cancelAutoplay();
        }else if (holder instanceof PodcastViewHolder){
            ((PodcastViewHolder)holder).cancelAutoPlayFor(holder);
        }
    }

    /**
     * Holder for the pagination loader row. It is created for FEED_ITEM_PROGRESS and gets nothing
     * in onBindViewHolder.
     */
    public class ProgressViewHolder extends RecyclerView.ViewHolder {
        public ProgressViewHolder(View itemView) {
            super(itemView);
            ProgressBar progressBar = itemView.findViewById(R.id.progressBar1);
        }
    }
}
