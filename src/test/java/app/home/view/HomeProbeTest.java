package app.home.view;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonObject;
import com.renvavel.casual.JobTestBase;
import com.renvavel.casual.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.home.social.ProfileFragment;

public class HomeProbeTest extends JobTestBase {
    @Test
    public void probe() throws Exception {
        JsonObject user = admin("seed-user", "{\"Mail\":\"ada@x.org\",\"Password\":\"pw\",\"Gender\":\"1\",\"Bio\":\"hi there\"}").getAsJsonObject("User");
        RuntimeEnvironment.getApplication().getSharedPreferences("SHARED_PREFERENCES_NAME", Context.MODE_PRIVATE).edit()
                .putBoolean("LOCAL_STORAGE_INTRO_HAS_SEEN", true).putString("USER_SHARED_PREF_KEY", user.toString()).commit();
        launch();
        HomeFragment home = waitForScreen(HomeFragment.class);
        idle(500);
        ViewPager pager = (ViewPager) view(R.id.view_pager);
        BottomNavigationView nav = (BottomNavigationView) view(R.id.bottom_navigation_view);
        System.out.println("PROBE page " + pager.getCurrentItem() + " nav " + nav.getSelectedItemId());
        Toolbar tb = home.getToolbar2(home).getToolbar();
        System.out.println("PROBE menu size " + tb.getMenu().size());
        nav.setSelectedItemId(R.id.action_profile);
        idle(500);
        System.out.println("PROBE page " + pager.getCurrentItem() + " menu size " + tb.getMenu().size());
        System.out.println("PROBE nickname " + ((TextView) view(R.id.text_nickname)).getText() + " bio " + ((TextView) view(R.id.text_bio)).getText());
        pager.setCurrentItem(0);
        idle(500);
        System.out.println("PROBE after swipe nav " + (nav.getSelectedItemId() == R.id.action_call) + " menu " + tb.getMenu().size());
        pager.setCurrentItem(1);
        idle(500);
        tb.getMenu().performIdentifierAction(R.id.action_edit, 0);
        idle(500);
        System.out.println("PROBE top " + top());
        type(R.id.edit_nickname, "");
        tap(R.id.button_done);
        System.out.println("PROBE nickname title colour " + Integer.toHexString(((TextView) view(R.id.text_nickname_title)).getCurrentTextColor()));
        type(R.id.edit_nickname, "Ada");
        type(R.id.edit_bio, "new bio");
        tap(R.id.button_done);
        waitFor("back home", () -> top() instanceof HomeFragment);
        idle(500);
        System.out.println("PROBE nickname " + ((TextView) view(R.id.text_nickname)).getText() + " bio " + ((TextView) view(R.id.text_bio)).getText());
        System.out.println("PROBE state " + admin("state", "{}").getAsJsonArray("Users"));
        tb.getMenu().performIdentifierAction(R.id.action_more, 0);
        idle(500);
        System.out.println("PROBE dialog " + ShadowDialog.getLatestDialog());
    }
}
