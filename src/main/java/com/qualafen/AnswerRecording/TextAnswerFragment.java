/*
 * Hosts a rich-text answer editor for a topic, with a formatting toolbar, undo/redo buttons and a
 * horizontal strip of word suggestions. Each edit goes through questionTextWatcher, which reports
 * the trimmed length to the activity-scoped AnswerRecordingViewModel and sends the word at the
 * cursor as search text. The view model's results fill SuggestionsAdapter, and picking a
 * suggestion, or pressing space, replaces the current word. Posting packs the editor HTML into
 * WorkManager Data for the host's UploadInterface, while answer states from the view model decide
 * when the activity finishes. onCreateView assigns most fields, so the watcher and handlers rely
 * on it having run.
 */
package com.qualafen.AnswerRecording;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.CharacterStyle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.Data;

import com.syretro.app.R;
import com.syretro.beans.TextAnswerState;
import com.syretro.data.db.SharedPrefs;
import com.syretro.data.entities.AnswerCreationEntity;
import com.syretro.data.entities.Topic;
import com.syretro.ui.custom.CustomLinearLayoutmanager;
import com.syretro.ui.custom.DividerItemDecoration;
import com.syretro.ui.custom.SafeClickListener;
import com.syretro.ui.custom.TextEditor.ARE_ToolItem_Bold;
import com.syretro.ui.custom.TextEditor.ARE_ToolItem_Italic;
import com.syretro.ui.custom.TextEditor.ARE_ToolItem_ListBullet;
import com.syretro.ui.custom.TextEditor.ARE_ToolItem_ListNumber;
import com.syretro.ui.custom.TextEditor.ARE_ToolItem_Underline;
import com.syretro.ui.custom.TextEditor.AREditText;
import com.syretro.ui.custom.TextEditor.IARE_Toolbar;
import com.syretro.ui.custom.TextEditor.UndoRedoHelper;
import com.syretro.viewmodels.AnswerRecordingViewModel;
import com.qualafen.vokalytics.VokalTextWatcher;
import com.qualafen.vokalytics.VokalyticsHelper;

import java.util.ArrayList;

import unnamed.ActionGate;
import unnamed.AppUtils;
import unnamed.CardSpacingDecoration;
import unnamed.UploadInterface;
import unnamed.SuggestionsAdapter;
import unnamed.WordAtCursor;

/**
 * Serves as its own click listener for undo/redo, suggestion listener for the adapter, touch
 * listener for the editor's scroll view and checked-change listener for the suggestions switch.
 */
