package com.syretro.ui.activities;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;

import com.syretro.app.R;
import com.syretro.data.db.SharedPrefs;
import com.syretro.ui.custom.TutorialOverlayView;

import unnamed.AppUtils;

/**
 * Explains the leaderboard once: the screen describes how answerers are ranked, and on the first
 * visit a tutorial overlay points at the button that opens the leaderboard of the user's own
 * answerer type. The overlay remembers that it was shown under its id.
 */
public class LeaderBoardTutorialActivity extends BaseActivity implements View.OnClickListener {

    public static final String TUTORIAL_ID = "LEADERBOARD_TUTORIAL_SHOWN";
    public TutorialOverlayView tutorialOverlay;
    public AppCompatButton openLeaderboardButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_leaderboard_tutorial);
        Toolbar toolbar = findViewById(R.id.leaderboard_tutorial_toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_dark_grey);
        toolbar.setNavigationOnClickListener(v -> onBackPressed());
        toolbar.setTitle(R.string.leaderboard_tutorial_title);

        openLeaderboardButton = findViewById(R.id.open_leaderboard_button);
        openLeaderboardButton.setOnClickListener(this);

        // show() runs on every visit. Whether the overlay actually appears is left to the overlay
        // and the id it was given.
        tutorialOverlay = new TutorialOverlayView(this, TUTORIAL_ID);
        tutorialOverlay.setDescription(R.string.leaderboard_tutorial_focus);
        tutorialOverlay.setTargetView(openLeaderboardButton);
        tutorialOverlay.show();
    }

    @Override
    public void onClick(View view) {
        // The button is the only view that reports clicks here.
        if (view.getId() == R.id.open_leaderboard_button) {
            openLeaderboard();
        }
    }

    /**
     * Opens the daily leaderboard of the user's answerer type ("expert" unless the stored type is
     * "Organic"), as the home screen does, and leaves the tutorial.
     */
    public final void openLeaderboard() {
        // Without a network nothing opens and the tutorial stays, so the user can try again.
        if (!AppUtils.isNetworkAvailable(this)) {
            AppUtils.showToast(this, getString(R.string.otp_screen_no_internet));
            return;
        }
        // Any stored type other than exactly "Organic", including an unset one, opens the expert
        // board.
        String answererType = SharedPrefs.getParam("ANSWERER_TYPE", "");
        AppUtils.openLeaderboard(this, "LEADERBOARD", "Organic".equals(answererType) ? "organic" : "expert", "daily");
        // The tutorial is closed so that Back from the leaderboard does not lead here again.
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The overlay sits on the window's decor view, so it is taken off with the screen.
        if (tutorialOverlay != null && tutorialOverlay.isShowing) {
            tutorialOverlay.hide();
        }
    }
}
