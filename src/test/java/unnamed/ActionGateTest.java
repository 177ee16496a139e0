/*
 * Checks ActionGate's signed-in check for each gated action. The test runs on a plain activity and
 * reads Robolectric's queue of started activities to see whether a refusal opens the sign-in
 * screen. Signing in here means writing both a token and the LOGIN_COMPLETE flag to prefs.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.syretro.AppTestSupport;
import com.syretro.data.db.SharedPrefs;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ActionGateTest {

    /**
     * These are the actions that both tests loop over.
     */
    private static final String[] ACTIONS = {"FOLLOW", "COMMENT", "VOKE", "EDIT_PROFILE"};

    private Activity activity;

    @Before
    public void setUp() {
        activity = AppTestSupport.buildActivity(Activity.class).setup().get();
    }

    @After
    public void tearDown() {
        AppTestSupport.closeScreens();
    }

    @Test
    public void aSignedOutUserIsRefusedAndSentToSignIn() {
        for (String action : ACTIONS) {
            // With the prompt flag true, each refusal also starts ActionGate.MAIN_ACTIVITY. One
            // queue read per action keeps the intents matched.
            assertFalse(action, ActionGate.isAllowed("someone", action, activity, true));
            Intent signIn = shadowOf(activity).getNextStartedActivity();
            assertEquals(action, ActionGate.MAIN_ACTIVITY, signIn.getComponent().getClassName());
        }
        // refused without the prompt: nothing is opened
        assertFalse(ActionGate.isAllowed("someone", "FOLLOW", activity, false));
        assertNull(shadowOf(activity).getNextStartedActivity());

        // a login flag without a session token is still signed out
        SharedPrefs.setBooleanParamSync("LOGIN_COMPLETE", true);
        assertFalse(ActionGate.isAllowed("someone", "COMMENT", activity, true));
        assertEquals(ActionGate.MAIN_ACTIVITY, shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aSignedInUserIsAllowedWithoutPrompt() {
        // A token and the LOGIN_COMPLETE flag together count as signed in.
        SharedPrefs.setParamSync("token", "tok-1");
        SharedPrefs.setBooleanParamSync("LOGIN_COMPLETE", true);
        for (String action : ACTIONS) {
            assertTrue(action, ActionGate.isAllowed("someone", action, activity, true));
        }
        // Being allowed opens nothing, even with the prompt flag true.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
