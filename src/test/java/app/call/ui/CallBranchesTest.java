/*
 * Drives the app in Robolectric with helpers inherited from AppTestBase. It seeds a friend and a
 * friendship, signs in, starts a random call, has the friend send and then hang up a relay invite,
 * and finally calls the friend from the profile tab. The steps must run in this order, because
 * each waitFor reads backend state or views left by the previous step. The Choreographer is paused
 * so animation frames advance with the idle clock rather than all at once.
 */
package app.call.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonObject;
import com.renvavel.casual.AppTestBase;
import com.renvavel.casual.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

import app.session.UserSessionKt;

/** The call page's branches: a friend call from the Friends tab, and an invite the caller cancels. */
public class CallBranchesTest extends AppTestBase {

    private static String word(int id) {
        // Resolves a string resource so assertions compare against the displayed text in whatever
        // locale the test runs.
        return RuntimeEnvironment.getApplication().getString(id);
    }

    /**
     * While this user roams, a friend calls and hangs up before the answer: the relay's cancel, not the timeout, ends the
     * ringing. Then Call on the friend's row: the call page shows CONNECTING, the friend's device is invited, the call connects.
     */
    @Test
    public void cancelledInviteEndsRoamingThenFriendCallFromFriendsTabConnects() throws Exception {
        JsonObject seeded = admin("seed-user", "{\"Mail\":\"ann@x.org\",\"Password\":\"pw\",\"Gender\":\"1\",\"Nickname\":\"Ann\","
                + "\"IsOnline\":true,\"NotificationToken\":\"token-ann\"}");
        // The seed-user reply nests the new record under User. Its Id is the friend's id for the
        // later api calls.
        int ann = seeded.getAsJsonObject("User").get("Id").getAsInt();
        int me = seed("{Mail:'ada@x.org',Password:'pw',Gender:'0',Nickname:'Ada',IsOnline:true}");
        // The friend asks this user, who then acts on the first stored demand with ActionType 1.
        // FriendsTest's befriend uses the same pair of calls to make friends.
        askFriend(ann, me);
        api("FriendDemand/Manage", me, "{ActionType:'1',FriendDemand:{Id:" + state().getAsJsonArray("FriendDemands").get(0)
                .getAsJsonObject().get("Id") + "}}");
        // frames only as the clock goes, or the call's 60 s progress animation runs the clock to its end at once
        ShadowChoreographer.setPaused(true);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        signIn("ada@x.org");
        // VoiceRegistrations is keyed by the mail without its at sign. Waiting for both the
        // registration and a stored push token in the session means the call button is only tapped
        // once the device can receive calls.
        waitFor("registered for calls", () -> state().getAsJsonObject("VoiceRegistrations").has("adax.org")
                && UserSessionKt.getUser().getNotificationToken() != null);

        view(R.id.image_call).performClick();
        // IsRoaming true in the backend state shows the random call is looking for a match.
        waitFor("roaming", () -> state().toString().contains("\"IsRoaming\":true"));
        // The friend sends Friend/Manage with ActionType 0 on the friendship. CallTest takes the
        // same step before its friend-call invite.
        api("Friend/Manage", ann, "{ActionType:'0',Friend:{Id:" + state().getAsJsonArray("Friendships").get(0).getAsJsonObject()
                .get("Id") + "}}");
        // The invite is posted with the friend's voice access token from the seed reply. The
        // returned CallSid names that invite for the hangup.
        String sid = post("/relay/invite", "{\"AccessToken\":\"" + seeded.get("VoiceAccessToken").getAsString() + "\",\"To\":\"adax.org\"}")
                .get("CallSid").getAsString();
        post("/relay/hangup", "{\"CallSid\":\"" + sid + "\",\"By\":\"annx.org\"}");
        // a friend's call while roaming is not answered, so only the cancel ends the ringing before the 20 s timeout
        for (int i = 0; i < 300 && !text(R.id.text_state).equals(word(R.string.common_call_uppercase)); i++) {
            // Up to 300 rounds of 10 ms of clock and 50 ms of real sleep give about 3 s of clock
            // time, well under the 20 s timeout, and about 15 s of wall time for the cancel to
            // arrive.
            idle(10);
            Thread.sleep(50);
        }
        // Being back at the CALL label with the connected layout gone shows the ringing ended
        // without connecting.
        assertEquals(word(R.string.common_call_uppercase), text(R.id.text_state));
        assertEquals(View.GONE, view(R.id.layout_connected).getVisibility());

        ((BottomNavigationView) view(R.id.bottom_navigation_view)).setSelectedItemId(R.id.action_profile);
        // The Friends list lives on the profile tab just selected.
        RecyclerView list = (RecyclerView) view(R.id.recycler_friends);
        waitFor("Ann's row", () -> texts(list).contains("Ann"));
        row(list, "Ann").performClick();
        // the cancelled invite's late match reply may add a dialog of its own, so the sheet is found, not taken as the latest
        Dialog[] sheet = new Dialog[1];
        waitFor("options sheet", () -> {
            for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                View items = dialog.findViewById(R.id.recycler_items);
                // Every shown dialog is scanned. The last one still showing whose list holds a
                // Call item is kept, whatever order the dialogs came in.
                if (dialog.isShowing() && items != null && texts(items).contains("Call")) sheet[0] = dialog;
            }
            return sheet[0] != null;
        });
        row(sheet[0].findViewById(R.id.recycler_items), "Call").performClick();
        // The state goes to CONNECTING first, then the connected layout appears with the friend's
        // name and the add-friend button hidden.
        waitFor("connecting", () -> text(R.id.text_state).equals(word(R.string.common_connecting_uppercase)));
        waitFor("connected", () -> view(R.id.layout_connected).getVisibility() == View.VISIBLE);
        assertEquals("Ann", text(R.id.text_stranger_name));
        assertEquals(View.GONE, view(R.id.image_add_friend).getVisibility());
        // An invite entry in the backend's Queues shows the friend's device was sent the call.
        assertTrue(state().getAsJsonObject("Queues").toString().contains("\"VoiceType\":\"invite\""));
    }
}
