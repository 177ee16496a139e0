/*
 * Builds the toolbar, list and scroll listener, then makes the view model from the factory with
 * the feed type set first, and observes its feed and loading state. The loading flag mirrored from
 * the view model gates further page requests and the empty message, which shows only when the list
 * is empty and nothing is loading. Scrolling reports the first visible item to the view model and
 * asks for the next page at the bottom of the list. Row taps and long presses go from the holder
 * to onQuestionClicked and onQuestionLongClicked.
 */
package com.syretro.ui.activities;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syretro.app.R;
import com.syretro.beans.ChannelContentData;
import com.syretro.data.db.SharedPrefs;
import com.syretro.data.entities.FollowingFeedEntity;
import com.syretro.data.entities.Topic;
import com.syretro.ui.custom.CustomLinearLayoutmanager;
import com.qualafen.RelatedQuestions.RelatedQuestionsViewModel;
import com.qualafen.vokalytics.Vokalytics;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppUtils;

/**
 * Feed of questions related to a question ("BUNDLE_TOPIC_OBJ"), paged from the server into the
 * local feed table under its own feed type; without a question it pages the user's followers
 * feed. A tap opens the question; the user's own questions can be deleted with a long press.
 */
public class RelatedQuestionActivity extends BaseActivity {
    /**
     * This is given to the view model factory and to openTopic, so this screen's feed and the
     * questions opened from it carry this type.
     */
    public static final String FEED_TYPE = "RELATED_QUESTIONS";

