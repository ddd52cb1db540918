/*
 * Runs the first-start intro. With fresh preferences the app shows five slides, the next button
 * advances one page per tap, and the done button stays hidden until the last page. Done opens
 * login and is remembered, so a second launch goes straight to login.
 */
package app.intro.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.renvavel.casual.AppTestBase;
import com.renvavel.casual.R;

import org.junit.Test;

import app.login.LoginFragment;

public class IntroTest extends AppTestBase {

    /** Five slides; next moves on, done on the last one opens login, and a second start skips the intro. */
    @Test
    public void slidesThenDoneOpensLoginAndIsRemembered() {
        launch();
        waitForScreen(IntroFragment.class);
        ViewPager pager = (ViewPager) view(R.id.view_pager_intro);
        assertEquals(5, pager.getAdapter().getCount());
        // Four taps move from page 0 to page 4. Done is hidden before each tap and becomes visible
        // only after the last one.
        for (int page = 1; page < 5; page++) {
            assertEquals(View.GONE, view(R.id.image_done).getVisibility());
            tap(R.id.image_next);
            assertEquals(page, pager.getCurrentItem());
        }
        assertEquals(View.VISIBLE, view(R.id.image_done).getVisibility());
        tap(R.id.image_done);
        waitForScreen(LoginFragment.class);

        launch();
        waitForScreen(LoginFragment.class);
    }
}
