package app.home.social;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.test.core.app.ApplicationProvider;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.renvavel.casual.JobTestBase;
import com.renvavel.casual.R;

import org.robolectric.shadows.ShadowDialog;

import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import app.home.view.HomeFragment;
import app.login.LoginFragment;

/** Seeds users through the backend, logs one in through the login screen and opens the profile page. */
public abstract class SocialTestBase extends JobTestBase {

    /** Registers a user through the backend's seed hook; returns the user's id. */
    protected static int seed(String json) throws Exception {
        return admin("seed-user", json).getAsJsonObject("User").get("Id").getAsInt();
    }

    /** Calls the REST API as the user with this id would. */
    protected static JsonObject api(String action, int userId, String json) throws Exception {
        JsonObject body = JsonParser.parseString(json).getAsJsonObject();
        body.add("Header", JsonParser.parseString("{User:{Id:" + userId + "}}"));
        HttpURLConnection connection = (HttpURLConnection) new URL(System.getProperty("casual.backend") + "/api/" + action).openConnection();
        connection.setDoOutput(true);
        try (OutputStream out = connection.getOutputStream()) {
            out.write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        return JsonParser.parseString(new String(connection.getInputStream().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    /** The user with id "from" asks the user with id "to" to be friends. */
    protected static void askFriend(int from, int to) throws Exception {
        api("FriendDemand/Manage", from, "{ActionType:'0',User:{Id:" + to + "}}");
    }

    /** Starts the app with the intro seen, logs in on the login screen and opens the profile page. */
    protected void loginToProfile(String mail, String password) {
        ApplicationProvider.getApplicationContext().getSharedPreferences("SHARED_PREFERENCES_NAME", Context.MODE_PRIVATE)
                .edit().putBoolean("LOCAL_STORAGE_INTRO_HAS_SEEN", true).commit();
        launch();
        waitForScreen(LoginFragment.class);
        type(R.id.edit_mail_address, mail);
        type(R.id.edit_password, password);
        tap(R.id.button_login);
        waitForScreen(HomeFragment.class);
        ((BottomNavigationView) view(R.id.bottom_navigation_view)).setSelectedItemId(R.id.action_profile);
        idle(300);
    }

    /** The page fragment of this class that the profile's tabs hold. */
    protected <T extends Fragment> T page(Class<T> type) {
        for (Fragment fragment : controller.get().getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) return type.cast(fragment);
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** Pulls the list down: SwipeRefreshLayout calls its refresh listener once the spinner is out. */
    protected static void pull(SwipeRefreshLayout swipe) throws Exception {
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
        idle(100);
    }

    /** The backend's state, or a failed test. */
    protected static JsonObject state() {
        try {
            return admin("state", "{}");
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** The texts of the list's rows, one string per row. */
    protected static String rows(RecyclerView list) {
        StringBuilder rows = new StringBuilder();
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.append(text(list.getChildAt(i))).append('\n');
        }
        return rows.toString();
    }

    protected static View row(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (text(list.getChildAt(i)).contains(text)) return list.getChildAt(i);
        }
        throw new AssertionError("no row " + text + " in " + rows(list));
    }

    /** Taps the row with this text in the sheet on screen. */
    protected static void pick(String item) {
        idle(300);
        Dialog sheet = ShadowDialog.getLatestDialog();
        row(sheet.findViewById(R.id.recycler_items), item).performClick();
        idle(100);
    }

    protected static String text(View view) {
        if (view instanceof TextView) return ((TextView) view).getText() + " ";
        StringBuilder text = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) text.append(text(((ViewGroup) view).getChildAt(i)));
        }
        return text.toString();
    }
}
