/*
 * Routes each app launch to the right screen. onCreate builds the view model, opens "/privacy" and
 * "/legal" links as plain URLs, stores deferred app-link data from the Facebook SDK in
 * SharedPrefs, and stamps a one-day validity window. It then observes the view model's app-init
 * LiveData. When that LiveData reports true, appInitListener either opens a listed deep link
 * directly or reads onboarding flags from SharedPrefs to pick one next screen. That screen is
 * language, welcome, OTP, interests or home, and each start method launches one activity.
 */
package com.qualafen.onboarding.activities.main;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.syretro.app.R;
import com.syretro.data.db.SharedPrefs;
import com.syretro.services.OkSyncService;
import com.syretro.ui.activities.BaseActivity;
import com.syretro.ui.activities.CategorySelectionActivity;
import com.syretro.ui.activities.HomeActivity;
import com.syretro.ui.activities.LanguageSelectionActivity;
import com.syretro.viewmodels.MainActivityViewModel;
import com.qualafen.onboarding.Otp.OTPActivity;
import com.qualafen.onboarding.activities.welcome.WelcomeActivity;

import java.util.Arrays;

import javax.inject.Inject;

import unnamed.AppConfig;
import unnamed.AppUtils;
import unnamed.BlockedLinks;
import com.facebook.applinks.AppLinkData;

public class MainActivity extends BaseActivity {

    public static final String TAG = MainActivity.class.getSimpleName();

    public MainActivityViewModel mViewModel;
    @Inject
    public MainActivityViewModel.Factory mViewModelFactory;

