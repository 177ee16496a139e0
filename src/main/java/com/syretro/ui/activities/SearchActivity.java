/*
 * Runs a search screen where typing in the toolbar field drives SearchViewModel and switches the
 * list between trending questions and search results. Each text change does one of two things:
 * empty text restores the trending list and the idle toolbar, and any other text shows the
 * progress indicator and hands the text to the view model. The view model's result LiveData then
 * refills SearchResultsAdapter and decides whether the no-results message appears. Tabs tagged
 * channels, topics and tags tell the view model which kind of result to publish. Voice input,
 * started with request code 100, writes the recognised text into the same field, so it follows the
 * same path. Result clicks open the item and are logged to several analytics sinks, one of them an
 * EventSink session created in onCreate and flushed on stop or on the toolbar back arrow.
 */
package com.syretro.ui.activities;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.syretro.EventBus.LiveDataEventBus;
import com.syretro.app.R;
import com.syretro.data.entities.Channel;
import com.syretro.data.entities.Tag;
import com.syretro.data.entities.Topic;
import com.syretro.data.entities.TopicFeedJoinEntity;
import com.syretro.ui.custom.CustomLinearLayoutmanager;
import com.syretro.viewmodels.SearchViewModel;
import com.qualafen.core.pojo.responses.SearchEntity;
import com.qualafen.vokalytics.EventProperties;
import com.qualafen.vokalytics.VEvent;
import com.qualafen.vokalytics.Vokalytics;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import javax.inject.Inject;

import unnamed.ActionHelper;
import unnamed.AppUtils;
import androidx.collection.ArrayMap;
import unnamed.EventSink;
import unnamed.LogMessageBuilder;
import androidx.core.content.ContextCompat;
import unnamed.SearchResultsAdapter;
import unnamed.TrendingAdapter;

/**
 * Listens for clicks on the clear and voice buttons, and serves as the SearchResultsAdapter
 * callback for channel, topic and tag rows.
 */
