/*
 * Robolectric tests that drive LoginActivity through its real launch intent and Sign In button,
 * then check what it starts and shows. signIn builds the activity through setup, fills both fields
 * and clicks. Each test then reads the shadow's queue of started activities, the latest dialog and
 * the latest toast. The admin pair must open the patient list in a fresh task with no toast, while
 * a wrong password or blank fields must show the error toast and start nothing.
 */
package britevan.leakagealert.leakagealert;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    /** Starts the app as the launcher does, types the pair and taps Sign In. */
    private LoginActivity signIn(String name, String pass) {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Checks that the manifest's launcher entry is LoginActivity, so the tests start where a
        // user does.
        assertEquals(LoginActivity.class.getName(), launch.getComponent().getClassName());
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class, launch).setup().get();
        ((EditText) activity.findViewById(R.id.editUserName)).setText(name);
        ((EditText) activity.findViewById(R.id.editPassword)).setText(pass);
        activity.findViewById(R.id.bttnSignIn).performClick();
        return activity;
    }

    @Test
    public void adminOpensPatientListAndClearsTask() {
        LoginActivity activity = signIn("admin", "PASSWORD_PLACEHOLDER");

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(PatientListActivity.class.getName(), started.getComponent().getClassName());
        // Exact equality: any extra flag on the intent fails the test.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, started.getFlags());
        Dialog progress = ShadowDialog.getLatestDialog();
        // The progress dialog must already be dismissed once the next activity has been started.
        assertFalse(progress.isShowing());
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void wrongPasswordOrEmptyFieldsShowToastAndStartNothing() {
        String[][] pairs = {{"admin", "password"}, {"", ""}};
        for (String[] pair : pairs) {
            // Reset so a toast left by the previous pair can't satisfy this pair's check.
            ShadowToast.reset();
            LoginActivity activity = signIn(pair[0], pair[1]);

            assertEquals("Invalid username or password.", ShadowToast.getTextOfLatestToast());
            assertNull(shadowOf(activity).getNextStartedActivity());
        }
    }
}
