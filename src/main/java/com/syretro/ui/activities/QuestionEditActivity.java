/*
 * Lets the user reword an existing topic's question title, with word suggestions. onCreate
 * restores the topic from mArgs into the view model, pre-fills the editor and, when a
 * remote-config flag is on, shows search results in a horizontal suggestion strip. Each edit
 * passes through questionTextWatcher into onQuestionTextChanged, which refreshes the counter and
 * submit button, sends the word at the cursor to the view model's search, and copies the text into
 * viewModel.query. Pressing space or submit applies the second suggestion through onClicked;
 * submit then normalises the query and logs whether it differs from the title.
 */
package com.syretro.ui.activities;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.syretro.EventBus.LiveDataEventBus;
import com.syretro.app.R;
import com.syretro.data.db.SharedPrefs;
import com.syretro.ui.custom.CustomLinearLayoutmanager;
import com.syretro.ui.custom.DividerItemDecoration;
import com.syretro.viewmodels.QuestionEditViewModel;
import com.qualafen.vokalytics.VokalTextWatcher;

import java.text.MessageFormat;
import java.util.ArrayList;

import unnamed.AppUtils;
import unnamed.CardSpacingDecoration;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import unnamed.SuggestionsAdapter;
import unnamed.WordAtCursor;
import unnamed.AnalyticsEventBuilder;
import unnamed.AnalyticsSender;

public class QuestionEditActivity extends BaseActivity implements SuggestionsAdapter.OnSuggestionClickListener, View.OnClickListener {
  public AppCompatTextView existingQuestionView;
  public AppCompatEditText questionEditText;
  public View submitButton;
  public AppCompatTextView saveLabel, textCountView;
  public AppCompatImageView followIcon;
  public QuestionEditViewModel viewModel;
  public ConstraintLayout keyboardSuggestionView;
  public SwitchCompat suggestionsSwitch;
  public RecyclerView suggestionsRecycler;
  public CustomLinearLayoutmanager suggestionsLayoutManager;
  public SuggestionsAdapter suggestionsAdapter;
  public FrameLayout closeLayout;
  public Handler handler;
  /**
   * Set when a non-empty result list is shown and cleared when a suggestion is applied; onClicked
   * replaces nothing while it is false.
   */
  public boolean suggestionsPending = false;
  /**
   * Read from remote config only when mArgs is present; it decides whether the search observer is
   * registered at all.
   */
  public boolean suggestionsEnabled = false;
  public QuestionEditViewModel.Factory viewModelFactory;


  public VokalTextWatcher questionTextWatcher = new VokalTextWatcher() {
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      super.beforeTextChanged(s, start, count, after);
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
      super.onTextChanged(s, start, before, count);
    }

    @Override
    public void afterTextChanged(Editable s) {
      // Edits that arrive once the activity is no longer valid are dropped.
      if (!AppUtils.isActivityValid(QuestionEditActivity.this)) {
        return;
      }
      String text = s.toString();
      onQuestionTextChanged(QuestionEditActivity.this, text);
      // The superclass receives only the text before the cursor, not the whole field.
      s = (Editable) s.subSequence(0, questionEditText.getSelectionStart());
      super.afterTextChanged(s);
    }

