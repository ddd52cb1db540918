/*
 * Checks the edit profile screen, opened from the toolbar on the profile page. Done with an empty
 * nickname only turns the nickname title red and saves nothing. Done with a nickname and bio saves
 * both to the backend and the session, then returns home. Cancel returns home and leaves the saved
 * nickname unchanged in the backend and in the header.
 */
package app.ui.profile.edit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.renvavel.casual.AppTestBase;
import com.renvavel.casual.R;

import org.junit.Test;

import app.home.view.HomeFragment;
import app.session.UserSessionKt;

public class EditProfileTest extends AppTestBase {

    @Test
    public void nicknameRequiredThenDoneSavesAndCancelLeavesItUnchanged() throws Exception {
        int id = signIn("edit@x.io", "");
        tap(R.id.action_profile);
        toolbarItem(R.id.action_edit);
        waitForScreen(EditProfileFragment.class);

        tap(R.id.button_done);
        assertEquals(ContextCompat.getColor(home.requireContext(), R.color.colorValidationError),
                ((TextView) view(R.id.text_nickname_title)).getCurrentTextColor());
        // The pause gives any request time to reach the backend before the record is checked for a
        // missing nickname.
        idle(500);
        assertFalse(backendUser(id).has("Nickname"));

        type(R.id.edit_nickname, "Nova");
        type(R.id.edit_bio, "Night owl");
        tap(R.id.button_done);
        waitForScreen(HomeFragment.class);
        assertEquals("Nova", backendUser(id).get("Nickname").getAsString());
        assertEquals("Night owl", backendUser(id).get("Bio").getAsString());
        assertEquals("Nova", UserSessionKt.getUser().getNickname());
        // The header updates only after the save's reply is handled, so it is polled.
        waitFor("header shows the nickname", () -> "Nova".equals(text(R.id.text_nickname)));

        toolbarItem(R.id.action_edit);
        waitForScreen(EditProfileFragment.class);
        type(R.id.edit_nickname, "Other");
        tap(R.id.button_cancel);
        waitForScreen(HomeFragment.class);
        assertEquals("Nova", backendUser(id).get("Nickname").getAsString());
        assertTrue("Nova".equals(text(R.id.text_nickname)));
    }
}
