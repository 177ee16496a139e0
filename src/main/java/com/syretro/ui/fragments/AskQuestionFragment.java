/*
 * Runs a compose screen where the user types or dictates a question, sees topic suggestions for
 * the word at the cursor, and posts it. Each edit passes through textWatcher into setQuestionText
 * and updateCharCountAndButton, which enable the post button only while isValidQuestion passes;
 * the word at the cursor goes to the view model, whose search results fill suggestionsAdapter when
 * suggestions are enabled. Voice text arrives through onActivityResult and re-enters the same
 * watcher by setText. postQuestion tidies the text, sends analytics, saves and enqueues an upload
 * under a fresh random id, posts to event channels 23 and 31, and opens QuestionPostedActivity.
 */
package com.syretro.ui.fragments;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.speech.RecognizerIntent;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CompoundButton;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.BackoffPolicy;
import androidx.work.ExistingWorkPolicy;

import com.facebook.appevents.AppEventsLogger;
import com.syretro.EventBus.LiveDataEventBus;
import com.syretro.app.R;
import com.syretro.data.db.SharedPrefs;
import com.syretro.data.entities.Channel;
import com.syretro.data.entities.Topic;
import com.syretro.jobs.BaseWorker;
import com.syretro.jobs.QuestionUploadWork;
import com.syretro.media.FeedAudioPlayerManager;
import com.syretro.ui.activities.QuestionPostedActivity;
import com.syretro.ui.custom.CircularBlipView;
import com.syretro.ui.custom.CustomLinearLayoutmanager;
import com.syretro.ui.custom.DividerItemDecoration;
import com.syretro.viewmodels.QuestionCreationViewModel;
import com.qualafen.vokalytics.VEvent;
import com.qualafen.vokalytics.VokalTextWatcher;
import com.qualafen.vokalytics.Vokalytics;
import com.qualafen.vokalytics.VokalyticsHelper;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import unnamed.ActionHelper;
import unnamed.AnalyticsEventBuilder;
import unnamed.AnalyticsSender;
import unnamed.AppUtils;
import unnamed.CardSpacingDecoration;
import io.reactivex.Completable;
import androidx.fragment.app.FragmentActivity;
import io.reactivex.schedulers.Schedulers;
import unnamed.LogMessageBuilder;
import androidx.work.OneTimeWorkRequest;
import unnamed.QuestionWorkFactory;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import unnamed.SuggestionsAdapter;
import unnamed.WordAtCursor;
import androidx.work.Data;
import androidx.work.WorkManager;

public class AskQuestionFragment extends PlayerReactiveFragment implements View.OnClickListener, SuggestionsAdapter.OnSuggestionClickListener, CompoundButton.OnCheckedChangeListener {


    /**
     * Tag for debug logging, also returned by getCustomTag.
     */
    public static final String LOG_TAG = AskQuestionFragment.class.getSimpleName();
    /**
     * Request code that ties the recognizer launched in onClick to the branch handled in
     * onActivityResult.
     */
    private static final int REQ_SPEECH_INPUT = 100;

    public View rootView;
    public Context activityContext;
    public AppCompatEditText titleEditText;
    public AppCompatTextView charCountView;
    public CircularBlipView blipView;
    public AppCompatTextView proceedText;
    public AppCompatImageView recordImage;
    public ConstraintLayout suggestionView;
    public SwitchCompat suggestionsSwitch;
    public RecyclerView translationsRecycler;

    /**
     * questionSource is set to "NewQuestion" in onCreate; inputMode becomes "Keyboard" on a touch
     * of the edit text and "Voice" on a mic tap, and is sent as the value of the start and post
     * events.
     */
    public String questionSource, inputMode = null;

    /**
     * Raw copy of the edit text, kept untrimmed, used by validation, suggestion replacement and
     * posting; onClicked may change it before the edit text catches up.
     */
    public String questionText;
    public CustomLinearLayoutmanager suggestionLayoutManager;

    public SuggestionsAdapter suggestionsAdapter;

    /**
     * suggestionsShown turns true when a non-empty result list is shown and false once a
     * suggestion is applied; onClicked replaces a word only while it is true. suggestionsEnabled
     * comes from remote config in onCreateView.
     */
    public boolean suggestionsShown = false, suggestionsEnabled = false;