    /**
     * Acts only when ready is true. It uses getIntent(), which onNewIntent keeps pointing at the
     * newest launch intent.
     */
    public void appInitListener(Boolean ready) {
        if (ready) {

            // getDataString gives the launch URI as text, or null when the intent has no data.
            // TextUtils.isEmpty treats null and "" alike, so both skip the list check.
            String deeplink = getIntent().getDataString();
            boolean deepLinkHandled = false;
            if (!TextUtils.isEmpty(deeplink)) {
                // links in this list are opened directly, skipping the onboarding flow
                Arrays.sort(BlockedLinks.URLS);
                // binarySearch needs a sorted array, which is why the sort comes first. It returns
                // an index of zero or more only for an exact string match; a miss gives a negative
                // insertion point.
                if (Arrays.binarySearch(BlockedLinks.URLS, deeplink) > -1) {
                    AppUtils.openDeepLink(MainActivity.this, deeplink);
                    finish();
                    // The flag stops the onboarding routing below, so a matched link never also
                    // launches a second screen.
                    deepLinkHandled = true;
                }
            }
            if (!deepLinkHandled) {
                // Flags are checked in onboarding order. Without a completed login, the order is
                // language screen, then welcome, then OTP. With one, it is interests, then home.
                // Example: LOGIN_COMPLETE false, LANGUAGE_ONBOARDING_CLICKED true,
                // SPLASH_SCREEN_BUTTON_ALREADY_CLICKED false leads to startWelcomeScreenActivity.
                if (!SharedPrefs.getBooleanParam("LOGIN_COMPLETE", false)) {
                    if (!SharedPrefs.getBooleanParam("LANGUAGE_ONBOARDING_CLICKED", false)) {
                        startLanguageSelectionActivity();
                    } else {
                        if (!SharedPrefs.getBooleanParam("SPLASH_SCREEN_BUTTON_ALREADY_CLICKED", false)) {
                            startWelcomeScreenActivity();
                        } else {
                            if (!SharedPrefs.getBooleanParam("LOGIN_COMPLETE", false)) {
                                if (!(AppConfig.hasSessionToken() && SharedPrefs.getBooleanParam("LOGIN_COMPLETE", false))) {
                                    // startOTPActivity leaves this activity open, so it is
                                    // finished here instead.
                                    startOTPActivity();
                                    finish();
                                }
                            }
                        }
                    }
                } else if (!SharedPrefs.getBooleanParam("INTERESTS_SELECTED_ONBOARDING", false)) {
                    startInterestSelectionActivity();
                } else {
                    startHomeActivity();
                }
            }
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The theme is set before super.onCreate so it applies before the window and views are
        // created.
        setTheme(R.style.AppTheme_Main);

        super.onCreate(savedInstanceState);

        // mViewModelFactory is an injected field and must already be populated when this line
        // runs.
        mViewModel = mViewModelFactory.create(MainActivityViewModel.class);

        // The first start of the app logs its device info and "1st_Open" once.
        OkSyncService.sendFirstOpenEvents(this);

        Uri uri = getIntent().getData();
        if (uri != null) {
            AppUtils.logDebug(TAG, "DEEP LINK: parseUriAndHandleAction: " + uri);
            // The section from AppUtils.getUrlSection decides the case. Privacy and legal links
            // open as URLs and this activity finishes without waiting for app init.
            String urlSection = AppUtils.getUrlSection(uri.toString());
            if (urlSection.equals("/privacy") || urlSection.equals("/legal")) {
                AppUtils.openUrl(this, uri.toString());
                finish();
            }
        }

        // The callback only writes SharedPrefs and never navigates. The onboarding screens can
        // read the stored values later.
        AppLinkData.fetchDeferredAppLinkData(this, pendingDynamicLinkData -> {
            if (pendingDynamicLinkData != null) {
                Log.d(TAG, pendingDynamicLinkData.getArgumentBundle().toString());
                AppUtils.logDebug(TAG, pendingDynamicLinkData.getTargetUri().toString());
                String deepLink = pendingDynamicLinkData.getTargetUri().toString();
                if (AppUtils.isValidString(deepLink)) {
                    String urlSection = AppUtils.getUrlSection(deepLink);
                    // Every valid deferred link records the campaign source, whatever its section.
                    SharedPrefs.setParamSync("campaign_source", "Facebook");
                    switch (urlSection) {
                        case "/feed/":
                            // The last piece after splitting on "/" is stored as the referrer tag.
                            // For example, a link ending in "feed/abc" gives "abc". String.split
                            // drops trailing empty pieces, so "feed/abc/" also gives "abc".
                            String[] strings = deepLink.split("/");
                            SharedPrefs.setParamSync("REFFERER_TAGS", strings[strings.length - 1]);
                            SharedPrefs.setParamSync("DEFERRED_DEEPLINK", deepLink);
                            SharedPrefs.setBooleanParamSync("SKIP_CATEGORY_SCREEN_ONBOARDING", true);

                            break;
                        case "/expertonboarding/":
                            String[] strings1 = deepLink.split("/");
                            // Expert links store their last segment as REF_ID but, unlike feed
                            // links, do not store DEFERRED_DEEPLINK.
                            SharedPrefs.setParamSync("REF_ID", strings1[strings1.length - 1]);
                            SharedPrefs.setBooleanParamSync("SKIP_CATEGORY_SCREEN_ONBOARDING", true);
                            break;
                        default:
                            // Any other section is kept whole as the deferred deep link.
                            SharedPrefs.setParamSync("DEFERRED_DEEPLINK", deepLink);
                            break;
                    }
                }
            }
        });

        // not set yet: valid for one day from now
        long timeStampValidUpto = SharedPrefs.getLongParam("TIME_STAMP_VALID_UPTO_FOR_D0");
        // A negative value means unset. For example, at a current time of 1,000 ms the stored
        // limit becomes 86,401,000. Once stored, later launches leave it as is.
        if (timeStampValidUpto < 0) {
            SharedPrefs.setLongParam("TIME_STAMP_VALID_UPTO_FOR_D0", System.currentTimeMillis() + 86400000L);
        }

        AppUtils.startUxCam();

        // All routing waits here. The LiveData passes values to appInitListener only while this
        // activity is active, and the handler is bound with a method reference.
        mViewModel.getAppInit().observe(this, this::appInitListener);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the intent lets later getIntent() calls in appInitListener and
        // startHomeActivity see the newest link and extras.
        setIntent(intent);
    }

    @Override
    public void onStart() {
        super.onStart();

    }

    public void startHomeActivity() {
        AppUtils.logDebug(TAG, "$startMessageActivity");
        Intent intent = new Intent(this, HomeActivity.class);
        // The incoming link and the tile extra are forwarded so HomeActivity receives the same
        // launch data.
        if (getIntent().getData() != null) {
            intent.setData(getIntent().getData());
        }

        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // NEW_TASK with CLEAR_TASK clears the current task, so Home becomes its root and Back does
        // not return to onboarding screens.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

        if (getIntent().hasExtra("INTENT_PARAM_TILE_TO_BE_ADDED")) {
            intent.putExtra("INTENT_PARAM_TILE_TO_BE_ADDED", getIntent().getBooleanExtra("INTENT_PARAM_TILE_TO_BE_ADDED", false));
        }
        startActivity(intent);
        // Zero for both resources turns the transition animation off for the switch to Home.
        overridePendingTransition(0, 0);
        finish();
    }

    public void startInterestSelectionActivity() {

        Intent intent = new Intent(this, CategorySelectionActivity.class);
        intent.putExtra("BUNDLE_SELECT_INTEREST_LAUNCH_MODE", 204);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        finish();
    }

    public void startLanguageSelectionActivity() {
        AppUtils.logDebug(TAG, "$startLanguageSelectionActivity");

        Intent intent = new Intent(this, LanguageSelectionActivity.class);
        intent.putExtra("LANGUAGE_LAUNCH_MODE", 204);

        startActivity(intent);
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        finish();
    }

    /**
     * Unlike the other start methods, this one does not finish; appInitListener does that after
     * calling it.
     */
    public void startOTPActivity() {
        AppUtils.logDebug(TAG, "$startOTPActivity");
        startActivity(new Intent(this, OTPActivity.class));
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);

    }

    public void startWelcomeScreenActivity() {
        AppUtils.logDebug(TAG, "$startWelcomeScreenActivity");
        startActivity(new Intent(this, WelcomeActivity.class));
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        finish();
    }

}
