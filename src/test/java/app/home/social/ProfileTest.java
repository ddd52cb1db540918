/*
 * Drives the profile page of the home screen in the running app. A user is seeded with extra JSON
 * fields, signs in and opens the profile tab, and the header, tabs and collapse animation are
 * checked against what the backend stored. The second test detaches and reattaches the same
 * fragment and reads its bio again.
 */
package app.home.social;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.renvavel.casual.AppTestBase;
import com.renvavel.casual.R;

import org.junit.Test;

public class ProfileTest extends AppTestBase {

    @Test
    public void headerFromStoredUserCollapsesAndHasTabs() throws Exception {
        // The fields string is spliced after the password inside the seed JSON, so it must start
        // with a comma. No nickname is given, so the header is expected to fall back to the
        // null-nickname text.
        signIn("profile@x.io", ",\"Gender\":\"0\",\"Bio\":\"Likes long calls\"");
        tap(R.id.action_profile);
        assertEquals(R.drawable.ic_male, shadowOf(((ImageView) view(R.id.image_profile_photo)).getDrawable()).getCreatedFromResId());
        assertEquals(home.getString(R.string.profile_nickname_is_null), text(R.id.text_nickname));
        assertEquals("Likes long calls", text(R.id.text_bio));
        TabLayout tabs = (TabLayout) view(R.id.tab_layout);
        assertEquals("Friends", tabs.getTabAt(0).getText());
        assertEquals("Requests", tabs.getTabAt(1).getText());

        ((AppBarLayout) view(R.id.app_bar_layout)).setExpanded(false, false);
        // Runs the main looper so the collapse offset reaches the header. The test expects a fully
        // collapsed bar to fade the header to alpha 0 and scale it to 0.875.
        idle(300);
        assertEquals(0f, view(R.id.layout_profile).getAlpha(), 0.01f);
        assertEquals(0.875f, view(R.id.layout_profile).getScaleX(), 0.01f);
    }

    /** A view built again (the page detached and attached, as a pager does) is filled like the first. */
    @Test
    public void rebuiltViewIsFilledAgain() throws Exception {
        signIn("again@x.io", ",\"Bio\":\"Back again\"");
        ProfileFragment profile = page(ProfileFragment.class);
        FragmentManager fragments = controller.get().getSupportFragmentManager();
        fragments.beginTransaction().detach(profile).commitNow();
        fragments.beginTransaction().attach(profile).commitNow();
        assertEquals("Back again", ((TextView) profile.getView().findViewById(R.id.text_bio)).getText().toString());
    }
}