    //ASK MODE
    public String askMode = "ask_normal";
    /**
     * The user asked directly (opened from a profile or an /askdirect link); null for a question
     * to everyone.
     */
    public Channel channel;
    /**
     * Must be set before onCreateView runs, since the view model is created from it there.
     */
    public QuestionCreationViewModel.Factory viewModelFactory;
    public QuestionCreationViewModel viewModel;


    /**
     * Stores the text as typed, without trimming, and refreshes the counter and post button.
     */
    public final void setQuestionText(String questionText) {
        this.questionText = questionText;
        updateCharCountAndButton(this.questionText);
    }


    /**
     * afterTextChanged can call setText, which re-enters this watcher; the justStartedTyping flag
     * set in onTextChanged keeps that nested pass from appending a second "?".
     */
    public VokalTextWatcher textWatcher = new VokalTextWatcher() {
        @Override
        public void afterTextChanged(Editable s) {
            // Edits arriving after the host activity is gone are ignored.
            if (!AppUtils.isActivityValid(getActivity())) {
                return;
            }

            // Append a "?" right after the first typed character
            if (justStartedTyping && !s.toString().trim().isEmpty()) {
                // Typing "W" into an empty field gives "W?" with the cursor between the two, so
                // later typing lands before the "?"; the nested onTextChanged sees length 2 and
                // clears the flag.
                titleEditText.setText(s.append("?"));
                titleEditText.setSelection(s.length() - 1);
            }
            String text = s.toString();
            updateCharCountAndButton(text);
            if (AppUtils.isNotEmpty(text) || text.length() <= 250) {
                // The search is updated only when the trimmed text differs from the stored
                // question, so edits that change only surrounding whitespace do not query again.
                if (!TextUtils.equals(questionText, text.trim())) {
                    WordAtCursor wordAtCursor = AppUtils.getCurrentWord(text, titleEditText.getSelectionStart());
                    if (wordAtCursor != null) {
                        viewModel.updateSearchText(wordAtCursor.word);
                    }
                }
                setQuestionText(text);


            }
            // The superclass receives only the text before the cursor.
            s = (Editable) s.subSequence(0, titleEditText.getSelectionStart());
            super.afterTextChanged(s);
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            super.beforeTextChanged(s, start, count, after);


        }

        @Override
        public void onSpacePressed() {
            // A typed space accepts the top suggestion, if any.
            applyTopSuggestion();
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // before == 0 with a length of 1 means the first character went into an empty field;
            // this logs the start event, hides the mic blip and arms the "?" append. Any other
            // change disarms it.
            if (before == 0 && s.length() == 1) {
                VEvent startEvent = new VEvent("StartQues", "ComposeQues", questionSource);
                startEvent.getProperties().value = inputMode;
                Vokalytics.track(startEvent);
                hideRecordingBlip();
                justStartedTyping = true;
            } else {
                justStartedTyping = false;
            }
            // Clearing the field brings back the mic blip through refreshPostState.
            if (s.length() == 0) {
                refreshPostState();
            }
            super.onTextChanged(s, start, before, count);
        }
    };

    /**
     * Written in onTextChanged and read in afterTextChanged of the same edit.
     */
    public boolean justStartedTyping = false;
    /**
     * Bound to the looper of the thread that constructs the fragment; used for the delayed hide of
     * the suggestion bar.
     */
    public Handler handler = new Handler();



    /**
     * Needs at least two suggestions and takes the one at index 1, not 0. It passes
     * isCancelPressed as true so onClicked first removes the character before the cursor, the
     * space just typed, before inserting the word. The preference defaults to on here.
     */
    public final void applyTopSuggestion() {
        if (suggestionsAdapter != null && suggestionsAdapter.suggestions != null && suggestionsAdapter.suggestions.size() >= 2 && SharedPrefs.getBooleanParam("IS_KEYBOARD_SUGGESTIONS_ON", true)) {
            onClicked(suggestionsAdapter.suggestions.get(1), true);
        }
    }


    @Override
    public String getCustomTag() {
        return LOG_TAG;
    }

