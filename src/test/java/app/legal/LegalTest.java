/*
 * Opens register from login, taps the privacy text, and reads the legal screen's WebView through
 * its Robolectric shadow to get the last URL it loaded.
 */
package app.legal;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import com.renvavel.casual.AppTestBase;
import com.renvavel.casual.R;

import org.junit.Test;

import app.ui.register.RegisterFragment;

public class LegalTest extends AppTestBase {

    /** The register screen's privacy text opens the legal page, which loads the backend's privacy page. */
    @Test
    public void privacyTextOpensPolicyPage() {
        openLogin().getView().findViewById(R.id.button_register).performClick();
        waitForScreen(RegisterFragment.class).getView().findViewById(R.id.text_privacy_policy).performClick();
        LegalFragment legal = waitForScreen(LegalFragment.class);
        WebView web = legal.getView().findViewById(R.id.web_view);
        // The URL is built from the system property that AppTestBase sets when it starts the
        // backend, so it follows whatever port was chosen.
        assertEquals(System.getProperty("casual.backend") + "/static/privacy_policy.html", shadowOf(web).getLastLoadedUrl());
    }
}
