/*
 * Decides whose stats to show, builds the views, then asks the view model to load only when the
 * network is available; offline, it shows a toast and the empty message at once. Results arrive
 * through the stats LiveData in showStats, which sets the four totals. It then rebuilds the
 * per-day list from scratch on each delivery: one header per series, followed by one row per day.
 * Missing counts show as zero, and any series type other than listens or likes is titled as
 * answers.
 */
package com.syretro.ui.activities;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProviders;

import com.syretro.app.R;
import com.syretro.data.db.SharedPrefs;
import com.syretro.data.entities.Stat;
import com.syretro.data.entities.Stats;
import com.syretro.data.entities.StatsType;
import com.syretro.viewmodels.UserStatsViewModel;

import unnamed.AppUtils;

/**
 * The user's statistics of the last days (extra "user_id", the signed-in user when absent): the
 * totals of answers, likes, listens and questions, and for listens, likes and answers the count of
 * each day, oldest first.
 */
public class UserStatsActivity extends BaseActivity {

    public UserStatsViewModel viewModel;
    public String userId;
    public ProgressBar progressBar;
    public AppCompatTextView periodTextView;
    public AppCompatTextView totalAnswersView, totalLikesView, totalListensView, totalQuestionsView;
    public LinearLayout seriesContainer;
    public AppCompatTextView emptyTextView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_stats);
        // A missing or invalid user_id, including having no arguments at all, falls back to the
        // stored signed-in user id.
        userId = mArgs != null ? mArgs.getString("user_id") : null;
        if (!AppUtils.isValidString(userId)) {
            userId = SharedPrefs.getParam("MY_UID");
        }

        Toolbar toolbar = findViewById(R.id.user_stats_toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_dark_grey);
        toolbar.setNavigationOnClickListener(v -> onBackPressed());
        toolbar.setTitle(R.string.user_stats_title);
        progressBar = findViewById(R.id.user_stats_progress);
        periodTextView = findViewById(R.id.stats_period_textview);
        totalAnswersView = findViewById(R.id.total_answers_textview);
        totalLikesView = findViewById(R.id.total_likes_textview);
        totalListensView = findViewById(R.id.total_listens_textview);
        totalQuestionsView = findViewById(R.id.total_questions_textview);
        seriesContainer = findViewById(R.id.stats_series_container);
        emptyTextView = findViewById(R.id.no_stats_textview);

        viewModel = ViewModelProviders.of(this).get(UserStatsViewModel.class);
        // The period label comes from the view model independently of the load, so it is shown
        // even offline.
        periodTextView.setText(viewModel.getPeriodLabel());
        // The observer is registered before the load starts, so the result, or a value the view
        // model already holds, reaches showStats.
        viewModel.getStats().observe(this, this::showStats);
        // The progress bar is shown only when a load starts; showStats hides it again.
        if (AppUtils.isNetworkAvailable(this)) {
            progressBar.setVisibility(View.VISIBLE);
            viewModel.loadStats(userId);
        } else {
            AppUtils.showToast(this, getString(R.string.otp_screen_no_internet));
            emptyTextView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * A failed fetch delivers null, which shows the empty message.
     */
    public final void showStats(Stats stats) {
        // The progress bar is hidden first so it also goes away when the result is null.
        progressBar.setVisibility(View.GONE);
        if (stats == null) {
            emptyTextView.setVisibility(View.VISIBLE);
            return;
        }
        emptyTextView.setVisibility(View.GONE);
        totalAnswersView.setText(getString(R.string.stats_total_answers, valueOrZero(stats.getTotalAnswers())));
        totalLikesView.setText(getString(R.string.stats_total_likes, valueOrZero(stats.getTotalLikes())));
        totalListensView.setText(getString(R.string.stats_total_listens, valueOrZero(stats.getTotalListens())));
        totalQuestionsView.setText(getString(R.string.stats_total_questions, valueOrZero(stats.getTotalQuestions())));

        // The container is cleared before refilling so a repeated delivery does not append a
        // second copy of every series. A null series list leaves it empty once the totals are set.
        seriesContainer.removeAllViews();
        if (stats.getStatsTypes() == null) {
            return;
        }
        LayoutInflater inflater = LayoutInflater.from(this);
        for (StatsType statsType : stats.getStatsTypes()) {
            // Null entries and series without days are skipped entirely, header included.
            if (statsType == null || statsType.getStats() == null) {
                continue;
            }
            AppCompatTextView header = (AppCompatTextView) inflater.inflate(R.layout.item_stats_header, seriesContainer, false);
            header.setText(getSeriesTitle(statsType.getStatType()));
            seriesContainer.addView(header);
            for (Stat stat : statsType.getStats()) {
                AppCompatTextView row = (AppCompatTextView) inflater.inflate(R.layout.item_stats_day, seriesContainer, false);
                // Each row shows the day's date and its count, and a count that is not a valid
                // string shows as 0.
                row.setText(getString(R.string.stats_day_count, stat.getDate(), valueOrZero(stat.count)));
                seriesContainer.addView(row);
            }
        }
    }

    /**
     * Only the listens and likes type strings are checked, so the answers type and any other or
     * null value all get the answers title.
     */
    public final int getSeriesTitle(String statType) {
        if ("STATS_TYPE_LISTENS".equals(statType)) {
            return R.string.stats_listens;
        } else if ("STATS_TYPE_LIKES".equals(statType)) {
            return R.string.stats_likes;
        }
        return R.string.stats_answers;
    }

    /**
     * A value that AppUtils.isValidString rejects, such as null, gives "0"; a count of "12" comes
     * back as "12".
     */
    public static String valueOrZero(String value) {
        return AppUtils.isValidString(value) ? value : "0";
    }
}
