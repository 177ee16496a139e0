package unnamed;

import android.app.Activity;
import android.content.Intent;

/**
 * Steps between the onboarding screens.
 */
public class OnboardingHelper {

    /**
     * Leaves the phone screen once the number has been verified. MainActivity routes by the stored
     * flags: on to interest selection or home when the login completed, or to the OTP screen when
     * it did not.
     */
    public static void setVerificationCompleted(Activity activity) {
        // Does nothing when AppUtils.isActivityValid rejects the activity.
        if (!AppUtils.isActivityValid(activity)) {
            return;
        }
        Intent intent = new Intent().setClassName(activity, ActionGate.MAIN_ACTIVITY);
        // Clears the task, so Back from MainActivity cannot return to the phone screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
        activity.finish();
    }
}
