/*
 * Shows the top entry of a leaderboard, meaning the first user in the loaded list, with their
 * image, optional badge, name, handle and rank, or an empty-state message when loading fails or
 * returns nothing. onCreate reads the feed type and answerer type from saved state or arguments
 * and passes them to the view model as filters. onCreateView binds the views, and
 * onActivityCreated observes the leaderboard result and starts a load. Pull-to-refresh requests
 * another load, and the result flows through the same observer. viewModelFactory must be assigned
 * before onCreate runs, and the views must be bound before the observer fires.
 */
package com.syretro.ui.fragments;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.syretro.EventBus.LiveDataEventBus;
import com.syretro.app.R;
import com.syretro.data.db.SharedPrefs;
import com.syretro.viewmodels.AnswerLeaderboardViewModel;

import unnamed.AppUtils;
import unnamed.FollowUser;

public class AllTimeLeaderboardFragment extends BaseFragment implements View.OnClickListener {

    public static final String TAG = AnswerLeaderboardFragment.class.getSimpleName();
    public AppCompatImageView badgeImage;
    /**
     * Used in onCreate to build viewModel, so it must be non-null by then or create throws a
     * NullPointerException.
     */
    public AnswerLeaderboardViewModel.Factory viewModelFactory;
    public AnswerLeaderboardViewModel viewModel;
    /**
     * The feed type and answererType are read in onCreate and written back under the same keys in
     * onSaveInstanceState, so they survive recreation.
     */
    public String feedType;
    public String answererType;
    /**
     * Holds the saved-state bundle or the arguments, whichever onCreate read the filters from.
     */
    public Bundle bundleArgs;
    public AppCompatTextView emptyMessage;
    public View allTimeLayout;
    public View answerItemLayout;
    public AppCompatImageView leaderImage;
    public AppCompatTextView leaderName;
    public AppCompatTextView leaderHandle;
    public AppCompatTextView answerButton;
    public AppCompatImageView rankImage;
    public AppCompatTextView rankText;
    public View rootView;
    public SwipeRefreshLayout swipeRefresh;

    @Override
    public void onFragmentVisible() {

    }

    @Override
    public void onFragmentNotVisible() {

    }

