/*
 * Shows one channel's answers in a RecyclerView fed by UserContentsViewModel, with
 * pull-to-refresh, paging on scroll, empty and offline states, and autoplay of the first visible
 * item. onCreate reads the Channel from saved state or arguments, decides whether it is the
 * signed-in user's own profile, and builds the view model. onCreateView wires the adapter and
 * listeners. onActivityCreated subscribes to answers, loading state and a connectivity channel,
 * then asks for the first load. A VisibleViewTracker, started when the fragment becomes visible,
 * feeds visibilityListener, which stops the item at playingPosition and starts the newly visible
 * one; player callbacks then update that row's controls and send analytics.
 */
package com.syretro.ui.fragments;

import android.Manifest;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.firebase.perf.metrics.Trace;
import com.syretro.EventBus.LiveDataEventBus;
import com.syretro.app.R;
import com.syretro.beans.ChannelContentData;
import com.syretro.data.db.SharedPrefs;
import com.syretro.data.entities.AnswerFeedItem;
import com.syretro.data.entities.Channel;
import com.syretro.data.entities.Topic;
import com.syretro.jobs.ContentLikeEventWork;
import com.syretro.media.FeedAudioPlayerManager;
import com.syretro.ui.custom.AnswererShareBanner;
import com.syretro.ui.custom.CustomLinearLayoutmanager;
import com.syretro.viewmodels.UserContentsViewModel;
import com.qualafen.core.coachmark.BubbleCoachMark;
import com.qualafen.vokalytics.EventProperties;
import com.qualafen.vokalytics.VEvent;
import com.qualafen.vokalytics.Vokalytics;

import java.util.UUID;

import unnamed.ActionGate;
import unnamed.AnswerRepository;
import unnamed.ActionHelper;
import unnamed.AppUtils;
import unnamed.EventSink;
import unnamed.FeedAnswerViewHolder;
import unnamed.LikeManager;
import unnamed.LogMessageBuilder;
import com.google.firebase.perf.FirebasePerformance;
import unnamed.PermissionUtils;
import unnamed.PlaybackPosition;
import unnamed.ProfileAnswersAdapter;
import unnamed.TimeFormatter;
import unnamed.VisibleViewTracker;

/**
 * The host activity must implement UserVokesFragmentInteractionInterface; onAttach enforces this.
 */
public class UserVokesFragment extends PlayerReactiveFragment implements ProfileAnswersAdapter.AnswerActionListener {

  /**
   * Used as the log tag and as the tag passed to FeedAudioPlayerManager.cancelPlaying.
   */
  public static String logTag = UserVokesFragment.class.getSimpleName();

  /**
   * Set in onAttach by casting the host context.
   */
  public UserVokesFragmentInteractionInterface interactionListener;
  public View rootView;
  public SwipeRefreshLayout swipeRefresh;
  public RecyclerView recyclerView;
  public ProfileAnswersAdapter adapter;
  public LinearLayoutManager layoutManager;
  public Channel channel;
  /**
   * True when the channel matches the stored MY_UID or CHANNEL_HANDLE. It selects adapter
   * fragmentType 1 (own profile) or 2 (other profile), the feed type sent with like events, and
   * the analytics source label.
   */
  public boolean isMyProfile;
  /**
   * Created in onCreate with tag "Profile" and a random UUID, so each fragment instance logs under
   * its own session; flushed in onStop.
   */
  public EventSink eventSession;
  /**
   * Holds the bundle the channel was read from; onSaveInstanceState copies it back so a recreated
   * fragment finds the same "mChannelObj" key.
   */
  public Bundle args;
  public AppCompatTextView emptyTitleView;
  public AnswererShareBanner shareBanner;
  public BubbleCoachMark coachMark;
  /**
   * Started in onCreate and stopped once in the first onResume, then nulled, so it measures only
   * creation to first resume.
   */
  public Trace startupTrace;

  /**
   * Built lazily on the first onFragmentVisible, because it needs recyclerView to exist.
   */
  public VisibleViewTracker visibleItemsTracker;
  public View emptyView;
  public View noInternetView;
  /**
   * Adapter position of the item autoplay last started, or -1 when none; cancelAutoPlay resets it.
   */
  public int playingPosition = -1;

