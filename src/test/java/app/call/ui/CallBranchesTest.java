package app.call.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.renvavel.casual.JobTestBase;
import com.renvavel.casual.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import app.home.view.HomeFragment;
import app.session.UserSessionKt;

/** The call page's branches: a friend call from the Friends tab, and an invite the caller cancels. */
public class CallBranchesTest extends JobTestBase {

    private static JsonObject send(String path, String json) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(System.getProperty("casual.backend") + path).openConnection();
        connection.setDoOutput(true);
        try (OutputStream out = connection.getOutputStream()) {
            out.write(json.getBytes(StandardCharsets.UTF_8));
        }
        return JsonParser.parseString(new String(connection.getInputStream().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    private static String asUser(JsonObject user, String fields) {
        return "{\"Header\":{\"User\":{\"Id\":" + user.get("Id") + "}}" + fields + "}";
    }

    private static JsonObject backend() {
        try {
            return admin("state", "{}");
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** Stores this user as logged in, grants the microphone and waits until the app is registered for calls. */
    private void enter(JsonObject me) {
        RuntimeEnvironment.getApplication().getSharedPreferences("SHARED_PREFERENCES_NAME", Context.MODE_PRIVATE).edit()
                .putBoolean("LOCAL_STORAGE_INTRO_HAS_SEEN", true).putString("USER_SHARED_PREF_KEY", me.toString()).commit();
        ShadowChoreographer.setPaused(true);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        launch();
        waitForScreen(HomeFragment.class);
        waitFor("registered for calls", () -> backend().getAsJsonObject("VoiceRegistrations").has("adax.org")
                && UserSessionKt.getUser().getNotificationToken() != null);
    }

    private static String word(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    private String shownText(int id) {
        return ((TextView) view(id)).getText().toString();
    }

    private static String allText(View view) {
        if (view instanceof TextView) return ((TextView) view).getText() + " ";
        StringBuilder text = new StringBuilder();
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            text.append(allText(((ViewGroup) view).getChildAt(i)));
        }
        return text.toString();
    }

    private static View rowOf(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (allText(list.getChildAt(i)).contains(text)) return list.getChildAt(i);
        }
        return null;
    }

    /**
     * While this user roams, a friend calls and hangs up before the answer: the relay's cancel, not the timeout, ends the
     * ringing. Then Call on the friend's row: the call page shows CONNECTING, the friend's device is invited, the call connects.
     */
    @Test
    public void cancelledInviteEndsRoamingThenFriendCallFromFriendsTabConnects() throws Exception {
        JsonObject me = admin("seed-user", "{\"Mail\":\"ada@x.org\",\"Password\":\"pw\",\"Gender\":\"0\",\"Nickname\":\"Ada\",\"IsOnline\":true}")
                .getAsJsonObject("User");
        JsonObject seeded = admin("seed-user", "{\"Mail\":\"ann@x.org\",\"Password\":\"pw\",\"Gender\":\"1\",\"Nickname\":\"Ann\","
                + "\"IsOnline\":true,\"NotificationToken\":\"token-ann\"}");
        JsonObject ann = seeded.getAsJsonObject("User");
        send("/api/FriendDemand/Manage", asUser(ann, ",\"User\":{\"Id\":" + me.get("Id") + "},\"ActionType\":\"0\""));
        String demand = backend().getAsJsonArray("FriendDemands").get(0).getAsJsonObject().get("Id").toString();
        send("/api/FriendDemand/Manage", asUser(me, ",\"FriendDemand\":{\"Id\":" + demand + "},\"ActionType\":\"1\""));
        enter(me);

        view(R.id.image_call).performClick();
        waitFor("roaming", () -> backend().toString().contains("\"IsRoaming\":true"));
        String friendship = backend().getAsJsonArray("Friendships").get(0).getAsJsonObject().get("Id").toString();
        send("/api/Friend/Manage", asUser(ann, ",\"Friend\":{\"Id\":" + friendship + "},\"ActionType\":\"0\""));
        String sid = send("/relay/invite", "{\"AccessToken\":\"" + seeded.get("VoiceAccessToken").getAsString() + "\",\"To\":\"adax.org\"}")
                .get("CallSid").getAsString();
        send("/relay/hangup", "{\"CallSid\":\"" + sid + "\",\"By\":\"annx.org\"}");
        // a friend's call while roaming is not answered, so only the cancel ends the ringing before the 20 s timeout
        for (int i = 0; i < 300 && !shownText(R.id.text_state).equals(word(R.string.common_call_uppercase)); i++) {
            idle(10);
            Thread.sleep(50);
        }
        assertEquals(word(R.string.common_call_uppercase), shownText(R.id.text_state));
        assertEquals(View.GONE, view(R.id.layout_connected).getVisibility());

        ((BottomNavigationView) view(R.id.bottom_navigation_view)).setSelectedItemId(R.id.action_profile);
        RecyclerView list = (RecyclerView) view(R.id.recycler_friends);
        waitFor("Ann's row", () -> rowOf(list, "Ann") != null);
        rowOf(list, "Ann").performClick();
        idle(300);
        Dialog sheet = ShadowDialog.getLatestDialog();
        rowOf(sheet.findViewById(R.id.recycler_items), "Call").performClick();
        waitFor("connecting", () -> shownText(R.id.text_state).equals(word(R.string.common_connecting_uppercase)));
        waitFor("connected", () -> view(R.id.layout_connected).getVisibility() == View.VISIBLE);
        assertEquals("Ann", shownText(R.id.text_stranger_name));
        assertEquals(View.GONE, view(R.id.image_add_friend).getVisibility());
        assertTrue(backend().getAsJsonObject("Queues").toString().contains("\"VoiceType\":\"invite\""));
    }
}
