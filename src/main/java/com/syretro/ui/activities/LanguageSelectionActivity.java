package com.syretro.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.lifecycle.ViewModelProviders;

import com.syretro.app.R;
import com.syretro.data.db.SharedPrefs;
import com.syretro.viewmodels.LanguageViewModel;
import com.qualafen.core.data.Resource;
import com.qualafen.onboarding.activities.main.MainActivity;

import java.util.LinkedHashMap;
import java.util.Map;

import javax.inject.Inject;

import unnamed.AppUtils;

/**
 * Language list (extra "LANGUAGE_LAUNCH_MODE"). During onboarding (204) the choice is only saved
 * on the device and the launcher routes on to the phone screen; from Settings or a link (205) the
 * server is told first and Home is rebuilt in the new language.
 */
public class LanguageSelectionActivity extends BaseActivity {

    public static final int LAUNCH_MODE_ONBOARDING = 204;
    public static final int LAUNCH_MODE_SETTINGS = 205;

    @Inject
    public LanguageViewModel.Factory viewModelFactory;
    public LanguageViewModel viewModel;
    public int launchMode;
    public RadioGroup languageGroup;
    public AppCompatButton continueButton;
    public ProgressBar progressBar;
    /**
     * Language code of each radio button, by the button's view id.
     */
    public Map<Integer, String> languageCodes = new LinkedHashMap<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_language_selection);
        // A missing extra or missing arguments mean the Settings mode (205).
        launchMode = mArgs != null ? mArgs.getInt("LANGUAGE_LAUNCH_MODE", LAUNCH_MODE_SETTINGS) : LAUNCH_MODE_SETTINGS;

        languageGroup = findViewById(R.id.language_radio_group);
        continueButton = findViewById(R.id.language_continue_button);
        progressBar = findViewById(R.id.language_progressbar);
        continueButton.setOnClickListener(v -> onContinueClicked());
        // checkedId is NO_ID (-1) when nothing is checked. check() in showLanguages also fires
        // this, enabling continue for the language in use.
        languageGroup.setOnCheckedChangeListener((group, checkedId) -> continueButton.setEnabled(checkedId != View.NO_ID));
        continueButton.setEnabled(false);

        // The factory's source decides whether the choice is saved locally or sent to the server.
        viewModelFactory.source = launchMode;
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(LanguageViewModel.class);
        viewModel.trackLanding();
        viewModel.getLanguageUpdate().observe(this, this::onLanguageUpdate);
        viewModel.getLanguages().observe(this, this::showLanguages);
    }

    /**
     * One radio button a language, in the order given; the language in use is checked.
     */
    public final void showLanguages(LinkedHashMap<String, String> languages) {
        // Buttons and codes are cleared together, so every key in languageCodes is the id of a
        // button in the group.
        languageGroup.removeAllViews();
        languageCodes.clear();
        if (languages == null) {
            return;
        }
        String current = SharedPrefs.getParam("MY_LANGUAGE");
        for (Map.Entry<String, String> language : languages.entrySet()) {
            AppCompatRadioButton button = new AppCompatRadioButton(this);
            // Generated ids are unique within the app, so they can key languageCodes.
            button.setId(View.generateViewId());
            button.setText(language.getValue());
            button.setTextSize(18f);
            // 12 dp in pixels, e.g. 12 × density 2.0 = 24 px on every side.
            int padding = (int) (12 * getResources().getDisplayMetrics().density);
            button.setPadding(padding, padding, padding, padding);
            languageGroup.addView(button, new RadioGroup.LayoutParams(RadioGroup.LayoutParams.MATCH_PARENT, RadioGroup.LayoutParams.WRAP_CONTENT));
            languageCodes.put(button.getId(), language.getKey());
            if (TextUtils.equals(current, language.getKey())) {
                // The button is checked after addView, so the group holds the child with that id.
                languageGroup.check(button.getId());
            }
        }
    }

    public final void onContinueClicked() {
        // With nothing checked, the id is -1, the lookup gives null and the tap is ignored.
        String languageCode = languageCodes.get(languageGroup.getCheckedRadioButtonId());
        if (!AppUtils.isValidString(languageCode)) {
            return;
        }
        continueButton.setEnabled(false);
        progressBar.setVisibility(View.VISIBLE);
        viewModel.selectLanguage(languageCode);
    }

    public final void onLanguageUpdate(Resource<String> resource) {
        if (resource == null) {
            return;
        }
        // Hidden for every non-null status. Only NO_INTERNET and ERROR re-enable continue.
        progressBar.setVisibility(View.GONE);
        switch (resource.status) {
            case SUCCESS:
                onLanguageSaved();
                break;
            case NO_INTERNET:
                continueButton.setEnabled(true);
                AppUtils.showToast(this, getString(R.string.language_no_internet));
                break;
            case ERROR:
                continueButton.setEnabled(true);
                AppUtils.showToast(this, getString(R.string.language_update_failed));
                break;
        }
    }

    /**
     * Onboarding goes back through the launcher, which now finds the language chosen; otherwise
     * Home is brought to the front and rebuilt in the new language.
     */
    public final void onLanguageSaved() {
        Intent intent;
        if (launchMode == LAUNCH_MODE_ONBOARDING) {
            intent = new Intent(this, MainActivity.class);
            // Starts the launcher in a fresh task, so back does not return to onboarding screens.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        } else {
            intent = new Intent(this, HomeActivity.class);
            intent.putExtra("LANGUAGE_SELECTION_DONE", true);
            // If home is already in the task, the screens above it close and home gets the flag in
            // onNewIntent.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        }
        startActivity(intent);
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        finish();
    }
}
