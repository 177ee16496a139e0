/*
 * Shows a paged list of the users who follow a channel or whom it follows, chosen by the
 * follow_mode argument, with a toolbar title that shows the matching count. onCreate reads the
 * mode and channel from saved state or arguments, onViewCreated builds the toolbar, list and
 * endless scroll listener, and onActivityCreated creates the view model, observes the stored users
 * and the channel, and loads the first page. Stored rows reach the adapter through LiveData, while
 * network loads go through refresh for the first page and fetchFollowers for later pages. Taps on
 * rows and follow buttons are passed to the host activity through ActivityInteraction.
 */
package com.syretro.ui.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.syretro.app.R;
import com.syretro.data.entities.Channel;
import com.syretro.ui.custom.CustomLinearLayoutmanager;
import com.syretro.ui.custom.LinearItemSpacingDecoration;
import com.syretro.viewmodels.FollowersViewModel;

import java.util.List;

import javax.inject.Inject;

import unnamed.AppUtils;
import unnamed.EndlessScrollListener;
import unnamed.FollowUser;
import unnamed.FollowingAdapter;

public class FollowersFragment extends BaseFragment implements FollowingAdapter.FollowListener {

    public static final String TAG = FollowersFragment.class.getSimpleName();
    public RecyclerView recyclerView;
    public FollowingAdapter adapter;

    public Channel channel;
    /**
     * Either followers or following; any other value shows the following label and count and gives
     * an empty source string on row view clicks.
     */
    public String followMode = "followers";
    public Toolbar toolbar;

    public FollowersViewModel viewModel;
    @Inject public FollowersViewModel.Factory viewModelFactory;

    /**
     * Whichever bundle onCreate read from; it is written back whole in onSaveInstanceState.
     */
    public Bundle savedArguments;
    /**
     * Host activity, cast in onAttach; stays null when the activity does not implement the
     * interface.
     */
    public ActivityInteraction interaction;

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

        viewModel = viewModelFactory.create(FollowersViewModel.class);
        // Mode and channel are handed to the view model before any load is requested below.
        viewModel.setListType(followMode);
        viewModel.setChannel(channel);

        final LiveData<List<FollowUser>> users = viewModel.loadFollowersFromDb();
        users.observe(this, new Observer<List<FollowUser>>() {
            @Override
            public void onChanged(@Nullable final List<FollowUser> users) {
                // The adapter already exists here because onViewCreated runs before
                // onActivityCreated.
                adapter.setData(users);
            }
        });

        LiveData<Channel> channelLiveData = viewModel.getChannelLiveData();
        channelLiveData.observe(this, new Observer<Channel>() {
            @Override
            public void onChanged(@Nullable Channel channel) {
                // Each non-null channel update replaces the field and redraws the title, so counts
                // received later replace those from the arguments.
                if(channel != null) {
                    FollowersFragment.this.channel = channel;
                    updateTitle();
                }
            }
        });

