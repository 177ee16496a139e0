/*
 * Shows a user's profile, editable when it belongs to the signed-in user and read-only otherwise.
 * onCreate chooses the user id, builds a ProfileViewModel through the injected factory, registers
 * LiveData and event-bus observers, and then binds the views. The channel observer redraws every
 * field each time profile data arrives. Clicks either open a separate edit screen through
 * AppUtils.openEditScreen, or send a single-field change through updateProfileField, whose outcome
 * the update-status observer reports as a toast. A new picture flows from launchProfilePicCamera
 * through onActivityResult (request code 8) to an upload, and event-bus channel 35 then shows it.
 */
package com.syretro.ui.activities;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syretro.EventBus.LiveDataEventBus;
import com.syretro.app.R;
import com.syretro.data.db.SharedPrefs;
import com.syretro.data.entities.Channel;
import com.syretro.data.entities.Experience;
import com.syretro.live.ui.adapter.ExperienceAdapter;
import com.syretro.ui.custom.CustomLinearLayoutmanager;
import com.syretro.ui.custom.CustomRadioView;
import com.syretro.ui.custom.ExpandableTextView;
import com.syretro.viewmodels.ProfileViewModel;
import com.qualafen.vokalytics.VEvent;
import com.qualafen.vokalytics.Vokalytics;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;

import unnamed.CardSpacingDecoration;
import unnamed.AppUtils;
import unnamed.LogMessageBuilder;

