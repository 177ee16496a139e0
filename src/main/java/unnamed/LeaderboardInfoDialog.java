/*
 * Shows a one-button alert with the leaderboard explanation. Because it is a DialogFragment, the
 * fragment manager owns the dialog and recreates it after a configuration change.
 */
package unnamed;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.syretro.app.R;

/**
 * Explains how the answer leaderboard ranks answerers; opened from the leaderboard's info button.
 */
public class LeaderboardInfoDialog extends DialogFragment {

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Title, text and button label all come from string resources; the only button closes the
        // fragment.
        return new AlertDialog.Builder(requireContext())
                .setTitle(R.string.leaderboard_info_title)
                .setMessage(R.string.leaderboard_info_text)
                .setPositiveButton(R.string.leaderboard_info_ok, (dialog, which) -> dismiss())
                .create();
    }
}
