package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/**
 * Runtime permission checks and the dialogs that explain them.
 */
public class PermissionUtils {

    /**
     * Request code of permissions asked for here, the same one BaseActivity uses.
     */
    public static final int REQUEST_CODE = 7;

    /**
     * A null context counts as not granted, so callers need no null check.
     */
    public static boolean hasPermission(Context context, String permission) {
        return context != null
                && ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * True when the permission is among those of a permission result.
     */
    public static boolean contains(String[] permissions, String permission) {
        if (permissions == null) {
            return false;
        }
        for (String item : permissions) {
            // A null entry in the array is fine, but the permission itself must not be null.
            if (permission.equals(item)) {
                return true;
            }
        }
        return false;
    }

    /**
     * True when the permission was not part of the request the result answers.
     */
    public static boolean isMissing(String[] permissions, String permission) {
        // Also true for a null array, since contains() gives false for it.
        return !contains(permissions, permission);
    }

    public static void requestPermission(Activity activity, String permission) {
        // No request is made when the permission is already granted, so no result with
        // REQUEST_CODE comes back then.
        if (activity == null || hasPermission(activity, permission)) {
            return;
        }
        ActivityCompat.requestPermissions(activity, new String[]{permission}, REQUEST_CODE);
    }

    /**
     * Shows the given dialog with why the permissions are needed; OK answers positive, cancel or
     * back answers negative.
     */
    public static void showRationaleDialog(Activity activity, AlertDialog dialog, String title, String message,
                                           final ResponseCallback callback) {
        // When this returns early nothing is shown and the callback never runs.
        if (!AppUtils.isActivityValid(activity) || dialog == null) {
            return;
        }
        dialog.setTitle(title);
        dialog.setMessage(message);
        // Both buttons and the cancel listener pass null to the callback.
        dialog.setButton(DialogInterface.BUTTON_POSITIVE, activity.getString(android.R.string.ok), (d, which) -> {
            if (callback != null) {
                callback.onPositiveResponse(null);
            }
        });
        dialog.setButton(DialogInterface.BUTTON_NEGATIVE, activity.getString(android.R.string.cancel), (d, which) -> {
            if (callback != null) {
                callback.onNegativeResponse(null);
            }
        });
        // Back or a tap outside cancels the dialog, so it answers negative like the cancel button.
        dialog.setOnCancelListener(d -> {
            if (callback != null) {
                callback.onNegativeResponse(null);
            }
        });
        dialog.show();
    }

    /**
     * Tells the user which permissions were denied; OK asks again (positive), cancel gives up
     * (negative).
     */
    public static void showPermissionDeniedDialog(Activity activity, String title, String message,
                                                  final ResponseCallback callback) {
        // With an invalid activity no dialog is shown and the callback never runs.
        if (!AppUtils.isActivityValid(activity)) {
            return;
        }
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok, (d, which) -> {
                    if (callback != null) {
                        callback.onPositiveResponse(null);
                    }
                })
                .setNegativeButton(android.R.string.cancel, (d, which) -> {
                    if (callback != null) {
                        callback.onNegativeResponse(null);
                    }
                })
                .show();
    }
}