    @Override
    public void onSpacePressed() {
      applySuggestionOnSpace(QuestionEditActivity.this);
    }
  };

  public static void applySuggestionOnSpace(QuestionEditActivity activity) {
    activity.applySuggestionIfAvailable();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_question_edit);
    existingQuestionView = findViewById(R.id.tv_existing_question);
    questionEditText = findViewById(R.id.et_edit_layout);
    submitButton = findViewById(R.id.tagFollowView);
    saveLabel = findViewById(R.id.tvFollow);
    followIcon = findViewById(R.id.imgFollow);
    textCountView = findViewById(R.id.tv_textCount);

    followIcon.setVisibility(View.GONE);
    saveLabel.setText("Save");
    keyboardSuggestionView = findViewById(R.id.keyboard_suggestion_view);
    suggestionsSwitch = findViewById(R.id.suggestions_switch);
    suggestionsRecycler = findViewById(R.id.translations_recycler_view);
    closeLayout = findViewById(R.id.layout_close);

    closeLayout.setOnClickListener(this);
    submitButton.setOnClickListener(this);

    suggestionsRecycler.setPadding(suggestionsRecycler.getPaddingLeft(), suggestionsRecycler.getPaddingTop(), suggestionsRecycler.getPaddingRight(), getResources().getDimensionPixelSize(R.dimen.margin8dp));
    suggestionsLayoutManager = new CustomLinearLayoutmanager(this, RecyclerView.HORIZONTAL, false);
    suggestionsLayoutManager.setItemPrefetchEnabled(false);
    suggestionsRecycler.setLayoutManager(suggestionsLayoutManager);
    suggestionsRecycler.addItemDecoration(new CardSpacingDecoration(20, 16));
    DividerItemDecoration decoration = new DividerItemDecoration(suggestionsRecycler.getContext(), R.drawable.black_vertical_divider);
    suggestionsRecycler.addItemDecoration(decoration);
    suggestionsAdapter = new SuggestionsAdapter(this, this);
    suggestionsRecycler.setAdapter(suggestionsAdapter);
    viewModel = viewModelFactory.create(QuestionEditViewModel.class);

    if (mArgs != null) {
      viewModel.restoreTopic(mArgs);
      existingQuestionView.setText(viewModel.getTopic().getTopicTitle());
      questionEditText.setText(viewModel.getTopic().getTopicTitle());
      questionEditText.requestFocus();
      questionEditText.setSelection(viewModel.getTopic().getTopicTitle().length() - 1);
      updateCountAndButton(viewModel.getTopic().getTopicTitle());

      InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
      imm.showSoftInput(questionEditText, InputMethodManager.SHOW_IMPLICIT);

      // Must be read before the observer registration below, which checks it.
      suggestionsEnabled = FirebaseRemoteConfig.getInstance().getBoolean("keyboard_suggestions_feature_on");
      suggestionsSwitch.setChecked(true);
    }

    if (suggestionsEnabled) {
      viewModel.getSearchResultLiveData().observe(this, list -> {
        // An empty result hides the strip. A non-empty one fills the adapter, shows the strip and
        // sets suggestionsPending, which onClicked needs.
        if (list.isEmpty()) {
          hideSuggestions();
          return;
        }

        suggestionsAdapter.setData(list);
        keyboardSuggestionView.setVisibility(View.VISIBLE);
        suggestionsPending = true;
      });
    }


    // Only the "close" action is handled; other actions do nothing.
    LiveDataEventBus.observeChannel(33, this, o -> {
      String action = (String) o;
      switch (action) {
        case "close":
          hideSuggestions();
          break;
      }
    });

    // The listener is added after the text was pre-filled, so the initial setText does not run the
    // watcher; updateCountAndButton is called directly for that text instead.
    questionEditText.addTextChangedListener(questionTextWatcher);

    handler = new Handler();
  }

  /**
   * Shows the length against the 250 limit, so 12 characters gives 12/250. The submit button is
   * enabled and clickable, with the purple background, only while isValidQuestion holds.
   */
  public final void updateCountAndButton(String questionText) {

    int count = AppUtils.isValidString(questionText) ? questionText.length() : 0;
    textCountView.setText(MessageFormat.format("{0}/{1}", String.valueOf(count), String.valueOf(250)));

    boolean valid = isValidQuestion(questionText);
    submitButton.setEnabled(valid);
    submitButton.setClickable(valid);
    submitButton.setBackgroundResource(valid ? R.drawable.bg_round_corner_purple : R.drawable.bg_button_disabled_rounded);
  }

  /**
   * Needs 10 to 250 characters and more than two words once runs of whitespace collapse to one
   * space and the ends are trimmed. "what is this" (12 chars, 3 words) passes; "Is it ok?" fails
   * at 9 characters; "  what   about  " collapses to two words and fails.
   */
  public final boolean isValidQuestion(String questionText) {
    return !TextUtils.isEmpty(questionText) &&
            questionText.length() >= 10 &&
            questionText.length() <= 250 &&
            questionText.replaceAll("\\s\\s+", " ")
                    .trim().split(" ").length > 2;
  }

  @Override
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.layout_close:
        onBackPressed();
        break;

      case R.id.tagFollowView:
        // A pending suggestion is applied first, so the query checked below already contains it.
        applySuggestionIfAvailable();
        boolean isNewQuestion = false;
        if (isValidQuestion(viewModel.query)) {
          // The first pattern turns any leading or trailing whitespace run into a single space.
          // The second collapses each run of question marks, with any whitespace before them, into
          // one "?" and appends "?" when the text ends in some other character. Both "what is
          // this" and "what is this ??" become "what is this?".
          String trimmedQuery = viewModel.query.replaceAll("^\\s+|\\s+$", " ").
                  replaceAll("((\\s*\\?+)+|(?<=[^\\?\\s]$))", "?").trim();
          viewModel.query = trimmedQuery;
          // A valid query counts as new only if it differs from the topic title; an invalid query
          // is logged as Same Question.
          isNewQuestion = !viewModel.isTopicTitleEqual();
        }
        logFollowEvent(isNewQuestion);
        break;

    }
  }

  private void logFollowEvent(boolean isNewQuestion) {
    if (isNewQuestion)
      AnalyticsSender.trackEvent(new AnalyticsEventBuilder("PostQuestion").build());
    else AnalyticsSender.trackEvent(new AnalyticsEventBuilder("Same Question").build());
  }

  /**
   * Replaces the word at the cursor with the chosen suggestion followed by a space. When
   * is_after_space is set, the character just before the cursor is first removed from the query
   * and the cursor moves back one. For example, "what is teh " with the cursor at 12 becomes "what
   * is teh" with the cursor at 11. If the word reported there spans 8 to 11, the text becomes
   * "what is the " and the cursor lands at 8 + 3 + 1 = 12.
   */
  @Override
  public void onClicked(String selectedText, boolean is_after_space) {
    String fullString = viewModel.query;
    int newCursor = questionEditText.getSelectionStart();

    if (is_after_space) {
      fullString = viewModel.query;
      newCursor -= 1;
      if (newCursor > -1 && newCursor < fullString.length()) {
        fullString = fullString.substring(0, newCursor) + fullString.substring(newCursor + 1);
      }
      viewModel.query = fullString;
    }

    WordAtCursor wac = AppUtils.getCurrentWord(fullString, newCursor);
    if (suggestionsPending && wac != null) {
      suggestionsPending = false;
      StringBuilder sb = new StringBuilder(fullString);
      sb.replace(wac.start, wac.end, selectedText + " ");
      sb.trimToSize();
      int start = wac.start;
      newCursor = start + selectedText.length() + 1;
      // Text longer than 250 characters is cut to 250, and the cursor is clamped there.
      if (newCursor > 250) {
        sb.setLength(250);
        newCursor = 250;
      }
      // setText runs the watcher again, which copies the new text into viewModel.query; clearing
      // the adapter afterwards empties the strip.
      questionEditText.setText(sb.toString());
      questionEditText.setSelection(newCursor);
      suggestionsAdapter.setData(new ArrayList<>());
    }
  }

  /**
   * Auto-applies the suggestion at index 1, so it needs at least two suggestions, and acts only
   * while the IS_KEYBOARD_SUGGESTIONS_ON preference is on, which defaults to true. It passes
   * is_after_space as true whether it was reached from the space key or from submit.
   */
  public final void applySuggestionIfAvailable() {
    if (suggestionsAdapter != null && suggestionsAdapter.suggestions != null && suggestionsAdapter.suggestions.size() >= 2) {
      boolean isAutoApplyOn = SharedPrefs.getBooleanParam("IS_KEYBOARD_SUGGESTIONS_ON", true);
      if (isAutoApplyOn) {
        onClicked(suggestionsAdapter.suggestions.get(1), true);
      }
    }
  }

  /**
   * Runs on every edit. It compares the trimmed text with the stored query, so an edit that only
   * adds surrounding whitespace, such as "what is" becoming "what is ", starts no new search;
   * otherwise the word at the cursor is sent to the view model's search. The untrimmed text is
   * then stored as the query.
   */
  public static void onQuestionTextChanged(QuestionEditActivity activity, String s) {
    activity.updateCountAndButton(s);
    if (AppUtils.isValidString(s) || s.length() <= 250) {
      if (!TextUtils.equals(activity.viewModel.query, s.trim())) {
        WordAtCursor wordAtCursor = AppUtils.getCurrentWord(s, activity.questionEditText.getSelectionStart());
        if (wordAtCursor != null) {
          activity.viewModel.updateSearchText(wordAtCursor.word);
        }
      }
      activity.viewModel.query = s;
      activity.updateCountAndButton(s);
    }
  }

  public final void hideSuggestions() {
    if (suggestionsAdapter != null) {
      suggestionsAdapter.setData(new ArrayList<>());
    }
    // The adapter is emptied at once, but the strip is hidden 100 ms later through the handler
    // created at the end of onCreate.
    handler.postDelayed(() -> keyboardSuggestionView.setVisibility(View.GONE), 100);
  }
}
