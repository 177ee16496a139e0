/*
 * Shows one feed question on a card and routes taps on it. bind fetches the entry by position from
 * the FeedActions listener, then sets the title, location, category, answerer line, countdown
 * timer, chip and answerer bubbles. Each tap handler re-reads the entry at the holder's current
 * adapter position and hands the resulting Topic back to the listener. The title is built as a
 * clickable toggle, and its marker span drives toggleEnglishTranslation, which rewrites the title
 * and shows or hides the translation. The holder owns a single CountDownTimer, which is cancelled
 * on every rebind.
 */
package unnamed;

import android.os.CountDownTimer;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syretro.app.R;
import com.syretro.data.db.SharedPrefs;
import com.syretro.data.entities.FollowingFeedEntity;
import com.syretro.data.entities.Tag;
import com.syretro.data.entities.Topic;
import com.syretro.data.entities.TopicFeedJoinEntity;
import com.syretro.ui.custom.CustomLinearLayoutmanager;
import com.syretro.ui.custom.OverlapDecoration;
import com.syretro.ui.custom.SafeClickListener;
import com.qualafen.core.pojo.responses.feed.AnswerersBubble;
import com.qualafen.vokalytics.VEvent;
import com.qualafen.vokalytics.Vokalytics;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.List;

public class TopicCardViewHolder extends RecyclerView.ViewHolder
        implements View.OnClickListener {

    public static final String TAG = TopicCardViewHolder.class.getSimpleName();
    public RecyclerView answererBubblesRecyclerView;
    public LinearLayout recordLayout;
    public AppCompatImageView optionsImageView, viewsImageView, locationImageView;
    public AppCompatTextView titleTextView, englishTranslationTextView, timerTextView;
    /**
     * Supplies feed data and performs every navigation. Each handler returns early when it is
     * null.
     */
    public FeedActions listener;
    /**
     * Set on each bind and passed to the listener when opening a topic, its details or the
     * recorder.
     */
    public String source;
    public View rootView;
    public View timerLayout;
    public AppCompatTextView viewsTextView;
    public AppCompatTextView categoryTextView;
    public AppCompatTextView answererTextView;
    public AppCompatTextView locationTextView;
    /**
     * Countdown for the entry currently bound. It is kept so the next bind can stop it before this
     * recycled holder shows another card.
     */
    public CountDownTimer timer;
    public View answererBubblesLayout;
    public AnswerBubbleAdapter bubblesAdapter;
    public AppCompatTextView chipTextView;

    public TopicCardViewHolder(final View itemView, FeedActions feedListener) {
        super(itemView);
        listener = feedListener;
        optionsImageView = itemView.findViewById(R.id.options_imageview);
        categoryTextView = itemView.findViewById(R.id.topic_category_textview);
        titleTextView = itemView.findViewById(R.id.topic_title_textview);
        itemView.findViewById(R.id.topicBorder);

        rootView = itemView.findViewById(R.id.rootView);
        viewsTextView = itemView.findViewById(R.id.tvQuestionViews);
        viewsImageView = itemView.findViewById(R.id.imgQuestionViews);
        recordLayout = itemView.findViewById(R.id.record_layout);
        answererTextView = itemView.findViewById(R.id.topic_answerer_text_view);
        answererTextView.setVisibility(View.GONE);
        timerLayout = itemView.findViewById(R.id.timer_layout);
        timerLayout.setVisibility(View.GONE);
        timerTextView = itemView.findViewById(R.id.tv_timer_text);
        locationTextView = itemView.findViewById(R.id.location_layout);
        locationImageView = itemView.findViewById(R.id.location_imageview);
        answererBubblesLayout = itemView.findViewById(R.id.answerer_bubbles_layout);
        answererBubblesRecyclerView = itemView.findViewById(R.id.rv_answerer_bubbles);
        chipTextView = itemView.findViewById(R.id.tv_chip);
        englishTranslationTextView = itemView.findViewById(R.id.tv_en_translation);

        answererBubblesRecyclerView.addItemDecoration(new OverlapDecoration(itemView.getContext().getResources().getDimensionPixelSize(R.dimen.margin4dp)));
        // With no item animator, the notifyDataSetChanged call in bind swaps bubbles without
        // change animations.
        answererBubblesRecyclerView.setItemAnimator(null);
        answererBubblesRecyclerView.setScrollContainer(false);
        answererBubblesRecyclerView.setHasFixedSize(true);
        CustomLinearLayoutmanager layoutmanager =
                new CustomLinearLayoutmanager(itemView.getContext(), LinearLayoutManager.HORIZONTAL, false);
        layoutmanager.setItemPrefetchEnabled(false);
        layoutmanager.setReverseLayout(false);
        layoutmanager.setStackFromEnd(false);
        answererBubblesRecyclerView.setLayoutManager(layoutmanager);
        recordLayout.setBackgroundDrawable(itemView.getContext().getResources().getDrawable(R.drawable.secondary_green_rounded_rect));
        // The adapter receives a callback that opens topic details with the Answerers_Bubble
        // placement, the same target as a tap on the bubble row.
        bubblesAdapter = new AnswerBubbleAdapter(itemView.getContext(), () -> openTopicDetails("Answerers_Bubble"));
        answererBubblesRecyclerView.setAdapter(bubblesAdapter);
        // The card body, options icon and translation text share onClick, which dispatches on the
        // view id.
        optionsImageView.setOnClickListener(this);
        rootView.setOnClickListener(this);
        englishTranslationTextView.setOnClickListener(this);

        // Record and bubble-row taps use SafeClickListener instead of the shared onClick.
        recordLayout.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                openRecording(TopicCardViewHolder.this);
            }
        });

        answererBubblesLayout.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                AppUtils.logDebug(TAG, "CLICKED ON ANSWER BUBBLES LAYOUT");
                openTopicDetails("Answerers_Bubble");
            }
        });
    }

    /**
     * Switches the title link between "+ Show English" and "- Hide" and shows or hides
     * the English translation accordingly.
     */
    public final void toggleEnglishTranslation(Topic topic, String spanText) {

        // The event is built on every call but tracked only when the translation is shown.
        VEvent showEnglish = new VEvent("ShowEnglish", "Question_Card", "Dispatch");

        String topicTitleModified;

        boolean spanState = false;

        // Starts from the text already on screen. The marker replaced below must therefore already
        // be in it, as placed there by bind or by an earlier toggle.
        topicTitleModified = titleTextView.getText().toString();


        // Any other span text leaves the title unchanged and spanState false, so the toggle is
        // rebuilt in its collapsed form.
        switch (spanText) {
            case "+ Show English":
                topicTitleModified = topicTitleModified.replace("+ Show English", "- Hide");
                Spanned translation = Html.fromHtml(topic.getEnTranslation());
                String translationText = String.format(englishTranslationTextView.getContext().getString(R.string.english_translation),
                        translation);
                // lastIndexOf finds the credit text that the english_translation format adds at
                // the end. The format must contain it, because an index of -1 would make setSpan
                // throw.
                int creditIndex = translationText.lastIndexOf("(Translated by Google)");
                SpannableString translationSpannable = new SpannableString(translationText);
                // 22 is the length of the credit text
                translationSpannable.setSpan(new TranslationCreditSpan(this), creditIndex, creditIndex + 22,
                        Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                englishTranslationTextView.setText(translationSpannable);
                englishTranslationTextView.setVisibility(View.VISIBLE);

                Vokalytics.track(showEnglish);

                // Only the show branch sets this, so makeClickableToggle receives true just when
                // the translation is visible.
                spanState = true;
                break;
            case "- Hide":
                topicTitleModified = topicTitleModified.replace("- Hide", "+ Show English");
                englishTranslationTextView.setVisibility(View.GONE);
                break;
        }

        // The span callback calls this method again with whichever marker was tapped, so every tap
        // rebuilds the title from its current text.
        SpannableString spannableString = AppUtils.makeClickableToggle(titleTextView.getContext(), spanState, topicTitleModified, new SpanClickListener() {
            @Override
            public void onTextClick() {
                openTopicDetails("Question_Card");
            }

            @Override
            public void onSpanClick(String clickedText) {
                toggleEnglishTranslation(topic, clickedText);
            }
        });

        // Without LinkMovementMethod, the clickable spans in the title would not receive taps.
        titleTextView.setMovementMethod(LinkMovementMethod.getInstance());
        titleTextView.setText(spannableString);
    }

    @Override
    public void onClick(View view) {
        // NO_POSITION is -1, which a holder being removed or not yet laid out reports, so such
        // taps are ignored. Taps are also ignored while the listener shows its pagination loader.
        if (getAdapterPosition() <= RecyclerView.NO_POSITION) return;
        if (listener == null) return;
        if (listener.isShowingPaginationLoader()) return;
        TopicFeedJoinEntity feedEntry = listener.getFeedEntry(getAdapterPosition());
        // The Topic is rebuilt from the entry on each tap, not kept from bind, so it matches
        // whatever now sits at this position.
        Topic topic = feedEntry.buildTopicObj();
        switch (view.getId()) {
            case R.id.rootView:
            case R.id.topic_title_textview:
            case R.id.tv_en_translation:
                openTopicDetails("Question_Card");
                break;

            case R.id.options_imageview:
                // The options menu needs the network. When offline, a toast appears and no menu
                // opens.
                if (!AppUtils.isNetworkAvailable(itemView.getContext())) {
                    AppUtils.showToast(itemView.getContext(), itemView.getContext().getString(R.string.otp_screen_no_internet));
                    return;
                }
                String menuType = "MENU_QUESTION";
                String uid = SharedPrefs.getParam("MY_UID");
                // If the creator id equals the stored MY_UID, the own-question menu type is
                // chosen.
                if (TextUtils.equals(topic.getCreatorOkId(), uid)) {
                    menuType = "MENU_OWN_QUESTION";
                }
                OptionsMenuManager.getInstance().showMenu(itemView.getContext(), optionsImageView, menuType, title -> {
                    // Each menu title maps to one listener call, and an unrecognised title does
                    // nothing. For a block, the report is logged before the listener's openTopic
                    // runs.
                    switch (title) {
                        case "SHARE_QUESTION":
                            listener.shareTopic(topic, "Matrix");
                            break;

                        case "BLOCK_QUESTION":
                            ActionHelper.logReportTopic(itemView.getContext(), topic.getTopicTitle(), "Topic_Card");
                            listener.openTopic(topic, source);
                            break;

                        case "DELETE_QUESTION":
                            listener.deleteTopic(topic);
                            break;
                    }
                });
                break;
        }
    }


    /**
     * Applies the same position, listener and loader guards as onClick, and also returns on a null
     * topic. It then logs the screen event with the placement and both feed types before the
     * listener opens details at the current position.
     */
    public final void openTopicDetails(String placement) {
        if (getAdapterPosition() <= RecyclerView.NO_POSITION) return;
        if (listener == null) return;
        if (listener.isShowingPaginationLoader()) return;
        TopicFeedJoinEntity feedEntry = listener.getFeedEntry(getAdapterPosition());
        Topic topic = feedEntry.buildTopicObj();
        if (topic == null) return;
        ActionHelper.logTopicScreen(itemView.getContext(), placement, feedEntry.dispatchFeedType, listener.getFeedType(), topic.getType());
        listener.openTopicDetailsScreen(topic, source, getAdapterPosition());
    }

    /**
     * Static helper that takes the holder explicitly; it is called from the record tap.
     */
    public static void openRecording(TopicCardViewHolder topicCardViewHolder) {
        if (topicCardViewHolder.getAdapterPosition() <= RecyclerView.NO_POSITION) return;
        if (topicCardViewHolder.listener == null) return;
        if (topicCardViewHolder.listener.isShowingPaginationLoader()) return;
        TopicFeedJoinEntity feedEntry = topicCardViewHolder.listener.getFeedEntry(topicCardViewHolder.getAdapterPosition());
        Topic topic = feedEntry.buildTopicObj();
        // The decision uses the feed entry's isVokeAllowed flag, while bind uses
        // topic.isVokeAllowed() to show the record button. When the flag is false, a toast appears
        // instead of the recorder.
        if (feedEntry.isVokeAllowed)
            topicCardViewHolder.listener.openRecordingScreen(topic, topicCardViewHolder.getAdapterPosition(), topicCardViewHolder.source);
        else {
            AppUtils.showToast(topicCardViewHolder.itemView.getContext(), topicCardViewHolder.itemView.getContext().getString(R.string.your_answer_to_this_question));
        }
    }

    /**
     * position is an adapter position passed to the listener. A null entry leaves every view as
     * the previous binding left it.
     */
    public void bind(int position, String source) {

        this.source = source;
        TopicFeedJoinEntity topicFeedJoinEntity = listener.getFeedEntry(position);
        if (topicFeedJoinEntity != null) {
            final Topic topic = topicFeedJoinEntity.buildTopicObj();
            // The translation starts hidden on each bind, matching the "+ Show English" marker
            // appended below.
            englishTranslationTextView.setVisibility(View.GONE);
            String title = topic.getTopicTitle();
            topic.getViews();
            final Tag tag = topicFeedJoinEntity.mFirstTag;
            String category = tag != null ? TagFormatter.getDisplayTagName(tag) : "";
            // The title is rebuilt only when it decodes to a valid string. Otherwise the title
            // view keeps its earlier text.
            String decodedTitle = AppUtils.urlDecode(title);
            if (AppUtils.isValidString(decodedTitle)) {
                if (AppUtils.isValidString(title)) {
                    try {
                        // escapeUrlCharacters runs before decoding. UTF-8 is always supported, so
                        // the catch only satisfies the checked exception and would keep the raw
                        // title.
                        title = URLDecoder.decode(AppUtils.escapeUrlCharacters(title), "UTF-8");
                    } catch (UnsupportedEncodingException e) {
                        AppUtils.logError("Utils", "Error Decoding String: " + title + " " + e.getMessage());
                        e.printStackTrace();
                    }
                }

                String toggleText = title;

                if (AppUtils.isValidString(topic.getEnTranslation())) {
                    // The marker must match the text that toggleEnglishTranslation replaces
                    // exactly, since the toggle works by string replacement.
                    toggleText = toggleText + "  " + "+ Show English";
                }

                SpannableString spannableString = AppUtils.makeClickableToggle(titleTextView.getContext(), false, toggleText, new SpanClickListener() {
                    @Override
                    public void onTextClick() {
                        openTopicDetails("Question_Card");
                    }

                    @Override
                    public void onSpanClick(String spanText) {
                        toggleEnglishTranslation(topic, spanText);
                    }
                });


                titleTextView.setMovementMethod(LinkMovementMethod.getInstance());
                titleTextView.setText(spannableString);
            }

            if (AppUtils.isValidString(topic.getTopicLocation())) {

                String topicLocation = topic.getTopicLocation();

                String topicLocationDecoded = AppUtils.urlDecode(topicLocation);

                // The decoded location is followed by a bullet separator.
                locationTextView.setText(topicLocationDecoded + "  •");

                locationTextView.setVisibility(View.VISIBLE);
                locationImageView.setVisibility(View.VISIBLE);
            } else {
                locationTextView.setVisibility(View.GONE);
                locationImageView.setVisibility(View.GONE);
            }

            if (AppUtils.isValidString(category)) {
                categoryTextView.setText(category);
                categoryTextView.setVisibility(View.VISIBLE);
            } else {
                // INVISIBLE rather than GONE keeps the category's space in the layout.
                categoryTextView.setVisibility(View.INVISIBLE);
            }

            if (AppUtils.isValidString(topic.getCreatorName()) && topic.getCreatorName().equalsIgnoreCase(SharedPrefs.getParam("MY_NAME"))) {
                optionsImageView.setVisibility(View.GONE);
            } else {
                optionsImageView.setVisibility(View.VISIBLE);
            }

            // The view count is always hidden on this card, even though the count is read above.
            viewsTextView.setVisibility(View.GONE);
            viewsImageView.setVisibility(View.GONE);

            if (topic.isVokeAllowed()) {
                recordLayout.setVisibility(View.VISIBLE);
            } else {
                recordLayout.setVisibility(View.GONE);
            }

            optionsImageView.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(topic.getDispatchFeedType()) && topic.getDispatchFeedType().contains("expert_answered") && !TextUtils.isEmpty(topic.getAnswererName())) {
                answererTextView.setVisibility(View.VISIBLE);
                answererTextView.setText(itemView.getContext().getString(R.string.topic_answerer_text, topic.getAnswererName()));
                // Expert-answered cards show the answerer line in place of the category. This
                // overrides the category visibility set above; other cards show the category only
                // when it is not empty.
                categoryTextView.setVisibility(View.INVISIBLE);
            } else {
                answererTextView.setVisibility(View.GONE);
                categoryTextView.setVisibility(AppUtils.isValidString(category) ? View.VISIBLE : View.INVISIBLE);
            }
            // Cancelling first stops a timer started for an earlier entry from updating this
            // recycled holder's views.
            if (timer != null) timer.cancel();
            FollowingFeedEntity followingEntry = listener.getFollowingEntry(position);

            if (followingEntry != null && followingEntry.isShowQuestionTimer()) {
                // expiryInSeconds is treated as epoch seconds and converted to milliseconds before
                // now is subtracted. For example, an expiry 600 s ahead gives 600,000 ms. The
                // 1000L keeps the product in long arithmetic.
                long questionTimerValue = topicFeedJoinEntity.expiryInSeconds * 1000L - System.currentTimeMillis();

                if (questionTimerValue > 0) {
                    // A 500 ms tick keeps the shown countdown from lagging by a full second.
                    // onFinish hides the timer when it reaches zero.
                    timer = new CountDownTimer(questionTimerValue, 500) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            timerTextView.setText(TimeFormatter.formatCountdown(millisUntilFinished));
                        }

                        @Override
                        public void onFinish() {
                            timerLayout.setVisibility(View.GONE);
                        }
                    };
                    timer.start();
                    // Setting the text now fills it before the first onTick arrives through the
                    // timer's handler.
                    timerTextView.setText(TimeFormatter.formatCountdown(questionTimerValue));
                    timerLayout.setVisibility(View.VISIBLE);
                } else {
                    timerLayout.setVisibility(View.GONE);
                }
            } else {
                timerLayout.setVisibility(View.GONE);
            }

            // The chip needs the following entry's flag and non-empty chip text. Otherwise it is
            // hidden.
            if (followingEntry != null && followingEntry.isShowChip() && AppUtils.isValidString(topic.getChipText())) {
                chipTextView.setVisibility(View.VISIBLE);
                chipTextView.setText(topic.getChipText());
            } else {
                chipTextView.setVisibility(View.GONE);
            }

            List<AnswerersBubble> answersBubbleList = topic.getAnswersBubbleList();
            // The adapter's list is replaced in place by clearing it and adding the topic's
            // bubbles. moreAnswersCount is set before the notify so the redraw uses it.
            if (answersBubbleList != null && answersBubbleList.size() > 0) {
                answererBubblesLayout.setVisibility(View.VISIBLE);
                bubblesAdapter.moreAnswersCount = topic.getMoreAnsCount();
                bubblesAdapter.bubbles.clear();
                bubblesAdapter.bubbles.addAll(answersBubbleList);
                bubblesAdapter.notifyDataSetChanged();
            } else {
                answererBubblesLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Callbacks the host feed implements. getFeedEntry and getFollowingEntry take adapter
     * positions.
     */
    public interface FeedActions {
        void openTopic(Topic topic, String mSource);

        void openRecordingScreen(Topic topic, int adapterPosition, String source);

        void shareTopic(Topic topic, String matrix);

        boolean isShowingPaginationLoader();

        void deleteTopic(Topic topic);

        TopicFeedJoinEntity getFeedEntry(int position);

        String getFeedType();

        void openTopicDetailsScreen(Topic topic, String source, int adapterPosition);

        FollowingFeedEntity getFollowingEntry(int adapterPosition);
    }
}
