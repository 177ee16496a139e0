/*
 * Shows topic cards in a RecyclerView and keeps its list in step with new data by diffing on a
 * background handler thread. A new list is copied and posted to workerHandler as a
 * DiffComputeTask, whose result comes back through mainHandler as a DiffApplyTask that replaces
 * topics and notifies the view; pendingUpdates lets that apply step chain the next queued list.
 * Each card shows a title, a view count and a record button, and clicks are forwarded to the
 * presenter's feedCallback.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Process;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.syretro.app.R;
import com.syretro.data.db.SharedPrefs;
import com.syretro.data.entities.Topic;
import com.syretro.data.entities.TopicFeedJoinEntity;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

public class TopicFeedAdapter extends RecyclerView.Adapter {
    /**
     * Queue of lists waiting to be applied; DiffApplyTask removes its head on each apply and
     * starts the next one while any remain.
     */
    public Deque<List<TopicFeedJoinEntity>> pendingUpdates;
    /**
     * Null until the first apply, then refilled in place by DiffApplyTask on the main thread, so
     * it matches what RecyclerView was last notified about.
     */
    public List<TopicFeedJoinEntity> topics;
    public FeedAdapter presenter;
    public Context context;
    public Handler workerHandler;
    public HandlerThread workerThread;
    public final Handler mainHandler;

    public TopicFeedAdapter(Context context, FeedAdapter presenter) {
        this.pendingUpdates = new ArrayDeque<>();
        this.context = context;
        this.presenter = presenter;
        // Main-looper handler that receives finished diffs, because the list swap and the
        // notifications must run on the UI thread.
        this.mainHandler = new Handler(Looper.getMainLooper());
        // Background-priority thread whose looper backs workerHandler, where diffs are computed
        // away from the UI thread.
        this.workerThread = AppUtils.sharedHandlerThread(TopicFeedAdapter.class, Process.THREAD_PRIORITY_BACKGROUND);
        Looper workerLooper = this.workerThread.getLooper();
        this.workerHandler = new Handler(workerLooper);
    }


    public int getItemCount() {
        return this.topics != null ? this.topics.size() : 0;
    }

    /**
     * Copies the list so later changes by the caller cannot alter the items while the diff runs; a
     * null list passes through and the diff treats it as empty.
     */
    public void updateItemsInternal(List<TopicFeedJoinEntity> topics) {
        List<TopicFeedJoinEntity> safeItems;

        if (topics != null) {
            safeItems = new ArrayList<>(topics);
        } else {
            safeItems = null;
        }

        this.workerHandler.post(new DiffComputeTask(this, safeItems));
    }

    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TopicViewHolder topicHolder = (TopicViewHolder) holder;
        TopicFeedJoinEntity topicEntity = null;
        // When topics is null the entity stays null and the holder is left as it was.
        if (!(this.topics == null || this.topics.size() < position)) {
            topicEntity = (TopicFeedJoinEntity) this.topics.get(position);
        }
        if (topicEntity != null) {
            Topic topic = topicEntity.buildTopicObj();
            String title = topic.getTopicTitle();
            String views = topic.getViews();
            // Validity is checked on the URL-decoded title, but the raw title goes to
            // setDecodedText; if the check fails the title view keeps its previous text.
            if (AppUtils.isValidString(AppUtils.urlDecode(title))) {
                AppUtils.setDecodedText(topicHolder.titleView, title);
            }
            // Empty view counts clear the text and hide the icon, so a recycled holder shows
            // nothing stale.
            if (AppUtils.isValidString(views)) {
                topicHolder.viewsIcon.setVisibility(View.VISIBLE);
                topicHolder.viewsText.setText(views);
            } else {
                topicHolder.viewsText.setText("");
                topicHolder.viewsIcon.setVisibility(View.GONE);
            }
            if (topic.isVokeAllowed()) {
                topicHolder.recordLayout.setVisibility(View.VISIBLE);
            } else {
                topicHolder.recordLayout.setVisibility(View.GONE);
            }
            topicHolder.closeButton.setVisibility(View.VISIBLE);
        }
    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(this.context).inflate(R.layout.direct_question_item_layout, parent, false);
        // Cards take 85 percent of the stored screen width, truncated to an int; for 1080 px that
        // is 918 px.
        view.getLayoutParams().width = (int) (SharedPrefs.getIntParam("SCREEN_WIDTH_IN_PX") * 0.85d);
        return new TopicViewHolder(view);
    }

    public class TopicViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public AppCompatImageView closeButton;
        public View timerLayout;
        public AppCompatTextView titleView;
        public View rootView;
        public AppCompatTextView viewsText;
        public AppCompatImageView viewsIcon;
        public LinearLayout recordLayout;

        public TopicViewHolder(View view) {
            super(view);
            AppCompatTextView categoryTextView = view.findViewById(R.id.topic_category_textview);
            this.titleView = view.findViewById(R.id.topic_title_textview);
            this.rootView = view.findViewById(R.id.rootView);
            this.viewsText = view.findViewById(R.id.tvQuestionViews);
            this.viewsIcon = view.findViewById(R.id.imgQuestionViews);
            this.recordLayout = view.findViewById(R.id.record_layout);
            this.closeButton = view.findViewById(R.id.close_imageview);
            this.timerLayout = view.findViewById(R.id.timer_layout);
            // The timer row is hidden on every card this adapter creates.
            this.timerLayout.setVisibility(View.GONE);
            this.titleView.setOnClickListener(this);
            this.closeButton.setOnClickListener(this);
            this.rootView.setOnClickListener(this);
            this.recordLayout.setOnClickListener(this);
        }

        public void onClick(View view) {
            Topic topic = null;
            // Clicks are ignored while the holder has no adapter position (-1), no feed callback
            // is set, or the pagination loader is showing.
            if (this.getAdapterPosition() > -1 && TopicFeedAdapter.this.presenter.feedCallback != null && !TopicFeedAdapter.this.presenter.showPaginationLoader) {
                TopicFeedJoinEntity topicEntity = (TopicFeedJoinEntity) TopicFeedAdapter.this.topics.get(this.getAdapterPosition());
                if (topicEntity != null) {
                    topic = topicEntity.buildTopicObj();
                }
                if (topic != null) {
                    switch (view.getId()) {
                        case R.id.close_imageview:
                            TopicFeedAdapter.this.presenter.feedCallback.removeQuestion(topic);
                            break;
                        case R.id.record_layout:
                            // Recording permission is checked again on a Topic built at click
                            // time; when it is not allowed a toast is shown instead.
                            if (topic.isVokeAllowed()) {
                                TopicFeedAdapter.this.presenter.feedCallback.openRecordingScreen(topic, this.getAdapterPosition(), "Direct");
                                return;
                            } else {
                                AppUtils.showToast(TopicFeedAdapter.this.presenter.context, TopicFeedAdapter.this.presenter.context.getString(R.string.your_answer_to_this_question));
                                return;
                            }
                        case R.id.rootView:
                        case R.id.topic_title_textview:
                            // Root and title clicks both log the card tap and open the details
                            // screen with source "Direct" and position -1.
                            ActionHelper.logTopicScreen(TopicFeedAdapter.this.presenter.context, "Question_Card", "", TopicFeedAdapter.this.presenter.feedType, topic.getType());
                            TopicFeedAdapter.this.presenter.feedCallback.openTopicDetailsScreen(topic, "Direct", -1);
                            break;
                    }
                }
            }
        }
    }
}
