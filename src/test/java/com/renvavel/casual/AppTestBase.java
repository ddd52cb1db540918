/*
 * Shared harness for the app's tests. Once per class it starts the Backend on a free port and
 * publishes its address in the casual.backend system property, which the app reads. Each test
 * launches MainActivity, drives views by id, and advances the main looper with idle or waitFor,
 * since screens and network replies only progress as that looper runs. Backend state is set up and
 * read through JSON POSTs to the admin hooks and the REST API. seed, signIn and openLogin combine
 * these into the common starting points.
 */
package com.renvavel.casual;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.karumi.dexter.Dexter;
import com.renvavel.casual.backend.Backend;
import com.renvavel.just.screens.MainActivity;

import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.ServerSocket;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import app.home.view.HomeFragment;
import app.login.LoginFragment;

/** Runs the app from MainActivity against the stand-in backend, started afresh for each test class. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    /**
     * Base URL set by startBackend; post builds every request from it, so no request works before
     * that method runs.
     */
    private static String backend;

    /**
     * Replaced by every launch, so the view helpers always search the latest activity.
     */
    protected ActivityController<MainActivity> controller;
    /** The home screen that signIn reached. */
    protected HomeFragment home;

    @BeforeClass
    public static void startBackend() throws Exception {
        // Looks for a free port whose next port up is also free, because the probe opens its
        // second socket at port + 1. Both probe sockets close when the try block ends, before
        // Backend.start is called. If either port is busy, the loop tries another pair.
        int port;
        while (true) {
            try (ServerSocket api = new ServerSocket(0); ServerSocket game = new ServerSocket(api.getLocalPort() + 1)) {
                port = api.getLocalPort();
                break;
            } catch (java.io.IOException busy) {
                // another pair
            }
        }
        Backend.start(port);
        backend = "http://127.0.0.1:" + port;
        // The app reads this property; SplashTest overwrites it and must restore it.
        System.setProperty("casual.backend", backend);
    }

    /** Starts MainActivity as the system would. */
    protected FragmentActivity launch() {
        try {
            // Dexter keeps its request state in a static, which outlives a test in this one JVM (a
            // device starts a new process): a request left open by an earlier test blocks every later one.
            Field dexter = Dexter.class.getDeclaredField("instance");
            dexter.setAccessible(true);
            dexter.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        // setup moves the activity through create, start and resume before returning.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        return controller.get();
    }

    /** Runs the main looper (and so the app's network replies) until the condition holds; fails after 20 s. */
    protected static void waitFor(String what, BooleanSupplier condition) {
        // The condition is checked before each round, so a condition already true returns at once.
        // Each round runs 50 ms of looper time and sleeps 20 ms of real time, so work on other
        // threads, such as network calls, can finish.
        for (long end = System.currentTimeMillis() + 20_000; !condition.getAsBoolean(); ) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting for " + what);
            idle(50);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    protected static void idle(long millis) {
        // Runs the main looper's tasks that fall due within this much simulated time; no real time
        // passes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** The fragment on top of container_main. */
    protected Fragment top() {
        return controller.get().getSupportFragmentManager().findFragmentById(R.id.container_main);
    }

    /** Waits until a fragment of this class with a view is on top of container_main. */
    protected <T extends Fragment> T waitForScreen(Class<T> screen) {
        // The view is checked too, because a fragment can be on top before its view is created.
        waitFor(screen.getSimpleName(), () -> screen.isInstance(top()) && top().getView() != null);
        return screen.cast(top());
    }

    protected View view(int id) {
        return controller.get().findViewById(id);
    }

    protected void type(int id, String text) {
        ((TextView) view(id)).setText(text);
    }

    protected void tap(int id) {
        view(id).performClick();
        // The 100 ms run lets work posted by the click handler, such as fragment transactions,
        // take effect.
        idle(100);
    }

    /** The text of the TextView with this id. */
    protected String text(int id) {
        return ((TextView) view(id)).getText().toString();
    }

    /** The app's shared preferences. */
    protected static SharedPreferences prefs() {
        // The file name and the keys used by the helpers must match the app's, or tests read and
        // write preferences the app never sees.
        return RuntimeEnvironment.getApplication().getSharedPreferences("SHARED_PREFERENCES_NAME", Context.MODE_PRIVATE);
    }

    /** An edit of the app's preferences that marks the intro seen; the caller commits it. */
    protected static SharedPreferences.Editor introSeen() {
        return prefs().edit().putBoolean("LOCAL_STORAGE_INTRO_HAS_SEEN", true);
    }

    /** Starts the app with the intro seen and waits for the login screen. */
    protected LoginFragment openLogin() {
        introSeen().commit();
        launch();
        return waitForScreen(LoginFragment.class);
    }

    /** Registers a user through the backend's seed hook; returns the user's id. */
    protected static int seed(String json) throws Exception {
        // Reads the new id from the User object in the seed hook's reply.
        return admin("seed-user", json).getAsJsonObject("User").get("Id").getAsInt();
    }

    /** Seeds the user (password "pw" and these extra fields), signs in and waits for home; returns the user's id. */
    protected int signIn(String mail, String fields) throws Exception {
        // fields goes after the password inside the JSON braces, so it must be empty or begin with
        // a comma, as ,"Bio":"x" does, which gives {"Mail":"…","Password":"pw","Bio":"x"}.
        int id = seed("{\"Mail\":\"" + mail + "\",\"Password\":\"pw\"" + fields + "}");
        signIn(mail);
        return id;
    }

    /** Starts the app with the intro seen and logs in on the login screen with password "pw"; waits for home. */
    protected void signIn(String mail) {
        openLogin();
        type(R.id.edit_mail_address, mail);
        type(R.id.edit_password, "pw");
        tap(R.id.button_login);
        home = waitForScreen(HomeFragment.class);
    }

    /** Taps an item of the home toolbar's menu. */
    protected void toolbarItem(int id) {
        // Calls the menu action directly instead of clicking a toolbar view, so the item need not
        // be laid out.
        HomeFragment.getToolbar(home).getToolbar().getMenu().performIdentifierAction(id, 0);
        idle(500);
    }

    /** The fragment of this class that the activity holds (such as a page of the profile's tabs). */
    protected <T extends Fragment> T page(Class<T> type) {
        // Returns the first match among the fragments of the activity's own fragment manager;
        // fragments held by a child fragment manager are not searched.
        for (Fragment fragment : controller.get().getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) return type.cast(fragment);
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** Pulls the list down: SwipeRefreshLayout calls its refresh listener once the spinner is out. */
    protected static void pull(SwipeRefreshLayout swipe) throws Exception {
        // Reads the listener from the private mListener field and calls it directly, skipping the
        // drag gesture; this depends on that field name in the SwipeRefreshLayout library.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
        idle(100);
    }

    /** The texts under a view, each followed by '|'. */
    protected static String texts(View view) {
        // A TextView ends the recursion. For example, a row holding a title view and a body view
        // yields "Title|Body|", and a view that is neither a TextView nor a ViewGroup yields an
        // empty string.
        if (view instanceof TextView) return ((TextView) view).getText() + "|";
        StringBuilder all = new StringBuilder();
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            all.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return all.toString();
    }

    /** The texts of the list's rows, one line per row. */
    protected static String rows(RecyclerView list) {
        StringBuilder rows = new StringBuilder();
        // Only attached children are read, so rows the RecyclerView has not laid out or has
        // recycled are missing.
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.append(texts(list.getChildAt(i))).append('\n');
        }
        return rows.toString();
    }

    /** The list's row that shows this text. */
    protected static View row(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            // Matches by substring and returns the first row whose texts contain it.
            if (texts(list.getChildAt(i)).contains(text)) return list.getChildAt(i);
        }
        throw new AssertionError("no row " + text + " in " + rows(list));
    }

    /** Taps the row with this text in the options sheet on screen. */
    protected static void pick(String item) {
        // Waits first, because the sheet is shown after the tap that requested it.
        idle(300);
        Dialog sheet = ShadowDialog.getLatestDialog();
        // The sheet must be the latest dialog and must list its options in a RecyclerView with the
        // id recycler_items.
        row(sheet.findViewById(R.id.recycler_items), item).performClick();
        idle(100);
    }

    /** Taps OK on the alert dialog on top; returns that dialog. */
    protected static Dialog confirm() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.button_primary).performClick();
        // A full second lets the dismissal and whatever the OK action posts run before the caller
        // goes on.
        idle(1000);
        return dialog;
    }

    /** POSTs JSON to the stand-in backend (REST API, admin hooks or the voice relay). */
    protected static JsonObject post(String path, String json) throws Exception {
        // Opens a new connection on every call. The status is not checked, so an error status
        // surfaces as an IOException from getInputStream.
        HttpURLConnection connection = (HttpURLConnection) new URL(backend + path).openConnection();
        connection.setDoOutput(true);
        try (OutputStream out = connection.getOutputStream()) {
            out.write(json.getBytes(StandardCharsets.UTF_8));
        }
        // The reply must be a JSON object, or getAsJsonObject throws.
        return JsonParser.parseString(new String(connection.getInputStream().readAllBytes(), StandardCharsets.UTF_8))
                .getAsJsonObject();
    }

    /** Calls an admin hook of the stand-in backend (state, seed-user, push, config). */
    protected static JsonObject admin(String action, String json) throws Exception {
        return post("/admin/" + action, json);
    }

    /** Calls the REST API as the user with this id would. */
    protected static JsonObject api(String action, int userId, String json) throws Exception {
        JsonObject body = JsonParser.parseString(json).getAsJsonObject();
        // The Header holding the user's id tells the API who is calling; a Header already present
        // in json is replaced.
        body.add("Header", JsonParser.parseString("{User:{Id:" + userId + "}}"));
        return post("/api/" + action, body.toString());
    }

    /** The user with id "from" asks the user with id "to" to be friends. */
    protected static void askFriend(int from, int to) throws Exception {
        api("FriendDemand/Manage", from, "{ActionType:'0',User:{Id:" + to + "}}");
    }

    /** The backend's state, or a failed test. */
    protected static JsonObject state() {
        try {
            // Checked exceptions become AssertionError, so state and backendUser need no throws
            // clause.
            return admin("state", "{}");
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** The backend's record of the user with this id. */
    protected static JsonObject backendUser(int id) {
        // Fetches the whole state on every call and scans Users for a matching Id.
        for (JsonElement user : state().getAsJsonArray("Users")) {
            if (user.getAsJsonObject().get("Id").getAsInt() == id) return user.getAsJsonObject();
        }
        throw new AssertionError("no user " + id);
    }
}
