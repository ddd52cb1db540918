package app.home.social;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.renvavel.casual.JobTestBase;
import com.renvavel.casual.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import app.home.view.HomeFragment;
import app.login.LoginFragment;

public class FriendsTest extends JobTestBase {

    @Test
    public void explore() throws Exception {
        int me = admin("seed-user", "{Mail:'me@x.io',Password:'pw',Gender:'0',Nickname:'Me'}").getAsJsonObject("User").get("Id").getAsInt();
        int ann = admin("seed-user", "{Mail:'ann@x.io',Password:'pw',Gender:'1',Nickname:'Ann',IsOnline:true,NotificationToken:'tok-ann'}").getAsJsonObject("User").get("Id").getAsInt();
        JsonObject demands = api("FriendDemand/Manage", ann, "{ActionType:'0',User:{Id:" + me + "}}");
        System.out.println("ADD " + demands);
        int demandId = admin("state", "{}").getAsJsonArray("FriendDemands").get(0).getAsJsonObject().get("Id").getAsInt();
        System.out.println("AGREE " + api("FriendDemand/Manage", me, "{ActionType:'1',FriendDemand:{Id:" + demandId + "}}"));
        ApplicationProvider.getApplicationContext().getSharedPreferences("SHARED_PREFERENCES_NAME", Context.MODE_PRIVATE)
                .edit().putBoolean("LOCAL_STORAGE_INTRO_HAS_SEEN", true).commit();
        launch();
        waitForScreen(LoginFragment.class);
        type(R.id.edit_mail_address, "me@x.io");
        type(R.id.edit_password, "pw");
        tap(R.id.button_login);
        waitForScreen(HomeFragment.class);
        ((BottomNavigationView) view(R.id.bottom_navigation_view)).setSelectedItemId(R.id.action_profile);
        idle(500);
        RecyclerView list = (RecyclerView) view(R.id.recycler_friends);
        waitFor("friend row", () -> list.getChildCount() > 0 && text(list.getChildAt(0)).contains("Ann"));
        System.out.println("ROW " + text(list.getChildAt(0)));
        list.getChildAt(0).performClick();
        idle(300);
        System.out.println("DIALOG " + ShadowDialog.getLatestDialog());
        System.out.println("DIALOG texts " + text(ShadowDialog.getLatestDialog().getWindow().getDecorView()));
    }

    static String text(View v) {
        if (v instanceof TextView) return ((TextView) v).getText() + "|";
        StringBuilder b = new StringBuilder();
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) b.append(text(((ViewGroup) v).getChildAt(i)));
        return b.toString();
    }

    /** Calls the REST API as the user with this id would. */
    static JsonObject api(String action, int userId, String json) throws Exception {
        JsonObject body = JsonParser.parseString(json).getAsJsonObject();
        body.add("Header", JsonParser.parseString("{User:{Id:" + userId + "}}"));
        HttpURLConnection connection = (HttpURLConnection) new URL(System.getProperty("casual.backend") + "/api/" + action).openConnection();
        connection.setDoOutput(true);
        try (OutputStream out = connection.getOutputStream()) {
            out.write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        return JsonParser.parseString(new String(connection.getInputStream().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
    }
}