  /**
   * Never assigned here, yet onCreate dereferences it, so it must be set before onCreate runs.
   */
  public UserContentsViewModel.Factory viewModelFactory;

  public UserContentsViewModel contentsViewModel;

  /**
   * Observers are registered here, after onCreateView has built the views they touch, and refresh
   * is called last so its first results reach them.
   */
  @Override public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);

    // Channel 0 carries a Boolean connectivity flag: false swaps the list for the no-internet
    // view, true restores the list, and null is ignored.
    LiveDataEventBus.observeChannel(0, this, o -> {
      if (o == null) return;

      if ((Boolean) o == false) {
        ActionHelper.logInternetError(getContext(), "HomeScreen");
        swipeRefresh.setVisibility(View.GONE);
        noInternetView.setVisibility(View.VISIBLE);
      } else {
        swipeRefresh.setVisibility(View.VISIBLE);
        noInternetView.setVisibility(View.GONE);
      }
    });

    // Each emission replaces the adapter's list wholesale and rebinds every row; a null or empty
    // list shows the empty state instead of the list.
    contentsViewModel.getAnswers().observe(this, answers -> {
      if (answers != null && answers
          .size() > 0) {
        showEmptyState(false);
      } else {
        showEmptyState(true);
      }
      ProfileAnswersAdapter answersAdapter = adapter;
      answersAdapter.answers.clear();
      if (answers != null) {
        answersAdapter.answers.addAll(answers);
      }
      answersAdapter.notifyDataSetChanged();
    });

    // The loading flag is mirrored into the adapter's loader row, applied in a posted runnable
    // rather than inside the observer callback.
    contentsViewModel.getLoadingState().observe(this, loading -> {
      ProfileAnswersAdapter answersAdapter = adapter;
      boolean showLoader = answersAdapter.showLoader = loading;
      answersAdapter.recyclerView.post(() -> answersAdapter.setLoaderVisible(showLoader));
      // Only the end of loading stops the swipe spinner, so loads started by paging never turn it
      // on.
      if (!loading) {
        swipeRefresh.setRefreshing(loading);
      }
    });

    contentsViewModel.refresh();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    try {
      interactionListener = (UserVokesFragmentInteractionInterface) context;
    } catch (ClassCastException e) {
      throw new ClassCastException(context.toString() + " must implement activityInterface");
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    AppUtils.logInfo(logTag, "init");
    super.onCreate(savedInstanceState);
    startupTrace = FirebasePerformance.getInstance().startTrace("PROFILE_ANSWERS_FRAGMENT_START");
    startupTrace.start();
    // Saved state is preferred over arguments; onSaveInstanceState wrote args into it, so both
    // carry the same keys.
    if (savedInstanceState != null) {
      //Restore the fragment's state here
      args = savedInstanceState;
    } else {
      args = getArguments();
    }
    // The arguments must carry "mChannelObj", because channel is dereferenced unconditionally
    // right below.
    if (args != null) {
      channel = args.getParcelable("mChannelObj");
      AppUtils.logInfo(logTag, channel.toString());
      // Ownership is judged by okId against MY_UID when okId is valid, and otherwise by handle
      // against CHANNEL_HANDLE.
      if (AppUtils.isValidString(channel.getOkId())) {
        isMyProfile = TextUtils.equals(channel.getOkId(), SharedPrefs.getParam("MY_UID"));
      } else {
        isMyProfile = TextUtils.equals(channel.getHandle(), SharedPrefs.getParam("CHANNEL_HANDLE"));
      }
    }
    // The factory is keyed by this channel; okId serves as both the profile id and the feed type.
    viewModelFactory.setProfileId(channel.getOkId());
    viewModelFactory.setChannelHandle(channel.getHandle());
    viewModelFactory.setFeedType(channel.getOkId());
    contentsViewModel = viewModelFactory.create(UserContentsViewModel.class);
    eventSession = new EventSink();
    eventSession.setSessionTag("Profile");
    eventSession.setSessionId(UUID.randomUUID().toString());
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    rootView =
        inflater.inflate(R.layout.user_tab_fragment, container, false);

    recyclerView = rootView.findViewById(R.id.commonRecyclerView);
    // The fragment passes itself as the adapter's action listener, so adapter row actions call
    // back into the methods below.
    adapter = new ProfileAnswersAdapter(getActivity(), recyclerView, this);
    adapter.fragmentType = isMyProfile ? 1 : 2;
    // Rows start muted according to the PLAY_CLIP_ON_MUTE preference, which defaults to false.
    adapter.setMuted(SharedPrefs.getBooleanParam("PLAY_CLIP_ON_MUTE", false));

    swipeRefresh = rootView.findViewById(R.id.swipeContainer);
    layoutManager = new CustomLinearLayoutmanager(getActivity());
    layoutManager.setItemPrefetchEnabled(false);

    emptyView = rootView.findViewById(R.id.viewNoItem);
    emptyTitleView = rootView.findViewById(R.id.tvEmptyResponseTitle);
    noInternetView = rootView.findViewById(R.id.noInternetView);
    shareBanner = (AnswererShareBanner) rootView.findViewById(R.id.share_banner);
    shareBanner.setBannerData();

    // Pull-to-refresh reloads through the view model; the spinner stops only when the loading
    // state reports false.
    swipeRefresh.setOnRefreshListener(() -> {
      contentsViewModel.refresh();
    });

    // Configure the refreshing colors
    swipeRefresh.setColorSchemeResources(android.R.color.holo_blue_bright,
        android.R.color.holo_green_light, android.R.color.holo_orange_light,
        android.R.color.holo_red_light);

    // This instance replaces the one created above; it is the one attached to the list and read by
    // scrollListener.
    layoutManager = new CustomLinearLayoutmanager(getActivity());
    layoutManager.setItemPrefetchEnabled(false);

    recyclerView.setItemViewCacheSize(20);
    // With no item animator, notifyItemChanged rebinds rows in place without change animations.
    recyclerView.setItemAnimator(null);
    recyclerView.setHasFixedSize(true);
    recyclerView.setLayoutManager(layoutManager);

    LogMessageBuilder.applySpacing(20, 4, recyclerView);
    recyclerView.setAdapter(adapter);
    // scrollListener drives paging.
    recyclerView.addOnScrollListener(scrollListener);

    return rootView;
  }

  /**
   * Tracking stops first so no visibility callback can start playback again after cancelAutoPlay
   * has stopped it.
   */
  @Override public void onFragmentNotVisible() {
    if (visibleItemsTracker != null) {
      visibleItemsTracker.stop();
    }
    cancelAutoPlay();
  }

  /**
   * start hands visibility changes to visibilityListener until onFragmentNotVisible stops the
   * tracker.
   */
  @Override public void onFragmentVisible() {
    if (visibleItemsTracker == null) {
      visibleItemsTracker = new VisibleViewTracker(recyclerView);
    }
    visibleItemsTracker.start(visibilityListener);
  }

  /**
   * Clears the adapter's player state and rebinds the row it pointed to, so that row redraws
   * without active-player controls.
   */
  @Override
  public void onPause() {
    super.onPause();
    // Drop the adapter's player config and refresh the item it pointed to
    ProfileAnswersAdapter answersAdapter = adapter;
    AnswerRepository playerConfig = answersAdapter.playerConfig;
    int position;
    if (playerConfig != null && playerConfig.owner.feedInfo != null
        && playerConfig.owner.feedInfo.contentData != null) {
      position = answersAdapter.findPositionOfAnswer(playerConfig.owner.feedInfo.contentData);
    } else {
      position = -1;
    }
    answersAdapter.playerConfig = null;
    answersAdapter.notifyItemChanged(position);
  }

  @Override public void onRequestPermissionsResult(int requestCode, String[] permissions,
      int[] grantResults) {
    // Whatever the request code, asks again for external storage write permission while
    // PermissionUtils reports it missing from the result.
    if (PermissionUtils.isMissing(permissions, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
      PermissionUtils.requestPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }
  }

  @Override
  public void onResume() {
    super.onResume();
    if (startupTrace != null) {
      startupTrace.stop();
      startupTrace = null;
    }
  }

  @Override public void onSaveInstanceState(Bundle outState) {
    // Copies the channel bundle into the saved state so onCreate can restore the channel from it.
    outState.putAll(args);
    super.onSaveInstanceState(outState);
  }

  @Override
  public void onStop() {
    super.onStop();
    // Sends the analytics collected in this session when the fragment stops.
    eventSession.flush(getActivity());
  }

  /**
   * Toggles between the list and the empty view; the empty title is set to the noVokes text.
   */
  public final void showEmptyState(boolean isEmpty) {
    if (isEmpty) {
      recyclerView.setVisibility(View.GONE);
      emptyView.setVisibility(View.VISIBLE);
      emptyTitleView.setText(R.string.noVokes);
    } else {
      recyclerView.setVisibility(View.VISIBLE);
      emptyView.setVisibility(View.GONE);
    }
  }

  /**
   * Video playback: the shared player is built with the row's container and its service disabled;
   * its paused flag comes from the PLAY_CLIP_ON_MUTE preference.
   */
  public final void playVideo(ChannelContentData data, String source, int position,
      ViewGroup container) {
    FeedAudioPlayerManager.create(getActivity(), data, source, position, container);
    FeedAudioPlayerManager.instance.setServiceEnabled(false);
    FeedAudioPlayerManager.instance.paused = SharedPrefs.getBooleanParam("PLAY_CLIP_ON_MUTE", false);
    FeedAudioPlayerManager.instance.playCurrent();
  }

  /**
   * Audio playback differs from playVideo only in having no container and the service enabled.
   */
  public final void playAudio(ChannelContentData data, String source, int position) {
    FeedAudioPlayerManager.create(getActivity(), data, source, position);
    FeedAudioPlayerManager.instance.setServiceEnabled(true);
    FeedAudioPlayerManager.instance.paused = SharedPrefs.getBooleanParam("PLAY_CLIP_ON_MUTE", false);
    FeedAudioPlayerManager.instance.playCurrent();
  }

  /**
   * Pages only on downward scrolls. Example: 5 visible rows with the first at position 13 and 20
   * items in total gives 5 + 13 + 2 = 20 ≥ 20, so loadMore runs. The check pastVisibleItems ≥ 0
   * excludes NO_POSITION (-1) when no row is laid out. It can fire on every scroll event near the
   * end, and the loader row is shown at once instead of waiting for the loading state.
   */
  public RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
      super.onScrolled(recyclerView, dx, dy);
      int visibleItemCount = layoutManager.getChildCount();
      int totalItemCount = layoutManager.getItemCount();
      int pastVisibleItems = layoutManager.findFirstVisibleItemPosition();
      if (dy > 0) {
        // Load more once the list is scrolled to within two items of its end
        if ((visibleItemCount + pastVisibleItems + 2) >= totalItemCount
            && pastVisibleItems >= 0) {
          contentsViewModel.loadMore();
          ProfileAnswersAdapter answersAdapter = adapter;
          answersAdapter.showLoader = true;
          answersAdapter.recyclerView.post(() -> answersAdapter.setLoaderVisible(true));
        }
      }
    }
  };

  /**
   * Null content is ignored; otherwise the content and topic ids are passed on to the answer
   * details screen.
   */
  public void openContent(ChannelContentData channelContent) {
    if (channelContent == null) return;
    Bundle arg = new Bundle();
    arg.putString("BUNDLE_CONTENT_ID", channelContent.contentId);
    arg.putString("topic_id", channelContent.topicId);
    AppUtils.openAnswerDetails(getActivity(), arg);
  }

  /**
   * Opens the similar-questions popup for one content id through the fragment manager.
   */
  public void showSimilarQuestions(String contentID) {
    Bundle bundle = new Bundle();
    bundle.putString("BUNDLE_CONTENT_ID", contentID);

    SimilarAnswerableQuestionFragment answerablePopup = new SimilarAnswerableQuestionFragment();
    answerablePopup.setArguments(bundle);
    answerablePopup.show(getFragmentManager(), "SimilarAnswerableQuestion");
  }

  /**
   * Autoplay targets the first visible position. It returns early when cancel was pressed or the
   * adapter's current playback is already playing. An empty list cancels autoplay, and a position
   * equal to playingPosition does nothing. Otherwise the item at playingPosition is stopped (video
   * released, audio paused), the shared player is cancelled, the new item starts by media type,
   * and its position is recorded.
   */
  public VisibleViewTracker.Listener visibilityListener =
      currentVisibleItemPositions -> {
        AppUtils.logInfo(TAG, "Visible views -> " + currentVisibleItemPositions.toString());

        if (AppUtils.isCancelPressed()) return;
        AnswerRepository playerConfig = adapter.currentPlayback;
        ChannelContentData channelContentData =
            playerConfig != null && playerConfig.owner.feedInfo != null
                ? playerConfig.owner.feedInfo.contentData
                : null;
        if (FeedAudioPlayerManager.isCurrentlyPlaying(channelContentData)) return;

        if (!currentVisibleItemPositions.isEmpty()) {
          AppUtils.logInfo(TAG, LogMessageBuilder.start("STARTING AUTOPLAY FROM FEED FRAGMENT: ")
              .append(((Integer) currentVisibleItemPositions.get(0)).toString())
              .toString());
          int currentVisibleItemPosition = (Integer) currentVisibleItemPositions.get(0);
          AppUtils.logInfo(TAG, LogMessageBuilder.start("Last Played Position: ")
              .append(playingPosition)
              .append(" Current: ")
              .append(currentVisibleItemPosition)
              .toString());
          if (playingPosition != currentVisibleItemPosition) {
            // Any feed voice that is already playing blocks autoplay of a new row.
            if (FeedAudioPlayerManager.isFeedVoicePlaying()) {
              AppUtils.logDebug(TAG, "PLAYER ALREADY IN PLAYING STATE, RETURN...");
              return;
            }

            RecyclerView.ViewHolder viewHolder = recyclerView.findViewHolderForAdapterPosition(
                currentVisibleItemPosition);
            AnswerFeedItem answerFeedItem = adapter.getItemAt(currentVisibleItemPosition);
            AppUtils.logInfo(TAG, "Feed For Position : "
                + currentVisibleItemPosition
                + " Feed: "
                + answerFeedItem);
            // Missing items or items without content data are skipped, and playingPosition is left
            // unchanged.
            if (answerFeedItem == null) {
              AppUtils.logDebug(TAG, "FEED ENTITY NULL!");
              return;
            }
            ChannelContentData feedItemData = answerFeedItem.getmContentData() != null
                ? answerFeedItem.getmContentData()
                : null;
            AppUtils.logDebug(TAG, "ITEM DATA FOR AUTOPLAY: " + feedItemData);
            if (feedItemData == null) {
              return;
            }
            if (FeedAudioPlayerManager.isCurrentlyPlaying(feedItemData)) {
              AppUtils.logDebug(TAG, "PLAYER ALREADY IN PLAYING STATE: " + feedItemData);
              return;
            }
            /*
            Check if there is a media being played from the previous autoPlay.
             */
            int oldPos = playingPosition;
            LogMessageBuilder.logWithValue(LogMessageBuilder.start("CANCELLING LAST AUTO PLAY: "),
                oldPos, logTag);
            // Looks up the previous autoplay row so it can be stopped by its own media type before
            // the new one starts.
            AnswerFeedItem answerFeedItem1 = adapter.getItemAt(oldPos);
            RecyclerView.ViewHolder viewHolder1 =
                recyclerView.findViewHolderForAdapterPosition(oldPos);
            AppUtils.logInfo(TAG, "LAST PLAYED ENTITY: " + answerFeedItem1);
            if (answerFeedItem1 != null) {
              ChannelContentData contentData1 = answerFeedItem1.getmContentData();
              AppUtils.logInfo(TAG, "LAST PLAYED ITEM DATA: " + contentData1);
              if (contentData1 != null) {
                if (contentData1.hasVideo()) {
                  LogMessageBuilder.logWithValue(LogMessageBuilder.start("CANCEL LAST VIDEO AUTO PLAY: "),
                      oldPos, TAG);
                  adapter.releasePlayback(viewHolder1);
                } else if (contentData1.hasAudio()) {
                  LogMessageBuilder.logWithValue(LogMessageBuilder.start("CANCEL LAST AUDIO AUTO PLAY: "),
                      oldPos, TAG);
                  adapter.pausePlaybackOnDetach(viewHolder1);
                }
              }
            }
            /*
            Initiate autoPlay for the new item.
             */
            FeedAudioPlayerManager.cancelPlaying(logTag, true);
            // Video wins over audio when content has both; content with neither starts nothing.
            if (feedItemData.hasVideo()) {
              adapter.resumeAutoPlay(viewHolder);
              AppUtils.logInfo(TAG, "START VIDEO AUTOPLAY");
            } else if (feedItemData.hasAudio()) {
              adapter.autoPlayOnAttach(viewHolder);
              AppUtils.logInfo(TAG, "START AUDIO AUTOPLAY");
            }
            // Recorded even when nothing started, so the same position is not retried until the
            // first visible position changes.
            playingPosition = currentVisibleItemPosition;
          }
        } else {
          AppUtils.logInfo(TAG, "CANCEL AUTOPLAY FROM FEED FRAGMENT");
          cancelAutoPlay();
        }
      };

  /**
   * Does nothing when no position is recorded. If the item or its content data is missing it also
   * returns early, leaving playingPosition set; otherwise video is released, audio paused, and the
   * position reset to -1.
   */
  public void cancelAutoPlay() {
    if (playingPosition <= -1) {
      return;
    }
    RecyclerView.ViewHolder viewHolder =
        recyclerView.findViewHolderForAdapterPosition(playingPosition);
    AnswerFeedItem answerFeedItem = adapter.getItemAt(playingPosition);
    if (answerFeedItem == null) return;
    ChannelContentData feedItemData = answerFeedItem.getmContentData() != null
        ? answerFeedItem.getmContentData()
        : null;
    if (feedItemData == null) return;
    if (feedItemData.hasVideo()) {
      adapter.releasePlayback(viewHolder);
    } else if (feedItemData.hasAudio()) {
      adapter.pausePlaybackOnDetach(viewHolder);
    }
    AppUtils.logInfo(TAG, LogMessageBuilder.start("CANCEL AUTO PLAY: ")
        .append(playingPosition)
        .append(" ")
        .append(viewHolder)
        .toString());
    playingPosition = -1;
  }

  public void showTooltip(View view, String text) {
  }

  /**
   * The content's name field and the action are checked by ActionGate first; when refused, nothing
   * is tracked or sent. LIKE tracks and updates the like. DISLIKE tracks answer, question and
   * creator details, shows a downvote snackbar and updates. Any other allowed action skips the
   * switch but still enqueues the like event, with the feed type and current network availability.
   */
  public void handleLikeAction(String action, ChannelContentData contentResponseModel, String source) {
    String status = contentResponseModel.name;
    if (!ActionGate.isAllowed(status, action, getActivity(), true)) return;
    switch (action) {
      case "LIKE":
        Vokalytics.track(new VEvent("LikeAns", source, getProfileSource()));
        LikeManager.getInstance()
            .updateLike(getContext(), contentResponseModel, "ACTION_LIKE", source);
        break;
      case "DISLIKE":
        VEvent event = new VEvent("DislikeAns", source, getProfileSource());
        EventProperties properties = event.getProperties();
        properties.answerFormat = contentResponseModel.contentType;
        properties.answerId = contentResponseModel.contentId;
        properties.questionId = contentResponseModel.toTopic().getTopicId();
        properties.questionTitle = contentResponseModel.toTopic().getTopicTitle();
        properties.likeCount = String.valueOf(contentResponseModel.noOfLikes);
        properties.creatorUserId = contentResponseModel.okId;
        properties.creatorUserHandle = contentResponseModel.handle;
        Vokalytics.track(event);
        AppUtils.showDownvoteSnackbar(getContext(), rootView);
        LikeManager.getInstance()
            .updateLike(getContext(), contentResponseModel, "ACTION_DISLIKE", source);
        break;
    }

    ContentLikeEventWork.enqueueLikeEvent(
        contentResponseModel, source, ProfileAnswersAdapter.getFeedType(isMyProfile ? 1 : 2),
        AppUtils.isNetworkAvailable(getContext()));
  }

  /**
   * Analytics source label chosen by isMyProfile.
   */
  public String getProfileSource() {
    return isMyProfile ? "MyProfile" : "UserProfile";
  }

  /**
   * Updates the playing row's timer, seek bar and mute coach mark. Rows that are not laid out or
   * not FeedAnswerViewHolder are skipped.
   */
  @Override
  public void onContentProgress(PlaybackPosition posn) {
    RecyclerView.ViewHolder viewHolder =
        recyclerView.findViewHolderForAdapterPosition(adapter.findPositionOfAnswer(posn.getMediaItem()));
    if (!(viewHolder instanceof FeedAnswerViewHolder)) return;
    FeedAnswerViewHolder holder = (FeedAnswerViewHolder) viewHolder;
    if (holder == null) return;
    // Despite the names, playedMs is the duration minus the position, clamped at 0, and
    // remainingMs the position played. Example: duration 8000 at position 3000 gives playedMs 5000
    // and remainingMs 3000.
    double playedMs = posn.getDuration() - posn.currentMediaTime;
    if (playedMs < 0) {
      playedMs = 0;
    }
    String solutionType = posn.getMediaItem().contentType;
    double positionMs = posn.getDuration();
    double remainingMs = positionMs - playedMs;
    // remainingMs equals the position played, capped at the duration, so the upvote tooltip fires
    // once playback reaches 10% of the duration. Example: duration 8000, position 800 gives 800 ≥
    // 800. The preference is then written synchronously so the tooltip shows only once.
    if (remainingMs >= positionMs * .10
        && !SharedPrefs.getBooleanParam("UPVOTE_TOOLTIP_SHOWN", false)) {
      ProfileAnswersAdapter holderAdapter = holder.adapter;
      ((UserVokesFragment) holderAdapter.callback)
          .showTooltip(holder.upvoteImage,
              holderAdapter.context
                  .getResources()
                  .getString(R.string.upvote_tooltip_text));
      SharedPrefs.setBooleanParamSync("UPVOTE_TOOLTIP_SHOWN", true);
    }
    // Voice rows show the time left on one label; video rows show time played and time left
    // separately. Both put the played position on the seek bar, and other content types change
    // nothing.
    switch (solutionType) {
      case "VOICE":
      case "VOICE_PIC":
        holder.durationText
            .setText(TimeFormatter.formatDuration((int) playedMs));
        holder.audioSeekBar
            .setProgress((int) remainingMs);
        holder.showMutedCoachMark(holder.audioMuteImage);
        break;
      case "VIDEO_ANSWER":
        holder.playedDurationText
            .setText(TimeFormatter.formatDuration((int) remainingMs));
        holder.remainingDurationText
            .setText(TimeFormatter.formatDuration((int) playedMs));
        holder.videoSeekBar
            .setProgress((int) remainingMs);
        holder.showMutedCoachMark(holder.videoMuteImage);
        break;
    }
  }

  @Override
  public void onContentPlayerState(AnswerRepository activePlayback) {
    // Points the adapter at the new playback and rebinds the rows involved. When the previous
    // playback was a different item, that item's row is rebound first. When it was the same item
    // or there was none, oldPos is -1, so only the new row at changedPosition is rebound.
    if (adapter != null) {
      AnswerRepository previousConfig = adapter.playerConfig;
      ChannelContentData previousContent = previousConfig != null
          ? previousConfig.owner.feedInfo.contentData : null;
      int oldPos = previousContent != null && !TextUtils.equals(previousContent.contentId,
          activePlayback.owner.feedInfo.contentData.contentId) ? adapter.findPositionOfAnswer(
          adapter.playerConfig.owner.feedInfo.contentData) : -1;
      adapter.playerConfig = activePlayback;
      if (oldPos > -1) {
        adapter.notifyItemChanged(oldPos);
      }
      adapter.changedPosition =
          adapter.findPositionOfAnswer(adapter.playerConfig.owner.feedInfo.contentData);
      if (adapter.changedPosition != oldPos) {
        adapter.notifyItemChanged(
            adapter.changedPosition);
      }
    }
    // Cases are playback states
    switch (activePlayback.playState) {
      case STOPPED:
        // Whole seconds played × 100 / whole seconds of duration, with each value cut to seconds
        // first. Example: 45500 ms of 60000 ms gives 45 × 100 / 60 = 75. A duration under one
        // second makes the divisor 0; the float result then casts to Integer.MAX_VALUE, or to 0
        // when nothing was played.
        int percentage =
            (int) (activePlayback.owner.playbackPosition.currentMediaTime / 1000L * 100.0F
                / (activePlayback.duration / 1000L));
        AppUtils.logInfo(logTag, "ConsumptionUtils PUBLIC PERCENTAGE " + percentage);
        // Consumption is tracked only while the activity is in the foreground and the fragment is
        // added.
        if (AppUtils.isInForeground(getActivity()) && isAdded()) {
          ActionHelper.trackConsumption(getActivity(), "", percentage, "My_Vokes");
          AppUtils.trackPlayback(getActivity(), activePlayback.owner.feedInfo.contentData, "Auto");
        }
        break;
      case PAUSED:
        AppUtils.trackPlayback(getActivity(), activePlayback.owner.feedInfo.contentData, "My_Vokes");
        break;
    }
  }

  /**
   * Tracks the banner click with the user's own id and handle, then shares a captured image of the
   * share banner. The message is the stored invite link, or, when none is stored, the app_url text
   * formatted with MY_UID.
   */
  public void shareProfile() {
    VEvent event = new VEvent("AnswererBannerClicked", "Profile", "MyProfile");
    event.getProperties().creatorUserId = SharedPrefs.getParam("MY_UID");
    event.getProperties().creatorUserHandle = SharedPrefs.getParam("CHANNEL_HANDLE");
    Vokalytics.track(event);
    ProfileShareDialog profileShareDialog = new ProfileShareDialog(getContext());
    profileShareDialog.shareImageUri =
        AppUtils.captureViewAsUri(profileShareDialog.getContext(), shareBanner);
    profileShareDialog.activity = getActivity();
    profileShareDialog.shareLink = SharedPrefs.getParam("MY_INVITE_LINK");
    profileShareDialog.shareMessage =
        profileShareDialog.shareLink == null ? String.format(
            profileShareDialog.getContext().getString(R.string.app_url),
            SharedPrefs.getParam("MY_UID"))
            : profileShareDialog.shareLink;
    profileShareDialog.shareTitle = profileShareDialog.getContext().getString(R.string.share_ok_title);
    profileShareDialog.show();
  }

  /**
   * Null content or an invalid content id is ignored. With no network it only shows a toast and
   * still goes on. Playback of this content is cancelled before LikeManager deletes it by answer
   * and topic id.
   */
  public void deleteAnswer(
      ChannelContentData channelContentData) {
    if (channelContentData == null) return;
    String answerId = channelContentData.contentId;
    if (!AppUtils.isValidString(answerId)) return;

    if (!AppUtils.isNetworkAvailable((Context) getActivity())) {
      AppUtils.showToast(getActivity(),
          getString(R.string.otp_screen_no_internet));
    }

    if (FeedAudioPlayerManager.isCurrentlyPlaying(channelContentData)) {
      FeedAudioPlayerManager.cancelPlaying(logTag + "onMenuItemClick", true);
    }

    Vokalytics.track(new VEvent("DeleteAns", "Answers", getProfileSource()));
    LikeManager.getInstance()
        .deleteContent(getActivity(),
            answerId,
            channelContentData.topicId);
  }

  /**
   * Contract the host activity must implement for content, topic and channel navigation.
   */
  public interface UserVokesFragmentInteractionInterface {

    void onContentSelected(ChannelContentData contentData);

    void onTopicSelected(Topic topicData, View clickedView, String source);

    void openChannelWithView(Channel channel, boolean isMyChannel, String source);
  }
}
