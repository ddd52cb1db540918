package app.home.view;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonObject;
import com.renvavel.casual.JobTestBase;
import com.renvavel.casual.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.login.LoginFragment;

public class HomeProbeTest extends JobTestBase {
    HomeFragment home; int userId;

    void login(String mail) throws Exception {
        JsonObject user = admin("seed-user", "{\"Mail\":\"" + mail + "\",\"Password\":\"pw\",\"Gender\":\"1\"}").getAsJsonObject("User"); userId = user.get("Id").getAsInt();
        admin("push", "{\"UserId\":" + user.get("Id") + ",\"Type\":1,\"Title\":\"<b>Poke</b>\",\"Body\":\"Bo <i>poked</i> you.\"}");
        RuntimeEnvironment.getApplication().getSharedPreferences("SHARED_PREFERENCES_NAME", Context.MODE_PRIVATE).edit()
                .putBoolean("LOCAL_STORAGE_INTRO_HAS_SEEN", true).commit();
        launch();
        waitForScreen(LoginFragment.class);
        type(R.id.edit_mail_address, mail);
        type(R.id.edit_password, "pw");
        tap(R.id.button_login);
        home = waitForScreen(HomeFragment.class);
        ((BottomNavigationView) view(R.id.bottom_navigation_view)).setSelectedItemId(R.id.action_profile);
        idle(500);
    }

    void more(int row) {
        HomeFragment.getToolbar2(home).getToolbar().getMenu().performIdentifierAction(R.id.action_more, 0);
        idle(500);
        pick(row);
    }

    void pick(int row) {
        Dialog d = ShadowDialog.getLatestDialog();
        RecyclerView list = d.findViewById(app.R.id.recycler_items);
        System.out.println("PROBE sheet rows " + list.getChildCount() + " " + text(list));
        list.getChildAt(row).performClick();
        idle(1000);
    }

    static String text(View v) {
        if (v instanceof TextView) return ((TextView) v).getText() + "|";
        StringBuilder b = new StringBuilder();
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) b.append(text(((ViewGroup) v).getChildAt(i)));
        return b.toString();
    }

    @Test
    public void notifications() throws Exception {
        login("n@x.org");
        more(0);
        waitFor("list", () -> !(top() instanceof HomeFragment));
        idle(500);
        RecyclerView list = (RecyclerView) view(R.id.recycler_notifications);
        android.widget.ImageView icon = (android.widget.ImageView) ((ViewGroup) list.getChildAt(0)).getChildAt(0);
        System.out.println("PROBE icon " + shadowOf(icon.getDrawable()).getCreatedFromResId() + " poke " + R.drawable.ic_poke + " title " + ((TextView) list.getChildAt(0).findViewById(R.id.text_title)).getText().getClass());
        androidx.swiperefreshlayout.widget.SwipeRefreshLayout srl = (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) view(R.id.swipe_refresh_layout);
        java.lang.reflect.Field f = srl.getClass().getDeclaredField("mListener"); f.setAccessible(true);
        admin("push", "{\"UserId\":" + userId + ",\"Type\":0,\"Title\":\"Hello\",\"Body\":\"news\"}");
        ((androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener) f.get(srl)).onRefresh();
        System.out.println("PROBE listener " + f.get(srl) + " state " + admin("state", "{}").get("Notifications"));
        for (int k = 0; k < 40; k++) { idle(100); Thread.sleep(50); }
        System.out.println("PROBE adapter count " + list.getAdapter().getItemCount() + " " + list.getAdapter() + " frag adapter " + app.notifications.fragment.NotificationListFragment.getAdapter$frontend_release((app.notifications.fragment.NotificationListFragment) top()) + " " + text(list));
        System.out.println("PROBE after refresh " + text(list) + " " + admin("state", "{}").get("Users"));
    }

    @Test
    public void headerAndCancel() throws Exception {
        login("h@x.org");
        com.google.android.material.appbar.AppBarLayout bar = (com.google.android.material.appbar.AppBarLayout) view(R.id.app_bar_layout);
        System.out.println("PROBE range " + bar.getTotalScrollRange() + " h " + bar.getHeight() + " alpha " + view(R.id.layout_profile).getAlpha());
        bar.setExpanded(false, false);
        idle(500);
        System.out.println("PROBE collapsed alpha " + view(R.id.layout_profile).getAlpha() + " scale " + view(R.id.layout_profile).getScaleX());
        android.widget.ImageView icon = (android.widget.ImageView) view(R.id.image_profile_photo);
        System.out.println("PROBE gender icon " + shadowOf(icon.getDrawable()).getCreatedFromResId() + " male " + R.drawable.ic_male);
        com.google.android.material.tabs.TabLayout tabs = (com.google.android.material.tabs.TabLayout) view(R.id.tab_layout);
        System.out.println("PROBE tabs " + tabs.getTabCount() + " " + tabs.getTabAt(0).getText() + " " + tabs.getTabAt(1).getText());
        HomeFragment.getToolbar2(home).getToolbar().getMenu().performIdentifierAction(R.id.action_edit, 0);
        idle(500);
        type(R.id.edit_nickname, "Zed");
        tap(R.id.button_cancel);
        idle(500);
        System.out.println("PROBE after cancel " + top() + " nick " + ((TextView) view(R.id.text_nickname)).getText() + " " + admin("state", "{}").get("Users"));
    }

    @Test
    public void languageRestart() throws Exception {
        login("l@x.org");
        more(3);
        pick(0);
        Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        controller = org.robolectric.Robolectric.buildActivity(com.renvavel.just.screens.MainActivity.class, i).setup();
        home = waitForScreen(HomeFragment.class);
        idle(500);
        System.out.println("PROBE tr " + text(view(R.id.bottom_navigation_view)) + " " + controller.get().getResources().getConfiguration().getLocales());
    }

    @Test
    public void logout() throws Exception {
        login("o@x.org");
        more(5);
        Dialog d = ShadowDialog.getLatestDialog();
        System.out.println("PROBE confirm " + d + " " + text(d.getWindow().getDecorView()));
        d.findViewById(R.id.button_primary).performClick();
        idle(500);
        waitFor("restart", () -> shadowOf(controller.get()).peekNextStartedActivity() != null);
        Intent i = shadowOf(controller.get()).getNextStartedActivity();
        System.out.println("PROBE restart " + i + " finishing " + controller.get().isFinishing() + " user " + app.session.UserSessionKt.getUser() + " " + admin("state", "{}").get("Users"));
        controller = org.robolectric.Robolectric.buildActivity(com.renvavel.just.screens.MainActivity.class, i).setup();
        waitForScreen(LoginFragment.class);
        System.out.println("PROBE login shown");
    }
}
