/*
 * Drives each row of the More sheet that the home toolbar opens on the profile page. The first
 * test covers notifications (empty at first, then a pushed one after a pull-to-refresh), the share
 * chooser, the about toast and the legal page. The second switches to Turkish, which finishes the
 * activity and starts a new one. It then logs out, which clears the session and marks the user
 * offline in the backend. Each restart is replayed by building a new MainActivity from the intent
 * the app started.
 */
package app.home.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.renvavel.casual.AppTestBase;
import com.renvavel.casual.R;
import com.renvavel.just.screens.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import app.legal.LegalFragment;
import app.login.LoginFragment;
import app.notifications.fragment.NotificationListFragment;
import app.session.UserSessionKt;

public class MoreSheetTest extends AppTestBase {

    /** Opens the More sheet from the toolbar and taps the row with this label. */
    private void more(int label) {
        toolbarItem(R.id.action_more);
        pick(home.getString(label));
    }

    @Test
    public void notificationsShareLegalAndAbout() throws Exception {
        int id = signIn("more@x.io", "");
        tap(R.id.action_profile);
        more(R.string.profile_more_menu_notifications);
        NotificationListFragment list = waitForScreen(NotificationListFragment.class);
        RecyclerView rows = list.getView().findViewById(R.id.recycler_notifications);
        // texts ends each TextView with '|', so an empty list reads as the empty-dataset message
        // followed by one bar.
        assertEquals(home.getString(R.string.notification_list_empty_dataset_message) + "|", texts(rows));

        admin("push", "{\"UserId\":" + id + ",\"Type\":1,\"Title\":\"<b>Poke</b>\",\"Body\":\"Bo <i>poked</i> you.\"}");
        pull(list.getView().findViewById(R.id.swipe_refresh_layout));
        // The expected text has no tags, so the list must render the pushed title and body as HTML
        // instead of showing the markup.
        waitFor("the pushed notification", () -> texts(rows).equals("Poke|Bo poked you.|"));
        // The icon is taken as the first child of the first row, so this lookup depends on the row
        // layout's child order.
        ImageView icon = (ImageView) ((ViewGroup) rows.getChildAt(0)).getChildAt(0);
        assertEquals(R.drawable.ic_poke, shadowOf(icon.getDrawable()).getCreatedFromResId());
        controller.get().onBackPressed();
        waitForScreen(HomeFragment.class);

        more(R.string.profile_more_menu_share);
        // Share starts a chooser; the intent it wraps must carry the SEND action and the share
        // text from the backend's config.
        Intent chooser = shadowOf(controller.get()).getNextStartedActivity();
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals(state().getAsJsonObject("Config").get("ShareText").getAsString(), share.getStringExtra(Intent.EXTRA_TEXT));

        more(R.string.common_about);
        // The about toast joins the app name and the version with one space.
        assertEquals(home.getString(R.string.app_name) + " 1.0.1", ShadowToast.getTextOfLatestToast());

        more(R.string.profile_more_menu_legal);
        waitForScreen(LegalFragment.class);
    }

    @Test
    public void turkishRestartsTheAppThenLogoutReturnsToLogin() throws Exception {
        int id = signIn("lang@x.io", "");
        tap(R.id.action_profile);
        more(R.string.profile_more_menu_language);
        pick(home.getString(R.string.language_turkish));
        assertTrue(controller.get().isFinishing());
        assertEquals("tr", prefs().getString("LOCAL_STORAGE_DEFAULT_LANGUAGE", null));
        // The restart is started from the application context, so it is read from the
        // application's shadow, not from the finishing activity's.
        Intent restart = shadowOf(ApplicationProvider.<android.app.Application>getApplicationContext()).getNextStartedActivity();
        controller = Robolectric.buildActivity(MainActivity.class, restart).setup();
        // home is reassigned so that toolbarItem acts on the new activity's home screen.
        home = waitForScreen(HomeFragment.class);
        assertTrue(texts(view(R.id.bottom_navigation_view)).contains("Ara|"));

        tap(R.id.action_profile);
        more(R.string.profile_more_menu_logout);
        confirm();
        Intent[] restarted = new Intent[1];
        // Other activities may be started before MainActivity, so intents are drained until one
        // names MainActivity. The array lets the lambda keep that intent.
        waitFor("the restart", () -> {
            Intent next = shadowOf(controller.get()).getNextStartedActivity();  // the call page may start Dexter's first
            if (next != null && MainActivity.class.getName().equals(next.getComponent().getClassName())) restarted[0] = next;
            return restarted[0] != null;
        });
        // Logout must reach the backend before the restart, leaving the user offline there and the
        // local session empty.
        assertFalse(backendUser(id).get("IsOnline").getAsBoolean());
        assertNull(UserSessionKt.getUser());
        controller = Robolectric.buildActivity(MainActivity.class, restarted[0]).setup();
        waitForScreen(LoginFragment.class);
    }
}