        // True requests the first page through refresh.
        loadFollowers(true);
    }

    public final void updateTitle() {
        String label = getString(R.string.profile_screen_following);
        // Starts with the following label and count, and switches both only in followers mode.
        int count = channel.getFollowingCount();
        if(followMode.equals("followers")) {
            label = getString(R.string.profile_screen_followers);
            count = channel.getFollowersCount();
        }
        // Example: in followers mode with 12 followers the title is the followers label followed
        // by (12); with a count of 0 or less the default number string goes in the parentheses.
        if(count > 0) {
            toolbar.setTitle(label + " ("+count+")");
        }else {
            toolbar.setTitle(label + " ("+getString(R.string.default_num_string)+")");
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // A failed cast is only logged, leaving interaction null for the tap handlers.
            interaction = (ActivityInteraction) context;
        } catch (Exception e) {
            AppUtils.logError(TAG, "$onAttach Exception: " + e.toString());
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After recreation the saved bundle holds the same keys as the arguments, because
        // onSaveInstanceState copies savedArguments into it.
        if (savedInstanceState != null) {
            savedArguments = savedInstanceState;
        } else {
            savedArguments = getArguments();
        }

        if(savedArguments != null) {
            // getString returns null when the key is absent, and followMode is later used with
            // equals, so the bundle needs this key.
            followMode = savedArguments.getString("follow_mode");
            channel = savedArguments.getParcelable("mChannelObj");
            if (savedArguments.containsKey("BUNDLE_OPEN_MODE")) {
                boolean isContributor = savedArguments.getBoolean("BUNDLE_OPEN_MODE");
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_following_list, container, false);
        return rootView;
    }

    @Override
    public void onSaveInstanceState(final Bundle outState) {
        // The channel saved here is the one read in onCreate, not a later value from the channel
        // LiveData.
        outState.putAll(savedArguments);
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {

        toolbar = view.findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_24_px);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().onBackPressed();
            }
        });

        recyclerView = view.findViewById(R.id.following_recycler_view);
        final CustomLinearLayoutmanager layoutManager = new CustomLinearLayoutmanager(getActivity());
        recyclerView.setLayoutManager(layoutManager);

        adapter = new FollowingAdapter(getActivity(), this);

        LinearItemSpacingDecoration divider = new LinearItemSpacingDecoration(0, 0, 0, 3);
        recyclerView.addItemDecoration(divider);

        recyclerView.setAdapter(adapter);
        recyclerView.setHasFixedSize(true);

        recyclerView.addOnScrollListener(new EndlessScrollListener(layoutManager) {
            @Override
            public boolean onLoadMore(int totalItemsCount, int perPage) {

                // Each load-more callback asks for the next page regardless of the counts passed
                // in, and always returns true.
                loadFollowers(false);

                return true;
            }
        });

        // Uses the channel read in onCreate, which must be non-null at this point; the LiveData
        // observer replaces it later.
        updateTitle();
    }

    public void loadFollowers(boolean isFirstPage) {
        // Without a network nothing is requested and only a toast is shown.
        if (AppUtils.isNetworkAvailable(getContext())) {
            if(isFirstPage) {
                viewModel.refresh();
            } else {
                viewModel.fetchFollowers();
            }
        }  else {
            AppUtils.showToast(getActivity(), getString(R.string.language_no_internet));
        }
    }

    @Override
    public void onUserViewClicked(FollowUser user) {
        String source = "";
        // The source string records which list the tap came from.
        if(followMode.equals("followers")) {
            source = "Follower_View";
        } else if(followMode.equals("following")) {
            source = "Following_View";
        }
        // Always passes true for openAsManage.
        interaction.openChannelWithView(user.getChannel(), true, source);
    }

    @Override
    public void onUserClicked(FollowUser user) {

        if (user != null) {
            // Taps on the user's own entry are ignored, here and for the follow button.
            if(!user.isSelf) {
                AppUtils.log(TAG, "User: " + user.toString());
                interaction.openChannel(user.getChannel(), "Follower_Fragment");
            }
        }
    }

    @Override
    public void onFollowClicked(FollowUser user) {
        if (user != null && !user.isSelf) {
            interaction.onFollowClick(user.getChannel(), "Follower_Fragment");
        }
    }

    /**
     * Contract for the host activity; onAttach casts the context to it and every tap handler
     * forwards through it.
     */
    public interface ActivityInteraction {

        /**
         * Notifies the activity to open user's channel
         * @param user The user to open channel.
         * @param source The source from which the open channel action was triggered.
         */
        void openChannel(Channel user, String source);
        /**
         * Notifies the activity to open user's channel
         * @param user The user to open channel.
         * @param source The source from which the open channel action was triggered.
         */
        void openChannelWithView(Channel user, boolean openAsManage, String source);

        /**
         * Notifies the activity that the follow button of a user was tapped
         * @param user The user to follow.
         * @param source The source from which the follow action was triggered.
         */
        void onFollowClick(Channel user, String source);

    }

}
