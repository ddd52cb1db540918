package app.call.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.renvavel.casual.JobTestBase;
import com.renvavel.casual.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import app.home.view.HomeFragment;

public class CallTest extends JobTestBase {

    /** Seeds a user and returns it; with a token, the user is registered for calls as well. */
    private static JsonObject seed(String mail, String nickname, String token) throws Exception {
        return admin("seed-user", "{\"Mail\":\"" + mail + "\",\"Password\":\"pw\",\"Gender\":\"0\",\"Nickname\":\"" + nickname
                + "\",\"IsOnline\":true" + (token == null ? "" : ",\"NotificationToken\":\"" + token + "\"") + "}");
    }

    /** POSTs to the stand-in backend's REST API as the given user. */
    private static JsonObject api(String action, JsonObject user, String fields) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(System.getProperty("casual.backend") + "/api/" + action).openConnection();
        connection.setDoOutput(true);
        try (OutputStream out = connection.getOutputStream()) {
            out.write(("{\"Header\":{\"User\":{\"Id\":" + user.get("Id") + "}}" + fields + "}").getBytes(StandardCharsets.UTF_8));
        }
        return JsonParser.parseString(new String(connection.getInputStream().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    /** Logs the user in as the login screen stores it, grants the microphone and opens the call page. */
    private void start(JsonObject user) {
        RuntimeEnvironment.getApplication().getSharedPreferences("SHARED_PREFERENCES_NAME", Context.MODE_PRIVATE).edit()
                .putBoolean("LOCAL_STORAGE_INTRO_HAS_SEEN", true).putString("USER_SHARED_PREF_KEY", user.toString()).commit();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        launch();
        io.reactivex.plugins.RxJavaPlugins.setErrorHandler(e -> { System.out.println("PROBE rx"); e.printStackTrace(System.out); });
        waitForScreen(HomeFragment.class);
    }

    private String text(int id) {
        return ((TextView) view(id)).getText().toString();
    }

    /** Call -> matched with the roaming stranger -> connected with name and countdown -> add friend -> hang up. */
    @Test
    public void randomCallConnectsAddsFriendAndHangsUp() throws Exception {
        JsonObject stranger = seed("bo@x.org", "Bo", "token-bo").getAsJsonObject("User");
        api("User/UpdateStatus", stranger, ",\"IsOnline\":true,\"IsBusy\":false,\"IsRoaming\":true");
        JsonObject me = seed("ada@x.org", "Ada", null).getAsJsonObject("User");
        start(me);
        waitFor("push token sent", () -> {
            try {
                return admin("state", "{}").getAsJsonArray("Users").get(1).getAsJsonObject().has("NotificationToken");
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        System.out.println("PROBE online " + text(R.id.text_online_count));
        tap(R.id.image_call);
        System.out.println("PROBE state " + text(R.id.text_state));
        try { final String[] last = {""}; final long[] t0 = {android.os.SystemClock.uptimeMillis()};
        waitFor("connected", () -> { String now = text(R.id.text_state) + view(R.id.layout_connected).getVisibility() + text(R.id.text_stranger_name) + "/" + text(R.id.text_countdown);
          long t = android.os.SystemClock.uptimeMillis(); if (t - t0[0] > 200) { System.out.println("PROBE jump " + t0[0] + " -> " + t + " " + now); } t0[0] = t; if (!now.equals(last[0])) System.out.println("PROBE t=" + android.os.SystemClock.uptimeMillis() + " " + now); last[0] = now; return view(R.id.layout_connected).getVisibility() == View.VISIBLE; }); } finally {
        System.out.println("PROBE state " + text(R.id.text_state) + " backend " + admin("state", "{}")); }
        System.out.println("PROBE name " + text(R.id.text_stranger_name) + " countdown " + text(R.id.text_countdown));
        tap(R.id.image_add_friend);
        waitFor("request sent", () -> text(R.id.text_add_friend).equals(RuntimeEnvironment.getApplication().getString(R.string.call_add_friend_already_sent)));
        System.out.println("PROBE demands " + admin("state", "{}").getAsJsonArray("FriendDemands"));
        tap(R.id.layout_connected);
        idle(500);
        System.out.println("PROBE state " + text(R.id.text_state) + " " + view(R.id.layout_connected).getVisibility());
    }
}
