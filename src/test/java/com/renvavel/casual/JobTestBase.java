package com.renvavel.casual;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.renvavel.casual.backend.Backend;
import com.renvavel.just.screens.MainActivity;

import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.ServerSocket;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.function.BooleanSupplier;

/** Runs the app from MainActivity against the stand-in backend, started afresh for each test class. */
@RunWith(RobolectricTestRunner.class)
public abstract class JobTestBase {
    private static String backend;

    protected ActivityController<MainActivity> controller;

    @BeforeClass
    public static void startBackend() throws Exception {
        int port;
        while (true) {
            try (ServerSocket a = new ServerSocket(0); ServerSocket b = new ServerSocket(a.getLocalPort() + 1)) {
                port = a.getLocalPort();
                break;
            } catch (java.io.IOException busy) {
                // another pair
            }
        }
        Backend.start(port);
        backend = "http://127.0.0.1:" + port;
        System.setProperty("casual.backend", backend);
    }

    /** Starts MainActivity as the system would. */
    protected FragmentActivity launch() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        return controller.get();
    }

    /** Runs the main looper (and so the app's network replies) until the condition holds; fails after 20 s. */
    protected static void waitFor(String what, BooleanSupplier condition) {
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
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** The fragment on top of container_main. */
    protected Fragment top() {
        return controller.get().getSupportFragmentManager().findFragmentById(R.id.container_main);
    }

    /** Waits until a fragment of this class with a view is on top of container_main. */
    protected <T extends Fragment> T waitForScreen(Class<T> screen) {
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
        idle(100);
    }

    /** Calls an admin hook of the stand-in backend (state, seed-user, push, config). */
    protected static JsonObject admin(String action, String json) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(backend + "/admin/" + action).openConnection();
        connection.setDoOutput(true);
        try (OutputStream out = connection.getOutputStream()) {
            out.write(json.getBytes(StandardCharsets.UTF_8));
        }
        return JsonParser.parseString(new String(connection.getInputStream().readAllBytes(), StandardCharsets.UTF_8))
                .getAsJsonObject();
    }
}