public class EditProfileActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Log tag for this screen, taken from the simple class name.
     */
    public static final String TAG = EditProfileActivity.class.getSimpleName();
    /**
     * Must be injected before onCreate runs, because onCreate sets its userId field and then asks
     * it to create the view model for that user.
     */
    @Inject
    public ProfileViewModel.Factory profileViewModelFactory;
    public AppCompatImageView profileImageView;
    public FrameLayout changeImageFrame;
    public Toolbar toolbar;
    public AppCompatImageView editSocialMediaButton;
    public AppCompatTextView storyTextView;
    public AppCompatTextView handleNameTextView;
    public LinearLayout fbParentLayout;
    public LinearLayout twitterParentLayout;
    public LinearLayout linkedinParentLayout;
    public AppCompatTextView fbHandleTextView;
    public AppCompatTextView twitterHandleTextView;
    public AppCompatTextView linkedinHandleTextView;
    public AppCompatTextView nameTextView;
    public AppCompatTextView handleTextView;
    public AppCompatTextView dobTextView;
    public AppCompatTextView websiteTextView;
    public AppCompatTextView mobileNumberTextView;
    public AppCompatTextView mailTextView;
    public RecyclerView educationRecyclerView;
    public RecyclerView workExpRecyclerView;
    public CustomRadioView femaleRadio;
    public CustomRadioView maleRadio;
    public CustomRadioView otherGenderRadio;
    public CustomRadioView marriedRadio;
    public CustomRadioView unmarriedRadio;
    public CustomRadioView divorcedRadio;

    /**
     * The "float" labels appear only on the user's own profile; the channel observer hides all of
     * them when viewing someone else.
     */
    public AppCompatTextView floatNameTextView;
    public AppCompatTextView floatHandleTextView;
    public AppCompatTextView floatProfessionTextView;
    public AppCompatTextView floatBioTextView;
    public AppCompatTextView floatGenderTextView;
    public AppCompatTextView floatMaritalStatusTextView;
    public AppCompatTextView floatDobTextView;
    public AppCompatTextView floatWebsiteTextView;

    public AppCompatTextView floatMobileTextView;

    public AppCompatTextView floatEmailTextView;
    public AppCompatTextView professionTextView;
    public AppCompatTextView genderTextView;

    /**
     * Gender and marital-status rows each hold a radio group for editing and a plain text view for
     * read-only display; isOwnProfile decides which one stays visible.
     */
    public LinearLayout genderRadioLayout;
    public RelativeLayout genderRelativeLayout;
    public RelativeLayout maritalStatusRelativeLayout;

    public LinearLayout maritalStatusRadioLayout;
    public RelativeLayout professionRelativeLayout;
    public RelativeLayout mobileRelativeLayout;

    public RelativeLayout dobRelativeLayout;
    public RelativeLayout emailRelativeLayout;
    public RelativeLayout socialLinksRelativeLayout;
    public LinearLayout educationLayout;
    public LinearLayout workExpLayout;

    /**
     * Shows the URL-decoded profile description; its expand state drives the read-more label
     * through bioExpandListener.
     */
    public ExpandableTextView bioExpandableTextView;
    public AppCompatTextView readMoreTextView;
    public SwitchCompat mobileVisibilitySwitch;
    public AppCompatTextView locationTextView;
    public RelativeLayout locationRelativeLayout;
    /**
     * The profile being shown; onSaveInstanceState stores it under "OK_ID" so that a recreated
     * activity reloads the same user.
     */
    public String userId;
    /**
     * Starts true and stays true when no user id can be found, so a missing id is treated as the
     * user's own profile.
     */
    public boolean isOwnProfile = true;
    /**
     * Either the saved-state bundle or the launch intent's extras, whichever onCreate chose.
     */
    public Bundle extras;
    public LinearLayoutManager educationLayoutManager;
    public LinearLayoutManager workExpLayoutManager;
    public ExperienceAdapter educationAdapter;
    public ExperienceAdapter workExpAdapter;
    public AppCompatTextView qualificationAddNew;
    public AppCompatTextView workExpAddNew;
    public AppCompatTextView maritalStatusTextView;
    /**
     * File name returned by the camera screen; it is empty until a result with request code 8
     * arrives.
     */
    public String capturedPicFileName = "";
    /**
     * Set only when the camera returns RESULT_OK; the channel-35 observer loads the image from
     * this path once the upload reports success.
     */
    public String capturedPicPath;
    public ProfileViewModel profileViewModel;
    /**
     * Null until the first profile data arrives, which is why the click handlers check it before
     * reading website, email or social handles.
     */
    public Channel channel;
    /**
     * Experience lists parsed from the channel's JSON arrays on every profile update and handed to
     * the two adapters.
     */
    public List<Experience> qualificationList;
    public List<Experience> workExpList;
    /**
     * Built once in onCreate with today as both the start date and the maximum date; tapping the
     * date of birth opens it on the user's own profile.
     */
    public DatePickerDialog datePickerDialog;
    /**
     * Holds the logo of the latest channel; a valid value loads the image, otherwise the
     * placeholder is shown.
     */
    public String logoUrl;
    public String name;
    /**
     * Sends the mobile-visibility flag as the string "true" or "false". The channel observer calls
     * setChecked with the stored value while this listener is attached, so this guard stops that
     * load from being sent back. For example, if the stored flag is true and the switch moves to
     * true, nothing is sent. Turning it off always sends "false", and turning it on sends "true"
     * only when the stored flag was false. The comparison uses the flag from the last loaded
     * channel.
     */
    public CompoundButton.OnCheckedChangeListener mobileVisibilityListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            if (channel != null) {

                boolean b = channel.isAllowMobileVisible();

                if (isChecked != b || !isChecked) {
                    Log.d(TAG, "Visibility Prefs: " + isChecked);
                    profileViewModel.updateVisibility(Boolean.toString(isChecked));

                }
            }
        }
    };
    /**
     * Converts the picked date into the ISO-like form the profile stores. DatePicker months are
     * zero-based, hence the +1. For example, 5 March 2001 arrives as (2001, 2, 5), becomes
     * "5-3-2001", parses as midnight in the default time zone, and formats as
     * "2001-03-05T00:00:00". Both formats use the same zone, so the day does not shift. If parsing
     * fails, isoDate stays empty and no update is sent.
     */
    public DatePickerDialog.OnDateSetListener dateSetListener = (view, year, month, dayOfMonth) -> {
        String dateSelected = dayOfMonth + "-" + (month + 1) + "-" + year;

        String isoDate = "";
        try {
            SimpleDateFormat isoFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH);
            SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH);
            Date d = sdf.parse(dateSelected);
            AppUtils.logDebug("TimeHelper", "" + d.getTime());
            isoDate = isoFormat.format(d);
            AppUtils.logDebug("TimeHelper", isoDate);
        } catch (Exception e) {
            e.printStackTrace();
            AppUtils.logDebug("TimeHelper", e.toString());
        }
        if (!TextUtils.isEmpty(isoDate)) {
            updateProfileField("dob", isoDate);
        }

    };
    /**
     * Keeps the read-more label in step with the bio: it reads "read less" while expanded and
     * "read more" while collapsed, and it is hidden when the text view reports that no toggle is
     * needed.
     */
    public ExpandableTextView.OnExpandListener bioExpandListener = new ExpandableTextView.OnExpandListener() {
        @Override
        public void onExpand(ExpandableTextView view) {
            readMoreTextView.setText(view.getContext().getString(R.string.read_less));

        }

        @Override
        public void onCollapse(ExpandableTextView view) {
            readMoreTextView.setText(view.getContext().getString(R.string.read_more));
        }

        @Override
        public void showReadMoreView(boolean show) {
            readMoreTextView.setVisibility(show ? View.VISIBLE : View.GONE);
        }

    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_profile);

        // Saved state wins over the intent, so after recreation the id comes from the "OK_ID"
        // value written in onSaveInstanceState.
        extras = savedInstanceState == null ? getIntent().getExtras() : savedInstanceState;
        // Falls back to the signed-in user's own id when no "OK_ID" is supplied.
        userId = SharedPrefs.getParam("MY_UID");
        if (extras != null && extras.containsKey("OK_ID")) {
            userId = extras.getString("OK_ID");
        }

        // Only a non-null id is compared with the stored own id; an id that differs from it turns
        // the screen into read-only viewing.
        if (userId != null)
            isOwnProfile = userId.equals(SharedPrefs.getParam("MY_UID"));

        // The factory reads userId when creating the view model, so it must be set before create
        // is called.
        profileViewModelFactory.userId = userId;
        profileViewModel = profileViewModelFactory.create(ProfileViewModel.class);


        // Runs on every profile emission and rebuilds the whole screen from it. A null resource or
        // null data is ignored, and the previous content stays on screen.
        profileViewModel.getChannelLiveData().observe(this, resource -> {
            if (resource == null || resource.data == null) return;
            channel = resource.data;
            // Parses the JSON arrays into lists and stores them back on the channel, so the later
            // empty-list checks and the adapters see the parsed values.
            channel.setWorkExpList(Channel.parseExperienceListFromJson(channel.getWorkexpJsonArray()));
            channel.setQualificationList(Channel.parseExperienceListFromJson(channel.getQualificationJsonArray()));
            qualificationList = channel.getQualificationList();
            workExpList = channel.getWorkExpList();
            String handle = channel.getHandle();
            name = channel.getName();
            String bio = channel.getHeadline();
            String description = channel.getDescription();
            AppUtils.logDebug(TAG, "Profile Pic: " + logoUrl);
            logoUrl = channel.getLogo();

            // Attaches the adapters again before feeding them the new lists.
            educationRecyclerView.setAdapter(educationAdapter);
            workExpRecyclerView.setAdapter(workExpAdapter);
            educationAdapter.setData(qualificationList);
            workExpAdapter.setData(workExpList);

            // The user's own mobile number comes from stored preferences rather than from the
            // channel.
            if (isOwnProfile) {
                mobileNumberTextView.setText(SharedPrefs.getParam("MY_PHONE_NUMBER_WITHOUT_CODE"));
            }
            // Read-only mode: hides every editing affordance (picture change, add buttons, float
            // labels, radio groups, field backgrounds and the mobile row) and disables the
            // profession text so that it cannot open its editor.
            if (!isOwnProfile) {
                changeImageFrame.setVisibility(View.GONE);
                qualificationAddNew.setVisibility(View.GONE);
                workExpAddNew.setVisibility(View.GONE);
                editSocialMediaButton.setVisibility(View.GONE);
                nameTextView.setBackgroundDrawable(null);
                handleTextView.setBackgroundDrawable(null);
                dobTextView.setBackgroundDrawable(null);
                websiteTextView.setBackgroundDrawable(null);
                mailTextView.setBackgroundDrawable(null);
                floatNameTextView.setVisibility(View.GONE);
                floatHandleTextView.setVisibility(View.GONE);
                floatProfessionTextView.setVisibility(View.GONE);
                floatBioTextView.setVisibility(View.GONE);
                floatGenderTextView.setVisibility(View.GONE);
                floatMaritalStatusTextView.setVisibility(View.GONE);
                floatDobTextView.setVisibility(View.GONE);
                floatWebsiteTextView.setVisibility(View.GONE);
                floatMobileTextView.setVisibility(View.GONE);
                floatEmailTextView.setVisibility(View.GONE);
                professionTextView.setVisibility(View.VISIBLE);
                professionTextView.setEnabled(false);
                genderRadioLayout.setVisibility(View.GONE);
                genderTextView.setVisibility(View.VISIBLE);
                maritalStatusRadioLayout.setVisibility(View.GONE);
                handleNameTextView.setHint("");
                mobileRelativeLayout.setVisibility(View.GONE);
                // For others' profiles, each optional row is hidden when its value is empty or the
                // literal "NOT_SPECIFIED"; otherwise the value is shown decoded.
                if (TextUtils.isEmpty(channel.getMaritalStatus()) || AppUtils.areEqual(channel.getMaritalStatus(), "NOT_SPECIFIED")) {
                    maritalStatusRelativeLayout.setVisibility(View.GONE);
                } else {
                    AppUtils.setDecodedText(maritalStatusTextView, channel.getMaritalStatus());
                }

                if (TextUtils.isEmpty(channel.getGender()) || AppUtils.areEqual(channel.getGender(), "NOT_SPECIFIED")) {
                    genderRelativeLayout.setVisibility(View.GONE);
                } else {
                    AppUtils.setDecodedText(genderTextView, channel.getGender());
                }

                if (TextUtils.isEmpty(channel.getHeadline()) || AppUtils.areEqual(channel.getHeadline(), "NOT_SPECIFIED")) {
                    professionRelativeLayout.setVisibility(View.GONE);
                } else {
                    AppUtils.setDecodedText(professionTextView, channel.getHeadline());
                }
                if (TextUtils.isEmpty(channel.getDateOfBirth()) || AppUtils.areEqual(channel.getDateOfBirth(), "NOT_SPECIFIED")) {
                    dobRelativeLayout.setVisibility(View.GONE);
                }
                if (TextUtils.isEmpty(channel.getEmail()) || AppUtils.areEqual(channel.getEmail(), "NOT_SPECIFIED")) {
                    emailRelativeLayout.setVisibility(View.GONE);
                }
                // Work-experience and education sections are hidden when the parsed list is null
                // or empty.
                if (channel.getWorkExpList() == null || channel.getWorkExpList().size() == 0) {
                    workExpLayout.setVisibility(View.GONE);
                }
                if (channel.getQualificationList() == null || channel.getQualificationList().size() == 0) {
                    educationLayout.setVisibility(View.GONE);
                }
                // The social links row is hidden only when all three handles are invalid.
                if (!AppUtils.isValidString(channel.getFb()) && !AppUtils.isValidString(channel.getTwitter()) && !AppUtils.isValidString(channel.getLinkedin())) {
                    socialLinksRelativeLayout.setVisibility(View.GONE);
                }


            }
            // Fields from here on are filled in both modes.
            AppUtils.setDecodedText(storyTextView, name);
            AppUtils.setDecodedText(handleNameTextView, channel.getHeadline());
            AppUtils.setDecodedText(nameTextView, name);
            AppUtils.setDecodedText(handleTextView, channel.getHandle());
            AppUtils.setDecodedText(locationTextView, channel.getLocation());
            // When the channel has no valid website, the channel's in-app link is shown in its
            // place.
            String websiteUrl = "";
            if (AppUtils.isValidString(channel.getWebsite())) {
                websiteUrl = channel.getWebsite();
            } else {
                websiteUrl = channel.getChannelAppLink(this);
            }
            AppUtils.setDecodedText(websiteTextView, websiteUrl);
            // This call reaches mobileVisibilityListener, whose guard keeps a plain load from
            // being sent as an update.
            mobileVisibilitySwitch.setChecked(channel.isAllowMobileVisible());
            if (AppUtils.isValidString(channel.getEmail())) {
                AppUtils.setDecodedText(mailTextView, channel.getEmail());
            }
            if (isOwnProfile) {
                AppUtils.setDecodedText(professionTextView, channel.getHeadline());
            }
            // The stored date of birth uses "yyyy-MM-dd'T'HH:mm:ss" and is shown as dd/MM/yyyy.
            // For example, "2001-03-05T00:00:00" displays as "05/03/2001". If parsing fails, the
            // text is set to an empty string.
            if (AppUtils.isValidString(channel.getDateOfBirth())) {
                String dob = "";
                try {
                    SimpleDateFormat isoFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH);
                    Date d = sdf.parse(channel.getDateOfBirth());
                    dob = isoFormat.format(d);

                } catch (Exception e) {
                    e.printStackTrace();
                    AppUtils.logDebug("TimeHelper", e.toString());
                }
                dobTextView.setText(dob);
            }
            // Loads the channel's logo with the placeholder as fallback, or shows the placeholder
            // directly when no valid logo URL exists.
            if (AppUtils.isValidString(logoUrl)) {
                AppUtils.loadImage(this, channel.getLogo(), profileImageView, R.drawable.ic_profile_placeholder);
            } else {
                profileImageView.setImageResource(R.drawable.ic_profile_placeholder);
            }
            // Each social row is shown with its raw handle only when that handle is valid, and
            // hidden otherwise.
            if (AppUtils.isValidString(channel.getFb())) {
                fbParentLayout.setVisibility(View.VISIBLE);
                fbHandleTextView.setText(channel.getFb());
            } else {
                fbParentLayout.setVisibility(View.GONE);
            }
            if (AppUtils.isValidString(channel.getTwitter())) {
                twitterParentLayout.setVisibility(View.VISIBLE);
                twitterHandleTextView.setText(channel.getTwitter());
            } else {
                twitterParentLayout.setVisibility(View.GONE);

            }
            if (AppUtils.isValidString(channel.getLinkedin())) {
                linkedinParentLayout.setVisibility(View.VISIBLE);
                linkedinHandleTextView.setText(channel.getLinkedin());
            } else {
                linkedinParentLayout.setVisibility(View.GONE);
            }

            // On the user's own profile, the radios mirror the stored gender and marital status. A
            // value outside the listed cases leaves the radios as they are.
            if (isOwnProfile) {
                if (channel.getGender() != null) {
                    switch (channel.getGender()) {
                        case "MALE":
                            femaleRadio.setSelected(false);
                            maleRadio.setSelected(true);
                            otherGenderRadio.setSelected(false);

                            break;
                        case "FEMALE":
                            femaleRadio.setSelected(true);
                            maleRadio.setSelected(false);
                            otherGenderRadio.setSelected(false);

                            break;
                        case "OTHER":
                            femaleRadio.setSelected(false);
                            maleRadio.setSelected(false);
                            otherGenderRadio.setSelected(true);

                            break;
                    }
                }


                if (channel.getMaritalStatus() != null) {
                    switch (channel.getMaritalStatus()) {
                        case "MARRIED":
                            divorcedRadio.setSelected(false);
                            unmarriedRadio.setSelected(false);
                            marriedRadio.setSelected(true);
                            break;
                        case "SINGLE":
                            divorcedRadio.setSelected(false);
                            unmarriedRadio.setSelected(true);
                            marriedRadio.setSelected(false);
                            break;
                        case "DIVORCED":
                            divorcedRadio.setSelected(true);
                            unmarriedRadio.setSelected(false);
                            marriedRadio.setSelected(false);
                            break;
                    }
                }
            }
            // The description is URL-decoded before display, and LinkMovementMethod makes any
            // links in it clickable.
            if (AppUtils.isValidString(channel.getDescription())) {

                bioExpandableTextView.setMovementMethod(LinkMovementMethod.getInstance());
                bioExpandableTextView.setText(AppUtils.urlDecode(channel.getDescription()));
            }

        });
        // Event 35 reports the result of a profile picture update
        LiveDataEventBus.observeChannel(35, this, o -> {
            if (o == null) return;
            if ((boolean) o) {

                LogMessageBuilder.trackEvent("UpdatePPic", "EditProfile", "MyProfile");
                AppUtils.loadImage(this, capturedPicPath, profileImageView, R.drawable.ic_profile_placeholder);
            }
        });

        // Reports the outcome of every updateProfile or updateVisibility call as a toast; a null
        // status shows nothing.
        this.profileViewModel.getUpdateStatus().observe(this, status -> {
                    if (status != null) {
                        if (status) {
                            Log.d(TAG, "subscribeToChannel: getProfileUpdateSuccessLiveData");
                            AppUtils.showToast(getApplicationContext(), getString(R.string.profile_update_successful));

                        } else {
                            AppUtils.showToast(getApplicationContext(), getString(R.string.profile_update_failed));
                        }
                    }
                }
        );
        // The observers above use these views. LiveData delivers to a lifecycle-bound observer
        // only once the activity is started, which happens after onCreate returns and these fields
        // are set.
        profileImageView = findViewById(R.id.profile_imageview);
        changeImageFrame = findViewById(R.id.change_imageview);
        toolbar = findViewById(R.id.edit_profile_toolbar);
        editSocialMediaButton = findViewById(R.id.edit_social_media);
        storyTextView = findViewById(R.id.story_textview);
        handleNameTextView = findViewById(R.id.handle_name_textview);
        fbParentLayout = findViewById(R.id.fb_parent);
        twitterParentLayout = findViewById(R.id.twitter_parent);
        linkedinParentLayout = findViewById(R.id.linkedin_parent);
        fbHandleTextView = findViewById(R.id.fb_handle);
        twitterHandleTextView = findViewById(R.id.twitter_handle);
        linkedinHandleTextView = findViewById(R.id.linkedin_handle);
        nameTextView = findViewById(R.id.et_name);
        handleTextView = findViewById(R.id.et_handle);
        dobTextView = findViewById(R.id.tv_dob);
        websiteTextView = findViewById(R.id.tv_website);
        mobileNumberTextView = findViewById(R.id.tv_mobile_number);
        mailTextView = findViewById(R.id.tv_mail);
        educationRecyclerView = findViewById(R.id.rv_education);
        workExpRecyclerView = findViewById(R.id.rv_work_exp);
        femaleRadio = findViewById(R.id.radio_female);
        maleRadio = findViewById(R.id.radio_male);
        otherGenderRadio = findViewById(R.id.radio_other);
        marriedRadio = findViewById(R.id.radio_married);
        unmarriedRadio = findViewById(R.id.radio_unmarried);
        divorcedRadio = findViewById(R.id.radio_divorced);

        floatNameTextView = findViewById(R.id.float_name);
        floatHandleTextView = findViewById(R.id.float_handle);
        floatProfessionTextView = findViewById(R.id.float_profession);
        floatBioTextView = findViewById(R.id.float_bio);
        floatGenderTextView = findViewById(R.id.float_gender);
        floatMaritalStatusTextView = findViewById(R.id.float_marital_status);
        floatDobTextView = findViewById(R.id.float_dob);
        floatWebsiteTextView = findViewById(R.id.float_website);
        floatMobileTextView = findViewById(R.id.float_mobile);
        floatEmailTextView = findViewById(R.id.float_email);
        professionTextView = findViewById(R.id.tv_profession);
        genderTextView = findViewById(R.id.tv_gender);

        genderRadioLayout = findViewById(R.id.radio_gender);
        genderRelativeLayout = findViewById(R.id.rl_gender);
        maritalStatusRelativeLayout = findViewById(R.id.rl_marital_status);
        professionRelativeLayout = findViewById(R.id.rl_profession);
        mobileRelativeLayout = findViewById(R.id.rl_mobile);
        dobRelativeLayout = findViewById(R.id.rl_dob);
        emailRelativeLayout = findViewById(R.id.rl_email);
        socialLinksRelativeLayout = findViewById(R.id.rl_sociallinks);
        educationLayout = findViewById(R.id.ll_education);
        workExpLayout = findViewById(R.id.ll_workexp);
        bioExpandableTextView = findViewById(R.id.tv_bio_expandable);
        readMoreTextView = findViewById(R.id.read_more);
        mobileVisibilitySwitch = findViewById(R.id.iv_mobile_switch);
        locationTextView = findViewById(R.id.tv_location);
        locationRelativeLayout = findViewById(R.id.rl_location);


        // Both lists get their own layout manager and the same 20/4 card spacing, applied through
        // two different helpers.
        educationLayoutManager = new CustomLinearLayoutmanager(this);
        workExpLayoutManager = new CustomLinearLayoutmanager(this);


        educationRecyclerView.setLayoutManager(educationLayoutManager);
        workExpRecyclerView.setLayoutManager(workExpLayoutManager);
        LogMessageBuilder.applySpacing(20, 4, educationRecyclerView);
        workExpRecyclerView.addItemDecoration(new CardSpacingDecoration(20, 4));


        // isOwnProfile is already known here, so the adapters are created in the right editable or
        // read-only mode. The type strings tell each adapter which kind of experience it edits.
        educationAdapter = new ExperienceAdapter(this, isOwnProfile);
        workExpAdapter = new ExperienceAdapter(this, isOwnProfile);
        educationAdapter.setExperienceType("educationQualificationsEdit");
        workExpAdapter.setExperienceType("workExperienceEdit");
        educationRecyclerView.setAdapter(educationAdapter);
        workExpRecyclerView.setAdapter(workExpAdapter);

        qualificationAddNew = findViewById(R.id.qualification_add_new);
        workExpAddNew = findViewById(R.id.exp_add_new);
        maritalStatusTextView = findViewById(R.id.tv_maritalstatus);
        maritalStatusRadioLayout = findViewById(R.id.radio_marital_status);
        // Every tappable view routes to onClick, which branches on the view id.
        locationRelativeLayout.setOnClickListener(this);
        mobileVisibilitySwitch.setOnCheckedChangeListener(mobileVisibilityListener);
        bioExpandableTextView.addOnExpandListener(bioExpandListener);
        bioExpandableTextView.setOnClickListener(this);
        professionTextView.setOnClickListener(this);
        readMoreTextView.setOnClickListener(this);
        linkedinParentLayout.setOnClickListener(this);
        twitterParentLayout.setOnClickListener(this);
        fbParentLayout.setOnClickListener(this);
        marriedRadio.setOnClickListener(this);
        unmarriedRadio.setOnClickListener(this);
        divorcedRadio.setOnClickListener(this);
        femaleRadio.setOnClickListener(this);
        maleRadio.setOnClickListener(this);
        otherGenderRadio.setOnClickListener(this);
        handleTextView.setOnClickListener(this);
        profileImageView.setOnClickListener(this);
        changeImageFrame.setOnClickListener(this);
        nameTextView.setOnClickListener(this);
        dobTextView.setOnClickListener(this);
        qualificationAddNew.setOnClickListener(this);
        workExpAddNew.setOnClickListener(this);
        editSocialMediaButton.setOnClickListener(this);
        websiteTextView.setOnClickListener(this);
        mailTextView.setOnClickListener(this);
        // The picker starts on today, and its maximum date is now, so a future birth date cannot
        // be chosen.
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(System.currentTimeMillis());

        datePickerDialog = new DatePickerDialog(this, AlertDialog.THEME_HOLO_LIGHT, dateSetListener, cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
        toolbar.setNavigationIcon(R.drawable.icon_arrow_grey);
        // The title reads as an edit screen for the user's own profile and as a profile heading
        // for anyone else's.
        toolbar.setTitle(isOwnProfile ? getString(R.string.edit_toolbar_title) : getString(R.string.profile_heading));
        toolbar.setNavigationOnClickListener(view -> EditProfileActivity.this.onBackPressed());
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Persists the shown user id so that onCreate can read it back from the saved bundle.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("OK_ID", userId);
    }

    /**
     * Only request code 8, used by launchProfilePicCamera, is handled. A null result returns
     * before the file name is read. On RESULT_OK, the returned file name becomes both
     * capturedPicPath and the upload argument, and the upload runs only when a network is
     * available. Success is then announced on event-bus channel 35.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.d(TAG, "onActivityResult");

        switch (requestCode) {

            // request code used when launching the profile picture camera
            case 8:
                Log.d(TAG, "handleResultForProfilePicActivity");
                if (data == null) return;
                capturedPicFileName = data.getStringExtra("BUNDLE_CAPTURED_PIC_FILE_NAME");
                if (resultCode == Activity.RESULT_OK) {
                    capturedPicPath = capturedPicFileName;
                    if (AppUtils.isNetworkAvailable(EditProfileActivity.this)) {
                        if (!AppUtils.isNetworkAvailable((Context) EditProfileActivity.this)) {
                            AppUtils.showToast(this, getResources().getString(R.string.language_no_internet));
                        } else {
                            profileViewModel.uploadProfileImage(capturedPicFileName);
                        }
                    }

                }
                break;

            default:
                break;
        }
    }

    /**
     * Dispatches taps by view id. Most branches act only on the user's own profile, either opening
     * an edit screen for one field key or sending the new value directly. Link and email branches
     * also serve visitors once the channel has loaded.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Shows a no-internet toast and stops when offline; otherwise it starts the camera,
            // which checks the network again itself.
            case R.id.change_imageview:
                if (isOwnProfile) {
                    if (!AppUtils.isNetworkAvailable((Context) this)) {
                        AppUtils.showToast(this, getString(R.string.otp_screen_no_internet));
                        return;
                    }
                    launchProfilePicCamera();
                }
                break;
            case R.id.read_more:
                bioExpandableTextView.toggle();
                break;

            case R.id.et_name:
                if (isOwnProfile) {
                    AppUtils.openEditScreen((Context) this, "name", (Experience) null, -1);
                }
                break;

            case R.id.et_handle:
                if (isOwnProfile) {
                    AppUtils.openEditScreen((Context) this, "handle", (Experience) null, -1);
                }
                break;

            // The chosen date comes back through dateSetListener, which sends it as the "dob"
            // field.
            case R.id.tv_dob:
                if (isOwnProfile)
                    datePickerDialog.show();
                break;

            case R.id.qualification_add_new:
                if (isOwnProfile) {
                    AppUtils.openEditScreen((Context) EditProfileActivity.this, "educationalQualifications", (Experience) null, -1);
                }
                break;
            case R.id.exp_add_new:
                if (isOwnProfile) {
                    AppUtils.openEditScreen((Context) EditProfileActivity.this, "workExperience", (Experience) null, -1);
                }
                break;
            // Both bio ids open the description editor.
            case R.id.tv_bio:
            case R.id.tv_bio_expandable:
                if (isOwnProfile)
                    AppUtils.openEditScreen((Context) EditProfileActivity.this, "description", (Experience) null, -1);
                break;
            // The radios are updated locally at once, then the value is sent. The result appears
            // only as the update-status toast.
            case R.id.radio_female:
                if (isOwnProfile) {
                    femaleRadio.setSelected(true);
                    maleRadio.setSelected(false);
                    otherGenderRadio.setSelected(false);
                    updateProfileField("gender", "FEMALE");
                }
                break;
            case R.id.radio_male:
                if (isOwnProfile) {
                    femaleRadio.setSelected(false);
                    maleRadio.setSelected(true);
                    otherGenderRadio.setSelected(false);
                    updateProfileField("gender", "MALE");
                }
                break;
            case R.id.radio_other:
                if (isOwnProfile) {
                    femaleRadio.setSelected(false);
                    maleRadio.setSelected(false);
                    otherGenderRadio.setSelected(true);
                    updateProfileField("gender", "OTHER");
                }
                break;
            case R.id.radio_married:
                if (isOwnProfile) {
                    divorcedRadio.setSelected(false);
                    unmarriedRadio.setSelected(false);
                    marriedRadio.setSelected(true);
                    updateProfileField("maritalStatus", "MARRIED");
                }
                break;
            case R.id.radio_unmarried:
                if (isOwnProfile) {
                    divorcedRadio.setSelected(false);
                    unmarriedRadio.setSelected(true);
                    marriedRadio.setSelected(false);
                    updateProfileField("maritalStatus", "SINGLE");
                }
                break;
            case R.id.radio_divorced:
                if (isOwnProfile) {
                    divorcedRadio.setSelected(true);
                    unmarriedRadio.setSelected(false);
                    marriedRadio.setSelected(false);
                    updateProfileField("maritalStatus", "DIVORCED");
                }
                break;

            case R.id.edit_social_media:
                if (isOwnProfile)
                    AppUtils.openEditScreen((Context) this, "SOCIAL_LINKS", (Experience) null, -1);
                break;

            // The owner edits the website. A visitor opens the stored website converted to https,
            // and only when one is valid; the app-link fallback shown in the field is never
            // opened.
            case R.id.tv_website:
                if (isOwnProfile) {
                    AppUtils.openEditScreen((Context) this, "website", (Experience) null, -1);
                } else {
                    // Nothing happens here until the profile has loaded.
                    if (channel != null && AppUtils.isValidString(channel.getWebsite())) {
                        LogMessageBuilder.trackEvent("Open Website", "ViewProfile", "UserProfile");
                        AppUtils.openUrl(this, AppUtils.toHttps(channel.getWebsite()));
                    }
                }
                break;

            // The owner edits the email. A visitor gets a send-email chooser whose recipient is
            // the channel's email, using the message/rfc822 type.
            case R.id.tv_mail:
                if (isOwnProfile) {
                    AppUtils.openEditScreen((Context) EditProfileActivity.this, "email", (Experience) null, -1);

                } else {
                    if (channel != null && AppUtils.isValidString(channel.getEmail())) {
                        Vokalytics.track(new VEvent("Send Email", "ViewProfile", "UserProfile"));
                        Intent intent = new Intent(Intent.ACTION_SEND);
                        intent.putExtra(Intent.EXTRA_EMAIL, new String[]{channel.getEmail()});
                        intent.setType("message/rfc822");
                        startActivity(Intent.createChooser(intent, getString(R.string.send_email)));
                    }
                }
                break;
            case R.id.fb_parent:
                if (channel != null && AppUtils.isValidString(channel.getFb())) {
                    AppUtils.openUrl(this, "https://www.facebook.com/" + channel.getFb());
                }
                break;
            case R.id.linkedin_parent:
                if (channel != null && AppUtils.isValidString(channel.getLinkedin())) {
                    AppUtils.openUrl(this, AppUtils.toHttps("https://www.linkedin.com/in/" + channel.getLinkedin()));
                }
                break;
            case R.id.twitter_parent:
                if (channel != null && AppUtils.isValidString(channel.getTwitter())) {
                    AppUtils.openUrl(this, AppUtils.toHttps("https://twitter.com/" + channel.getTwitter()));
                }
                break;
            // Not gated on isOwnProfile; visitors are kept out because the observer disables this
            // view on others' profiles.
            case R.id.tv_profession:
                AppUtils.openEditScreen((Context) this, "title", (Experience) null, -1);
                break;
            case R.id.rl_location:
                if (isOwnProfile)
                    AppUtils.openEditScreen((Context) this, "location", (Experience) null, -1);
                break;
        }

    }


    /**
     * Starts the camera screen in "ProfilePic" mode with request code 8, the code onActivityResult
     * handles. Nothing happens when offline.
     */
    public void launchProfilePicCamera() {
        if (AppUtils.isNetworkAvailable(EditProfileActivity.this)) {
            Intent i = new Intent(EditProfileActivity.this, CameraParentActivity.class);
            i.putExtra("CAMERA_ACTIVITY_MODE", "ProfilePic");
            startActivityForResult(i, 8);
        }
    }

    /**
     * Wraps one field in a single-entry map. For example, ("gender", "MALE") sends {gender=MALE},
     * and the result arrives through the update-status observer.
     */
    public void updateProfileField(String key, String value) {
        Map<String, String> profilesMap = new HashMap<>();
        profilesMap.put(key, value);
        profileViewModel.updateProfile(profilesMap);
    }


}