public class SearchActivity extends BaseActivity implements View.OnClickListener,
        SearchResultsAdapter.SearchResultListener {


    public RecyclerView recyclerView;
    @Inject
    public SearchViewModel.Factory viewModelFactory;
    public TrendingAdapter trendingAdapter;
    public SearchResultsAdapter searchResultsAdapter;
    public SearchViewModel viewModel;
    public TabLayout tabLayout;
    public ProgressBar progressBar;
    public ProgressBar trendingProgressBar;
    public FrameLayout cancelButtonLayout;
    public FrameLayout progressLayout;
    public CustomLinearLayoutmanager layoutManager;
    public AppCompatEditText searchEditText;
    public AppCompatTextView noResultsText;
    public AppCompatImageView noResultsImage;
    public Toolbar toolbar;
    public View voiceSearchLayout;
    public View voiceSearchImageView;
    /**
     * Passes the selected tab's tag string to the view model, which uses it to choose the result
     * kind; unselect and reselect are ignored.
     */
    public TabLayout.OnTabSelectedListener tabSelectedListener = new TabLayout.OnTabSelectedListener() {
        @Override
        public void onTabSelected(TabLayout.Tab p_tab) {
            viewModel.publishTabChanges(p_tab.getTag().toString());
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {

        }

        @Override
        public void onTabReselected(TabLayout.Tab p_tab) {

        }
    };
    /**
     * Search source reported with result clicks; only a voice result changes it, to Voice, and
     * nothing in this class sets it back.
     */
    public String searchType = "Text";

    /**
     * Consumes the keyboard search action after hiding the keyboard, since searching already runs
     * from the text watcher on every change; other actions return false and keep their default
     * handling.
     */
    public TextView.OnEditorActionListener editorActionListener =
            (v, actionId, event) -> {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    AppUtils.hideKeyboard(SearchActivity.this);
                    return true;
                }
                return false;
            };
    /**
     * Stays null until onCreate assigns it; trackSearchString and trackSearchClick skip logging
     * while it is null.
     */
    public EventSink analyticsTracker;
    public View noInternetView;
    public AppCompatTextView offlineMsgText;

    /**
     * Static bridge that the text watcher uses to reapply the toolbar button state through
     * setClearQueryUI.
     */
    public static void resetClearQueryUI(SearchActivity searchActivity) {
        searchActivity.setClearQueryUI();

    }

    @Override
    public void onTopicClick(Topic topic) {
        // A null topic is ignored before any analytics or navigation happens.
        if (topic == null) return;


        VEvent channelClickExplore = new VEvent("ClickQues", "Results", "Search");
        EventProperties clickTopicProperties = channelClickExplore.getProperties();
        clickTopicProperties.questionTitle = topic.getTopicTitle();
        clickTopicProperties.questionId = topic.getTopicId();
        clickTopicProperties.creatorUserHandle = topic.getCreatorHandle();
        clickTopicProperties.creatorUserId = topic.getCreatorOkId();
        clickTopicProperties.tagNameEn = topic.getTopicHashTag();
        Vokalytics.track(channelClickExplore);


        // The topic opens first and the logging follows; the query is read from the field at click
        // time, so every log carries the text currently typed.
        AppUtils.openTopic(this, topic, null);


        ActionHelper.logTopicScreen(this, "Search", "", "", "");
        ActionHelper.logSearchResult(this, searchEditText.getText().toString(),
                AppUtils.urlDecode(topic.getTopicTitle()), "Topic", searchType);
        trackSearchClick(searchEditText.getText().toString(), topic.getTopicId(), "Topic");
        AppUtils.hideKeyboard(this);
    }

    /**
     * Logs the search string together with the given type.
     */
    public final void trackSearchString(String query, String param) {

        // Logs a Search_String event holding the query and the action type, which the callers here
        // pass as Clear_Search or Back.
        if (analyticsTracker != null) {
            Map<String, String> params = new ArrayMap<>();
            params.put("Search_String", query);
            params.put("Type", param);
            analyticsTracker.logEvent("Search_String", params);
        }

    }


    /**
     * Shows or hides the "no results found" message.
     */
    public final void showNoResults(boolean showResults) {


        // Runs first so the clear and voice buttons match the field text whichever branch follows.
        setClearQueryUI();

        // True displays the no-results text and image; false blanks the text and hides both.
        if (showResults) {
            noResultsText.setText(R.string.no_results_found);
            noResultsText.setVisibility(View.VISIBLE);
            noResultsImage.setVisibility(View.VISIBLE);
        } else {
            noResultsText.setText("");
            noResultsText.setVisibility(View.GONE);
            noResultsImage.setVisibility(View.GONE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 100 is the request code startVoiceSearch uses, and a result is applied only when it
        // succeeded and carries data.
        switch (requestCode) {
            case 100: {
                if (resultCode == RESULT_OK && data != null) {
                    ArrayList<String> result = data.getStringArrayListExtra(
                            RecognizerIntent.EXTRA_RESULTS);
                    // The first recognition candidate replaces the field text, which fires
                    // searchTextWatcher and so starts a search; the cursor then moves to the end.
                    searchEditText.setText(result.get(0).toString());
                    searchEditText.setSelection(searchEditText.getText().length());
                    searchType = "Voice";
                }
            }
        }
    }

    @Override
    public void onClick(View p_view) {
        // Clear logs the discarded query before emptying the field; the empty text then restores
        // the trending list through the text watcher.
        switch (p_view.getId()) {

            case R.id.fl_action_bar_cancel:
                trackSearchString(searchEditText.getText().toString(), "Clear_Search");
                searchEditText.setText("");
                break;

            case R.id.voice_search_image_view:
                startVoiceSearch();
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_search);

        recyclerView = findViewById(R.id.recycler_view);
        searchEditText = findViewById(R.id.action_bar_et_search);
        noResultsText = findViewById(R.id.search_background_textview);
        noResultsImage = findViewById(R.id.search_background_imageview);
        progressLayout = findViewById(R.id.fl_action_bar_progress);
        cancelButtonLayout = findViewById(R.id.fl_action_bar_cancel);
        toolbar = findViewById(R.id.toolbar);
        progressBar = findViewById(R.id.progressBar);
        progressBar.getIndeterminateDrawable().setColorFilter(Color.BLUE,
                android.graphics.PorterDuff.Mode.MULTIPLY);

        trendingProgressBar = findViewById(R.id.progressTrending);
        trendingProgressBar.getIndeterminateDrawable().setColorFilter(ContextCompat.getColor(this, R.color.colorPrimary),
                android.graphics.PorterDuff.Mode.MULTIPLY);
        voiceSearchLayout = findViewById(R.id.fl_voice_search);
        voiceSearchImageView = findViewById(R.id.voice_search_image_view);
        tabLayout = findViewById(R.id.tab_layout);
        voiceSearchImageView.setOnClickListener(this);

        // Three tabs are added in the order channels, topics, tags, and each tab's tag is the
        // string the view model receives when that tab is selected.
        TabLayout.Tab users = tabLayout.newTab();
        users.setTag("channels");
        users.setText(getString(R.string.users));
        tabLayout.addTab(users);

        TabLayout.Tab questions = tabLayout.newTab();
        questions.setTag("topics");
        questions.setText(getString(R.string.questions));
        tabLayout.addTab(questions);

        TabLayout.Tab tags = tabLayout.newTab();
        tags.setTag("tags");
        tags.setText(getString(R.string.tags));
        tabLayout.addTab(tags);

        tabLayout.setTabTextColors(ContextCompat.getColor(this, R.color.HashTagGrey),
                ContextCompat.getColor(this, R.color.recordingTimerText));

        // The listener is attached only after the tabs exist, so the first tab's selection during
        // setup does not reach it; publishTabChanges("channels") below sets the starting kind
        // explicitly.
        tabLayout.addOnTabSelectedListener(tabSelectedListener);

       noInternetView = findViewById(R.id.noInternetView);
       offlineMsgText = findViewById(R.id.tvOfflineMsg);
        offlineMsgText.setText(getString(R.string.offlineSearchMsg));

        cancelButtonLayout.setOnClickListener(this);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_gray_24_px);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flushes the analytics session before leaving; analyticsTracker is assigned
                // further down in onCreate, before any tap can arrive.
                analyticsTracker.flush(SearchActivity.this);
                onBackClicked();
            }
        });

        layoutManager = new CustomLinearLayoutmanager(getApplicationContext());
        LogMessageBuilder.applySpacing(10, 10, recyclerView);
        recyclerView.setLayoutManager(layoutManager);
        searchEditText.setOnEditorActionListener(editorActionListener);
        searchEditText.addTextChangedListener(searchTextWatcher);

        // Each activity instance gets a fresh random session id, so this screen's events group
        // under one session.
        analyticsTracker = new EventSink();
        analyticsTracker.setSessionTag("Search Screen");
        analyticsTracker.setSessionId(UUID.randomUUID().toString());

        viewModel = viewModelFactory.create(SearchViewModel.class);
        // Publishes channels first so that results match the tab that starts out selected.
        viewModel.publishTabChanges("channels");
        // Observing here is fine even though the adapters are built further down, because LiveData
        // delivers to an observer only once its owner has at least started, which is after
        // onCreate returns.
        viewModel.getSearchResultLiveData().observe(this, searchEntities -> {

            // On each delivery the loading indicator and clear button hide, and the list contents
            // are replaced with the new entities.
            progressLayout.setVisibility(View.GONE);
            cancelButtonLayout.setVisibility(View.GONE);
            noResultsText.setVisibility(View.GONE);
            noResultsImage.setVisibility(View.VISIBLE);
            List<SearchEntity> currentResults = searchResultsAdapter.items;
            if (currentResults != null && currentResults.size() > 0) {
                searchResultsAdapter.items.clear();
                searchResultsAdapter.notifyDataSetChanged();
            }
            voiceSearchLayout.setVisibility(View.VISIBLE);
            if (searchResultsAdapter.items == null) {
                searchResultsAdapter.items = new ArrayList<>(searchEntities);
            }
            searchResultsAdapter.items.clear();
            searchResultsAdapter.items.addAll(searchEntities);
            searchResultsAdapter.notifyDataSetChanged();

            // Empty results show the message only when the network is available and the field
            // still has text. For example, a query with zero hits while online shows it, while the
            // offline case or a cleared field keeps it hidden. showNoResults also calls
            // setClearQueryUI, which brings the clear button back whenever text remains.
            if (searchEntities != null && searchEntities.size() > 0) {
                showNoResults(false);
            } else if (AppUtils.isNetworkAvailable(getApplicationContext())
                    && !TextUtils.isEmpty(searchEditText.getText().toString())) {
                showNoResults(true);
            } else {
                showNoResults(false);
            }
        });
        // Trending questions fill trendingAdapter; while the list is empty and the network is
        // available, the trending spinner stays visible to wait for data.
        viewModel.loadTopicsForFeed("SEARCH_TRENDING_QUESTIONS").observe(this, topicFeedJoinEntities -> {
            trendingAdapter.items = topicFeedJoinEntities;
            trendingAdapter.notifyDataSetChanged();
            if (topicFeedJoinEntities != null && topicFeedJoinEntities.size() != 0) {
                trendingProgressBar.setVisibility(View.GONE);
            } else if (AppUtils.isNetworkAvailable(getApplicationContext())) {
                trendingProgressBar.setVisibility(View.VISIBLE);
            }
        });
        searchResultsAdapter = new SearchResultsAdapter(this,
                this);
        trendingAdapter= new TrendingAdapter(this);
        //RecyclerView related parameters
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // States 1 and 2 are RecyclerView dragging and settling, so any scroll hides the
                // keyboard.
                if (newState == 1 || newState == 2) {
                    AppUtils.hideKeyboard(SearchActivity.this);
                }
            }
        });
        // Starts on the trending list with the no-results message hidden.
        showNoResults(false);
        recyclerView.setAdapter(trendingAdapter);

        // Event bus channel 0 delivers a Boolean. True shows the list again and false shows the
        // offline view, hides the list and hides the no-results message.
        LiveDataEventBus.observeChannel(0, this, showView -> {
            if (showView == null) return;
            if ((Boolean) showView) {
                noInternetView.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);

                List<TopicFeedJoinEntity> trendingDatumList = trendingAdapter.items;
               // Refreshes only when no trending items are loaded, so a true event does not reload
               // a list that is already showing.
               if( trendingDatumList==null || trendingDatumList.size()==0){
                trendingProgressBar.setVisibility(View.VISIBLE);
                viewModel.refresh();
               }


            } else {
                ActionHelper.logInternetError(this, "Search");
                noInternetView.setVisibility(View.VISIBLE);
                trendingProgressBar.setVisibility(View.GONE);
                recyclerView.setVisibility(View.GONE);
                showNoResults(false);
            }
        });

    }

    @Override
    public void onPause() {
        super.onPause();
        AppUtils.hideKeyboard(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (AppUtils.isActivityValid(this)) {
            // Resuming toggles the keyboard for the search field; onPause hides it again.
            AppUtils.toggleKeyboard(this);
        }


    }

    @Override
    public void onStop() {
        super.onStop();
        // Flushing on every stop sends the session's events even when the user leaves without
        // using the toolbar back arrow.
        analyticsTracker.flush(this);
    }

    public void onBackClicked() {
        // Logs the current query with type Back before the normal back navigation.
        trackSearchString(searchEditText.getText().toString(), "Back");
        onBackPressed();
    }


    /**
     * Method used to trigger Voice search
     */
    public final void startVoiceSearch() {
        // Asks a speech recogniser for free-form text in the device language; the answer returns
        // to onActivityResult under request code 100.
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        intent.putExtra(RecognizerIntent.EXTRA_PROMPT, "Need to speak");
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, AppUtils.getDeviceLanguageCode());

        try {
            startActivityForResult(intent, 100);
            AppUtils.hideKeyboard(this);
        } catch (ActivityNotFoundException exception) {
            AppUtils.showToast(this, "Action not supported for your device ");
        }

    }

    public TextWatcher searchTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Fires only when the first character enters an empty field. For example, typing a
            // into an empty box gives before 0 and length 1, while later keystrokes are not
            // counted.
            if (before == 0 && s.length() == 1) {
                LogMessageBuilder.trackEvent("NewSearch", "Search", "Search");
            }
        }

        @Override
        public void afterTextChanged(final Editable editable) {
            // Empty text returns to the trending list. Any other text starts a view-model search
            // on every change and swaps in the results adapter, whose observer later hides the
            // progress indicator.
            if (TextUtils.isEmpty(editable.toString())) {
                SearchActivity.resetClearQueryUI(SearchActivity.this);
                SearchActivity.this.showNoResults(false);
                recyclerView.setAdapter(trendingAdapter);
            } else {
                trendingProgressBar.setVisibility(View.GONE);
                progressLayout.setVisibility(View.VISIBLE);
                cancelButtonLayout.setVisibility(View.GONE);
                noResultsImage.setVisibility(View.GONE);
                noResultsText.setVisibility(View.GONE);
                voiceSearchLayout.setVisibility(View.GONE);
                // Tabs appear only while a query exists; setClearQueryUI hides them again once the
                // field is empty.
                tabLayout.setVisibility(View.VISIBLE);
                SearchActivity.this.viewModel.updateSearchText(editable.toString());
                recyclerView.setAdapter(searchResultsAdapter);
            }
        }
    };

    /**
     * Always hides progress. With empty text it shows the voice button and hides the clear button
     * and tabs; otherwise the clear button replaces the voice button and tab visibility is left as
     * it was.
     */
    public final void setClearQueryUI() {
        progressLayout.setVisibility(View.GONE);
        if (TextUtils.isEmpty(searchEditText.getText().toString())) {
            cancelButtonLayout.setVisibility(View.GONE);
            voiceSearchLayout.setVisibility(View.VISIBLE);
            tabLayout.setVisibility(View.GONE);
        } else {
            cancelButtonLayout.setVisibility(View.VISIBLE);
            voiceSearchLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onChannelClick(Channel channel) {
        // Unlike the topic and tag handlers, this click is tracked before the null check, so a
        // null channel is still counted.
        LogMessageBuilder.trackEvent("ClickUser", "Results", "Search");
        if (channel == null) return;

        AppUtils.openChannel(this,channel, "Search_Panel");

        ActionHelper.logSearchResult(this, searchEditText.getText().toString(),
                AppUtils.urlDecode(channel.getName()), "Channel", searchType);
        trackSearchClick(searchEditText.getText().toString(), channel.getOkId(), "Channel");

    }

    @Override
    public void onTagClick(Tag tag) {
        if (tag == null) return;

        VEvent channelClickExplore = new VEvent("ClickTag", "Results", "Search");
        EventProperties clickTagProperties = channelClickExplore.getProperties();
        clickTagProperties.tagNameEn = tag.getTitleEn();
        Vokalytics.track(channelClickExplore);


        AppUtils.openTag(this, tag);

        ActionHelper.logSearchResult(this, searchEditText.getText().toString(),
                AppUtils.urlDecode(tag.getTitleEn()), "Tag", searchType);
        // Reports a hashtag view with source search, and uses the tag value rather than its
        // English title as the result in trackSearchClick.
        ActionHelper.logHashtagView(getApplicationContext(), "search", tag.getTag());
        trackSearchClick(searchEditText.getText().toString(), tag.getTag(), "Tag");
        AppUtils.hideKeyboard(this);

    }

    /**
     * Logs a Search_Click event with the query, the clicked item's id and its kind (Topic, Channel
     * or Tag); logging is skipped while analyticsTracker is null.
     */
    public final void trackSearchClick(String query, String result, String param) {
        if (analyticsTracker != null) {
            Map<String, String> params = new ArrayMap<>();
            params.put("String", query);
            params.put("Search_Result", result);
            params.put("Type", param);
            analyticsTracker.logEvent("Search_Click", params);
        }

    }

}
