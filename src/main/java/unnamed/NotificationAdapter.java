/*
 * Shows notification history entries in a RecyclerView, with one row per NotificationHistory plus
 * an optional trailing progress row while showLoading is set. Each entry's type string is mapped
 * to an integer view type. onCreateViewHolder uses that type to pick a row holder and layout, and
 * onBindViewHolder switches on the same string to fill the holder with styled text, icons and a
 * background chosen by status. New lists wait in pendingLists and are applied by
 * dispatchListUpdate, which diffs on a worker thread and swaps the data on the main thread, one
 * list at a time. Row holders resolve their adapter position back to an entry and forward taps to
 * the NotificationActionListener.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Process;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.syretro.app.R;
import com.syretro.data.entities.Channel;
import com.syretro.data.entities.NotificationHistory;
import com.syretro.data.entities.Topic;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DiffUtil;

/**
 * Three type mappings have to agree. getNotificationType turns a type string into a TYPE_
 * constant, onCreateViewHolder turns that constant into a holder class, and onBindViewHolder casts
 * the holder by the same string. Adding a notification kind therefore means updating all three
 * switches. A string handled in onBindViewHolder but not in getNotificationType would get the
 * empty -1 holder, and the cast there would throw ClassCastException.
 */
public class NotificationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Receives the taps forwarded by the row holders. Holders pass the entry at the tapped
     * position together with source labels such as "Notification_Panel" or "Topic_Shared".
     */
    public NotificationActionListener actionListener;

    public Context context;
    public LayoutInflater inflater;

    /**
     * The entries shown on screen, where list index equals adapter position. dispatchListUpdate
     * creates this list if it is null and afterwards clears and refills the same object rather
     * than replacing it.
     */
    public List<NotificationHistory> notifications;
    /**
     * When true, getItemCount adds one row after the last entry and getItemViewType reports it as
     * TYPE_PROGRESS. Changing this field does not notify the RecyclerView; setLoadingVisible sends
     * the insert or remove notification.
     */
    public boolean showLoading;


    /**
     * Added as its own segment between the title and the time in most rows, so the time starts on
     * a new line. setSpannableText styles index 3 and later alike, so the separator gets the small
     * grey style of the time that follows it.
     */
    private static final String SEPARATOR = "\r\n";
    /**
     * View types handed to RecyclerView, which only need to be distinct. TYPE_PROGRESS is reserved
     * for the loading row. The -1 that getNotificationType returns for unknown strings gets an
     * empty placeholder holder.
     */
    private static final int TYPE_FOLLOW = 0;
    private static final int TYPE_LIKE = 1;
    private static final int TYPE_COMMENT = 2;
    private static final int TYPE_SHARE = 3;
    private static final int TYPE_TOPIC_SPAM_REPORTER = 7;
    private static final int TYPE_VOKE_SPAM_OWNER = 8;
    private static final int TYPE_VOKE_SPAM_REPORTER = 9;
    private static final int TYPE_VOKE_ANSWERED = 10;
    private static final int TYPE_TOPIC_SPAM_VOKER = 5;
    private static final int TYPE_TOPIC_SPAM_OWNER = 6;
    private static final int TYPE_PROGRESS = 11;
    private static final int TYPE_WL_APPROVED = 12;
    private static final int TYPE_MERGE_TOPIC = 13;
    private static final int TYPE_THANK_YOU = 14;
    private static final int TYPE_DIRECT_ANSWER = 15;

    /**
     * Type strings as returned by NotificationHistory.getType(). Matching is exact and
     * case-sensitive because getNotificationType and onBindViewHolder both use string switches.
     */
    private static final String NOTIFY_FOLLOW = "FOLLOW_NOTIFY";
    private static final String NOTIFY_LIKE = "LIKE_NOTIFY";
    private static final String NOTIFY_COMMENT = "COMMENT_NOTIFY";
    private static final String NOTIFY_VOKE_ANSWER = "VOKE_TOPIC_NOTIFY";
    private static final String NOTIFY_TOPIC_SPAM_VOKER = "TOPIC_SPAM_VOKER";
    private static final String NOTIFY_SHARE = "INVITE_TOPIC";
    private static final String NOTIFY_TOPIC_SPAM_OWNER = "TOPIC_SPAM_OWNER";
    private static final String NOTIFY_TOPIC_SPAM_REPORTER = "TOPIC_SPAM_REPORTER";
    private static final String NOTIFY_VOKE_SPAM_OWNER = "VOKE_SPAM_OWNER";
    private static final String NOTIFY_VOKE_SPAM_REPORTER = "VOKE_SPAM_REPORTER";
    private static final String NOTIFY_WL_APPROVED = "WL_APPROVED";
    private static final String NOTIFY_MERGE_TOPIC = "TOPIC_MERGE";
    private static final String NOTIFY_THANK_YOU = "THANK_YOU";
    private static final String NOTIFY_DIRECT_ANSWER = "ASK_DIRECT";

    /**
     * Tag for the AppUtils.log calls made when direct-answer rows are bound and in
     * bindShareNotification.
     */
    private static final String LOG_TAG = "s73";

    /**
     * Static route from the inner holder classes to getNotificationAt. It returns null for a stale
     * or out-of-range position, including the progress row's position.
     */
    public static NotificationHistory getNotificationFor(NotificationAdapter instance, int position) {
        return instance.getNotificationAt(position);
    }

    /**
     * Runs DiffUtil off the main thread. Handler posts on one looper run in the order they were
     * posted, so diffs never overlap.
     */
    public Handler mWorkerHandler;
    /**
     * Posts each diff result back to the thread that built the adapter, where the list swap and
     * update dispatch happen.
     */
    public final Handler mainHandler;
    public HandlerThread workerThread;

    /**
     * Lists waiting to be shown, oldest first. dispatchListUpdate diffs against the head but
     * removes it only after the result is applied. While a diff is in flight, the head is still
     * present and size() stays above zero.
     */
    public Deque<List<NotificationHistory>> pendingLists = new ArrayDeque<>();

    public NotificationAdapter(NotificationActionListener notificationActionListener, Context context) {
        this.actionListener = notificationActionListener;
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        // The no-argument Handler binds to the looper of the constructing thread. The adapter must
        // therefore be built on the main thread for mainHandler to run UI work there. On a thread
        // without a looper, this constructor throws.
        mainHandler = new Handler();
        // This thread, shared by all adapters, gives the worker Handler a looper, so diffs run one
        // after another off the main thread.
        workerThread = AppUtils.sharedHandlerThread(NotificationAdapter.class, Process.THREAD_PRIORITY_DEFAULT);
        // getLooper() waits until a started HandlerThread has prepared its looper, so this handler
        // can take posts as soon as the constructor returns.
        mWorkerHandler = new Handler(workerThread.getLooper());

    }


    /**
     * Every kind except follow and progress inflates like_notify_item. The holder class decides
     * which views get click listeners and where taps are routed.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case TYPE_FOLLOW:
                View v1 = inflater.inflate(R.layout.follow_notify_item, parent, false);
                return new FollowViewHolder(v1);
            case TYPE_LIKE:
                View v2 = inflater.inflate(R.layout.like_notify_item, parent, false);
                return new LikeViewHolder(v2);
            case TYPE_COMMENT:
                View v3 = inflater.inflate(R.layout.like_notify_item, parent, false);
                return new CommentViewHolder(v3);
            // TYPE_SHARE has no body and falls through to TYPE_DIRECT_ANSWER, so both view types
            // build a ShareViewHolder.
            case TYPE_SHARE:

            case TYPE_DIRECT_ANSWER:
                View v4 = inflater.inflate(R.layout.like_notify_item, parent, false);
                return new ShareViewHolder(v4);

            // All five spam kinds share SpamViewHolder. onBindViewHolder later chooses the message
            // template from the type string.
            case TYPE_VOKE_SPAM_OWNER:
            case TYPE_TOPIC_SPAM_OWNER:
            case TYPE_VOKE_SPAM_REPORTER:
            case TYPE_TOPIC_SPAM_REPORTER:
            case TYPE_TOPIC_SPAM_VOKER:
                View v5 = inflater.inflate(R.layout.like_notify_item, parent, false);
                return new SpamViewHolder(v5);

            case TYPE_VOKE_ANSWERED:
                View v6 = inflater.inflate(R.layout.like_notify_item, parent, false);
                return new AnsweredQuestionViewHolder(v6);
            case TYPE_PROGRESS:
                View v7 = inflater.inflate(R.layout.progress_bar_item, parent, false);
                return new ProgressViewHolder(v7);
            case TYPE_WL_APPROVED:
                View v8 = inflater.inflate(R.layout.like_notify_item, parent, false);
                return new WaitlistApprovedViewHolder(v8);
            case TYPE_MERGE_TOPIC:
                View v9 = inflater.inflate(R.layout.like_notify_item, parent, false);
                return new TopicMergedViewHolder(v9);
            case TYPE_THANK_YOU:
                View v10 = inflater.inflate(R.layout.like_notify_item, parent, false);
                return new ThankYouViewHolder(v10);
            // Unknown view types, including -1, get a bare empty View. The inner switch in
            // onBindViewHolder has no case for those strings, so nothing is ever bound into this
            // holder.
            default:
                return new RecyclerView.ViewHolder(new View(parent.getContext())) {};
        }
    }

    /**
     * Applies the head of pendingLists to the adapter. Copies of both lists are taken on the
     * calling thread, so the worker only reads these snapshots. The diff runs on mWorkerHandler;
     * the swap and dispatchUpdatesTo then run on mainHandler. Afterwards the method calls itself
     * while lists remain, so each queued list is diffed against the one before it. Example: with A
     * and B queued over an empty adapter, the first pass diffs null against A and removes A; the
     * second diffs A against B.
     */
    public void dispatchListUpdate() {
        // peekFirst leaves the head in the deque. It is removed only once this update has been
        // applied on the main thread.
        final List<NotificationHistory> newList = pendingLists.peekFirst() != null ? new ArrayList<>(pendingLists.peekFirst()) : null;
        // NotificationDiffCallback counts a null current list as size zero. The first update over
        // a null list therefore reports every new entry as an insertion.
        final List<NotificationHistory> currentList = notifications != null ? new ArrayList<>(notifications) : null;
        mWorkerHandler.post(new Runnable() {
            @Override
            public void run() {
                // Runs on the worker thread. Items are matched by notification id and contents by
                // equals, so reordered or edited entries become move and change events instead of
                // a full reload.
                final DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new NotificationDiffCallback(currentList, newList));
                // RecyclerView needs the adapter data change and dispatchUpdatesTo to happen
                // together on the main thread, so both are posted back here rather than run on the
                // worker.
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // Removed only now, so any list pushed while this diff ran stays queued
                        // behind it and is picked up by the size check below.
                        pendingLists.removeFirst();
                        // On the first update the list is created from newList. The clear and
                        // addAll that follow refill it with the same entries, leaving one list
                        // object that later updates reuse.
                        if (notifications == null) {
                            notifications = new ArrayList<>(newList);
                        }
                        notifications.clear();
                        notifications.addAll(newList);
                        // This must come after the data swap, because binds triggered while the
                        // updates are processed read notifications.
                        diffResult.dispatchUpdatesTo(NotificationAdapter.this);
                        // Chains the next queued list. Its snapshot of notifications now holds the
                        // list just applied, so that diff is incremental.
                        if (pendingLists.size() > 0) {
                            dispatchListUpdate();
                        }
                    }
                });
            }
        });
    }

    /**
     * Returns -1 when there are no notifications or the type string is not one of the known
     * values. onCreateViewHolder returns an empty row for -1.
     */
    public int getNotificationType(int position) {
        // Once the list is non-empty, get() is called with the raw position. getItemViewType
        // therefore handles the progress position before calling here.
        if (notifications == null || notifications.size() <= 0) {
            return -1;
        } else {
            String type = notifications.get(position).getType();
            // A null type becomes the empty string, because a Java switch on a null String throws
            // NullPointerException. The empty string matches no case and ends at -1.
            switch (type == null ? "" : type) {
                case NOTIFY_COMMENT:
                    return TYPE_COMMENT;
                case NOTIFY_FOLLOW:
                    return TYPE_FOLLOW;
                case NOTIFY_LIKE:
                    return TYPE_LIKE;
                case NOTIFY_SHARE:
                    return TYPE_SHARE;
                case NOTIFY_TOPIC_SPAM_VOKER:
                    return TYPE_TOPIC_SPAM_VOKER;
                case NOTIFY_TOPIC_SPAM_OWNER:
                    return TYPE_TOPIC_SPAM_OWNER;
                case NOTIFY_TOPIC_SPAM_REPORTER:
                    return TYPE_TOPIC_SPAM_REPORTER;
                case NOTIFY_VOKE_SPAM_OWNER:
                    return TYPE_VOKE_SPAM_OWNER;
                case NOTIFY_VOKE_SPAM_REPORTER:
                    return TYPE_VOKE_SPAM_REPORTER;
                case NOTIFY_VOKE_ANSWER:
                    return TYPE_VOKE_ANSWERED;
                case NOTIFY_WL_APPROVED:
                    return TYPE_WL_APPROVED;
                case NOTIFY_MERGE_TOPIC:
                    return TYPE_MERGE_TOPIC;
                case NOTIFY_THANK_YOU:
                    return TYPE_THANK_YOU;
                case NOTIFY_DIRECT_ANSWER:
                    return TYPE_DIRECT_ANSWER;
            }

        }
        return -1;
    }

    /**
     * Binds by the entry's type string rather than by the view type, casting the holder to the
     * class onCreateViewHolder built for that string. Holders are recycled within a view type, so
     * each case sets the background, avatar, type icon and title again instead of relying on
     * earlier state.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        NotificationHistory notification;
        // The progress row has nothing to bind. Its position is one past the last entry, where
        // getNotificationAt would return null.
        switch (getItemViewType(position)) {
            case TYPE_PROGRESS:
                break;
            default:
                notification = getNotificationAt(position);
                String type = notification.getType();
                // Rows whose type string fails AppUtils.isValidString are left as they are.
                if (!AppUtils.isValidString(type) || holder == null)
                    return;
                // Strings without a case here are the ones that got view type -1 and an empty
                // View, so skipping them leaves nothing half-bound.
                switch (type) {
                    case NOTIFY_SHARE:
                        bindShareNotification((ShareViewHolder)holder, notification);
                        break;
                    // Direct answers reuse the share binding. bindShareNotification switches the
                    // message string based on this type.
                    case NOTIFY_DIRECT_ANSWER:
                        AppUtils.log(LOG_TAG, "Direct Notif: " + notification.toString());
                        bindShareNotification((ShareViewHolder)holder, notification);
                        break;
                    case NOTIFY_FOLLOW:
                        ((FollowViewHolder) holder).bind(notification);
                        break;
                    // Like rows build five segments: decoded liker name,
                    // R.string.upvoted_your_answer, decoded title, SEPARATOR, then the formatted
                    // time on its own line.
                    case NOTIFY_LIKE:
                        LikeViewHolder likeViewHolder = (LikeViewHolder) holder;
                        String creationTime = notification.getCreatedAt();
                        String vokeTitle = notification.getVokeTitle();
                        int status1 = notification.getStatus();

                        // Without channel info there is no name or avatar, so the row is left
                        // unbound.
                        if (notification.getmChannelInfo() == null)
                            return;
                        // Status 0 gets a white background and any other value gets
                        // readNotificationBGColor. itemView here is the holder's own field, which
                        // refers to the inner notification_item view rather than the inflated
                        // root.
                        if (status1 == 0)
                            likeViewHolder.itemView.setBackgroundColor(ContextCompat.getColor(context, R.color.White));
                        else
                            likeViewHolder.itemView.setBackgroundColor(ContextCompat.getColor(context, R.color.readNotificationBGColor));

                        loadLogo(likeViewHolder.storyImage, notification.getmChannelInfo().getLogo());
                        likeViewHolder.typeIcon.setImageResource(R.drawable.icon_liked);

                        String likerName = AppUtils.urlDecode(notification.getmChannelInfo().getName());
                        String likedYourAnswer = context.getString(R.string.upvoted_your_answer);
                        vokeTitle = AppUtils.urlDecode(vokeTitle.trim());
                        String displayText = TimeFormatter.formatTime(context, creationTime);

                        List<String> feedTitles = new ArrayList<>();
                        feedTitles.add(likerName);
                        feedTitles.add(likedYourAnswer);
                        feedTitles.add(vokeTitle);
                        feedTitles.add(SEPARATOR);
                        feedTitles.add(displayText);
                        setSpannableText(feedTitles, likeViewHolder.titleText);
                        break;
                    // Comment rows differ from likes in two ways. The avatar is loaded before the
                    // status check, and no SEPARATOR is added, so the time follows the title on
                    // the same line.
                    case NOTIFY_COMMENT:
                        CommentViewHolder commentViewHolder = (CommentViewHolder) holder;

                        creationTime = notification.getCreatedAt();
                        vokeTitle = notification.getVokeTitle();
                        int status = notification.getStatus();

                        if (notification.getmChannelInfo() == null)
                            return;
                        loadLogo(commentViewHolder.storyImage, notification.getmChannelInfo().getLogo());

                        if (status == 0)
                            commentViewHolder.itemView.setBackgroundColor(ContextCompat.getColor(context, R.color.White));
                        else
                            commentViewHolder.itemView.setBackgroundColor(ContextCompat.getColor(context, R.color.readNotificationBGColor));
                        commentViewHolder.typeIcon.setImageResource(R.drawable.ic_notification_comment);

                        String commenterName = AppUtils.urlDecode(notification.getmChannelInfo().getName());
                        String commentedOnAnswer = context.getString(R.string.commented_on_your_answer);
                        // The title is trimmed and then padded with two spaces before decoding,
                        // which widens the gap before the time that follows in the same line.
                        vokeTitle = vokeTitle.trim();
                        vokeTitle = AppUtils.urlDecode(vokeTitle + "  ");
                        displayText = TimeFormatter.formatTime(context, creationTime);

                        // Only four segments here, so index 3 is the time itself and takes the
                        // small grey style directly.
                        List<String> feedTitles1 = new ArrayList<>();
                        feedTitles1.add(commenterName);
                        feedTitles1.add(commentedOnAnswer);
                        feedTitles1.add(vokeTitle);
                        feedTitles1.add(displayText);
                        setSpannableText(feedTitles1, commentViewHolder.titleText);
                        break;


                    // Answered-question rows mirror the like layout, using the mic type icon and
                    // R.string.answered_your_question.
                    case NOTIFY_VOKE_ANSWER:
                        AnsweredQuestionViewHolder answeredQuestionViewHolder = (AnsweredQuestionViewHolder) holder;

                        creationTime = notification.getCreatedAt();
                        vokeTitle = notification.getVokeTitle();
                        int status2 = notification.getStatus();

                        if (notification.getmChannelInfo() == null)
                            return;
                        if (status2 == 0)
                            answeredQuestionViewHolder.itemView.setBackgroundColor(ContextCompat.getColor(context, R.color.White));
                        else
                            answeredQuestionViewHolder.itemView.setBackgroundColor(ContextCompat.getColor(context, R.color.readNotificationBGColor));

                        loadLogo(answeredQuestionViewHolder.storyImage, notification.getmChannelInfo().getLogo());
                        // The type icon is set on every bind because the same holder layout is
                        // used by every kind that inflates like_notify_item.
                        answeredQuestionViewHolder.typeIcon.setImageResource(R.drawable.ic_notification_mic);

                        String answererName = AppUtils.urlDecode(notification.getmChannelInfo().getName());
                        String ansQuestion = context.getString(R.string.answered_your_question);
                        vokeTitle = AppUtils.urlDecode(vokeTitle.trim());
                        displayText = TimeFormatter.formatTime(context, creationTime);

                        List<String> feedTitles2 = new ArrayList<>();
                        feedTitles2.add(answererName);
                        feedTitles2.add(ansQuestion);
                        feedTitles2.add(vokeTitle);
                        feedTitles2.add(SEPARATOR);
                        feedTitles2.add(displayText);
                        setSpannableText(feedTitles2, answeredQuestionViewHolder.titleText);
                        break;

                    // Spam rows show R.drawable.ic_logo_vector instead of a channel avatar and
                    // never return early. A missing channel, reason or title each becomes an empty
                    // string, so the template is still formatted.
                    case NOTIFY_VOKE_SPAM_OWNER:
                    case NOTIFY_VOKE_SPAM_REPORTER:
                    case NOTIFY_TOPIC_SPAM_REPORTER:
                    case NOTIFY_TOPIC_SPAM_OWNER:
                    case NOTIFY_TOPIC_SPAM_VOKER:
                        SpamViewHolder spamViewHolder = (SpamViewHolder) holder;
                        creationTime = notification.getCreatedAt();
                        status = notification.getStatus();

                        spamViewHolder.storyImage.setImageResource(R.drawable.ic_logo_vector);
                        if (status == 0)
                            spamViewHolder.itemView.setBackgroundColor(ContextCompat.getColor(context, R.color.White));
                        else
                            spamViewHolder.itemView.setBackgroundColor(ContextCompat.getColor(context, R.color.readNotificationBGColor));
                        spamViewHolder.typeIcon.setImageResource(R.drawable.ic_notification_spam);

                        // reporter stays empty when channel info is null. Only the two reporter
                        // templates use it.
                        String reporter = "";
                        Channel channel = notification.getmChannelInfo();
                        if (channel != null)
                            reporter = AppUtils.urlDecode(notification.getmChannelInfo().getName());

                        String reason = "";
                        if (AppUtils.isValidString(notification.getReason())) {
                            reason = AppUtils.urlDecode(notification.getReason());
                        }

                        // A valid title is decoded and padded with two spaces. Otherwise the empty
                        // string keeps the argument positions intact.
                        vokeTitle = "";
                        if (AppUtils.isValidString(notification.getVokeTitle())) {
                            vokeTitle = AppUtils.urlDecode(notification.getVokeTitle()) + "  ";

                        }
                        displayText = TimeFormatter.formatTime(context, creationTime);

                        // Turns the type string into a small index so the template choice below is
                        // one switch. Example: TOPIC_SPAM_REPORTER maps to 1, which formats
                        // R.string.topic_spam_reporter with reporter, title and time in that
                        // order.
                        int mappedType = -1;

                        switch (type) {
                            case NOTIFY_TOPIC_SPAM_OWNER:
                                mappedType = 0;
                                break;
                            case NOTIFY_TOPIC_SPAM_REPORTER:
                                mappedType = 1;
                                break;
                            case NOTIFY_TOPIC_SPAM_VOKER:
                                mappedType = 2;
                                break;
                            case NOTIFY_VOKE_SPAM_OWNER:
                                mappedType = 3;
                                break;
                            case NOTIFY_VOKE_SPAM_REPORTER:
                                mappedType = 4;
                                break;
                        }

                        // Owner and voker templates take (title, reason, time); reporter templates
                        // take (reporter, title, time). Each array's order has to line up with the
                        // format of its string resource.
                        switch (mappedType) {
                            case 0:
                                LogMessageBuilder.setFormattedText(context, R.string.topic_spam_owner,
                                        new Object[]{vokeTitle, reason, displayText}, spamViewHolder.titleText);
                                break;
                            case 1:
                                LogMessageBuilder.setFormattedText(context, R.string.topic_spam_reporter,
                                        new Object[]{reporter, vokeTitle, displayText}, spamViewHolder.titleText);
                                break;
                            case 2:
                                LogMessageBuilder.setFormattedText(context, R.string.topic_spam_voker,
                                        new Object[]{vokeTitle, reason, displayText}, spamViewHolder.titleText);
                                break;
                            case 3:
                                LogMessageBuilder.setFormattedText(context, R.string.answer_spam_owner,
                                        new Object[]{vokeTitle, reason, displayText}, spamViewHolder.titleText);
                                break;
                            case 4:
                                LogMessageBuilder.setFormattedText(context, R.string.answer_spam_reporter,
                                        new Object[]{reporter, vokeTitle, displayText}, spamViewHolder.titleText);
                                break;
                        }

                        break;

                    // Thank-you rows take their title from getmTopicDetails() rather than
                    // getVokeTitle(), and show the ic_namaste type icon.
                    case NOTIFY_THANK_YOU:
                        ThankYouViewHolder thankYouViewHolder = (ThankYouViewHolder) holder;
                        creationTime = notification.getCreatedAt();
                        // If channel info, topic details or the topic title is null, the row is
                        // left unbound.
                        if (notification.getmChannelInfo() == null || notification.getmTopicDetails() == null
                                || notification.getmTopicDetails().getTopicTitle() == null)
                            return;
                        if (notification.getStatus() == 0)
                            thankYouViewHolder.itemView.setBackgroundColor(ContextCompat.getColor(context, R.color.White));
                        else
                            thankYouViewHolder.itemView.setBackgroundColor(ContextCompat.getColor(context, R.color.readNotificationBGColor));

                        thankYouViewHolder.typeIcon.setImageResource(R.drawable.ic_namaste);

                        loadLogo(thankYouViewHolder.storyImage, notification.getmChannelInfo().getLogo());

                        String userName = AppUtils.urlDecode(notification.getmChannelInfo().getName());
                        String display = context.getString(R.string.asker_thanked_answerer_for_answer);

                        // The title is trimmed before decoding, the same preparation the like and
                        // answered rows use.
                        String vokeTitle_ = AppUtils.urlDecode(notification.getmTopicDetails().getTopicTitle().trim());

                        displayText = TimeFormatter.formatTime(context, creationTime);

                        List<String> feedTitles6 = new ArrayList<>();
                        feedTitles6.add(userName);
                        feedTitles6.add(display);
                        feedTitles6.add(vokeTitle_);
                        feedTitles6.add(SEPARATOR);
                        feedTitles6.add(displayText);
                        setSpannableText(feedTitles6, thankYouViewHolder.titleText);
                        break;

                    // Waitlist rows use fixed icons and no channel data. The only template
                    // argument is the formatted time.
                    case NOTIFY_WL_APPROVED:
                        WaitlistApprovedViewHolder waitlistApprovedViewHolder = (WaitlistApprovedViewHolder) holder;
                        creationTime = notification.getCreatedAt();
                        if (notification.getStatus() == 0)
                            waitlistApprovedViewHolder.itemView.setBackgroundColor(ContextCompat.getColor(context, R.color.White));
                        else
                            waitlistApprovedViewHolder.itemView.setBackgroundColor(ContextCompat.getColor(context, R.color.readNotificationBGColor));

                        waitlistApprovedViewHolder.storyImage.setImageResource(R.drawable.icon_mic_purple);
                        waitlistApprovedViewHolder.typeIcon.setImageResource(R.drawable.ic_approval_green);

                        displayText = TimeFormatter.formatTime(context, creationTime);

                        LogMessageBuilder.setFormattedText(context, R.string.waitlist_approved,
                                new Object[]{displayText}, waitlistApprovedViewHolder.titleText);
                        break;

                    // Merge rows use fixed art and hide the type icon. This holder is only created
                    // for TYPE_MERGE_TOPIC, so the GONE visibility never carries over to other
                    // kinds.
                    case NOTIFY_MERGE_TOPIC:
                        TopicMergedViewHolder topicMergedViewHolder = (TopicMergedViewHolder) holder;
                        creationTime = notification.getCreatedAt();
                        if (notification.getStatus() == 0)
                            topicMergedViewHolder.itemView.setBackgroundColor(ContextCompat.getColor(context, R.color.White));
                        else
                            topicMergedViewHolder.itemView.setBackgroundColor(ContextCompat.getColor(context, R.color.readNotificationBGColor));

                        topicMergedViewHolder.storyImage.setImageResource(R.drawable.icon_merge_topic);
                        topicMergedViewHolder.typeIcon.setVisibility(View.GONE);

                        // Both titles are passed as stored, without AppUtils.urlDecode, in the
                        // order own title, parent title, time.
                        String parentTopic = notification.getParentTopicTitle();
                        String yourAnswer = notification.getVokeTitle();

                        displayText = TimeFormatter.formatTime(context, creationTime);

                        LogMessageBuilder.setFormattedText(context, R.string.your_question_is_merged,
                                new Object[]{yourAnswer, parentTopic, displayText}, topicMergedViewHolder.titleText);
                        break;

                }
        }
    }

    /**
     * Example: 20 entries with showLoading true give 21 rows. A null list with showLoading false
     * gives 0.
     */
    @Override
    public int getItemCount() {
        int size = 0;
        if (notifications != null)
            size += notifications.size();
        if (showLoading)
            size += 1;

        return size;
    }

    @Override
    public int getItemViewType(int position) {
        // Only the last position can be the progress row. Example: with 20 entries plus loading,
        // position 20 returns TYPE_PROGRESS and position 19 goes through getNotificationType.
        // Without loading, position 19 is last and is typed normally.
        if (position == getItemCount() - 1) {
            if (showLoading)
                return TYPE_PROGRESS;
            else
                return getNotificationType(position);
        } else
            return getNotificationType(position);
    }

    /**
     * Bounds-checked lookup used by binding and the click handlers. It returns null for a null
     * list, for a negative position such as RecyclerView.NO_POSITION (-1), and for any position at
     * or past the end, such as the progress row.
     */
    public final NotificationHistory getNotificationAt(int position) {
        NotificationHistory notification = null;
        if (notifications == null || notifications.size() <= position || position <= -1)
            return notification;
        else {
            notification = notifications.get(position);
            return notification;
        }
    }

    /**
     * Shared binder for share and direct-answer rows. Channel info supplies the name and avatar,
     * and topic details supply the title. If either is null, the row is left unbound.
     */
    public final void bindShareNotification(ShareViewHolder holder, NotificationHistory notification) {
        String creationTime = notification.getCreatedAt();
        int status = notification.getStatus();
        String type = notification.getType();

        if (notification.getmChannelInfo() == null || notification.getmTopicDetails() == null)
            return;

        if (status == 0)
            holder.itemView.setBackgroundColor(ContextCompat.getColor(context, R.color.White));
        else
            holder.itemView.setBackgroundColor(ContextCompat.getColor(context, R.color.readNotificationBGColor));

        loadLogo(holder.storyImage, notification.getmChannelInfo().getLogo());
        String topicTitle = notification.getmTopicDetails().getTopicTitle();
        String sharerName = AppUtils.urlDecode(notification.getmChannelInfo().getName());

        String sharedQuestion = "";
        AppUtils.log(LOG_TAG, "Notification Type: " + type);
        // TextUtils.equals accepts a null type. Every type other than ASK_DIRECT gets the
        // shared-question message, and both branches use the share icon.
        if(TextUtils.equals(type, NOTIFY_DIRECT_ANSWER)) {
            sharedQuestion = context.getString(R.string.notification_direct_answer);
            holder.typeIcon.setImageResource(R.drawable.ic_notification_share);
        } else {
            sharedQuestion = context.getString(R.string.shared_question_with_you);
            holder.typeIcon.setImageResource(R.drawable.ic_notification_share);
        }

        topicTitle = AppUtils.urlDecode(topicTitle.trim());
        String displayText = TimeFormatter.formatTime(context, creationTime);

        // Five segments, with SEPARATOR putting the time on its own line.
        List<String> feedTitles = new ArrayList<>();
        feedTitles.add(sharerName);
        feedTitles.add(sharedQuestion);
        feedTitles.add(topicTitle);
        feedTitles.add(SEPARATOR);
        feedTitles.add(displayText);
        setSpannableText(feedTitles, holder.titleText);
    }

    /**
     * Make notification texts appear in bold and different color
     */
    public final void setSpannableText(List<String> strings, AppCompatTextView targetTextView) {
        // Each entry gets a trailing space through withSuffix. Entry 0 is bold, 1.1× and black.
        // Entry 1 is black. Entry 2 is blue. Entry 3 and any entries past it are 0.8× and grey.
        SpannableStringBuilder combineSpannable = new SpannableStringBuilder();
        // Example: the follow row's two segments [name, message] give a bold, 1.1× OKBlack name
        // and an OKBlack message, with nothing blue or grey. The comment row's four segments end
        // with the time at index 3 in 0.8× subtitleBlack.
        for (int i = 0; i < strings.size(); i++) {
            String s = strings.get(i);
            // Each segment gets its own SpannableString, so every span covers exactly one segment
            // and ends where the next one begins once appended.
            SpannableString spannable = new SpannableString(LogMessageBuilder.concat(s, " "));

            switch (i) {
                case 0:
                    //Name
                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                    spannable.setSpan(boldSpan, 0, spannable.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    // The size and colour spans use flag 0. Each span is set on a separate piece
                    // before appending, so its range stays limited to that segment in the combined
                    // text.
                    spannable.setSpan(new RelativeSizeSpan(1.1f), 0, spannable.length(), 0); // set size
                    spannable.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.OKBlack)), 0, spannable.length(), 0); // set color
                    combineSpannable.append(spannable);

                    break;
                case 1:
                    //Notification message
                    spannable.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.OKBlack)), 0, spannable.length(), 0); // set color
                    combineSpannable.append(spannable);
                    break;
                case 2:     //Topic Title
                    spannable.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.OKBlue)), 0, spannable.length(), 0); // set color
                    combineSpannable.append(spannable);
                    break;
                case 3:     //Time, or the line break before it
                default:
                    // The 0.8 size and grey colour apply to index 3 and every index after it, so
                    // any extra segments in a longer list shrink too.
                    spannable.setSpan(new RelativeSizeSpan(0.8f), 0, spannable.length(), 0); // set size
                    spannable.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.subtitleBlack)), 0, spannable.length(), 0); // set color
                    combineSpannable.append(spannable);

                    break;
            }
        }
        // BufferType.SPANNABLE makes the TextView keep the text as a Spannable, so the spans built
        // above stay in the displayed text.
        targetTextView.setText(combineSpannable, TextView.BufferType.SPANNABLE);
    }


    /**
     * Load the logo, or the placeholder when there is none
     */
    public final void loadLogo(AppCompatImageView storyImage, String logo) {
        // AppUtils.loadImage receives the profile placeholder to use while the logo is not shown.
        if (AppUtils.isValidString(logo)) {
            AppUtils.loadImage(context, logo, storyImage, R.drawable.ic_profile_placeholder);
        } else {
            // Setting the placeholder directly also replaces any avatar left from the row this
            // holder showed before.
            storyImage.setImageResource(R.drawable.ic_profile_placeholder);
        }
    }

    /**
     * Only notifies the RecyclerView; the caller updates showLoading itself. The position passed
     * is getItemCount() at call time, so it depends on whether showLoading was changed before this
     * call.
     */
    public void setLoadingVisible(boolean show) {
        if (show)
            notifyItemInserted(getItemCount());
        else
            notifyItemRemoved(getItemCount());
    }

    /**
     * Callback surface for row taps. Most methods also receive the entry's status as
     * notificationStatus.
     */
    public static interface NotificationActionListener {
        /**
         * Called from avatar taps on like, comment, share and answered rows, and from row taps on
         * follow rows, always with source "Notification_Panel".
         */
        void onChannelAction(Channel channel, String source, int notificationStatus);

        /**
         * Called when a notification row is clicked
         */
        void onNotificationClicked(NotificationHistory notificationHistory);

        /**
         * Only comment rows call this, with type "COMMENT_NOTIFY" and action "COMMENT_VIEW".
         */
        void onNotificationAction(NotificationHistory notification, String type, String action, int notificationStatus);

        /**
         * Called by share rows with their topic details, and by merge rows with a Topic that holds
         * only the parent topic id. Both use source "Topic_Shared".
         */
        void onTopicAction(Topic topic, String source, int notificationStatus);

        /**
         * Called by answered rows with empty experiment and source, and by thank-you rows with
         * experiment "NOTIFICATION_THANKYOU" and an empty source.
         */
        void onTopicDetailAction(Topic topic, String contentId, String experiment, String source, int notificationStatus);

        /**
         * Like-row taps pass the content id, the topic id and the undecoded voke title as answer.
         */
        void onVokeAction(String contentId, String topicId, String answer);

        /**
         * Called only from the follow button, and only when the channel is not already followed.
         */
        void onFollowChannel(Channel channel);

        /**
         * Used by waitlist and spam rows with the entry's link and type string.
         */
        void onLinkAction(String link, String type);
    }

    /**
     * Waitlist-approved rows. Only notification_item gets a click listener; the avatar has none of
     * its own.
     */
    public class WaitlistApprovedViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public AppCompatImageView storyImage;
        public AppCompatTextView titleText;
        public AppCompatImageView typeIcon;
        /**
         * Hides RecyclerView.ViewHolder.itemView. Inside this holder, and in onBindViewHolder
         * through a typed reference, itemView means the inner notification_item view. The same
         * holds for the other holders that declare this field.
         */
        public View itemView;

        public WaitlistApprovedViewHolder(View itemView) {
            super(itemView);
            storyImage = itemView.findViewById(R.id.story_imageview);
            titleText = itemView.findViewById(R.id.voke_title);
            typeIcon = itemView.findViewById(R.id.imgNotificationType);
            this.itemView = (View) itemView.findViewById(R.id.notification_item);

            this.itemView.setOnClickListener(this);
        }

        /**
         * Taps are ignored while the holder has no adapter position, for example during a removal
         * animation. Otherwise the tap goes first to onNotificationClicked and then, for a
         * non-null entry, to onLinkAction.
         */
        @Override
        public void onClick(View view) {
            if (getAdapterPosition() <= -1)
                return;

            final NotificationHistory notification = getNotificationFor(NotificationAdapter.this, getAdapterPosition());
            view.getId();
            if (actionListener != null) {
                actionListener.onNotificationClicked(notification);
                if (null != notification){
                    actionListener.onLinkAction(notification.getLink(), notification.getType());
                }
            }
        }
    }

    /**
     * Holder for merge rows. Both the avatar and the row get this holder as their click listener.
     */
    public class TopicMergedViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public AppCompatTextView titleText;
        public AppCompatImageView storyImage, typeIcon;
        public View itemView;

        public TopicMergedViewHolder(View itemView) {
            super(itemView);
            storyImage = itemView.findViewById(R.id.story_imageview);
            titleText = itemView.findViewById(R.id.voke_title);
            typeIcon = itemView.findViewById(R.id.imgNotificationType);
            this.itemView = itemView.findViewById(R.id.notification_item);

            storyImage.setOnClickListener(this);
            this.itemView.setOnClickListener(this);
        }

        /**
         * Avatar and row taps run the same code. When the entry has a valid parent topic id, a
         * Topic carrying only that id is built and sent with source "Topic_Shared". Entries
         * without one ignore the tap.
         */
        @Override
        public void onClick(View view) {
            NotificationHistory notification;
            switch (view.getId()) {
                case R.id.story_imageview:
                    if (getAdapterPosition() >= 0) {
                        notification = getNotificationFor(NotificationAdapter.this, getAdapterPosition());
                        if (notification != null && AppUtils.isValidString(notification.getParentTopicId())) {
                            actionListener.onNotificationClicked(notification);
                            Topic topic = new Topic();
                            topic.setTopicId(notification.getParentTopicId());
                            actionListener.onTopicAction(topic, "Topic_Shared", notification.getStatus());
                        }
                    }
                    break;
                default:
                    if (getAdapterPosition() >= 0) {
                        notification = getNotificationFor(NotificationAdapter.this, getAdapterPosition());
                        if (notification != null && AppUtils.isValidString(notification.getParentTopicId())) {
                            actionListener.onNotificationClicked(notification);
                            Topic topic = new Topic();
                            topic.setTopicId(notification.getParentTopicId());
                            actionListener.onTopicAction(topic, "Topic_Shared", notification.getStatus());
                        }
                    }
            }
        }
    }

    /**
     * Holder for the trailing loading row. It binds nothing, because onBindViewHolder skips
     * TYPE_PROGRESS.
     */
    public class ProgressViewHolder extends RecyclerView.ViewHolder {

        public ProgressViewHolder(View itemView) {
            super(itemView);
            ProgressBar progressBar = itemView.findViewById(R.id.progressBar1);

        }
    }

    /**
     * Answered-question rows. Both the avatar and the row are clickable, and each is routed
     * differently.
     */
    public class AnsweredQuestionViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public AppCompatImageView storyImage;
        public AppCompatTextView titleText;
        public AppCompatImageView typeIcon;
        public View itemView;

        public AnsweredQuestionViewHolder(View itemView) {
            super(itemView);
            storyImage = itemView.findViewById(R.id.story_imageview);
            titleText = itemView.findViewById(R.id.voke_title);
            typeIcon = itemView.findViewById(R.id.imgNotificationType);
            this.itemView = (View) itemView.findViewById(R.id.notification_item);

            storyImage.setOnClickListener(this);
            this.itemView.setOnClickListener(this);
        }

        /**
         * Avatar taps open the answerer's channel. Row taps open topic detail for the entry's
         * topic and content id, with empty experiment and source strings.
         */
        @Override
        public void onClick(View view) {
            if (getAdapterPosition() <= -1)
                return;
            NotificationHistory notification = getNotificationFor(NotificationAdapter.this, getAdapterPosition());
            switch (view.getId()) {
                case R.id.story_imageview:
                    if (notification != null) {
                        actionListener.onNotificationClicked(notification);
                        actionListener.onChannelAction(notification.getmChannelInfo(), "Notification_Panel", notification.getStatus());

                    }
                    break;
                default:
                    if (notification != null) {
                        actionListener.onNotificationClicked(notification);
                        actionListener.onTopicDetailAction(notification.getmTopicDetails(), notification.getContentId(), "", "", notification.getStatus());
                    }
            }
        }
    }

    /**
     * Spam rows, where the avatar and row listeners lead to the same action.
     */
    public class SpamViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public AppCompatImageView storyImage;
        public AppCompatTextView titleText;
        public AppCompatImageView typeIcon;
        public View itemView;

        public SpamViewHolder(View itemView) {
            super(itemView);
            storyImage = itemView.findViewById(R.id.story_imageview);
            titleText = itemView.findViewById(R.id.voke_title);
            typeIcon = itemView.findViewById(R.id.imgNotificationType);
            this.itemView = (View) itemView.findViewById(R.id.notification_item);

            storyImage.setOnClickListener(this);
            this.itemView.setOnClickListener(this);
        }

        /**
         * Avatar and row taps behave alike. When there is a listener, an entry and a valid link,
         * the tap is logged through ActionHelper under "Spam" and the link goes to onLinkAction;
         * otherwise it is ignored. onNotificationClicked is not called from this holder.
         */
        @Override
        public void onClick(View view) {
            NotificationHistory notification;
            if (getAdapterPosition() >= 0) {
                notification = getNotificationFor(NotificationAdapter.this, getAdapterPosition());
                if (actionListener != null && notification != null && AppUtils.isValidString(notification.getLink())) {

                    ActionHelper.logNotificationPanel(context, "Spam",notification.getStatus());
                    actionListener.onLinkAction(notification.getLink(), notification.getType());
                }
            }

        }
    }

    /**
     * Used for both share and direct-answer rows, so both kinds route taps the same way.
     */
    public class ShareViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public AppCompatImageView storyImage;
        public AppCompatTextView titleText;
        public AppCompatImageView typeIcon;
        public View itemView;


        public ShareViewHolder(View itemView) {
            super(itemView);
            storyImage = itemView.findViewById(R.id.story_imageview);
            titleText = itemView.findViewById(R.id.voke_title);
            typeIcon = itemView.findViewById(R.id.imgNotificationType);
            this.itemView = (View) itemView.findViewById(R.id.notification_item);


            storyImage.setOnClickListener(this);
            this.itemView.setOnClickListener(this);
        }

        /**
         * Avatar taps go to the sharer's channel. Row taps open the entry's topic details with
         * source "Topic_Shared".
         */
        @Override
        public void onClick(View view) {
            NotificationHistory notification;
            switch (view.getId()) {
                case R.id.story_imageview:
                    if (getAdapterPosition() >= 0) {
                        notification = getNotificationFor(NotificationAdapter.this, getAdapterPosition());
                        if (notification != null) {
                            actionListener.onNotificationClicked(notification);
                            actionListener.onChannelAction(notification.getmChannelInfo(), "Notification_Panel", notification.getStatus());
                        }
                    }
                    break;
                default:
                    if (getAdapterPosition() >= 0) {
                        notification = getNotificationFor(NotificationAdapter.this, getAdapterPosition());
                        if (notification != null) {
                            actionListener.onNotificationClicked(notification);
                            actionListener.onTopicAction(notification.getmTopicDetails(), "Topic_Shared",notification.getStatus());
                        }
                    }
            }
        }
    }

    /**
     * Comment rows, with separate targets for the avatar and the row.
     */
    public class CommentViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public AppCompatImageView storyImage;
        public AppCompatTextView titleText;
        public AppCompatImageView typeIcon;
        public View itemView;

        public CommentViewHolder(View itemView) {
            super(itemView);
            storyImage = itemView.findViewById(R.id.story_imageview);
            titleText = itemView.findViewById(R.id.voke_title);
            typeIcon = itemView.findViewById(R.id.imgNotificationType);
            this.itemView = (View) itemView.findViewById(R.id.notification_item);

            storyImage.setOnClickListener(this);
            this.itemView.setOnClickListener(this);
        }

        /**
         * Each branch checks the adapter position itself, so a tap during a removal does nothing.
         */
        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.story_imageview:
                    if (getAdapterPosition() >= 0) {
                        NotificationHistory notification = getNotificationFor(NotificationAdapter.this, getAdapterPosition());
                        if (notification != null) {
                            actionListener.onNotificationClicked(notification);
                            actionListener.onChannelAction(notification.getmChannelInfo(), "Notification_Panel", notification.getStatus());

                        }
                    }
                    break;
                default:
                    if (getAdapterPosition() >= 0) {
                        NotificationHistory notification = getNotificationFor(NotificationAdapter.this, getAdapterPosition());
                        if (notification != null) {
                            actionListener.onNotificationClicked(notification);
                            // Opens the comments through the generic action callback rather than a
                            // topic or channel callback.
                            actionListener.onNotificationAction(notification, "COMMENT_NOTIFY", "COMMENT_VIEW",notification.getStatus());
                        }
                    }

            }

        }
    }

    /**
     * Like rows, with separate targets for the avatar and the row.
     */
    public class LikeViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public AppCompatImageView storyImage;
        public AppCompatTextView titleText;
        public AppCompatImageView typeIcon;
        public View itemView;

        public LikeViewHolder(View itemView) {
            super(itemView);
            storyImage = itemView.findViewById(R.id.story_imageview);
            titleText = itemView.findViewById(R.id.voke_title);
            typeIcon = itemView.findViewById(R.id.imgNotificationType);
            this.itemView = (View) itemView.findViewById(R.id.notification_item);

            storyImage.setOnClickListener(this);
            this.itemView.setOnClickListener(this);
        }

        /**
         * Returns at once without a valid adapter position. Avatar taps open the liker's channel,
         * and any other registered view opens the liked answer.
         */
        @Override
        public void onClick(View view) {
            NotificationHistory notification;
            if (getAdapterPosition() <= -1)
                return;
            switch (view.getId()) {
                case R.id.story_imageview:
                    notification = getNotificationFor(NotificationAdapter.this, getAdapterPosition());
                    if (notification != null) {
                        actionListener.onNotificationClicked(notification);
                        actionListener.onChannelAction(notification.getmChannelInfo(), "Notification_Panel", notification.getStatus());
                    }
                    break;
                default:
                    notification = getNotificationFor(NotificationAdapter.this, getAdapterPosition());
                    if (notification != null) {
                        actionListener.onNotificationClicked(notification);
                        // The title is passed as stored, not decoded as it is for display.
                        actionListener.onVokeAction(notification.getContentId(), notification.getTopicId(), notification.getVokeTitle());
                    }
            }
        }
    }

    /**
     * Follow rows use their own layout, with separate title and time views and a follow button.
     * notification_item here is a ConstraintLayout that acts as the clickable row.
     */
    public class FollowViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public AppCompatImageView storyImage;
        public AppCompatTextView titleText;
        public AppCompatTextView timeText;
        public ConstraintLayout rowLayout;
        public RelativeLayout followButtonLayout;
        public AppCompatImageView typeIcon;
        public AppCompatImageView followIcon;
        public AppCompatTextView followText;

        public FollowViewHolder(View itemView) {
            super(itemView);
            storyImage = itemView.findViewById(R.id.story_imageview);
            titleText = itemView.findViewById(R.id.tvNotificationTitle);
            timeText = itemView.findViewById(R.id.tvNotificationTime);
            rowLayout = itemView.findViewById(R.id.notification_item);
            followButtonLayout = itemView.findViewById(R.id.btnFollowView);
            typeIcon = itemView.findViewById(R.id.imgNotificationType);
            followIcon = itemView.findViewById(R.id.imgFollow);
            followText = itemView.findViewById(R.id.tvFollow);

            // Only the follow button and the row get listeners. The avatar is not clickable on its
            // own.
            followButtonLayout.setOnClickListener(this);
            rowLayout.setOnClickListener(this);

        }

        /**
         * Called from onBindViewHolder. Returns early for a null entry or missing channel info,
         * leaving the views as they were.
         */
        public void bind(NotificationHistory notification) {
            if (notification == null)
                return;
            String creationTime = notification.getCreatedAt();
            if (notification.getmChannelInfo() == null)
                return;
            boolean isFollowing = notification.getmChannelInfo().isFollowing();
            int status = notification.getStatus();
            if (status == 0)
                rowLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.White));
            else
                rowLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.readNotificationBGColor));

            loadLogo(storyImage, notification.getmChannelInfo().getLogo());
            // The button's background, icon tint and label all follow isFollowing. They are reset
            // on every bind so a recycled holder never keeps the other state.
            if (!isFollowing) {
                followButtonLayout.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_round_corner_green));
                followIcon.setImageResource(R.drawable.ic_add);
                followIcon.setColorFilter(ContextCompat.getColor(context, R.color.White));
                followText.setTextColor(ContextCompat.getColor(context, R.color.White));
                followText.setText(R.string.label_follow);
            } else {
                followButtonLayout.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_round_corner_lightgray));
                followIcon.setImageResource(R.drawable.ic_done);
                followIcon.setColorFilter(ContextCompat.getColor(context, R.color.followingGrey));
                followText.setTextColor(ContextCompat.getColor(context, R.color.followingGrey));
                followText.setText(R.string.followed_string);
            }

            typeIcon.setImageResource(R.drawable.ic_notification_follow);
            String followerName = AppUtils.urlDecode(notification.getmChannelInfo().getName());
            String follow = context.getString(R.string.followed_you);
            String displayText = TimeFormatter.formatTime(context, creationTime);

            // Only the name and message go through setSpannableText. The time is set in its own
            // timeText view rather than as a third segment.
            List<String> feedTitles = new ArrayList<>();
            feedTitles.add(followerName);
            feedTitles.add(follow);
            setSpannableText(feedTitles, titleText);
            timeText.setText(displayText);
        }

        @Override
        public void onClick(View view) {
            // Both the row and the button need a network connection. When
            // AppUtils.isNetworkAvailable reports none, a toast is shown and the tap is dropped
            // before any lookup.
            if (!AppUtils.isNetworkAvailable(context)) {
                AppUtils.showToast(context, context.getString(R.string.otp_screen_no_internet));
                return;
            }
            NotificationHistory notification;
            switch (view.getId()) {
                case R.id.notification_item:
                    if (getAdapterPosition() >= 0) {
                        notification = getNotificationAt(getAdapterPosition());
                        if (notification != null) {
                            actionListener.onNotificationClicked(notification);
                            actionListener.onChannelAction(notification.getmChannelInfo(), "Notification_Panel", notification.getStatus());
                        }
                    }
                    break;
                case R.id.btnFollowView:
                    if (getAdapterPosition() >= 0) {
                        notification = getNotificationAt(getAdapterPosition());
                        if (notification != null) {
                            Channel channel = notification.getmChannelInfo();
                            // Follow is only requested for a channel not yet followed. The
                            // button's look changes only on a later bind, once isFollowing reads
                            // true.
                            if (channel != null && !channel.isFollowing()) {
                                actionListener.onFollowChannel(channel);
                            }
                        }
                    }
                    break;
            }
        }
    }

    /**
     * Thank-you rows. Only notification_item gets a click listener.
     */
    public class ThankYouViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public AppCompatTextView titleText;
        public AppCompatImageView storyImage, typeIcon;
        public View itemView;

        public ThankYouViewHolder(View itemView) {
            super(itemView);
            storyImage = itemView.findViewById(R.id.story_imageview);
            titleText = itemView.findViewById(R.id.voke_title);
            typeIcon = itemView.findViewById(R.id.imgNotificationType);
            this.itemView = (View) itemView.findViewById(R.id.notification_item);

            this.itemView.setOnClickListener(this);
        }

        /**
         * The tap needs a network connection. With one, it opens topic detail for the entry with
         * experiment "NOTIFICATION_THANKYOU".
         */
        @Override
        public void onClick(View view) {
            if (!AppUtils.isNetworkAvailable(context)) {
                AppUtils.showToast(context, context.getString(R.string.otp_screen_no_internet));
                return;
            }
            NotificationHistory notification;
            switch (view.getId()) {
                case R.id.notification_item:
                    if (getAdapterPosition() >= 0) {
                        notification = getNotificationAt(getAdapterPosition());
                        if (notification != null) {
                            actionListener.onNotificationClicked(notification);
                            actionListener.onTopicDetailAction(notification.getmTopicDetails(), notification.getContentId(), "NOTIFICATION_THANKYOU", "", notification.getStatus());
                        }
                    }
                    break;
            }
        }
    }

    /**
     * Compares two snapshot lists for DiffUtil on the worker thread. A null list counts as empty,
     * so DiffUtil never asks for positions in it and the get calls below only run on non-null
     * lists.
     */
    public class NotificationDiffCallback extends DiffUtil.Callback {
        public List<NotificationHistory> oldList;
        public List<NotificationHistory> newList;

        public NotificationDiffCallback(List<NotificationHistory> oldList, List<NotificationHistory> newList) {
            this.oldList = oldList;
            this.newList = newList;
        }

        @Override
        public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
            NotificationHistory newItem = newList.get(newItemPosition);
            NotificationHistory oldItem = oldList.get(oldItemPosition);
            // An entry counts as unchanged only if the new one is non-null and equals the old one.
            // What equals compares is decided by NotificationHistory.
            return newItem != null && newItem.equals(oldItem);
        }

        @Override
        public int getNewListSize() {
            return newList != null ? newList.size() : 0;
        }

        @Override
        public int getOldListSize() {
            return oldList != null ? oldList.size() : 0;
        }

        @Override
        public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
            NotificationHistory newItem = newList.get(newItemPosition);
            NotificationHistory oldItem = oldList.get(oldItemPosition);
            // TextUtils.equals treats two null ids as equal, so two entries that both lack an id
            // count as the same item.
            return TextUtils.equals(newItem.getNotificationId(), oldItem.getNotificationId());
        }
    }

}
