/*
 * Shows a leaderboard of channel data for one widget type, with an empty-state message in place of
 * the list when no rows arrive. onCreate reads the launch mode and widget type from saved state or
 * arguments and builds the view model factory. onCreateView wires the RecyclerView, adapter and
 * endless-scroll listener. onActivityCreated, which runs after the view exists, creates the view
 * model, observes its leaderboard live data and requests the first page. The host activity must
 * implement LeaderBoardActivityInteraction, or attaching throws.
 */
package com.syretro.ui.fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.syretro.app.R;
import com.syretro.async.AsyncTaskCallback;
import com.syretro.data.entities.Channel;
import com.syretro.data.entities.FeedUsersWidget;
import com.syretro.data.entities.LeaderboardChannelData;
import com.syretro.ui.custom.CustomLinearLayoutmanager;
import com.syretro.viewmodels.LeaderboardViewModel;
import com.qualafen.core.repository.VokalRepository;

import java.util.List;

import unnamed.EndlessScrollListener;
import unnamed.LeaderboardAdapter;

public class LeaderBoardDetailsFragment extends BaseFragment
    implements LeaderboardAdapter.Listener {

  public LeaderboardAdapter adapter;
  public AppCompatTextView emptyTextView;
  public RecyclerView recyclerView;
  public LeaderboardViewModel viewModel;
  public LeaderboardViewModel.Factory viewModelFactory;
  /**
   * Set in onAttach from the host context; attaching throws when the context lacks this interface.
   */
  public LeaderBoardActivityInteraction activityInteraction;
  public CustomLinearLayoutmanager layoutManager;
  /**
   * Read in onCreate and written back in onSaveInstanceState under "widget_type"; it is passed to
   * the view model factory and picks the category.
   */
  public FeedUsersWidget.WidgetType widgetType;
  public String launchMode;
  /**
   * Holds the saved instance state when there is one, otherwise the fragment arguments, so
   * restored values win over the original launch arguments.
   */
  public Bundle savedArguments;
  /**
   * Stays at this default unless the widget type is TOP_VOKERS or LATEST_EXPERTS.
   */
  public String category = "_LeaderBoardDetailsFragment";

  public interface LeaderBoardActivityInteraction {

    void onChannelAction(Channel channel, boolean unblock, String type);

  }

  public VokalRepository repository;

  public LeaderBoardDetailsFragment() {
    // Required empty public constructor
  }

  @Override
  public String getCustomTag() {
    return "LeaderBoardDetailsFragment";
  }

  public void onFragmentNotVisible() {

  }

  public void onFragmentVisible() {
  }

  /**
   * The adapter always receives the list, even null or empty; only the visibility switch depends
   * on its size, for example an empty list hides the RecyclerView and shows the message.
   */
  public void onLeaderboardData(List<LeaderboardChannelData> data) {
    adapter.setData(data);
    if (null != data && data.size() > 0) {
      this.runOnUiThread(this::showRecyclerView);
    } else {
      this.runOnUiThread(this::showEmptyMessage);
    }
  }

  public final void showRecyclerView() {
    recyclerView.setVisibility(View.VISIBLE);
    emptyTextView.setVisibility(View.GONE);
  }

  public final void showEmptyMessage() {
    recyclerView.setVisibility(View.GONE);
    emptyTextView.setVisibility(View.VISIBLE);
  }

  @Override
  public void onActivityCreated(@Nullable Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    // The factory exists only if onCreate found an Activity context.
    viewModel = viewModelFactory.create(LeaderboardViewModel.class);
    viewModel.getLeaderboard().observe(this, this::onLeaderboardData);
    // Requests the first page; onPreExecute shows the loading footer for later pages, or sets
    // hasMore back to true when this is the first page.
    viewModel.loadPage(true, new AsyncTaskCallback() {
      @Override
      public void onPreExecute() {
        if (!viewModel.firstPage) {
          adapter.setFooterVisible(true);
        } else {
          viewModel.setHasMore(true);
        }
        viewModel.loading = true;
      }

      @Override
      public void onPostExecute(Object o) {
        // Mirrors onPreExecute: the footer is hidden only when it could have been shown, that is,
        // for a page other than the first.
        if (!viewModel.firstPage) adapter.setFooterVisible(false);
      }
    });
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    if (context instanceof LeaderBoardActivityInteraction) {
      activityInteraction = (LeaderBoardActivityInteraction) context;
    } else {
      throw new RuntimeException("Parent Activity doesnt implement LeaderBoardActivityInteraction");
    }
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (savedInstanceState != null) {
      savedArguments = savedInstanceState;
    } else {
      savedArguments = getArguments();
    }
    // Both values are read only when "launch_mode" is present; otherwise launchMode and widgetType
    // stay null.
    if (savedArguments != null && savedArguments.containsKey("launch_mode")) {
      launchMode = savedArguments.getString("launch_mode");
      widgetType = (FeedUsersWidget.WidgetType) savedArguments.getSerializable("widget_type");
    }
    if (getContext() instanceof Activity) {
      viewModelFactory =
          new LeaderboardViewModel.Factory(((Activity) getContext()).getApplication(), repository,
              widgetType);
    }
    // Category depends on the widget type
    switch (widgetType) {
      case TOP_VOKERS:
        category = "TopExperts";
        break;
      case LATEST_EXPERTS:
        category = "NewExperts";
        break;
    }
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Inflate the layout for this fragment
    View view = inflater.inflate(R.layout.fragment_leaderboard_details, container, false);
    recyclerView = view.findViewById(R.id.leaderboard_recycler_view);
    emptyTextView = view.findViewById(R.id.no_leaderboard_textview);
    adapter = new LeaderboardAdapter(this, getActivity(), launchMode);
    layoutManager = new CustomLinearLayoutmanager(getActivity());
    layoutManager.setItemPrefetchEnabled(false);
    recyclerView.setLayoutManager(layoutManager);
    recyclerView.setAdapter(adapter);
    // Called by the listener when scrolling nears the end; it returns whatever viewModel.loadMore
    // returns and shows the footer only while that load runs. The view model is looked up when the
    // listener fires, after onActivityCreated.
    recyclerView.addOnScrollListener(new EndlessScrollListener(layoutManager) {
      @Override
      public boolean onLoadMore(int i, int totalItemCount) {
        return viewModel.loadMore(new AsyncTaskCallback() {
          @Override
          public void onPreExecute() {
            adapter.setFooterVisible(true);
          }

          @Override
          public void onPostExecute(Object o) {
            adapter.setFooterVisible(false);
          }
        });
      }
    });
    return view;
  }

  @Override
  public void onSaveInstanceState(Bundle savedInstanceState) {
    // Writes the same two keys that onCreate reads back, so a recreated fragment keeps its launch
    // mode and widget type.
    savedInstanceState.putString("launch_mode", launchMode);
    savedInstanceState.putSerializable("widget_type", widgetType);
  }
}
