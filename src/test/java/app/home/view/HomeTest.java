/*
 * Checks the home screen's two-page ViewPager and its bottom navigation, which must stay in step
 * whichever one moves. It also checks the toolbar menu, which is empty on the first page and
 * carries an edit item on the profile page. Back from the profile page returns to the first page,
 * and back there raises the exit alert, whose OK finishes the activity. A second test recreates
 * the activity after sign-in.
 */
package app.home.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.renvavel.casual.AppTestBase;
import com.renvavel.casual.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class HomeTest extends AppTestBase {

    @Test
    public void tabsSwipesToolbarMenuAndBack() throws Exception {
        signIn("home@x.io", "");
        ViewPager pager = (ViewPager) view(R.id.view_pager);
        BottomNavigationView tabs = (BottomNavigationView) view(R.id.bottom_navigation_view);
        assertEquals(0, pager.getCurrentItem());
        assertEquals(0, HomeFragment.getToolbar(home).getToolbar().getMenu().size());

        tap(R.id.action_profile);
        assertEquals(1, pager.getCurrentItem());
        assertTrue(HomeFragment.getToolbar(home).getToolbar().getMenu().findItem(R.id.action_edit) != null);

        pager.setCurrentItem(0);
        idle(300);
        assertEquals(R.id.action_call, tabs.getSelectedItemId());
        assertEquals(0, HomeFragment.getToolbar(home).getToolbar().getMenu().size());

        pager.setCurrentItem(1);
        idle(300);
        assertEquals(R.id.action_profile, tabs.getSelectedItemId());
        controller.get().onBackPressed();
        idle(300);
        // The first back press only switches pages; it must not reach the exit dialog.
        assertEquals(0, pager.getCurrentItem());

        controller.get().onBackPressed();
        idle(300);
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains(home.getString(R.string.exit_from_app_alert_message)));
        confirm();
        assertTrue(controller.get().isFinishing());
    }

    /** The system rebuilds the activity (as when it reclaimed the app in the background): it starts over and reaches home. */
    @Test
    public void rebuiltActivityStartsOverToHome() throws Exception {
        signIn("again@x.io", "");
        // No second login is performed, so the stored signed-in user alone must carry the rebuilt
        // activity to home.
        controller.recreate();
        waitForScreen(HomeFragment.class);
    }
}
