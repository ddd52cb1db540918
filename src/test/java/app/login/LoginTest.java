/*
 * Checks the login screen against the backend. Validation of empty fields happens on the device
 * with no request sent, and a wrong password shows the message the backend returned. A correct
 * password stores the user in the session and the voice access token in the application. A second
 * test checks the exit prompt raised by back.
 */
package app.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.renvavel.casual.AppTestBase;
import com.renvavel.casual.R;
import com.renvavel.just.presentation.application.JustApplication;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.home.view.HomeFragment;
import app.session.UserSessionKt;

public class LoginTest extends AppTestBase {

    /** Empty fields turn red; a wrong password shows the backend's message; the right one stores the user and opens home. */
    @Test
    public void loginWithWrongThenRightPassword() throws Exception {
        // The seed reply also carries the voice access token the app must hold after login; it is
        // kept to compare at the end.
        String token = admin("seed-user", "{\"Mail\":\"ada@example.com\",\"Password\":\"secret\"}").get("VoiceAccessToken").getAsString();
        openLogin();
        int error = ContextCompat.getColor(controller.get(), R.color.colorValidationError);

        // Comparing the count of shown dialogs before and after proves that an empty form opens no
        // progress or error dialog.
        int dialogs = ShadowDialog.getShownDialogs().size();
        tap(R.id.button_login);
        assertEquals(error, ((TextView) view(R.id.text_mail_address_title)).getCurrentTextColor());
        assertEquals(error, ((TextView) view(R.id.text_password_title)).getCurrentTextColor());
        assertEquals("nothing sent", dialogs, ShadowDialog.getShownDialogs().size());

        type(R.id.edit_mail_address, "ada@example.com");
        type(R.id.edit_password, "wrong");
        tap(R.id.button_login);
        // The dialog can be the latest before its message view exists, so the wait is on the
        // message view.
        waitFor("error dialog", () -> ShadowDialog.getLatestDialog().findViewById(R.id.text_message) != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("The mail or the password is wrong.", ((TextView) dialog.findViewById(R.id.text_message)).getText().toString());
        confirm();
        // A failed login must leave the session empty.
        waitFor("dialog closed", () -> !dialog.isShowing());
        assertNull(UserSessionKt.getUser());

        type(R.id.edit_password, "secret");
        tap(R.id.button_login);
        waitForScreen(HomeFragment.class);
        assertEquals("ada@example.com", UserSessionKt.getUser().getMail());
        assertEquals(token, ((JustApplication) RuntimeEnvironment.getApplication()).getVoiceAccessToken());
    }

    /** Back on login asks to exit; OK ends the activity. */
    @Test
    public void backAsksToExit() {
        openLogin();
        controller.get().onBackPressed();
        // Running the looper lets the back press post its alert before the alert is checked.
        idle(500);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        confirm();
        assertTrue(controller.get().isFinishing());
    }
}
