/*
 * Drives the settings screen, where one click handler routes each row to a profile editor, a list
 * screen, a web page, an invite share or a fixed channel, logging analytics along the way. Some
 * rows carry a label that the first tap hides, and that choice is stored in SharedPrefs so
 * onCreate keeps the label hidden afterwards. The skin switch stores its state under
 * IS_ENGLISH_TOGGLE_ON. On a real change it restarts HomeActivity with a cleared task and finishes
 * this screen. A result code of 27 from any launched activity also closes the screen.
 */
package com.syretro.ui.activities;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;

import com.syretro.app.R;
import com.syretro.data.db.SharedPrefs;
import com.syretro.data.entities.Channel;
import com.syretro.viewmodels.LanguageViewModel;
import com.qualafen.vokalytics.VEvent;
import com.qualafen.vokalytics.Vokalytics;

import javax.inject.Inject;

import unnamed.ActionGate;
import unnamed.ActionHelper;
import unnamed.AnalyticsEventBuilder;
import unnamed.AnalyticsSender;
import unnamed.AppUtils;
import unnamed.LogMessageBuilder;
import unnamed.NavigationEvent;
import unnamed.NavigationTracker;

public class SettingsActivity extends BaseActivity implements
        View.OnClickListener, SharedPreferences.OnSharedPreferenceChangeListener, CompoundButton.OnCheckedChangeListener {

    public static String logTag = SettingsActivity.class.getSimpleName();
    public RelativeLayout editProfileLayout;
    public RelativeLayout privacyLayout;
    public RelativeLayout languageLayout;
    public RelativeLayout inviteLayout;
    public RelativeLayout aboutLayout, termsLayout, blockedListLayout;
    public LinearLayout interestListLayout;
    public Toolbar toolbar;
    public AppCompatTextView versionText;

    /**
     * Read from SharedPrefs in onCreate; while false, the FAQ or interests row shows its label,
     * and the first tap stores true.
     */
    public boolean isFaqItemClicked = false;
    public boolean isInterestsItemClicked = false;

    public AppCompatTextView faqNewTagText,interestsNewTagText,skinToggleFaqText;

    public View faqLayout;
    public SwitchCompat appSkinSwitch;

    @Inject
    public LanguageViewModel.Factory viewModelFactory;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings_page);
        // Tracks a screen view named after the class, giving activity_SettingsActivity.
        Vokalytics.track("activity_" + SettingsActivity.class.getSimpleName());
        editProfileLayout = findViewById(R.id.edit_profile_layout);
        privacyLayout = findViewById(R.id.privacy_layout);
        languageLayout = findViewById(R.id.language_layout);
        inviteLayout = findViewById(R.id.invite_layout);
        aboutLayout = findViewById(R.id.about_layout);
        termsLayout = findViewById(R.id.terms_layout);
        blockedListLayout = findViewById(R.id.blocked_list_layout);
        versionText = findViewById(R.id.version_textview);
        interestListLayout = findViewById(R.id.interest_list_layout);
        faqLayout = findViewById(R.id.faq_layout);
        faqNewTagText = findViewById(R.id.tvFAQNewTag);
        appSkinSwitch = findViewById(R.id.app_skin_switch);
        skinToggleFaqText = findViewById(R.id.skin_toggle_faq_textview);
        interestsNewTagText=findViewById(R.id.tvInterestsNewTag);

        toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_24_px);
        toolbar.setTitle(getString(R.string.action_settings));

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });



        editProfileLayout.setOnClickListener(this);
        privacyLayout.setOnClickListener(this);
        languageLayout.setOnClickListener(this);
        inviteLayout.setOnClickListener(this);
        aboutLayout.setOnClickListener(this);
        termsLayout.setOnClickListener(this);
        blockedListLayout.setOnClickListener(this);
        interestListLayout.setOnClickListener(this);
        faqLayout.setOnClickListener(this);
        // The switch gets both listeners: onCheckedChanged applies the setting, while the click
        // handler only logs and clears the hint label.
        appSkinSwitch.setOnCheckedChangeListener(this);
        appSkinSwitch.setOnClickListener(this);

        LanguageViewModel viewModel = viewModelFactory.createWithSource(LanguageViewModel.class,
                205);
        String version = getString(R.string.app_version_text).concat(" ").concat("0.7.99");
        versionText.setText(version);
        isFaqItemClicked =SharedPrefs.getBooleanParam("IS_FAQS_ITEM_CLICKED",false);
        faqNewTagText.setVisibility(isFaqItemClicked?View.GONE:View.VISIBLE);
        skinToggleFaqText.setVisibility(SharedPrefs.getBooleanParam("IS_SKIN_TOGGLE_CLICKED",false)?View.GONE:View.VISIBLE);
        // Restoring the saved value here fires onCheckedChanged whenever it differs from the
        // switch's initial state, because the listener is already set. That handler then returns
        // early, since the value equals the stored one.
        appSkinSwitch.setChecked(SharedPrefs.getBooleanParam("IS_ENGLISH_TOGGLE_ON",false));
        isInterestsItemClicked =SharedPrefs.getBooleanParam("IS_SETTINGS_INTERESTS_ITEM_CLICKED",false);
        interestsNewTagText.setVisibility(isInterestsItemClicked?View.GONE:View.VISIBLE);

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any launched activity returning result code 27 closes settings; the request code is not
        // checked.
        if (resultCode == 27) {
            AppUtils.logDebug(logTag, "OnActivity Result: ");
            finish();
        }
    }


    @Override
    public void onClick(View p_view) {

        switch (p_view.getId()) {
            case R.id.edit_profile_layout:

                // Profile editing goes ahead only when ActionGate allows EDIT_PROFILE, and the
                // edit screen receives the stored user id as OK_ID.
                if (ActionGate.isAllowed("", "EDIT_PROFILE", this, false)) {
                    if (AppUtils.isValidString("Settings")) {
                        AnalyticsEventBuilder analyticsEventBuilder = new AnalyticsEventBuilder(
                                "Edit_Profile");
                        analyticsEventBuilder.addProperty("Source", "Settings");
                        ActionHelper.addUserId(analyticsEventBuilder, this);
                        AnalyticsSender.sendEvent(this, analyticsEventBuilder.build());
                        AnalyticsSender.trackEvent(analyticsEventBuilder.build());
                    }
                    Bundle bundle = new Bundle();
                    bundle.putString("OK_ID", SharedPrefs.getParam("MY_UID"));
                    Intent intent = new Intent(this, EditProfileActivity.class);
                    intent.putExtras(bundle);
                    this.startActivity(intent);
                }

                break;
            case R.id.privacy_layout:
                AppUtils.openUrl(this, getString(R.string.privacy_url));
                break;
            case R.id.blocked_list_layout:
                VEvent blockedUserListEvent = new VEvent("UnblockUser", "Blocked", "Settings");
                Vokalytics.track(blockedUserListEvent);
                // The blocked list opens only when the network is available; the click event is
                // tracked either way.
                if(AppUtils.isNetworkAvailable(this)) {
                    Intent blockedListIntent = new Intent(this, BlockedListActivity.class);
                    startActivity(blockedListIntent);
                }else
                {
                    AppUtils.showToast(this, getString(R.string.otp_screen_no_internet));
                }
                break;

            case R.id.language_layout:
                Log.d(logTag, "startLanguageSelectionActivity");
                AppUtils.startLanguageSelection(this);
                break;

            case R.id.invite_layout:
                if (AppUtils.isActivityValid(this)) {
                    Resources resources = getResources();
                    String userId = SharedPrefs.getParam("MY_UID");
                    // app_url is a format string filled with the stored user id, and the resulting
                    // link goes into the share message.
                    String shareUrl = String.format(resources.getString(R.string.app_url), userId);
                    AppUtils.shareText(this, getResources().getString(R.string.share_ok_title), resources.getString(R.string.share_profile_message, shareUrl));
                }
                // Tracked even when the share was skipped because the activity was not valid.
                LogMessageBuilder.trackEvent("ShareApp", "Invite", "Settings");

                break;

            case R.id.about_layout:
                // About and Terms each open their web page first, then record a navigation event
                // through openAboutPage or openTerms.
                AppUtils.openUrl(this, getString(R.string.about_url));
                openAboutPage();
                VEvent aboutUsClickEvent = new VEvent("Vokal", "About", "Settings");
                Vokalytics.track(aboutUsClickEvent);

                break;

            case R.id.terms_layout:
                AppUtils.openUrl(this, getString(R.string.legal_url));
                openTerms();

                break;

            case R.id.interest_list_layout:
                // The label is hidden and the pref stored only while the field is false; the field
                // itself is not updated here, so it stays false until onCreate reads the pref
                // again.
                if (!isInterestsItemClicked) {
                    SharedPrefs.setBooleanParam("IS_SETTINGS_INTERESTS_ITEM_CLICKED", true);
                    interestsNewTagText.setVisibility(View.GONE);
                }

                if(AppUtils.isNetworkAvailable(this)) {
                    Intent intent = new Intent(this, InterestSelectionActivity.class);
                    // Passes launch mode 205 through to InterestSelectionActivity; without network
                    // a toast is shown instead.
                    intent.putExtra("BUNDLE_SELECT_INTEREST_LAUNCH_MODE",
                            205);
                    startActivity(intent);
                }else{
                    AppUtils.showToast(this, getString(R.string.otp_screen_no_internet));
                }
                break;
            case R.id.faq_layout:
                if (!isFaqItemClicked) {
                    SharedPrefs.setBooleanParam("IS_FAQS_ITEM_CLICKED", true);
                    faqNewTagText.setVisibility(View.GONE);
                }

                String selectedLanguage = SharedPrefs.getParam("MY_LANGUAGE");
                AnalyticsEventBuilder eventBuilder = new AnalyticsEventBuilder("FAQ");
                ActionHelper.addAppVersion(eventBuilder, this);
                ActionHelper.addUserId(eventBuilder, this);
                // Builds the event once and sends the same object to both AnalyticsSender calls.
                ActionHelper routeAfterEvent = eventBuilder.build();
                AnalyticsSender.sendEvent(this, routeAfterEvent);
                AnalyticsSender.trackEvent(routeAfterEvent);

                // Opens the FAQ as a channel identified only by a fixed id, with Settings as the
                // source.
                Channel channel = new Channel();
                channel.setOkId("5bcda41b03e4072cc405eaa5");
                AppUtils.openChannel(this, channel, "Settings");

                break;
            case R.id.app_skin_switch:
                // Logs EnglishSkinOn on every tap whichever way the switch moves; the state change
                // itself is handled in onCheckedChanged.
                VEvent  skinLanguageChangeEvent  = new VEvent("EnglishSkinOn", "Language", "Settings");
                Vokalytics.track(skinLanguageChangeEvent);
                if(!SharedPrefs.getBooleanParam("IS_SKIN_TOGGLE_CLICKED",false))
                {
                    SharedPrefs.setBooleanParam("IS_SKIN_TOGGLE_CLICKED",true);
                    skinToggleFaqText.setVisibility(View.GONE);

                }
                break;

        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Compares against the stored value, so the restore in onCreate and the setChecked call
        // below do not apply the change a second time.
        boolean isToggleOnRef = SharedPrefs.getBooleanParam("IS_ENGLISH_TOGGLE_ON",false);
        if(isChecked ==  isToggleOnRef){
            return;
        }
        SharedPrefs.setBooleanParam("IS_ENGLISH_TOGGLE_ON",isChecked);
        appSkinSwitch.setChecked(isChecked);
        if(isChecked){
            // Logs the change as going from the user's language to en when turned on, and the
            // reverse when turned off, both marked Manual.
            ActionHelper.logChangeSkin(this, SharedPrefs.getParam("MY_LANGUAGE"),"en","Manual");
        } else{
            ActionHelper.logChangeSkin(this, "en", SharedPrefs.getParam("MY_LANGUAGE"),"Manual");
        }
        Bundle bundle = new Bundle();
        bundle.putBoolean("APP_SKIN_SELECTION_DONE", true);
        // Starts HomeActivity with APP_SKIN_SELECTION_DONE, CLEAR_TOP and NEW_TASK, then finishes
        // this screen, so navigation continues from the home screen.
        Intent intent = new Intent(this, HomeActivity.class);
        intent.putExtras(bundle);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        finish();



    }



    /**
     * Records a Terms navigation event for the Settings Page, only while the activity is valid;
     * the caller opens the page itself.
     */
    public void openTerms() {

        if (AppUtils.isActivityValid(this)) {
            NavigationEvent params = new NavigationEvent();
            params.screen = "Settings Page";
            params.item = "Terms";
            NavigationTracker.track(this, params);
        }
    }

    /**
     * Same pattern as openTerms, recording the About Us item.
     */
    public void openAboutPage() {
        if (AppUtils.isActivityValid(this)) {
            NavigationEvent params = new NavigationEvent();
            params.screen = "Settings Page";
            params.item = "About Us";
            NavigationTracker.track(this, params);
        }
    }



}