    /**
     * Clears the list at once but hides the bar only after 100 ms; suggestionsShown is left as it
     * was.
     */
    public final void hideSuggestions() {
        if (suggestionsAdapter != null)
            suggestionsAdapter.setData(new ArrayList<>());
        handler.postDelayed(() -> {
            suggestionView.setVisibility(View.GONE);
        }, 100);
    }

    public final void hideKeyboard() {
        AppUtils.hideKeyboard(getActivity());
    }

    /**
     * Hides the recording animation and stops its timer.
     */
    public final void hideRecordingBlip() {
        blipView.setVisibility(View.GONE);
        blipView.removeBlipTimer();
    }


    /**
     * The search observer is registered only when onCreateView enabled suggestions, which is also
     * the only case in which suggestionsAdapter exists. An empty result hides the bar; a non-empty
     * one fills and shows it.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (suggestionsEnabled) {
            viewModel.getSearchResultLiveData().observe(this, suggestionTopics -> {

                if (suggestionTopics.isEmpty()) {
                    hideSuggestions();
                } else {
                    suggestionsAdapter.setData(suggestionTopics);
                    suggestionView.setVisibility(View.VISIBLE);
                    suggestionsShown = true;
                }
            });
        }


        //New Question posted successfully
        LiveDataEventBus.observeChannel(23, this, data -> {
            // Channel 23 carries true after a post (see postQuestion); null values are ignored.
            if (data == null) return;
            if ((Boolean) data) {

                //Reset the compose state
                refreshPostState();
                // Clearing the text re-enters the watcher, which sees length 0 and calls
                // refreshPostState again.
                titleEditText.setText("");

            }
        });

        // Channel 33 carries keyboard status strings; only "close" has an effect, hiding the
        // suggestions.
        LiveDataEventBus.observeChannel(33, this, data -> {
            String keyBoardStatus = (String) data;
            switch (keyBoardStatus) {
                case "close":
                    hideSuggestions();

                    break;
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case REQ_SPEECH_INPUT: {
                // Only a successful result with data fills the field; the first recognized phrase
                // wins. Because a whole phrase arrives at once the length is not 1, so no "?" is
                // appended by the watcher.
                if (resultCode == Activity.RESULT_OK && data != null) {
                    ArrayList<String> result = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
                    titleEditText.setText(result.get(0).toString());
                    FragmentActivity activity = getActivity();
                    AnalyticsEventBuilder voiceStopBuilder = new AnalyticsEventBuilder("New_Que_Voice_Stop");
                    ActionHelper.addAppVersion(voiceStopBuilder, activity);
                    ActionHelper.addLanguageProperties(voiceStopBuilder, activity);
                    ActionHelper voiceStopEvent = voiceStopBuilder.build();
                    AnalyticsSender.sendEvent(activity, voiceStopEvent);
                    AnalyticsSender.trackEvent(voiceStopEvent);
                    VEvent stopEvent = new VEvent("StopQues", "ComposeQues", questionSource);
                    stopEvent.getProperties().value = "Voice";
                    Vokalytics.track(stopEvent);
                }

                // Runs for every speech result, including a cancel, so the mic and blip state is
                // always restored.
                refreshPostState();
                // With the remote-config flag on, a successful recognition posts straight away;
                // postQuestion still validates the text first.
                if (resultCode == Activity.RESULT_OK && data != null && FirebaseRemoteConfig.getInstance().getBoolean("auto_post_question_from_voice")) {
                    postQuestion();
                }
                break;
            }

        }
    }

    @Override
    public void onBackPressed() {
        AppUtils.logDebug(LOG_TAG, "OnBackPressed");
        hideKeyboard();

    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Writes only on a real change. This also skips the write when the setChecked call in
        // onCreateView matches the stored value.
        if (isChecked == SharedPrefs.getBooleanParam("IS_KEYBOARD_SUGGESTIONS_ON", false)) return;
        SharedPrefs.setBooleanParam("IS_KEYBOARD_SUGGESTIONS_ON", isChecked);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cross_imageview:
                hideKeyboard();
                break;
            case R.id.proceed_layout:
                AppUtils.logDebug(LOG_TAG, "Proceed");
                postQuestion();
                break;
            case R.id.recording_imageview:
            case R.id.recording_imageview_small:
                // Audio playing elsewhere is cancelled so it does not mix with the recognizer.
                hideRecordingBlip();
                FeedAudioPlayerManager.cancelPlaying(AskQuestionFragment.class.getSimpleName(), true);
                int voiceInputStatus = AppUtils.checkPlayServices(getActivity(), true);
                // A status of 0 launches the recognizer; any other status is only logged.
                switch (voiceInputStatus) {
                    case 0:
                        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
                        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
                        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, AppUtils.getSpeechLanguage());
                        intent.putExtra(RecognizerIntent.EXTRA_PROMPT, getString(R.string.publish_voke_add_title));
                        try {
                            // inputMode is set before the launch so the start event carries
                            // "Voice"; it stays "Voice" even if no activity handles the intent and
                            // the toast is shown.
                            inputMode = "Voice";
                            VokalyticsHelper.startQuestionEvent(questionSource, inputMode);
                            startActivityForResult(intent, REQ_SPEECH_INPUT);
                            AppUtils.hideKeyboard(getActivity());
                        } catch (ActivityNotFoundException e) {
                            AppUtils.showToast(getActivity(), "Sorry your device not supported");
                        }
                        break;
                    default:
                        ActionHelper.logPlayAvailabilityError(getContext(), "ComposeQues", questionSource, voiceInputStatus);
                        break;
                }
                // Runs after either branch, so the session is released whenever the mic is tapped.
                releaseSession();
                break;

        }
    }

    @Override
    public void onClicked(String word, boolean isCancelPressed) {
        int cursorPos = titleEditText.getSelectionStart();
        String text = questionText;

        // Without isCancelPressed the decrement is skipped by short-circuit evaluation, so the
        // cursor stays where it was.
        if (isCancelPressed && --cursorPos > -1 && cursorPos < text.length())
            text = text.substring(0, cursorPos) + text.substring(cursorPos + 1);

        // The stored text changes at once; the edit text is rewritten only in the branch below,
        // which then runs the watcher again.
        questionText = text;

        WordAtCursor wordAtCursor = AppUtils.getCurrentWord(text, cursorPos);
        // Suggestions must be showing; otherwise the edit text is left unchanged.
        if (suggestionsShown && wordAtCursor != null) {
            suggestionsShown = false;
            StringBuilder builder = new StringBuilder(text);
            builder.replace(wordAtCursor.start, wordAtCursor.end, word + " ");
            builder.trimToSize();
            // If the word spans 7 to 9 and "you" is chosen, the cursor goes to 7 + 3 + 1 = 11,
            // just after the added space; it is capped at 250, the field's length limit.
            int newCursorPos = wordAtCursor.start + word.length() + 1;
            if (newCursorPos > 250) {
                builder.substring(0, 250);
                newCursorPos = 250;
            }
            titleEditText.setText(builder.toString());
            titleEditText.setSelection(newCursorPos);
            // The list is emptied so the same suggestion cannot be applied twice.
            suggestionsAdapter.setData(new ArrayList<>());
        }
    }

    /**
     * Reads the ask mode and target channel, fixes the event source and starts with the keyboard
     * hidden.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityContext = getActivity();
        // On recreation the saved state takes the place of the arguments; it holds the ask mode
        // and, copied by PlayerReactiveFragment, the original arguments with the channel.
        Bundle bundle = savedInstanceState == null ? getArguments() : savedInstanceState;
        // Reset before reading, so a bundle without a channel means a question to everyone.
        channel = null;
        if (bundle != null) {

            if (bundle.containsKey("bundle_ask_mode"))
                askMode = bundle.getString("bundle_ask_mode");

            if (bundle.containsKey("mChannelObj"))
                channel = (Channel) bundle.getParcelable("mChannelObj");
        }

        AppUtils.getNewQuestionEvent();
        questionSource = "NewQuestion";

        getActivity().
                getWindow().
                setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
    }

    /**
     * Binds the views, listeners and input filters, builds the suggestion list when enabled, then
     * puts the screen into its empty state.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.fragment_ask_question, container, false);
        // Read here, before onActivityCreated checks it to decide whether to observe search
        // results.
        suggestionsEnabled = FirebaseRemoteConfig.getInstance().getBoolean("keyboard_suggestions_feature_on");
        // init the views
        titleEditText = rootView.findViewById(R.id.title_editText);
        charCountView = rootView.findViewById(R.id.title_char_count);
        blipView = rootView.findViewById(R.id.recording_blip_view);
        proceedText = rootView.findViewById(R.id.proceed_layout);
        recordImage = rootView.findViewById(R.id.recording_imageview_small);
        AppCompatTextView errorTextView = rootView.findViewById(R.id.error_text_view);
        suggestionView = rootView.findViewById(R.id.keyboard_suggestion_view);
        suggestionsSwitch = rootView.findViewById(R.id.suggestions_switch);
        rootView.findViewById(R.id.question_text_layout);
        ConstraintLayout statsLayout = rootView.findViewById(R.id.stats_layout);

        // Adding listeners to views
        proceedText.setOnClickListener(this);
        recordImage.setOnClickListener(this);
        titleEditText.setOnClickListener(this);
        suggestionsSwitch.setOnCheckedChangeListener(this);

        titleEditText.addTextChangedListener(textWatcher);

        // Should Allow only max. 250 chars and do not allow emoji characters.
        InputFilter inputFilter = (source, start, end, dest, dstart, dend) -> {
            for (int i = start; i < end; i++) {
                int type = Character.getType(source.charAt(i));
                if (type == Character.SURROGATE
                        || type == Character.OTHER_SYMBOL
                        || type == Character.CONTROL) {
                    return "";
                }
            }
            return null;
        };
        // The length filter runs first and caps the field at 250 characters.
        titleEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter
                (250), inputFilter});

        // On finger-up this switches to keyboard mode, shows the mic, moves the cursor to the end
        // and toggles the keyboard; returning false lets normal touch handling go on.
        titleEditText.setOnTouchListener((view, motionEvent) -> {
            if (MotionEvent.ACTION_UP == motionEvent.getAction()) {
                inputMode = "Keyboard";
                recordImage.setVisibility(View.VISIBLE);
                titleEditText.requestFocus();
                titleEditText.setSelection(titleEditText.getText().length());
                AppUtils.toggleKeyboard(activityContext);
            }
            return false;
        });
        // The initial visibility is kept in the view's tag.
        suggestionView.setTag(suggestionView.getVisibility());
        if (suggestionsEnabled) {
            translationsRecycler = rootView.findViewById(R.id.translations_recycler_view);
            // Only the bottom padding is replaced, with the margin8dp dimension.
            translationsRecycler.setPadding(translationsRecycler.getPaddingLeft(), translationsRecycler.getPaddingTop(), translationsRecycler.getPaddingRight(), getResources().getDimensionPixelSize(R.dimen.margin8dp));
            suggestionLayoutManager = new CustomLinearLayoutmanager(activityContext, RecyclerView.HORIZONTAL, false);
            suggestionLayoutManager.setItemPrefetchEnabled(false);
            translationsRecycler.setLayoutManager(suggestionLayoutManager);
            CardSpacingDecoration decor = new CardSpacingDecoration(20, 16);
            translationsRecycler.addItemDecoration(decor);
            DividerItemDecoration itemDecoration = new DividerItemDecoration(translationsRecycler.getContext(), R.drawable.black_vertical_divider);
            translationsRecycler.addItemDecoration(itemDecoration);

            suggestionsAdapter = new SuggestionsAdapter(activityContext, this);
            translationsRecycler.setAdapter(suggestionsAdapter);
            // setChecked calls onCheckedChanged only when the state actually changes.
            suggestionsSwitch.setChecked(SharedPrefs.getBooleanParam("IS_KEYBOARD_SUGGESTIONS_ON", true));
        }
        // Starts from empty text, so the counter reads "0/250", the post button is disabled and
        // refreshPostState starts the blip.
        questionText = "";
        updateCharCountAndButton(questionText);
        refreshPostState();
        // Created last; it is needed before onActivityCreated observes it and before any text
        // change calls updateSearchText.
        viewModel = viewModelFactory.create(QuestionCreationViewModel.class);
        return rootView;
    }

    @Override
    public void onDestroy() {
        // Drops entry 30 from the bus's channel map and hides the keyboard before the fragment is
        // destroyed.
        LiveDataEventBus.channels.remove(30);
        hideKeyboard();
        super.onDestroy();
    }


    @Override
    public void onFragmentNotVisible() {
        AppUtils.logDebug(LOG_TAG, " Fragment Invisible ");
        releaseSession();
    }

    @Override
    public void onFragmentVisible() {
        AppUtils.logDebug(LOG_TAG, " Fragment Visible ");
        // The landed event fires at most once while the preference flag is on; the flag is cleared
        // synchronously so a quick return does not log it again.
        initSession();
        if (AppUtils.isNewQuestionLandedEventEnabled()) {
            Vokalytics.track(new VEvent("Landed", "ComposeQues", questionSource));
            SharedPrefs.setBooleanParamSync("NEW_QUESTION_LANDED_EVENT_FOR_SESSION_ENABLED", false);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String permissions[], int[] grantResults) {
        if (!AppUtils.isActivityValid(getActivity())) {
            return;
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Only the ask mode is written here; onCreate reads it back from this bundle in place of
        // the arguments.
        outState.putString("bundle_ask_mode", askMode);
        super.onSaveInstanceState(outState);

    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        // Focus goes to the root view before the keyboard is hidden and is then cleared, so the
        // edit text does not keep focus on return.
        rootView.requestFocus();
        AppUtils.hideKeyboard(getActivity());
        rootView.clearFocus();

        super.onStop();
    }

    /**
     * Applies the top suggestion, validates the text, then posts it. The suggestion step may
     * rewrite the field, and the watcher updates questionText before validation reads it.
     */
    public final void postQuestion() {
        applyTopSuggestion();
        boolean isValid = isValidQuestion(questionText);
        if (isValid) {
            // First each run of leading or trailing whitespace becomes one space. Then every run
            // of optional whitespace plus question marks becomes a single "?", and a "?" is added
            // when the last character is neither "?" nor whitespace. "how are you ? ?" and "how
            // are you" both become "how are you?".
            questionText = questionText.replaceAll("^\\s+|\\s+$", " ").replaceAll("((\\s*\\?+)+|(?<=[^\\?\\s]$))", "?").trim();
            FeedAudioPlayerManager.cancelPlaying("", true);
            VEvent postEvent = new VEvent("PostQues", "FinaliseQues", questionSource);
            postEvent.getProperties().value = inputMode;
            Vokalytics.track(postEvent);

            AnalyticsEventBuilder postBuilder = new AnalyticsEventBuilder("PostQues");
            ActionHelper.addLanguageProperties(postBuilder, activityContext);
            ActionHelper.addAppVersion(postBuilder, activityContext);
            ActionHelper postAnalyticsEvent = postBuilder.build();
            AnalyticsSender.sendEvent(activityContext, postAnalyticsEvent);
            AnalyticsSender.trackEvent(postAnalyticsEvent);

            AnalyticsEventBuilder publishBuilder = new AnalyticsEventBuilder("New_Que_Publish");
            ActionHelper.addAppVersion(publishBuilder, activityContext);
            if (AppUtils.isNotEmpty((String) null)) {
                publishBuilder.addProperty("Interest_Name", null);
            }
            publishBuilder.addProperty("STATE", AppUtils.isNetworkAvailable(activityContext) ? "Online" : "Offline");
            publishBuilder.addProperty("Input", "");
            ActionHelper.addLanguageProperties(publishBuilder, activityContext);
            ActionHelper publishEvent = publishBuilder.build();
            AnalyticsSender.sendEvent(activityContext, publishEvent);
            AnalyticsSender.trackEvent(publishEvent);

            // Track fb event
            AppEventsLogger logger = AppEventsLogger.newLogger(activityContext);
            Bundle bundle = new Bundle();
            bundle.putString("Type", "");
            // Logs the standard rate event to the Facebook app events logger.
            logger.logEvent("fb_mobile_rate");


            // One random UUID serves as topic id, ref id and unique work name, so saving,
            // uploading and the posted screen all refer to the same question.
            String topicId = UUID.randomUUID().toString();
            Data inputData = QuestionWorkFactory.createInputData(topicId, topicId, questionText, askMode, channel);
            // The local save runs on the io scheduler and is not awaited before the upload work is
            // enqueued.
            Completable.fromAction(() -> QuestionUploadWork.saveQuestionTopic(topicId, inputData))
                    .subscribeOn(Schedulers.io()).subscribe();

            // Failed uploads retry with exponential backoff starting at 10 seconds; REPLACE below
            // swaps out any pending work with the same name.
            OneTimeWorkRequest.Builder questionWork = LogMessageBuilder.withTag("QuestionUploadWork", topicId, new OneTimeWorkRequest.Builder(QuestionUploadWork.class)
                    .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 10L, TimeUnit.SECONDS));
            questionWork.setInputData(inputData);
            OneTimeWorkRequest workRequest = questionWork.build();
            WorkManager.getInstance(BaseWorker.appContext).enqueueUniqueWork(LogMessageBuilder.buildWorkName("QuestionUploadWork", topicId), ExistingWorkPolicy.REPLACE, workRequest);

            //Dummy Topic for QuestionPostedActivity
            Topic selectedTopic = new Topic();
            selectedTopic.setTopicId(topicId);
            selectedTopic.setTopicTitle(questionText);
            selectedTopic.setRefId(topicId);
            selectedTopic.setCreatorOkId(SharedPrefs.getParam("MY_UID"));
            selectedTopic.setVokeAllowed(false);

            // This fragment's own channel-23 observer resets the compose state and clears the
            // field.
            LiveDataEventBus.postToChannel(23, true);
            // The profile of the user asked directly shows that the question was sent (null, which
            // its observer ignores, for a question to everyone).
            LiveDataEventBus.postToChannel(31, channel);
            // The posted screen is started from the activity context with the local topic as an
            // extra.
            Intent intent = new Intent(activityContext, QuestionPostedActivity.class);
            Bundle xtras = new Bundle();
            xtras.putParcelable("BUNDLE_TOPIC_OBJ", selectedTopic);
            intent.putExtras(xtras);
            activityContext.startActivity(intent);
        }
    }


    /**
     * Shows the mic and starts the blip when the field is empty, else hides the blip; it always
     * hides suggestions, drops focus and resets the button label.
     */
    public final void refreshPostState() {
        if (!AppUtils.isNotEmpty(titleEditText.getText().toString())) {
            recordImage.setVisibility(View.VISIBLE);
            recordImage.setImageResource(R.drawable.ic_record);
            blipView.setVisibility(View.VISIBLE);
            blipView.startAnim();
        } else {
            hideRecordingBlip();
        }
        hideSuggestions();
        titleEditText.clearFocus();
        proceedText.setText(R.string.post_answer);
    }

    /**
     * Shows the count as, for example, "12/250", with 0 for null or empty text, and enables and
     * restyles the post button only while the text is a valid question.
     */
    public final void updateCharCountAndButton(String text) {
        int count = AppUtils.isNotEmpty(text) ? text.length() : 0;
        charCountView.setText(MessageFormat.format("{0}/{1}", String.valueOf(count),
                String.valueOf(250)));
        boolean isEnable = isValidQuestion(text);
        proceedText.setEnabled(isEnable);
        proceedText.setClickable(isEnable);
        proceedText.setBackgroundResource(isEnable? R.drawable.bg_round_corner_purple : R.drawable.bg_button_disabled_rounded);
    }

    /**
     * Valid text is 10 to 250 characters long, spaces included, and has more than two words once
     * whitespace runs are collapsed. "what is up" (10 characters, 3 words) passes; "hello there"
     * (11 characters, 2 words) fails.
     */
    public final boolean isValidQuestion(String questionText) {


        if (TextUtils.isEmpty(questionText) || questionText.length() < 10 || questionText.length() > 250) {
            return false;
        }
        //Do not allow question without at least 3 words
        questionText = questionText.replaceAll("\\s\\s+", " ");
        questionText = questionText.trim();
        String words[] = questionText.split(" ");
        if (words.length <= 2) {
            return false;
        }

        return true;
    }
}