    public RelatedQuestionsViewModel.Factory viewModelFactory;
    public RelatedQuestionsViewModel viewModel;
    public Topic topic;
    public Toolbar toolbar;
    public RecyclerView recyclerView;
    public CustomLinearLayoutmanager layoutManager;
    public ProgressBar progressBar;
    public AppCompatTextView emptyTextView;
    public QuestionListAdapter adapter;
    /**
     * Mirrors the view model's loading state. While it is true, reaching the bottom of the list
     * requests no further page.
     */
    public boolean loading;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_related_questions);
        Vokalytics.track("activity_" + RelatedQuestionActivity.class.getSimpleName());

        // On recreation the saved state is read instead of the intent extras.
        mArgs = savedInstanceState != null ? savedInstanceState : getIntent().getExtras();
        if (mArgs != null) {
            topic = mArgs.getParcelable("BUNDLE_TOPIC_OBJ");
        }

        toolbar = findViewById(R.id.toolbar);
        recyclerView = findViewById(R.id.recycler_related_questions);
        progressBar = findViewById(R.id.progress_bar);
        emptyTextView = findViewById(R.id.empty_textview);
        // Without a question, the toolbar falls back to the generic related-questions title.
        toolbar.setTitle(topic != null ? AppUtils.urlDecode(topic.getTopicTitle()) : getString(R.string.related_questions));
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_24_px);
        toolbar.setNavigationOnClickListener(view -> onBackPressed());

        adapter = new QuestionListAdapter();
        layoutManager = new CustomLinearLayoutmanager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView view, int dx, int dy) {
                int first = layoutManager.findFirstVisibleItemPosition();
                // A position of -1 means no item is visible. The upper bound keeps an index from
                // an older, longer list from reaching a shorter one.
                if (first > -1 && first < adapter.items.size()) {
                    viewModel.sendScrollEvents(first, adapter.items.get(first));
                }
                // A page is requested only on a downward scroll (dy > 0) that reaches the end
                // while no load is running. For example, a fling that hits the bottom while a page
                // is still loading requests nothing more.
                if (dy > 0 && !loading && !view.canScrollVertically(1)) {
                    loadFeed();
                }
            }
        });

        // The factory's feed type is read when the view model is made.
        viewModelFactory.mFeedType = FEED_TYPE;
        // ViewModelProviders keeps the same view model across configuration changes, so a
        // recreated activity observes the feed it already had.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(RelatedQuestionsViewModel.class);
        viewModel.getFeed().observe(this, feed -> {
            adapter.setItems(feed);
            // The empty message waits until loading ends, so while the first page is in flight
            // only the progress bar shows.
            emptyTextView.setVisibility(adapter.items.isEmpty() && !loading ? View.VISIBLE : View.GONE);
        });
        viewModel.isDataLoading().observe(this, isLoading -> {
            // Boolean.TRUE.equals treats a null value as not loading.
            loading = Boolean.TRUE.equals(isLoading);
            progressBar.setVisibility(loading ? View.VISIBLE : View.GONE);
            emptyTextView.setVisibility(adapter.items.isEmpty() && !loading ? View.VISIBLE : View.GONE);
        });

        // Only a fresh start resets the view model and asks for the first page. After recreation,
        // the retained view model's feed is observed instead.
        if (savedInstanceState == null) {
            viewModel.setRefresh();
            loadFeed();
        }
        // The first visible item becomes the baseline for impressions.
        viewModel.mStartItemPos = 0;
    }

    /**
     * The request type depends on whether a question was given. This runs for the first page and
     * again from the scroll listener for each further page.
     */
    public void loadFeed() {
        if (topic != null) {
            viewModel.fetchRelatedQuestions(topic);
        } else {
            viewModel.fetchFollowersFeed();
        }
    }

    public void onQuestionClicked(Topic question) {
        AppUtils.openTopic(this, question, FEED_TYPE);
    }

    public void onQuestionLongClicked(Topic question) {
        // Only questions whose creator id equals the stored user id can be deleted. Any other long
        // press does nothing, although the holder still reports it as consumed.
        if (!TextUtils.equals(question.getCreatorOkId(), SharedPrefs.getParam("MY_UID"))) {
            return;
        }
        // Choosing yes asks the view model to delete by topic id. The list shows the change only
        // when the feed observer receives an updated feed.
        new AlertDialog.Builder(this, R.style.WhiteBgDialog)
                .setMessage(getString(R.string.confirm_delete_question))
                .setPositiveButton(getString(R.string.yes), (dialog, which) -> viewModel.deleteQuestion(question.getTopicId()))
                .setNegativeButton(getString(android.R.string.cancel), (dialog, which) -> dialog.dismiss())
                .create()
                .show();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Nothing is stored without a question, so a restored activity again finds it null and
        // keeps paging the followers feed.
        if (topic != null) {
            outState.putParcelable("BUNDLE_TOPIC_OBJ", topic);
        }
        super.onSaveInstanceState(outState);
    }

    /**
     * One row per question card of the feed: the question and the name on its top answer.
     */
    public class QuestionListAdapter extends RecyclerView.Adapter<QuestionHolder> {
        public List<FollowingFeedEntity> items = new ArrayList<>();

        /**
         * Builds a new list rather than clearing the old one, keeping only entries that have both
         * a question-and-answer entity and a topic. This lets binding and clicks dereference them
         * without null checks, and a null feed gives an empty list. Example: three entries, one
         * with no topic, give two rows.
         */
        public void setItems(List<FollowingFeedEntity> feed) {
            items = new ArrayList<>();
            if (feed != null) {
                for (FollowingFeedEntity entity : feed) {
                    if (entity.getmQnAFeedEntity() != null && entity.getmQnAFeedEntity().getmTopic() != null) {
                        items.add(entity);
                    }
                }
            }
            notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        @NonNull
        @Override
        public QuestionHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new QuestionHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_related_question_answered, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull QuestionHolder holder, int position) {
            Topic question = items.get(position).getmQnAFeedEntity().getmTopic();
            // The answer may be missing. The answered-by line is hidden then, or when the name is
            // not a valid string, and is set visible again otherwise because holders are reused.
            ChannelContentData answer = items.get(position).getmQnAFeedEntity().getAnswer();
            holder.titleTextView.setText(AppUtils.urlDecode(question.getTopicTitle()));
            if (answer != null && AppUtils.isValidString(answer.name)) {
                holder.answerTextView.setText(getString(R.string.answered_by, answer.name));
                holder.answerTextView.setVisibility(View.VISIBLE);
            } else {
                holder.answerTextView.setVisibility(View.GONE);
            }
        }
    }

    public class QuestionHolder extends RecyclerView.ViewHolder {
        public AppCompatTextView titleTextView;
        public AppCompatTextView answerTextView;

        public QuestionHolder(View itemView) {
            super(itemView);
            titleTextView = itemView.findViewById(R.id.question_title_textview);
            answerTextView = itemView.findViewById(R.id.answer_textview);
            itemView.setOnClickListener(v -> {
                // getAdapterPosition can be -1 while the list is updating. The bounds check also
                // keeps a stale index from reaching a replaced list.
                int position = getAdapterPosition();
                if (position > -1 && position < adapter.items.size()) {
                    onQuestionClicked(adapter.items.get(position).getmQnAFeedEntity().getmTopic());
                }
            });
            itemView.setOnLongClickListener(v -> {
                int position = getAdapterPosition();
                if (position > -1 && position < adapter.items.size()) {
                    onQuestionLongClicked(adapter.items.get(position).getmQnAFeedEntity().getmTopic());
                }
                // Returning true consumes the long press even when nothing happens, so no click
                // follows it.
                return true;
            });
        }
    }
}
