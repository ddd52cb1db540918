/*
 * Runs the splash screen's start-up handshake against backend configs set through the admin hook.
 * Before each test the config is reset to running with no update, so each test sets only the
 * branch it needs. The branches are locale and stored-user routing, forced and optional updates,
 * maintenance, and a failed handshake. answer waits for the app's alert dialog and taps a button.
 * It tells a two-button prompt from a one-button message by whether the secondary button is shown.
 */
package app.splash.handlers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.renvavel.casual.AppTestBase;
import com.renvavel.casual.R;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.net.ServerSocket;

import app.home.view.HomeFragment;
import app.intro.ui.IntroFragment;
import app.login.LoginFragment;

public class SplashTest extends AppTestBase {
    @Before
    public void runningWithoutUpdate() throws Exception {
        // Config is backend state that lasts across the tests of this class, so it is reset before
        // each one.
        admin("config", "{\"State\":\"0\",\"Update\":{\"Version\":\"0\",\"IsForceUpdate\":false}}");
    }

    /** Waits for the app's own alert dialog (with two buttons for a prompt) and taps one of its buttons. */
    private void answer(boolean prompt, int button) {
        // All four checks must hold together; the secondary button's shown state must equal
        // prompt, so a one-button message does not satisfy a wait for a prompt.
        waitFor("dialog", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.text_message) != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.button_secondary).isShown() == prompt);
        ShadowDialog.getLatestDialog().findViewById(button).performClick();
        idle(1000);
    }

    /** The stored locale applies; the splash (animation hidden at first) leads to login without a user, home with one, also from the background. */
    @Test
    public void startRoutesByStoredLocaleAndUser() throws Exception {
        // The seeded user's JSON is kept so it can later be planted in preferences, as if an
        // earlier login had stored it.
        String user = admin("seed-user", "{\"Mail\":\"ada@example.com\",\"Password\":\"secret\"}").get("User").toString();
        introSeen().putString("LOCAL_STORAGE_DEFAULT_LANGUAGE", "tr")
                .putString("LOCAL_STORAGE_DEFAULT_COUNTRY", "TR").commit();
        launch();
        assertTrue(top() instanceof SplashFragment);
        assertEquals(View.GONE, view(R.id.animation_view_loading).getVisibility());
        waitForScreen(LoginFragment.class);
        // The Turkish label proves that the stored language and country were applied before login
        // was drawn.
        assertEquals("Giriş yap", text(R.id.button_login));

        prefs().edit().putString("USER_SHARED_PREF_KEY", user).commit();
        launch();
        waitForScreen(HomeFragment.class);

        // sent to the background before the handshake lands: home is there on return
        launch();
        controller.pause().stop();
        // Top must become home while the activity is stopped, and it must still be home after the
        // activity resumes.
        waitFor("home added", () -> top() instanceof HomeFragment);
        controller.restart().start().resume();
        waitForScreen(HomeFragment.class);
    }

    /** A forced update opens the app's store page and ends the activity; skipping an optional one goes on. */
    @Test
    public void updateBranches() throws Exception {
        admin("config", "{\"Update\":{\"Version\":\"2.0.0\",\"IsForceUpdate\":true}}");
        launch();
        answer(false, R.id.button_primary);
        Intent store = shadowOf(controller.get()).getNextStartedActivity();
        // A forced update must open the store page for the app's package.
        assertEquals("market://details?id=com.renvavel.casual", store.getDataString());
        assertTrue(controller.get().isFinishing());

        admin("config", "{\"Update\":{\"Version\":\"2.0.0\",\"IsForceUpdate\":false}}");
        launch();
        answer(true, R.id.button_secondary);
        // This test writes no intro-seen flag, so skipping the optional update leads to the intro
        // instead of login.
        waitForScreen(IntroFragment.class);
    }

    /** Maintenance: the loading animation shows, then a message, and the activity ends. */
    @Test
    public void maintenanceEndsActivity() throws Exception {
        admin("config", "{\"State\":\"1\"}");
        launch();
        answer(false, R.id.button_primary);
        assertEquals(View.VISIBLE, view(R.id.animation_view_loading).getVisibility());
        assertTrue(controller.get().isFinishing());
    }

    /** A failed handshake offers retry (handshakes again) or exit (ends the activity). */
    @Test
    public void failedHandshakeRetriesOrExits() throws Exception {
        String backend = System.getProperty("casual.backend");
        int closed;
        // Binding to port 0 and closing the socket yields a port that nothing listens on, so the
        // handshake's connection is refused.
        try (ServerSocket socket = new ServerSocket(0)) {
            closed = socket.getLocalPort();
        }
        // The app reads this property for its backend address, so the next launch points at the
        // closed port.
        System.setProperty("casual.backend", "http://127.0.0.1:" + closed);
        launch();
        answer(true, R.id.button_secondary);
        assertTrue(controller.get().isFinishing());

        launch();
        waitFor("prompt", () -> ShadowDialog.getLatestDialog().findViewById(R.id.button_secondary) != null);
        // Restoring the real address before Retry lets the second handshake succeed.
        System.setProperty("casual.backend", backend);
        answer(true, R.id.button_primary);
        waitForScreen(IntroFragment.class);
    }
}
