/*
 * Walks through the register screen, reached from login, against the backend. The current screen's
 * root view is kept in a field, so lookups hit that fragment's views. Cancel and register move
 * between the two screens. An empty form marks every required title red without reaching the
 * backend, and a taken mail brings the backend's message. A new mail registers and shows a success
 * dialog whose OK leads home with the new user in the session.
 */
package app.ui.register;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.renvavel.casual.AppTestBase;
import com.renvavel.casual.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import app.home.view.HomeFragment;
import app.login.LoginFragment;
import app.session.UserSessionKt;

public class RegisterTest extends AppTestBase {
    /**
     * Must be reassigned after every screen change, because find searches only under it.
     */
    private View screen;

    private View find(int id) {
        return screen.findViewById(id);
    }

    private void press(int id) {
        find(id).performClick();
        idle(100);
    }

    private void closeDialog() {
        // Holding this dialog lets the wait check that this one closed, not a later one.
        Dialog dialog = confirm();
        waitFor("dialog closed", () -> !dialog.isShowing());
    }

    /** Cancel goes back; an empty form turns every title red and sends nothing; a taken mail shows the backend's message; a valid form registers, stores the user and opens home. */
    @Test
    public void registerFromLogin() throws Exception {
        // The taken mail is seeded first, so the backend holds one user; the size of Users then
        // shows whether a registration happened.
        admin("seed-user", "{\"Mail\":\"taken@example.com\",\"Password\":\"x\"}");
        screen = openLogin().getView();
        press(R.id.button_register);
        screen = waitForScreen(RegisterFragment.class).getView();
        press(R.id.button_cancel);
        screen = waitForScreen(LoginFragment.class).getView();
        press(R.id.button_register);
        screen = waitForScreen(RegisterFragment.class).getView();

        press(R.id.button_register);
        int error = ContextCompat.getColor(controller.get(), R.color.colorValidationError);
        for (int title : new int[] {R.id.text_mail_address_title, R.id.text_password_title, R.id.text_gender_title, R.id.text_privacy_policy_title}) {
            assertEquals(error, ((TextView) find(title)).getCurrentTextColor());
        }
        // Still one user, so the invalid form never reached the backend.
        assertEquals(1, state().getAsJsonArray("Users").size());

        ((TextView) find(R.id.edit_mail_address)).setText("taken@example.com");
        ((TextView) find(R.id.edit_password)).setText("secret");
        // Gender is chosen by clicking the image, so the screen's own selection logic runs.
        press(R.id.image_gender_female);
        ((CheckBox) find(R.id.check_privacy_policy)).setChecked(true);
        press(R.id.button_register);
        waitFor("taken dialog", () -> ShadowDialog.getLatestDialog().findViewById(R.id.text_message) != null);
        assertEquals("This mail is already registered.",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.text_message)).getText().toString());
        closeDialog();

        ((TextView) find(R.id.edit_mail_address)).setText("new@example.com");
        press(R.id.button_register);
        // Both checks are needed, because the latest dialog may still be the closed error dialog,
        // whose message view exists.
        waitFor("success dialog", () -> ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.text_message) != null);
        closeDialog();
        waitForScreen(HomeFragment.class);
        assertEquals("new@example.com", UserSessionKt.getUser().getMail());
        assertEquals(2, state().getAsJsonArray("Users").size());
    }
}
