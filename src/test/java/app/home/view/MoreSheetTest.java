package app.home.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.test.core.app.ApplicationProvider;

import com.renvavel.casual.R;
import com.renvavel.just.screens.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

import app.legal.LegalFragment;
import app.login.LoginFragment;
import app.notifications.fragment.NotificationListFragment;
import app.session.UserSessionKt;

public class MoreSheetTest extends SignedInTestBase {

    private void more(int row) {
        toolbarItem(R.id.action_more);
        sheetRow(row);
    }

    @Test
    public void notificationsShareLegalAndAbout() throws Exception {
        int id = signIn("more@x.io", "").get("Id").getAsInt();
        tap(R.id.action_profile);
        more(0);
        NotificationListFragment list = waitForScreen(NotificationListFragment.class);
        RecyclerView rows = list.getView().findViewById(R.id.recycler_notifications);
        assertEquals(home.getString(R.string.notification_list_empty_dataset_message) + "|", texts(rows));

        admin("push", "{\"UserId\":" + id + ",\"Type\":1,\"Title\":\"<b>Poke</b>\",\"Body\":\"Bo <i>poked</i> you.\"}");
        SwipeRefreshLayout swipe = list.getView().findViewById(R.id.swipe_refresh_layout);
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
        waitFor("the pushed notification", () -> texts(rows).equals("Poke|Bo poked you.|"));
        ImageView icon = (ImageView) ((ViewGroup) rows.getChildAt(0)).getChildAt(0);
        assertEquals(R.drawable.ic_poke, shadowOf(icon.getDrawable()).getCreatedFromResId());
        controller.get().onBackPressed();
        waitForScreen(HomeFragment.class);

        more(1);
        Intent chooser = shadowOf(controller.get()).getNextStartedActivity();
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals(admin("state", "{}").getAsJsonObject("Config").get("ShareText").getAsString(), share.getStringExtra(Intent.EXTRA_TEXT));

        more(4);
        assertEquals(home.getString(R.string.app_name) + " 1.0.1", ShadowToast.getTextOfLatestToast());

        more(2);
        waitForScreen(LegalFragment.class);
    }

    @Test
    public void turkishRestartsTheAppThenLogoutReturnsToLogin() throws Exception {
        int id = signIn("lang@x.io", "").get("Id").getAsInt();
        tap(R.id.action_profile);
        more(3);
        sheetRow(0);
        assertTrue(controller.get().isFinishing());
        assertEquals("tr", ApplicationProvider.getApplicationContext().getSharedPreferences("SHARED_PREFERENCES_NAME", Context.MODE_PRIVATE)
                .getString("LOCAL_STORAGE_DEFAULT_LANGUAGE", null));
        Intent restart = shadowOf(ApplicationProvider.<android.app.Application>getApplicationContext()).getNextStartedActivity();
        controller = Robolectric.buildActivity(MainActivity.class, restart).setup();
        home = waitForScreen(HomeFragment.class);
        assertTrue(texts(view(R.id.bottom_navigation_view)).contains("Ara|"));

        tap(R.id.action_profile);
        more(5);
        confirm();
        waitFor("the restart", () -> shadowOf(controller.get()).peekNextStartedActivity() != null);
        assertFalse(backendUser(id).get("IsOnline").getAsBoolean());
        assertNull(UserSessionKt.getUser());
        controller = Robolectric.buildActivity(MainActivity.class, shadowOf(controller.get()).getNextStartedActivity()).setup();
        waitForScreen(LoginFragment.class);
    }
}