    @Override
    public String getCustomTag() {
        return TAG;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The fragment is the lifecycle owner, so updates stop once it is destroyed; the same two
        // filters were already passed to setFilters in onCreate.
        viewModel.getLeaderboard(feedType, answererType).observe(this, listResource -> {
            // Ignores null emissions so that the switch below never dereferences a missing
            // resource.
            if (listResource == null) {
                return;
            }
            // LOADING starts loading, HIDE_LOADING stops it, SUCCESS delivers data, ERROR and NO_INTERNET are failures
            switch (listResource.status) {
                // setLoading(true) only hides the empty message; the refresh spinner is shown by
                // the swipe gesture itself.
                case LOADING:
                    setLoading(true);
                    break;
                case HIDE_LOADING:
                    setLoading(false);
                    break;
                // Both failure kinds end the spinner and swap the leader card for the empty
                // message.
                case ERROR:
                case NO_INTERNET:
                    setLoading(false);
                    showEmptyState(true);
                    break;
                case SUCCESS:
                    setLoading(false);
                    // Null and empty lists are treated alike; the return leaves the observer
                    // without touching the leader views.
                    if (listResource.data == null || listResource.data.isEmpty()) {
                        showEmptyState(true);
                        return;
                    }
                    showEmptyState(false);
                    // Only the first element is shown, so every later entry in the list is
                    // ignored.
                    FollowUser followUser = listResource.data.get(0);
                    AppUtils.loadImage(getActivity(), followUser.logo, leaderImage, R.drawable.placeholder);
                    // There is no else branch, so when the badge string is rejected, badgeImage
                    // keeps whatever it displayed before.
                    if (AppUtils.isValidString(followUser.badge)) {
                        AppUtils.loadImage(getActivity(), followUser.badge, badgeImage);
                    }
                    AppUtils.setDecodedText(leaderName, followUser.name);
                    AppUtils.setDecodedText(leaderHandle, followUser.userHandle);
                    int rank = followUser.rank;
                    // Both -1 and 0 hide the rank image and rank text.
                    if (rank == -1 || rank == 0) {
                        rankImage.setVisibility(View.GONE);
                        rankText.setVisibility(View.GONE);
                    } else {
                        // Ranks 1 to 3 get a medal icon with no text; any other value, including
                        // negatives other than -1, shows the star plus the formatted number. For
                        // example, rank 7 shows the star with formatCount(7) beside it.
                        switch (rank) {
                            case 1:
                                rankImage.setImageResource(R.drawable.icon_rank_1);
                                rankImage.setVisibility(View.VISIBLE);
                                rankText.setVisibility(View.GONE);
                                break;
                            case 2:
                                rankImage.setImageResource(R.drawable.icon_rank_2);
                                rankImage.setVisibility(View.VISIBLE);
                                rankText.setVisibility(View.GONE);
                                break;
                            case 3:
                                rankImage.setImageResource(R.drawable.icon_rank_3);
                                rankImage.setVisibility(View.VISIBLE);
                                rankText.setVisibility(View.GONE);
                                break;

                            default:
                                rankImage.setImageResource(R.drawable.icon_star_yellow);
                                rankText.setText(AppUtils.formatCount(rank));
                                rankImage.setVisibility(View.VISIBLE);
                                rankText.setVisibility(View.VISIBLE);
                                break;
                        }
                    }
                    break;

            }
        });
        // Starts a load once the observer is in place, so the result reaches the views.
        viewModel.refresh();
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.answer_button) {
            // Posts the value 1 on channel 32 only when the MY_CONTRIBUTOR_MODE preference is a
            // valid string and contributor mode is on.
            if (AppUtils.isValidString(SharedPrefs.getParam("MY_CONTRIBUTOR_MODE")) && AppUtils.isContributorMode())
                LiveDataEventBus.postToChannel(32, Integer.valueOf(1));
            // The activity is finished whether or not anything was posted.
            if (getActivity() != null) getActivity().finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = viewModelFactory.create(AnswerLeaderboardViewModel.class);
        // Saved state takes precedence over the arguments; both use the keys written in
        // onSaveInstanceState.
        this.bundleArgs = savedInstanceState != null ? savedInstanceState : getArguments();
        if (bundleArgs != null) {
            feedType = bundleArgs.getString("feedType_answerLeaderboard");
            answererType = bundleArgs.getString("feed_answererTypeLeaderboard");

        }
        // Runs even when no bundle was found, in which case both filters are null.
        viewModel.setFilters(feedType, answererType);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.layout_alltime_leaderboard, container, false);
        swipeRefresh = rootView.findViewById(R.id.leaderboard_swipe_container);
        emptyMessage = rootView.findViewById(R.id.empty_leaderboard_message);
        allTimeLayout = rootView.findViewById(R.id.all_time_layout);
        answerItemLayout = rootView.findViewById(R.id.answer_leaderboard_item_layout);
        leaderImage = rootView.findViewById(R.id.leader_imageview);
        badgeImage = rootView.findViewById(R.id.imgBadge);
        leaderName = rootView.findViewById(R.id.leader_name);
        leaderHandle = rootView.findViewById(R.id.leader_handle);
        rankImage = rootView.findViewById(R.id.rank_imageview);
        rankText = rootView.findViewById(R.id.rank_textview);
        answerButton = rootView.findViewById(R.id.answer_button);
        // The vertical padding is 3% of the screen height, and the horizontal padding is 16dp
        // converted to pixels. For example, a height of 2000 gives 60 px top and bottom, and at
        // density 3.0 the sides get 48 px.
        int padding = (int) (AppUtils.getScreenHeight(getActivity()) * 0.03);
        answerItemLayout.setPadding((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, getContext().getResources().getDisplayMetrics()), padding, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, getContext().getResources().getDisplayMetrics()), padding);
        answerButton.setOnClickListener(this);
        // A swipe only requests a reload; the outcome arrives through the observer set up in
        // onActivityCreated.
        swipeRefresh.setOnRefreshListener(() -> {
            viewModel.refresh();
        });

        // Configure the refreshing colors
        swipeRefresh.setColorSchemeResources(android.R.color.holo_blue_bright,
                android.R.color.holo_green_light,
                android.R.color.holo_orange_light,
                android.R.color.holo_red_light);

        return rootView;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // These keys must match the ones read in onCreate, or the filters are lost on recreation.
        outState.putString("feedType_answerLeaderboard", feedType);
        outState.putString("feed_answererTypeLeaderboard", answererType);
    }

    /**
     * Always hides the empty message, and it can only switch the spinner off: passing true never
     * starts it.
     */
    public final void setLoading(boolean loading) {
        emptyMessage.setVisibility(View.GONE);
        if (!loading) swipeRefresh.setRefreshing(loading);
    }

    /**
     * Exactly one of the empty message and the leader layout is visible after each call.
     */
    public final void showEmptyState(boolean showEmpty) {
        emptyMessage.setVisibility(showEmpty ? View.VISIBLE : View.GONE);
        allTimeLayout.setVisibility(showEmpty ? View.GONE : View.VISIBLE);
    }
}