public class TextAnswerFragment extends BaseAnswerFragment
        implements View.OnClickListener, SuggestionsAdapter.OnSuggestionClickListener, View.OnTouchListener,
        CompoundButton.OnCheckedChangeListener {
    public static final String TAG = TextAnswerFragment.class.getSimpleName();

    /**
     * Set from AnswerCreationEntity at the end of onCreateView and read by every analytics call,
     * so it is null until then.
     */
    public Topic mTopic;
    /**
     * Last trimmed editor text. afterTextChanged compares against it to skip a search when only
     * whitespace changed, and onBackPressed uses it to decide whether to prompt.
     */
    public String mTitle = "";

    /**
     * Touch-down coordinates in the scroll view, kept so onTouch can tell a tap from a drag.
     */
    public float pressedX, pressedY;
    /**
     * True from ACTION_DOWN until the finger moves more than 20 from the down point.
     */
    public boolean stayedWithinClickDistance;

    public ImageView ivUndo, ivRedo;
    public ScrollView editorScrollView;

    public UndoRedoHelper helper;
    /**
     * Read from the "bundle_ask_mode" argument, passed to the view model's start and save calls,
     * and written back in onSaveInstanceState.
     */
    public String mAskMode;
    public IARE_Toolbar mToolbar;
    public AREditText mEditText;
    public RecyclerView rvTranslation;
    public SuggestionsAdapter mAdapter;
    /**
     * Stays -1 when no "BUNDLE_OPEN_MODE" argument is given; only 0 triggers draft loading.
     */
    public int mMode = -1;
    public CustomLinearLayoutmanager mTranslationLayoutManager;
    /**
     * Set when the view model delivers a non-empty suggestion list and cleared once one is
     * applied, so each batch can replace a word at most once.
     */
    public boolean suggestionAvailable = false;
    public ConstraintLayout mSuggestionsLayout;
    public SwitchCompat mSuggestionsSwitch;
    /**
     * Fragment arguments on first creation, or the restored state bundle afterwards;
     * onSaveInstanceState writes into it.
     */
    public Bundle mArgs;
    public AnswerRecordingViewModel mViewModel;
    public UploadInterface mInterface;

    public String analyticsScreenName;
    public View mRootView;

    /**
     * Observer of the view model's answer state. Each listed case logs an event and finishes the
     * host activity. POST_ANSWER also notifies and hides the keyboard, SAVE_DRAFT shows a toast
     * and logs reason "draft", CANCEL_ANSWER logs "cancel". Any other state is ignored.
     */
    public final void handleState(TextAnswerState state) {
        switch (state) {
            case POST_ANSWER:
                VokalyticsHelper.postAnswerEvent("Text", mTopic.getTopicId(), mTopic.getTopicTitle(), mTopic.getTopicHashTag(), analyticsScreenName, "Text:handleState");
                AppUtils.notifyAnswerPosted(getActivity(), AnswerCreationEntity.getInstance().getTopicObj());
                AppUtils.hideKeyboard(getActivity());
                getActivity().finish();
                break;
            case SAVE_DRAFT:
                AppUtils.showToast(getActivity(), getString(R.string.saving_drafts));
                VokalyticsHelper.cancelTextAnswerEvent("Text", mTopic.getTopicId(), mTopic.getTopicTitle(), mTopic.getTopicHashTag(), "draft", AppUtils.getNewAnswerEvent());
                getActivity().finish();
                break;
            case CANCEL_ANSWER:
                VokalyticsHelper.cancelTextAnswerEvent("Text", mTopic.getTopicId(), mTopic.getTopicTitle(), mTopic.getTopicHashTag(), "cancel", AppUtils.getNewAnswerEvent());
                getActivity().finish();
                break;
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // handleAnswerPost hands the upload data to the host, so a host without UploadInterface
        // fails at attach rather than at posting time.
        if (!(context instanceof UploadInterface)) {
            throw new ClassCastException(context + " must implement DraftsInteractionInterface");
        }
        mInterface = (UploadInterface) (context);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }

    @Override
    public String getCustomTag() {
        return null;
    }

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
            // Returns without touching the view model while the activity is not valid.
            if (!AppUtils.isActivityValid(getActivity())) return;
            mViewModel.onAnswerStarted(s.toString().trim().length(), mAskMode);
            // Searches only when the trimmed text changed. For example, "hello" becoming "hello "
            // trims to the same string, so typing the space starts no new search.
            if (!TextUtils.equals(mTitle, s.toString().trim())) {
                WordAtCursor wordAtCursor = AppUtils.getCurrentWord(s.toString(), mEditText.getSelectionStart());
                // A null word at the cursor becomes an empty search string.
                mViewModel.updateSearchText((wordAtCursor != null) ? wordAtCursor.word : "");
            }
            mTitle = s.toString().trim();
            // Hides the suggestion strip whenever the trimmed text is empty.
            mSuggestionsLayout.setVisibility(mTitle.length() > 0 ? ConstraintLayout.VISIBLE : ConstraintLayout.GONE);
            // Gives the base watcher only the text up to the cursor rather than the whole
            // editable.
            super.afterTextChanged((Editable) s.subSequence(0, mEditText.getSelectionStart()));
        }

        @Override
        public void onSpacePressed() {
            AppUtils.logDebug(TAG, String.valueOf(SharedPrefs.getBooleanParam("IS_KEYBOARD_SUGGESTIONS_ON_TEXT_ANSWER", true)));
            if (mAdapter != null && mAdapter.suggestions != null && mAdapter.suggestions.size() >= 2 && SharedPrefs.getBooleanParam("IS_KEYBOARD_SUGGESTIONS_ON_TEXT_ANSWER", true)) {
                onClicked(mAdapter.suggestions.get(1), true);
            }
        }
    };

    /**
     * Focuses the editor and then the root view before hiding the keyboard. Called from
     * onBackPressed and onStop.
     */
    public void handleTextAnswerClose() {
        if (mEditText != null)
            mEditText.requestFocus();
        if (mRootView != null)
            mRootView.requestFocus();
        if (AppUtils.isActivityValid(getActivity()))
            AppUtils.hideKeyboard(getActivity());
    }

    @Override
    public void onBackPressed() {
        // With no valid text the fragment closes at once; otherwise a dialog offers close or save.
        if (!AppUtils.isValidString(String.valueOf(mTitle))) {
            handleTextAnswerClose();
            getActivity().finish();
        } else {
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.WhiteBgDialog);
            builder.setTitle("")
                    .setMessage(getActivity().getString(R.string.save_as_drafts))
                    .setPositiveButton(getActivity().getString(R.string.close), (dialog, which) -> {
                        // Close logs a cancel event and finishes directly, without going through
                        // handleState.
                        VokalyticsHelper.cancelAnswerEvent("Text", mTopic.getTopicId(), mTopic.getTopicTitle(), mTopic.getTopicHashTag(), analyticsScreenName);
                        getActivity().finish();
                    })
                    .setNegativeButton(getActivity().getString(R.string.save), (dialog, which) -> mViewModel.saveTextAnswer(mEditText.getHtml(), AnswerCreationEntity.getInstance().getTopicObj(), mAskMode));
            // Dismissing the dialog leaves the user in the editor with nothing saved.
            builder.setOnCancelListener(dialog -> {

            });
            builder.create().show();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Running onResume again when the fragment becomes visible while already resumed lets
        // onFragmentVisible refocus the editor.
        if (isVisibleToUser && isResumed()) {
            onResume();
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Writes the preference only when the switch differs from the stored value.
        if (isChecked == SharedPrefs.getBooleanParam("IS_KEYBOARD_SUGGESTIONS_ON_TEXT_ANSWER", true))
            return;
        SharedPrefs.setBooleanParamSync("IS_KEYBOARD_SUGGESTIONS_ON_TEXT_ANSWER", isChecked);
    }

    @Override
    public void onClick(View v) {
        int viewID = v.getId();
        switch (viewID) {
            // Both undo and redo delegate to the UndoRedoHelper created in onCreateView.
            case R.id.rteUndo:
                helper.undo();
                break;
            case R.id.rteRedo:
                helper.redo();
                break;
        }
    }

    @Override
    public void onClicked(String word, boolean backSpacePressed) {
        String text1 = mEditText.getText().toString();
        int position = mEditText.getSelectionStart();
        if (backSpacePressed) {
            String textString = mEditText.getText().toString();
            // Drop the character just typed before the cursor
            int projectedStart = --position;
            AppUtils.logDebug("CAKE", "Position: " + projectedStart);
            StringBuilder textStringBuilder = new StringBuilder();
            textStringBuilder.append(textString.substring(0, projectedStart));
            // The tail is appended only when characters follow the removed one, because the cursor
            // may sit at the end.
            if (projectedStart + 1 < textString.length()) {
                AppUtils.logDebug("CAKE", " First: " + textString.substring(0, projectedStart)
                        + "length: " + (textString.substring(0, projectedStart)).length()
                        + " End: " + textString.substring(projectedStart + 1) + " length: "
                        + (textString.substring(projectedStart + 1)).length());
                textStringBuilder.append(textString.substring(projectedStart + 1));
            }
            text1 = textStringBuilder.toString();
        }
        WordAtCursor currentWord = AppUtils.getCurrentWord(text1, position);
        // Does nothing unless a fresh suggestion batch exists and a word is found at the cursor.
        if (suggestionAvailable && currentWord != null) {
            suggestionAvailable = false;
            // Built from the editable rather than a string so formatting spans on the text survive
            // the replacement.
            SpannableStringBuilder builder = new SpannableStringBuilder(mEditText.getEditableText());
            // Removes the typed space from the span-carrying copy too, keeping it aligned with
            // text1 and currentWord.
            if (backSpacePressed) builder.delete(position, position + 1);
            builder.replace(currentWord.start, currentWord.end, word + " ");
            // The cursor lands just after the inserted space, at word start plus word length plus
            // one.
            int cursorPosition = currentWord.start + word.length() + 1;
            AppUtils.logDebug(TAG, "Cursor Position: " + cursorPosition + " Builder String: " + builder.toString());
            // The span loop only logs each span's range and text; it changes nothing.
            CharacterStyle[] spans = builder.getSpans(0, cursorPosition, CharacterStyle.class);
            for (CharacterStyle span : spans) {
                int start = builder.getSpanStart(span);
                int end = builder.getSpanEnd(span);
                AppUtils.logDebug(TAG, "Builder Span: " + span.toString() + "start: " + start + " end: " + end +
                        " text: " + builder.toString().substring(start, end));
            }
            mEditText.clearFocus();
            mEditText.setSelection(currentWord.start, currentWord.end);
            // Replacing the whole text resets the cursor, so the selection is set again on the
            // next line.
            mEditText.setText(builder, TextView.BufferType.SPANNABLE);
            mEditText.setSelection(cursorPosition);
            mEditText.requestFocus();
            // Clears the strip so the suggestions just used cannot be applied again.
            mAdapter.setData(new ArrayList<>());
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After a configuration change the saved bundle takes the place of the arguments, since
        // onSaveInstanceState copies them into it.
        mArgs = (savedInstanceState == null) ? getArguments() : savedInstanceState;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mRootView = inflater.inflate(R.layout.activity_editor, container, false);
        ivUndo = mRootView.findViewById(R.id.rteUndo);
        ivRedo = mRootView.findViewById(R.id.rteRedo);
        editorScrollView = mRootView.findViewById(R.id.editor_parent_scrollview);


        viewPostAnswer = mRootView.findViewById(R.id.post_answer_view);
        AppCompatTextView postAnswerText = mRootView.findViewById(R.id.post_answer_text_view);
        // The five tool items are added to the toolbar before the editor is linked to it with
        // setToolbar.
        mToolbar = (IARE_Toolbar) mRootView.findViewById(R.id.areToolbar);
        ARE_ToolItem_Bold toolB = new ARE_ToolItem_Bold();
        ARE_ToolItem_Italic toolI = new ARE_ToolItem_Italic();
        ARE_ToolItem_Underline toolU = new ARE_ToolItem_Underline();
        ARE_ToolItem_ListBullet toolLB = new ARE_ToolItem_ListBullet();
        ARE_ToolItem_ListNumber toolLN = new ARE_ToolItem_ListNumber();
        mToolbar.addToolbarItem(toolB);
        mToolbar.addToolbarItem(toolI);
        mToolbar.addToolbarItem(toolU);
        mToolbar.addToolbarItem(toolLB);
        mToolbar.addToolbarItem(toolLN);
        mEditText = (AREditText) mRootView.findViewById(R.id.arEditText);
        mEditText.setToolbar(mToolbar);
        // The watcher is attached here, and its callbacks use mViewModel, mSuggestionsLayout and
        // mAdapter, which are set later in this method.
        mEditText.addTextChangedListener(questionTextWatcher);

        rvTranslation = mRootView.findViewById(R.id.translations_recycler_view);
        // Horizontal list with item prefetch turned off, holding the suggestions.
        mTranslationLayoutManager = new CustomLinearLayoutmanager(getActivity(),
                LinearLayout.HORIZONTAL, false);
        mTranslationLayoutManager.setItemPrefetchEnabled(false);
        rvTranslation.setLayoutManager(mTranslationLayoutManager);
        rvTranslation.addItemDecoration(new CardSpacingDecoration(20, 16));
        DividerItemDecoration itemDecorator = new DividerItemDecoration(rvTranslation.getContext(),
                R.drawable.black_vertical_divider);
        rvTranslation.addItemDecoration(itemDecorator);
        mAdapter = new SuggestionsAdapter(getActivity(), this);
        rvTranslation.setAdapter(mAdapter);
        mSuggestionsLayout = mRootView.findViewById(R.id.keyboard_suggestion_view);
        mSuggestionsSwitch = mRootView.findViewById(R.id.suggestions_switch);
        // Forces the suggestions preference on each time the view is created. The switch listener
        // is attached only afterwards, so this setChecked call does not reach onCheckedChanged.
        SharedPrefs.setBooleanParamSync("IS_KEYBOARD_SUGGESTIONS_ON_TEXT_ANSWER", true);
        mSuggestionsSwitch.setChecked(true);

        // The method reference and the plain listener both end up in onClick.
        ivUndo.setOnClickListener(this::onClick);
        ivRedo.setOnClickListener(this);
        editorScrollView.setOnTouchListener(this);
        mSuggestionsSwitch.setOnCheckedChangeListener(this);
        // Posting goes through SafeClickListener rather than a plain click listener.
        viewPostAnswer.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                handleAnswerPost("Text:viewPostAnswer:Click");
            }
        });
        // The post button starts hidden and not in its posting state, until later state changes
        // update it.
        showPostButton(false);
        updatePostingButtonState(false);

        if (mArgs != null) {
            if (mArgs.containsKey("BUNDLE_OPEN_MODE")) {
                mMode = mArgs.getInt("BUNDLE_OPEN_MODE");
            }
            if (mArgs.containsKey("bundle_ask_mode")){
                mAskMode = mArgs.getString("bundle_ask_mode");
            }
        }
        analyticsScreenName = AppUtils.getNewAnswerEvent();

        // Scoped to the activity, so the same view model instance is shared with the host and its
        // other fragments.
        mViewModel = ViewModelProviders.of(getActivity()).get(AnswerRecordingViewModel.class);
        mViewModel.setAnswerMode(mMode);
        mViewModel.getAnswerState().observe(this, this::handleState);
        // Open mode 0 observes the saved draft and then loads it by content id, filling the editor
        // only when the HTML is a valid string.
        if (mMode == 0) {
            mViewModel.getSavedDraft().observe(this, html -> {
                if (AppUtils.isValidString(html)) {
                    mEditText.fromHtml(html);
                }
            });
            mViewModel.loadDraft(AnswerCreationEntity.getInstance().getmContentId());
        }
        mViewModel.getSearchResultLiveData().observe(this, suggestions -> {
            // A null or empty result hides the strip and leaves suggestionAvailable as it was.
            if (suggestions == null || suggestions.isEmpty()) {
                mSuggestionsLayout.setVisibility(ConstraintLayout.GONE);
                return;
            }

            mAdapter.setData(suggestions);
            mSuggestionsLayout.setVisibility(ConstraintLayout.VISIBLE);
            suggestionAvailable = true;
        });
        // Created only after mEditText is assigned, because it wraps that editor.
        helper = new UndoRedoHelper(mEditText);
        mTopic = AnswerCreationEntity.getInstance().getTopicObj();
        // The same topic object is shared with the view model.
        mViewModel.setTopic(mTopic);
        return mRootView;
    }

    @Override
    public void handleAnswerPost(String source) {
        // If the gate refuses, the method returns with no event logged and no upload started.
        if (!ActionGate.isAllowed(SharedPrefs.getParam("MY_NAME"), "VOKE", getActivity(), true))
            return;
        AppUtils.hideKeyboard(getActivity());
        VokalyticsHelper.postAnswerEvent("Text", mTopic.getTopicId(), mTopic.getTopicTitle(),
                mTopic.getTopicHashTag(), analyticsScreenName, source);
        // Builds the upload with user id, channel handle, content id, type "HTML_TEXT", topic and
        // the editor's current HTML, and the host starts the work.
        Data.Builder data = AppUtils.buildContentUploadWork(SharedPrefs.getParam("MY_UID"),
                SharedPrefs.getParam("CHANNEL_HANDLE"), AnswerCreationEntity.getInstance().getmContentId(), "HTML_TEXT",
                AnswerCreationEntity.getInstance().getTopicObj(), mEditText.getHtml());
        mInterface.startContentWorkUpload(data);
    }

    @Override
    public void onFragmentVisible() {
        mEditText.requestFocus();
    }

    @Override
    public void onFragmentNotVisible() {

    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refocuses the editor on resume only when the fragment is marked as visible to the user.
        if (getUserVisibleHint())
            onFragmentVisible();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Creates a bundle if there were no arguments, stores the current ask mode and copies
        // everything, open mode included, into outState for onCreate to read back.
        if (mArgs == null) mArgs = new Bundle();
        mArgs.putString("bundle_ask_mode", mAskMode);
        outState.putAll(mArgs);
    }

    @Override
    public void onStop() {
        // Hides the keyboard whenever the fragment stops, whatever the cause.
        handleTextAnswerClose();
        super.onStop();
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        AppUtils.logDebug(TAG, "onTouch: " + event.toString());
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                pressedX = event.getX();
                pressedY = event.getY();
                stayedWithinClickDistance = true;
                break;
            case MotionEvent.ACTION_MOVE:
                if (stayedWithinClickDistance && AppUtils.distance(pressedX, pressedY, event.getX(), event.getY()) > 20f) {
                    stayedWithinClickDistance = false;
                }
                break;
            case MotionEvent.ACTION_UP:
                if (stayedWithinClickDistance) {
                    mEditText.requestFocus();
                    AppUtils.toggleKeyboard(getActivity());
                }
                break;
        }
        return false;
    }


}
