/*
 * Runs an Android screen that edits one field of the user's channel profile, chosen by the
 * FIELD_TO_EDIT key held in the view model. setupFieldViews uses that key to pick the toolbar
 * title and which input group to show: single line, multiline, the title/institution/duration
 * group, or the social links rows. Once the channel LiveData delivers, it also fills those inputs.
 * TextWatchers copy trimmed text into string fields and call validateField, which greys out or
 * enables the save button. On save, onClick sends the right string or object to a view-model
 * update method, and the update-status observer shows a toast and goes back on success.
 */
package com.syretro.ui.activities;

import android.graphics.Color;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.syretro.EventBus.LiveDataEventBus;
import com.syretro.app.R;
import com.syretro.data.db.SharedPrefs;
import com.syretro.data.entities.Channel;
import com.syretro.data.entities.Experience;
import com.syretro.data.entities.SocialProfile;
import com.syretro.viewmodels.ProfileViewModel;

import unnamed.AppUtils;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import unnamed.SuggestionAdapter;

/**
 * Handles clicks on save, clear, the delete icons, add-more and the popup rows through one
 * onClick, and receives picks from the suggestion list through SuggestionAdapter.Listener.
 */
public class ProfileFieldEditActivity extends BaseActivity implements View.OnClickListener
        , SuggestionAdapter.Listener {

    /**
     * Used as the log tag when save is pressed.
     */
    public static final String TAG = ProfileFieldEditActivity.class.getSimpleName();
    public RecyclerView suggestionRecycler;
    /**
     * Must be set before onCreate runs, because onCreate writes userId and handle into it at once
     * and then calls create.
     */
    public ProfileViewModel.Factory viewModelFactory;
    public ProfileViewModel viewModel;
    /**
     * Holds the intent extras on first launch and the saved-state bundle after recreation. Both
     * onSaveInstanceState overloads copy it back out, so FIELD_TO_EDIT, EXP_OBJ and EXP_POSITION
     * are there again after recreation.
     */
    public Bundle arguments;
    public FrameLayout saveButton;
    public Toolbar toolbar;
    public AppCompatEditText multilineEdit, singleLineEdit;
    public TextInputLayout singleLineParent, titleParent, institutionParent, durationFromParent, durationToParent;
    public LinearLayout qualificationParent, socialLinksParent;
    public AppCompatEditText titleEdit, institutionEdit, durationFromEdit, twitterEdit, fbEdit, linkedinEdit;
    /**
     * The popup fields are assigned only when the add-more dialog is built in onClick, so
     * selectSocialPlatform can only run after that dialog has been opened.
     */
    public RelativeLayout fbPopup, twitterPopup, linkedinPopup;
    public AppCompatImageView fbTick, twitterTick, linkedinTick;
    public AppCompatTextView fbPopupText, twitterPopupText, linkedinPopupText;
    /**
     * Stays null until the channel LiveData delivers data, and setupFieldViews skips the prefill
     * stage while it is null.
     */
    public Channel channel;
    /**
     * handle holds the trimmed single-line input for every single-line field (name, email, website
     * and others), not only the handle. The social strings start empty, and empty ones are left
     * out of the SocialProfile built on save.
     */
    public String description = "", handle = "", fbProfile = "", linkedinProfile = "", twitterProfile = "";
    public ConstraintLayout fbLayout, linkedinLayout, twitterLayout;
    public AppCompatEditText durationToEdit;
    public AppCompatImageView fbIcon, twitterIcon, linkedinIcon, deleteFbIcon, deleteLinkedinIcon, deleteTwitterIcon;
    public AppCompatImageView clearIcon;
    public AppCompatTextView addMoreSocialLinks;
    /**
     * Built anew on each add-more click and dismissed by selectSocialPlatform.
     */
    public AlertDialog popupDialog;
    public Experience experience;
    /**
     * Stays -1 when EXP_POSITION is absent and is passed as is to updateExperienceInProfile.
     */
    public int experiencePosition = -1;

    /**
     * Trimmed inputs of the title/institution/duration group, used for both qualifications and
     * work experience.
     */
    public String title = "", institution = "", durationFrom = "", durationTo = "";

    /**
     * Only afterTextChanged does any work. It stores the trimmed Facebook text and revalidates, so
     * fbProfile always mirrors the row, including text set by the prefill in setupFieldViews.
     */
    public TextWatcher fbWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            // Returns early when AppUtils.isActivityValid reports false, so nothing is stored or
            // revalidated then.
            if (!AppUtils.isActivityValid(ProfileFieldEditActivity.this)) return;

            // The regex strips leading and trailing whitespace only: "  abc def " becomes "abc
            // def".
            fbProfile = editable.toString().replaceAll("^\\s+|\\s+$", "");
            validateField();
        }
    };

    /**
     * Same pattern for the LinkedIn row; linkedinProfile is read on save and reset by
     * removeSocialProfile.
     */
    public TextWatcher linkedinWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            if (!AppUtils.isActivityValid(ProfileFieldEditActivity.this)) return;

            linkedinProfile = editable.toString().replaceAll("^\\s+|\\s+$", "");
            validateField();
        }
    };

    /**
     * Same pattern for the Twitter row; twitterProfile is read on save and reset by
     * removeSocialProfile.
     */
    public TextWatcher twitterWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            if (!AppUtils.isActivityValid(ProfileFieldEditActivity.this)) return;

            twitterProfile = editable.toString().replaceAll("^\\s+|\\s+$", "");
            validateField();
        }
    };

    /**
     * Attached to singleLineEdit in onCreate. For the title and location fields, setupFieldViews
     * detaches it and attaches another watcher instead.
     */
    public TextWatcher handleWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            if (!AppUtils.isActivityValid(ProfileFieldEditActivity.this)) return;

            handle = editable.toString().replaceAll("^\\s+|\\s+$", "");
            validateField();
        }
    };

    /**
     * Feeds the group's title input; the field title differs from the local variable of the same
     * name in setupFieldViews.
     */
    public TextWatcher titleWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            if (!AppUtils.isActivityValid(ProfileFieldEditActivity.this)) return;

            title = editable.toString().replaceAll("^\\s+|\\s+$", "");
            validateField();
        }
    };

    /**
     * Feeds institution, which validateField checks for both the qualification and experience
     * keys.
     */
    public TextWatcher institutionWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            if (!AppUtils.isActivityValid(ProfileFieldEditActivity.this)) return;

            institution = editable.toString().replaceAll("^\\s+|\\s+$", "");
            validateField();
        }
    };

    /**
     * Feeds durationFrom, the single year for qualifications or the start for work experience.
     */
    public TextWatcher durationFromWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            if (!AppUtils.isActivityValid(ProfileFieldEditActivity.this)) return;

            durationFrom = editable.toString().replaceAll("^\\s+|\\s+$", "");
            validateField();
        }
    };

    /**
     * Feeds durationTo, which only the work experience keys check and save.
     */
    public TextWatcher durationToWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            if (!AppUtils.isActivityValid(ProfileFieldEditActivity.this)) return;

            durationTo = editable.toString().replaceAll("^\\s+|\\s+$", "");
            validateField();
        }
    };


    /**
     * Attached to multilineEdit by setupFieldViews, and only when the field is description.
     */
    public TextWatcher descriptionWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            if (!AppUtils.isActivityValid(ProfileFieldEditActivity.this)) return;

            description = editable.toString().replaceAll("^\\s+|\\s+$", "");
            validateField();
        }
    };

    /**
     * Created by setupProfessionSuggestions for the title and location fields; the suggestion
     * observers replace its list and refresh it.
     */
    public SuggestionAdapter suggestionAdapter;


    /**
     * Sets the field key before registering observers and calling setupFieldViews, because every
     * switch switches on it. Observers are registered before the views are found. That still works
     * because LiveData delivers only once the lifecycle is started, after onCreate has bound the
     * views.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile_field_edit);

        // After recreation the saved bundle is used; it holds the same keys because
        // onSaveInstanceState copies arguments into it.
        arguments = savedInstanceState == null ? getIntent().getExtras() : savedInstanceState;

        // The factory needs the user id and channel handle from SharedPrefs before create builds
        // the view model.
        viewModelFactory.userId = SharedPrefs.getParam("MY_UID");
        viewModelFactory.handle = SharedPrefs.getParam("CHANNEL_HANDLE");

        viewModel = viewModelFactory.create(ProfileViewModel.class);

        if (arguments != null) {
            if (arguments.containsKey("FIELD_TO_EDIT")) {
                viewModel.setCurrentField(arguments.getString("FIELD_TO_EDIT"));
            }
            if (arguments.containsKey("EXP_OBJ")) {

                // The passed experience is needed by populateExperienceFields and by the two Edit
                // keys on save, which change this object in place.
                experience = arguments.getParcelable("EXP_OBJ");
            }
            if (arguments.containsKey("EXP_POSITION")) {
                experiencePosition = arguments.getInt("EXP_POSITION");
            }
        }

        // Each non-null channel replaces the field and reruns setupFieldViews, so the inputs are
        // refilled from the latest data. A null resource or null data is ignored.
        viewModel.getChannelLiveData().observe(ProfileFieldEditActivity.this, resource -> {
            if (resource != null) {
                if (resource.data != null) {
                    channel = resource.data;
                    setupFieldViews();
                }

            }
        });

        // On true it shows a success toast and goes back. On false it only shows a failure toast,
        // so the screen stays and the user can save again. Null is ignored.
        viewModel.getUpdateStatus().observe(ProfileFieldEditActivity.this, isUpdateSuccessful -> {
            if (isUpdateSuccessful != null) {

                if (isUpdateSuccessful) {
                    AppUtils.showToast(getApplicationContext(), getString(R.string.profile_update_successful), 1000, 0);
                    onBackPressed();
                } else
                    AppUtils.showToast(getApplicationContext(), getString(R.string.profile_update_failed), 1000, 0);
            }
        });

        // Listens on event-bus key 37. A false value marks singleLineParent with the handle-exists
        // error, while null or true leaves it untouched. onStop removes this key.
        LiveDataEventBus.observeChannel(37, this, handleStatus -> {
            if (handleStatus != null && !(Boolean) handleStatus) {
                singleLineParent.setError(getString(R.string.profile_handle_exist_error));
            }
        });
        toolbar = findViewById(R.id.toolbar);
        saveButton = findViewById(R.id.save_button);
        multilineEdit = findViewById(R.id.multiline_edit);
        singleLineEdit = findViewById(R.id.single_line_edit);
        singleLineParent = findViewById(R.id.single_line_edit_parent);
        qualificationParent = findViewById(R.id.qualification_parent);
        titleEdit = findViewById(R.id.title);
        institutionEdit = findViewById(R.id.institution);
        durationFromEdit = findViewById(R.id.duration_from);
        socialLinksParent = findViewById(R.id.social_links_parent);
        fbLayout = findViewById(R.id.social_fb);
        twitterLayout = findViewById(R.id.social_twitter);
        linkedinLayout = findViewById(R.id.social_linkedin);
        addMoreSocialLinks = findViewById(R.id.addmore_social_links);
        twitterEdit = findViewById(R.id.edit_twitter);
        fbEdit = findViewById(R.id.edit_fb);
        linkedinEdit = findViewById(R.id.edit_linkedin);
        deleteFbIcon = findViewById(R.id.iv_delete_fb);
        deleteLinkedinIcon = findViewById(R.id.iv_delete_linkedin);
        deleteTwitterIcon = findViewById(R.id.iv_delete_twitter);
        titleParent = findViewById(R.id.title_parent);
        institutionParent = findViewById(R.id.institution_parent);
        durationFromParent = findViewById(R.id.duration_parent_from);
        durationToParent = findViewById(R.id.duration_parent_to);
        durationToEdit = findViewById(R.id.duration_to);
        suggestionRecycler = findViewById(R.id.rv_profession_suggestion);
        clearIcon = findViewById(R.id.iv_clear_text);
        clearIcon.setOnClickListener(this);

        // Save starts disabled, and only validateField or the suggestion flow enables it.
        setSaveButtonEnabled(false);
        titleEdit.setOnFocusChangeListener(new TitleHintFocusListener(this));

        institutionEdit.setOnFocusChangeListener(new InstitutionHintFocusListener(this));

        durationFromEdit.setOnFocusChangeListener(new DurationFromHintFocusListener(this));

        durationToEdit.setOnFocusChangeListener(new DurationToHintFocusListener(this));

        // All watchers are attached whatever the field, but validateField only checks the strings
        // that belong to the current field key.
        twitterEdit.addTextChangedListener(twitterWatcher);
        fbEdit.addTextChangedListener(fbWatcher);
        linkedinEdit.addTextChangedListener(linkedinWatcher);
        singleLineEdit.addTextChangedListener(handleWatcher);
        titleEdit.addTextChangedListener(titleWatcher);
        institutionEdit.addTextChangedListener(institutionWatcher);
        durationFromEdit.addTextChangedListener(durationFromWatcher);
        durationToEdit.addTextChangedListener(durationToWatcher);
        saveButton.setOnClickListener(this);
        deleteFbIcon.setOnClickListener(this);
        deleteLinkedinIcon.setOnClickListener(this);
        deleteTwitterIcon.setOnClickListener(this);
        addMoreSocialLinks.setOnClickListener(this);
        toolbar.setNavigationIcon(getDrawable(R.drawable.ic_arrow_back_gray_24_px));
        toolbar.setNavigationOnClickListener(new NavigationBackClickListener(this));

        // At this point the channel is normally still null, so this call only sets the title,
        // watchers and visibility; the prefill waits for the channel observer.
        setupFieldViews();
    }

    /**
     * Copying arguments here is what lets onCreate read FIELD_TO_EDIT and the experience extras
     * from savedInstanceState after recreation.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Ordinary activities are saved through this overload, so the options bundle is copied here too.
        outState.putAll(arguments);
        super.onSaveInstanceState(outState);
    }

    /**
     * Same copy for the persistable overload, so either save path keeps the keys.
     */
    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
        outState.putAll(arguments);
        super.onSaveInstanceState(outState, outPersistentState);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Drops the event-bus entry for key 37 registered in onCreate.
        LiveDataEventBus.channels.remove(37);

    }

    /**
     * Disabled gives a plain grey background and enabled gives the green drawable. setEnabled is
     * what actually blocks clicks.
     */
    public final void setSaveButtonEnabled(boolean isEnabled) {
        if (!isEnabled)
            saveButton.setBackgroundColor(ContextCompat.getColor(this, R.color.LightGrey));
        else
            saveButton.setBackgroundResource(R.drawable.rectangle_green);
        saveButton.setEnabled(isEnabled);
    }

    /**
     * The first switch returns early with save disabled as soon as the current field's check
     * fails. Only name, handle, email and website also set an error text. A key with no case, such
     * as SOCIAL_LINKS, passes straight through, so any change to a social row enables save. The
     * second switch clears the single-line error, and then save is enabled.
     */
    public final void validateField() {

        if (AppUtils.isValidString((viewModel.getCurrentField()))) {

            //check validity of field
            switch (viewModel.getCurrentField()) {
                // name is read from handle because every single-line field writes there.
                case "name":
                    if (!viewModel.isValidText(handle)) {
                        singleLineParent.setError("Please enter more than 3 letters");
                        setSaveButtonEnabled(false);
                        return;
                    }
                    break;
                case "handle":
                    if (!viewModel.isValidHandle(handle)) {
                        singleLineParent.setError("Not a Valid Handle");
                        setSaveButtonEnabled(false);
                        return;
                    }
                    break;
                case "email":
                    if (!viewModel.isValidEmail(handle)) {
                        singleLineParent.setError("Not a valid email");
                        setSaveButtonEnabled(false);
                        return;
                    }
                    break;
                case "website":
                    if (!viewModel.isValidUrl(handle)) {
                        singleLineParent.setError("Not a valid  Website");
                        setSaveButtonEnabled(false);
                        return;
                    }
                    break;
                case "title":
                    if (!viewModel.isNotEmpty(handle)) {
                        setSaveButtonEnabled(false);
                        return;
                    }
                    break;
                case "location":
                    if (!viewModel.hasText(handle)) {
                        setSaveButtonEnabled(false);
                        return;
                    }
                    break;
                case "description":
                    if (!viewModel.isValidDescription(description)) {
                        setSaveButtonEnabled(false);
                        return;
                    }
                    break;
                case "educationalQualifications":
                case "educationQualificationsEdit":
                    // Qualifications need only title, institution and durationFrom; durationTo is
                    // ignored because its input is hidden for these keys.
                    if (!viewModel.hasRequiredFields(title, institution, durationFrom)) {
                        setSaveButtonEnabled(false);
                        return;
                    }
                    break;

                case "workExperience":
                case "workExperienceEdit":
                    // Work experience also passes durationTo to the view model check.
                    if (!viewModel.hasAllRequiredFields(title, institution, durationFrom, durationTo)) {
                        setSaveButtonEnabled(false);
                        return;
                    }
                    break;
            }

        }


        // Only fields shown in singleLineParent get their error cleared here; the multiline, group
        // and social keys never set an error on it.
        switch (viewModel.getCurrentField()) {
            case "description":
            case "educationalQualifications":
            case "educationQualificationsEdit":
            case "workExperienceEdit":
            case "workExperience":
            case "SOCIAL_LINKS":
                break;
            default:
                singleLineParent.setErrorEnabled(false);
        }


        setSaveButtonEnabled(true);

    }

    /**
     * Blanks the stored string for one platform, then sends all three links plus the channel's
     * website to updateSocialLinks, and recomputes add-more. Needs channel to be non-null.
     */
    public final void removeSocialProfile(String id) {

        switch (id) {
            case "fb_profile":
                fbProfile = "";
                break;
            case "linked_in_profile":
                linkedinProfile = "";
                break;
            case "twtr_profile":
                twitterProfile = "";
                break;
        }
        viewModel.updateSocialLinks(fbProfile, twitterProfile, linkedinProfile, channel.getWebsite());
        updateAddMoreVisibility();
    }

    /**
     * Highlights the chosen platform in the popup, reveals its row and passes a label to
     * setSocialLinks. It then recomputes add-more, so the link hides once all three rows are
     * visible, and closes the dialog.
     */
    public final void selectSocialPlatform(String id) {

        switch (id) {
            case "fb_profile":
                fbIcon.setBackgroundColor(Color.BLUE);
                fbTick.setVisibility(View.VISIBLE);
                fbPopupText.setTextColor(Color.BLUE);
                fbLayout.setVisibility(View.VISIBLE);
                viewModel.setSocialLinks("Facebook Profile");
                break;
            case "twtr_profile":
                twitterIcon.setBackgroundColor(Color.BLUE);
                twitterTick.setVisibility(View.VISIBLE);
                twitterPopupText.setTextColor(Color.BLUE);
                twitterLayout.setVisibility(View.VISIBLE);
                viewModel.setSocialLinks("Twitter Profile");
                break;
            case "linked_in_profile":
                linkedinIcon.setBackgroundColor(Color.BLUE);
                linkedinTick.setVisibility(View.VISIBLE);
                linkedinPopupText.setTextColor(Color.BLUE);
                linkedinLayout.setVisibility(View.VISIBLE);
                viewModel.setSocialLinks("LinkedIn Profile");
                break;
        }

        updateAddMoreVisibility();


        // popupDialog is the one built by the latest add-more click.
        popupDialog.dismiss();

    }

    /**
     * Works in four stages: toolbar title, watcher swap, which input group is visible, and the
     * prefill from channel. Only the last stage needs channel, so running this before the channel
     * arrives still lays out the screen.
     */
    public final void setupFieldViews() {

        // This local variable is the toolbar title and hides the field title, which belongs to the
        // experience group.
        String title = "";

        if (AppUtils.isValidString(viewModel.getCurrentField())) {
            switch (viewModel.getCurrentField()) {
                case "name":
                    title = getResources().getString(R.string.name);
                    break;
                case "handle":
                    title = getResources().getString(R.string.handle);
                    break;
                case "description":
                    title = getResources().getString(R.string.bio);
                    break;
                case "email":
                    title = getResources().getString(R.string.email);
                    break;
                case "website":
                    title = getResources().getString(R.string.website);
                    break;
                case "educationalQualifications":
                case "educationQualificationsEdit":
                    title = getResources().getString(R.string.qualifications);
                    break;
                case "SOCIAL_LINKS":
                    title = getResources().getString(R.string.social_media);
                    break;
                case "workExperience":
                case "workExperienceEdit":
                    title = getResources().getString(R.string.work_exp);
                    break;
                case "title":
                    title = getResources().getString(R.string.profession);
                    break;
                case "location":
                    title = getString(R.string.location);
                    break;

                default:
                    // Unknown keys leave the toolbar title empty.
                    title = "";
            }

        }
        toolbar.setTitle(title);


        // For title and location, handleWatcher is detached first so the single-line input is
        // handled only by the watcher attached here.
        if (AppUtils.isValidString(viewModel.getCurrentField())) {
            switch (viewModel.getCurrentField()) {
                case "title":
                    singleLineEdit.removeTextChangedListener(handleWatcher);

                    singleLineEdit.addTextChangedListener(new HandleTextWatcher(this));
                    break;

                case "description":
                    multilineEdit.addTextChangedListener(descriptionWatcher);
                    break;

                case "location":
                    singleLineEdit.removeTextChangedListener(handleWatcher);

                    singleLineEdit.addTextChangedListener(new LocationTextWatcher(this));
                    break;

            }
        }

        // name, handle, email, website, title and location share the single-line layout. The add
        // keys focus the group title at once. The Edit keys leave focus to
        // populateExperienceFields. durationTo is hidden for qualifications because they store a
        // single year.
        switch (viewModel.getCurrentField()) {
            case "name":
            case "handle":

            case "email":
            case "website":
            case "title":
            case "location":
                multilineEdit.setVisibility(View.GONE);
                singleLineParent.setVisibility(View.VISIBLE);
                singleLineEdit.requestFocus();
                qualificationParent.setVisibility(View.GONE);
                socialLinksParent.setVisibility(View.GONE);
                break;
            case "workExperience":
            case "educationalQualifications":
                multilineEdit.setVisibility(View.GONE);
                singleLineParent.setVisibility(View.GONE);
                qualificationParent.setVisibility(View.VISIBLE);
                socialLinksParent.setVisibility(View.GONE);
                titleEdit.requestFocus();

                if (TextUtils.equals(viewModel.getCurrentField(), "educationalQualifications")) {
                    durationToParent.setVisibility(View.GONE);
                } else {
                    durationToParent.setVisibility(View.VISIBLE);
                }
                break;
            case "educationQualificationsEdit":
            case "workExperienceEdit":
                multilineEdit.setVisibility(View.GONE);
                singleLineParent.setVisibility(View.GONE);
                qualificationParent.setVisibility(View.VISIBLE);
                socialLinksParent.setVisibility(View.GONE);

                if (TextUtils.equals(viewModel.getCurrentField(), "educationQualificationsEdit")) {
                    durationToParent.setVisibility(View.GONE);
                } else {
                    durationToParent.setVisibility(View.VISIBLE);
                }
                break;
            case "SOCIAL_LINKS":
                multilineEdit.setVisibility(View.GONE);
                singleLineParent.setVisibility(View.GONE);
                qualificationParent.setVisibility(View.GONE);
                socialLinksParent.setVisibility(View.VISIBLE);
                break;
            case "description":
                multilineEdit.setVisibility(View.VISIBLE);
                singleLineParent.setVisibility(View.GONE);
                qualificationParent.setVisibility(View.GONE);
                socialLinksParent.setVisibility(View.GONE);
                multilineEdit.requestFocus();
                break;
        }

        // Everything below reads channel, so it only runs once the observer has stored one.
        if (channel == null)
            return;
        switch (viewModel.getCurrentField()) {
            case "name":
                singleLineParent.setHint(getString(R.string.enter_your_name));
                // The name and other stored text are passed through urlDecode before display; the
                // handle is shown as stored.
                singleLineEdit.setText(AppUtils.urlDecode(channel.getName()));
                // Putting the cursor at the end lets the user keep typing onto the old value.
                singleLineEdit.setSelection(singleLineEdit.getText().length());

                break;
            case "handle":
                singleLineParent.setHint(getString(R.string.enter_your_handle));
                singleLineEdit.setText(channel.getHandle());
                singleLineEdit.setSelection(singleLineEdit.getText().length());

                break;
            case "title":
                // Only the capitalise-words flag is set as the input type.
                singleLineEdit.setInputType(InputType.TYPE_TEXT_FLAG_CAP_WORDS);
                singleLineParent.setHint(getString(R.string.enter_your_profession));
                singleLineEdit.setText(AppUtils.urlDecode(channel.getHeadline()));
                singleLineEdit.setSelection(singleLineEdit.getText().length());
                // Shows the suggestion list, and each emitted list of professions replaces the
                // adapter's data.
                setupProfessionSuggestions();
                viewModel.getSuggestionResults().observe(this, professions -> {
                    suggestionAdapter.suggestions = professions;
                    suggestionAdapter.notifyDataSetChanged();
                });
                break;
            case "description":
                multilineEdit.setText(channel.getDescription());
                multilineEdit.setSelection(multilineEdit.getText().length());
                break;

            case "email":
                singleLineParent.setHint(getString(R.string.enter_your_email));
                AppUtils.setDecodedText(singleLineEdit, channel.getEmail());
                singleLineEdit.setSelection(singleLineEdit.getText().length());
                break;
            case "website":
                singleLineParent.setHint(getString(R.string.enter_your_website));
                // With no stored website, the field is filled with the channel's app link instead.
                String link = AppUtils.isValidString(channel.getWebsite()) ? channel.getWebsite() : channel.getChannelAppLink(this);
                AppUtils.setDecodedText(singleLineEdit, link);
                singleLineEdit.setSelection(singleLineEdit.getText().length());
                break;
            case "location":
                singleLineEdit.setInputType(InputType.TYPE_TEXT_FLAG_CAP_WORDS);
                singleLineParent.setHint(getResources().getString(R.string.select_your_city));
                singleLineEdit.setText(AppUtils.urlDecode(channel.getLocation()));
                singleLineEdit.setSelection(singleLineEdit.getText().length());
                // Location stays unsaveable until a suggestion is picked, since
                // onSuggestionSelected revalidates only for location. An empty or null suggestion
                // list disables save again.
                setSaveButtonEnabled(false);
                setupProfessionSuggestions();
                viewModel.getLocationResults().observe(this, suggestions -> {
                    suggestionAdapter.suggestions = suggestions;
                    suggestionAdapter.notifyDataSetChanged();
                    if (suggestions == null || suggestions.isEmpty()) {
                        setSaveButtonEnabled(false);
                    }
                });
                break;

            case "educationalQualifications":
                titleParent.setHint(getString(R.string.enter_certification));
                institutionParent.setHint(getString(R.string.institute_name));
                durationFromParent.setHint(getString(R.string.year_of_passing));
                break;
            case "educationQualificationsEdit":
                titleParent.setHint(getString(R.string.enter_certification));
                institutionParent.setHint(getString(R.string.institute_name));
                durationFromParent.setHint(getString(R.string.year_of_passing));
                // Edit mode fills the inputs from the passed experience, and the watchers then
                // copy those values into title, institution and durationFrom.
                populateExperienceFields();
                break;
            case "workExperience":
                titleParent.setHint(getString(R.string.post));
                institutionParent.setHint(getString(R.string.institute_name));
                durationFromParent.setHint(getString(R.string.from));
                durationToParent.setHint(getString(R.string.to_date));
                break;
            case "workExperienceEdit":
                titleParent.setHint(getString(R.string.post));
                institutionParent.setHint(getString(R.string.institute_name));
                durationFromParent.setHint(getString(R.string.from));
                durationToParent.setHint(getString(R.string.to_date));
                populateExperienceFields();
                break;

            // A row is shown only when the channel has a stored value. setText makes the row's
            // watcher fill the matching profile string, so an untouched row is still saved. Focus
            // ends on the last filled row in the order Twitter, Facebook, LinkedIn.
            case "SOCIAL_LINKS":

                if (!AppUtils.isValidString(channel.getTwitter())) {
                    twitterLayout.setVisibility(View.GONE);
                } else {
                    twitterLayout.setVisibility(View.VISIBLE);
                    twitterEdit.setText(channel.getTwitter());
                    twitterEdit.requestFocus();
                    twitterEdit.setSelection(twitterEdit.getText().length());

                }

                if (!AppUtils.isValidString(channel.getFb())) {
                    fbLayout.setVisibility(View.GONE);
                } else {
                    fbLayout.setVisibility(View.VISIBLE);
                    fbEdit.setText(channel.getFb());
                    fbEdit.requestFocus();
                    fbEdit.setSelection(fbEdit.getText().length());

                }
                if (!AppUtils.isValidString(channel.getLinkedin())) {
                    linkedinLayout.setVisibility(View.GONE);
                } else {
                    linkedinLayout.setVisibility(View.VISIBLE);
                    linkedinEdit.setText(channel.getLinkedin());
                    linkedinEdit.requestFocus();
                    linkedinEdit.setSelection(linkedinEdit.getText().length());
                }

                updateAddMoreVisibility();

                break;
        }
    }

    /**
     * Needs experience to be non-null. "2015-2019" splits into "2015" and "2019". "2018", or
     * "2019-" from an empty end date, splits to one element because Java's split drops trailing
     * empty strings, so the end input is left untouched.
     */
    public final void populateExperienceFields() {
        // duration is stored as "from-to"
        String[] array = experience.getDuration().split("-");

        titleEdit.setText(experience.getTitle());
        institutionEdit.setText(experience.getInstitution());
        durationFromEdit.setText(array[0]);

        if (array.length>1 && AppUtils.isValidString(array[1])) {
            durationToEdit.setText(array[1]);
        }
        titleEdit.requestFocus();
        titleEdit.setSelection(titleEdit.getText().length());

    }


    /**
     * Hides the add-more link only when all three social rows are visible; otherwise it is shown.
     */
    public final void updateAddMoreVisibility() {

        if (fbLayout.getVisibility() == View.VISIBLE && twitterLayout.getVisibility() == View.VISIBLE && linkedinLayout.getVisibility() == View.VISIBLE) {
            addMoreSocialLinks.setVisibility(View.GONE);
        } else {
            addMoreSocialLinks.setVisibility(View.VISIBLE);
        }

    }


    @Override
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.save_button:
                AppUtils.logDebug(TAG, "handleSaveChangesPressed");
                // Chooses what to send by field key. Single-line fields send handle, description
                // sends the multiline text, and the group and social keys build objects.
                switch (viewModel.getCurrentField()) {
                    case "description":
                        viewModel.updateProfileField(description);
                        break;
                    case "handle":
                        viewModel.updateProfileField(handle);
                        break;
                    case "workExperience":
                    case "workExperienceEdit":
                    case "educationalQualifications":
                    case "educationQualificationsEdit":
                        // new entries get a fresh object, edits update the one passed in
                        switch (viewModel.getCurrentField()) {
                            case "workExperience":
                                // With title "Dev", durationFrom "2019" and durationTo "2021" the
                                // duration is "2019-2021"; an empty end date gives "2019-".
                                experience = new Experience(title, institution, durationFrom + "-" + durationTo);
                                break;
                            case "educationalQualifications":
                                experience = new Experience(title, institution, durationFrom);
                                break;
                            case "workExperienceEdit":
                                experience.setTitle(title);
                                experience.setInstitution(institution);
                                experience.setDuration(durationFrom + "-" + durationTo);
                                break;
                            case "educationQualificationsEdit":
                                experience.setTitle(title);
                                experience.setInstitution(institution);
                                experience.setDuration(durationFrom);
                                break;
                        }
                        // Passes -1 as the position when no EXP_POSITION was given.
                        viewModel.updateExperienceInProfile(channel, experience, experiencePosition);
                        break;
                    case "website":
                    case "SOCIAL_LINKS":
                        SocialProfile socialProfile = new SocialProfile();
                        // Website comes from the single-line input. On the social links screen
                        // nothing writes to handle, so the channel's stored website is kept there.
                        socialProfile.setWebsite(TextUtils.equals(viewModel.getCurrentField(), "website") ? handle : channel.getWebsite());

                        // An empty string leaves that link unset on the SocialProfile. Otherwise
                        // both branches store a string equal to the typed text.
                        if (fbProfile != null && !TextUtils.isEmpty(fbProfile)) {
                            if (!TextUtils.equals(channel.getFb(), fbProfile)) {
                                socialProfile.setFbProfile(fbProfile);
                            } else {
                                socialProfile.setFbProfile(channel.getFb());
                            }
                        }
                        if (linkedinProfile != null && !TextUtils.isEmpty(linkedinProfile)) {
                            if (!TextUtils.equals(channel.getLinkedin(), linkedinProfile)) {
                                socialProfile.setLinkedInProfile(linkedinProfile);
                            } else {
                                socialProfile.setLinkedInProfile(channel.getLinkedin());
                            }
                        }
                        if (twitterProfile != null && !TextUtils.isEmpty(twitterProfile)) {
                            if (!TextUtils.equals(channel.getTwitter(), twitterProfile)) {
                                socialProfile.setTwitterProfile(twitterProfile);
                            } else {
                                socialProfile.setTwitterProfile(channel.getTwitter());
                            }
                        }
                        viewModel.updateSocialProfile(socialProfile);
                        break;
                    case "name":
                    case "title":
                    case "location":
                    case "email":
                    default:
                        // name, title, location, email and any unlisted key all send the
                        // single-line text.
                        viewModel.updateProfileField(handle);
                        break;
                }
                break;


            // These three ids exist only in the popup, whose rows get this listener when add-more
            // builds the dialog.
            case R.id.fb_popup:
                selectSocialPlatform("fb_profile");
                break;
            case R.id.twitter_popup:
                selectSocialPlatform("twtr_profile");
                break;
            case R.id.linkedin_popup:
                selectSocialPlatform("linked_in_profile");
                break;

            case R.id.iv_clear_text:
                // Emptying the text triggers whichever watcher is attached, so the stored value
                // and the save state update too.
                singleLineEdit.setText("");
                clearIcon.setVisibility(View.GONE);
                break;

            case R.id.iv_delete_fb:
                removeSocialProfile("fb_profile");
                break;
            case R.id.iv_delete_twitter:
                removeSocialProfile("twtr_profile");
                break;

            case R.id.iv_delete_linkedin:
                removeSocialProfile("linked_in_profile");
                break;

            case R.id.addmore_social_links:
                // A new dialog is built on every click and its views are found again, so the popup
                // fields always point at the dialog now showing. Ticks mark the platforms the
                // channel already has.
                popupDialog = new AlertDialog.Builder(this).create();
                LayoutInflater inflater = LayoutInflater.from(this);
                View popupView = inflater.inflate(R.layout.popup_select_social_media, null);
                popupDialog.setView(popupView);
                popupDialog.setCanceledOnTouchOutside(true);
                popupDialog.show();
                fbIcon = popupView.findViewById(R.id.iv_fb);
                fbTick = popupView.findViewById(R.id.iv_fb_tick);
                fbPopupText = popupView.findViewById(R.id.tv_fb_popup);
                fbPopup = popupView.findViewById(R.id.fb_popup);

                twitterIcon = popupView.findViewById(R.id.iv_twitter);
                twitterTick = popupView.findViewById(R.id.iv_twitter_tick);
                twitterPopupText = popupView.findViewById(R.id.tv_twitter_popup);
                twitterPopup = popupView.findViewById(R.id.twitter_popup);

                linkedinIcon = popupView.findViewById(R.id.iv_linkedin);
                linkedinTick = popupView.findViewById(R.id.iv_linkedin_tick);
                linkedinPopupText = popupView.findViewById(R.id.tv_linkedin_popup);
                linkedinPopup = popupView.findViewById(R.id.linkedin_popup);


                if (AppUtils.isValidString(channel.getTwitter()))
                    twitterTick.setVisibility(View.VISIBLE);

                if (AppUtils.isValidString(channel.getFb()))
                    fbTick.setVisibility(View.VISIBLE);

                if (AppUtils.isValidString(channel.getLinkedin()))
                    linkedinTick.setVisibility(View.VISIBLE);

                fbPopup.setOnClickListener(this);
                twitterPopup.setOnClickListener(this);
                linkedinPopup.setOnClickListener(this);
                break;

        }
    }

    /**
     * Builds the vertical suggestion list and makes it and the save button visible; the title and
     * location fields both use it. The item animator is removed, so list refreshes are not
     * animated.
     */
    public final void setupProfessionSuggestions() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        suggestionAdapter = new SuggestionAdapter(suggestionRecycler, this);
        suggestionRecycler.setLayoutManager(layoutManager);
        suggestionRecycler.setAdapter(suggestionAdapter);
        suggestionRecycler.setItemAnimator(null);
        suggestionRecycler.setVisibility(View.VISIBLE);
        saveButton.setVisibility(View.VISIBLE);
    }

    /**
     * Puts the picked text in the input and hides the list. Only location revalidates here,
     * because only location starts with save disabled until a pick is made.
     */
    @Override
    public void onSuggestionSelected(String profession) {

        setInputText(profession);
        suggestionRecycler.setVisibility(View.GONE);
        if (TextUtils.equals(viewModel.getCurrentField(), "location")) {
            validateField();
        }
    }

    /**
     * The cursor goes to the end of the new text; s must be non-null because its length is read.
     */
    public void setInputText(String s) {
        singleLineEdit.setText(s);
        singleLineEdit.setSelection(s.length() );
    }
}
