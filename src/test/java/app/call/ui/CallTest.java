/*
 * Runs the call page end to end in Robolectric against a fresh test backend for every test. It
 * uses a seeded stranger, this user signed in through stored preferences, and the backend's relay
 * and push endpoints. Helpers seed and roam the stranger, read backend flags, start the app with
 * or without the microphone grant, wait for the connected layout, and answer dialogs by their
 * message. Each test walks one path: a random call out, a call in, friend requests and a friend
 * call mid-call, a push notification, the nickname check and timeout, a denied microphone, and
 * closing mid-call. Replies arrive asynchronously, so state is polled with waitFor.
 */
package app.call.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.AudioManager;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonObject;
import com.renvavel.casual.AppTestBase;
import com.renvavel.casual.R;
import com.renvavel.just.presentation.application.JustApplication;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

import app.call.state.CallState;
import app.home.social.FriendsFragment;
import app.home.view.HomeFragment;
import app.session.UserSessionKt;
import app.ui.profile.edit.EditProfileFragment;

public class CallTest extends AppTestBase {

    /** Each test meets the same two users, so each gets an empty backend. */
    @Before
    public void freshBackend() throws Exception {
        // Runs before every test, so demands, friendships and queues from one test cannot shift
        // another test's get(0) and get(1) lookups.
        startBackend();
    }

    /** The stranger: seeded with a push token (so registered for calls), online. */
    private static JsonObject seedStranger() throws Exception {
        // The reply holds the User record and a VoiceAccessToken that the relay invites below use.
        return admin("seed-user", "{\"Mail\":\"bo@x.org\",\"Password\":\"pw\",\"Gender\":\"0\",\"Nickname\":\"Bo\",\"IsOnline\":true,"
                + "\"NotificationToken\":\"token-bo\"}");
    }

    private static void roam(JsonObject user) throws Exception {
        // IsRoaming true with IsBusy false puts the stranger in the searching state, which this
        // user's random call matches against.
        api("User/UpdateStatus", user.get("Id").getAsInt(), "{\"IsOnline\":true,\"IsBusy\":false,\"IsRoaming\":true}");
    }

    private static boolean flag(JsonObject user, String key) {
        JsonObject record = backendUser(user.get("Id").getAsInt());
        // A missing key counts as false, so a flag the backend never set reads as off.
        return record.has(key) && record.get(key).getAsBoolean();
    }

    /** Logs the user in as the login screen stores it, grants the microphone if asked, and opens the call page. */
    private JsonObject start(String nickname, boolean microphone) throws Exception {
        // Nickname is added to the JSON only when given. start(null, ...) thus seeds a user
        // without one, which the nickname test needs.
        JsonObject me = admin("seed-user", "{\"Mail\":\"ada@x.org\",\"Password\":\"pw\",\"Gender\":\"0\",\"IsOnline\":true"
                + (nickname == null ? "" : ",\"Nickname\":\"" + nickname + "\"") + "}").getAsJsonObject("User");
        // The seeded record is stored under USER_SHARED_PREF_KEY through introSeen's editor, so
        // launch opens signed in on the home screen.
        introSeen().putString("USER_SHARED_PREF_KEY", me.toString()).commit();
        // frames only as the clock goes, or the call's 60 s progress animation runs the clock to its end at once
        ShadowChoreographer.setPaused(true);
        // Granting before launch lets the app's audio permission check pass. Leaving it out lets
        // deniedMicrophoneLeadsToAppSettings catch the permission request.
        if (microphone) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        }
        launch();
        waitForScreen(HomeFragment.class);
        if (microphone) {
            // This wait runs only with the microphone granted. It holds the test until the push
            // token reached the backend and the voice registration exists, before any call is
            // placed.
            waitFor("push token sent and registered for calls", () -> backendUser(me.get("Id").getAsInt()).has("NotificationToken")
                    && state().getAsJsonObject("VoiceRegistrations").has("adax.org"));
        }
        return me;
    }

    private static String string(int id, Object... args) {
        return RuntimeEnvironment.getApplication().getString(id, args);
    }

    private void waitConnected() {
        // Visibility of layout_connected is the signal that a call connected.
        waitFor("connected", () -> view(R.id.layout_connected).getVisibility() == View.VISIBLE);
        assertEquals("Bo", text(R.id.text_stranger_name));
        // A countdown still above 50 shows the call connected only moments ago, not a leftover
        // one.
        assertTrue(Integer.parseInt(text(R.id.text_countdown)) > 50);
    }

    /** Waits for a showing dialog with this message and taps its primary button. */
    private void answer(String message) {
        Dialog[] found = new Dialog[1];
        waitFor("dialog " + message, () -> {
            // Every shown dialog is scanned, because other dialogs may be open too. The match is
            // by the exact text in text_message.
            for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                TextView text = dialog.findViewById(R.id.text_message);
                if (dialog.isShowing() && text != null && message.equals(text.getText().toString())) found[0] = dialog;
            }
            return found[0] != null;
        });
        found[0].findViewById(R.id.button_primary).performClick();
        // A second of clock lets the button's action and the dialog's closing run before the next
        // step.
        idle(1000);
    }

    /** Setup, then: call -> matched with the roaming stranger -> connected -> add friend -> hang up -> idle. */
    @Test
    public void randomCallConnectsAddsFriendAndHangsUp() throws Exception {
        JsonObject stranger = seedStranger().getAsJsonObject("User");
        roam(stranger);
        JsonObject me = start("Ada", true);
        // Two users are online, this one and the roaming stranger, so the count reads 2.
        assertEquals(string(R.string.call_online_count, "2"), text(R.id.text_online_count));
        waitFor("socket joined", () -> UserSessionKt.getUser().getSocketId() != null);
        String token = backendUser(me.get("Id").getAsInt()).get("NotificationToken").getAsString();
        // The session must hold the same token the backend stored before the call is tapped.
        waitFor("push token stored", () -> token.equals(UserSessionKt.getUser().getNotificationToken()));

        tap(R.id.image_call);
        waitConnected();
        // The backend marks this user busy once connected. The end of the test checks it is
        // cleared after hang-up.
        waitFor("busy", () -> flag(me, "IsBusy"));
        tap(R.id.image_speaker_mode);
        // The speaker tap both turns on the AudioManager speakerphone and marks the button
        // selected.
        assertTrue(((AudioManager) RuntimeEnvironment.getApplication().getSystemService(Context.AUDIO_SERVICE)).isSpeakerphoneOn());
        assertTrue(view(R.id.image_speaker_mode).isSelected());

        tap(R.id.image_add_friend);
        waitFor("request sent", () -> text(R.id.text_add_friend).equals(string(R.string.call_add_friend_already_sent)));
        // The fresh backend holds only this demand, so get(0) is it, running from this user to the
        // stranger.
        JsonObject demand = state().getAsJsonArray("FriendDemands").get(0).getAsJsonObject();
        assertEquals(me.get("Id"), demand.get("From"));
        assertEquals(stranger.get("Id"), demand.get("To"));

        // Tapping the connected layout hangs up. The page returns to the CALL label, and the
        // backend frees the user.
        tap(R.id.layout_connected);
        waitFor("idle", () -> view(R.id.layout_connected).getVisibility() == View.GONE);
        assertEquals(string(R.string.common_call_uppercase), text(R.id.text_state));
        waitFor("free", () -> !flag(me, "IsBusy"));
    }

    /** The stranger roams after this user and dials: the invite is accepted while connecting. */
    @Test
    public void incomingRandomCallIsAccepted() throws Exception {
        JsonObject seeded = seedStranger();
        JsonObject me = start("Ada", true);
        tap(R.id.image_call);
        // CONNECTING shows at once after the tap, before roaming reaches the backend.
        assertEquals(string(R.string.common_connecting_uppercase), text(R.id.text_state));
        waitFor("roaming", () -> flag(me, "IsRoaming"));

        // The stranger roams only after this user does, then invites through the relay. The call
        // therefore arrives as an incoming invite.
        roam(seeded.getAsJsonObject("User"));
        post("/relay/invite", "{\"AccessToken\":\"" + seeded.get("VoiceAccessToken").getAsString() + "\",\"To\":\"adax.org\"}");
        waitConnected();
        waitFor("busy", () -> flag(me, "IsBusy"));
    }

    /** Friend requests pushed mid-call are agreed; the new friend's later call is offered in a dialog and taken. */
    @Test
    public void friendRequestDuringCallIsAgreedThenFriendCallAccepted() throws Exception {
        JsonObject seeded = seedStranger();
        JsonObject stranger = seeded.getAsJsonObject("User");
        roam(stranger);
        JsonObject me = start("Ada", true);
        tap(R.id.image_call);
        waitConnected();

        // someone else's request, agreed mid-call, leaves the add-friend button for the stranger on the line
        askFriend(seed("{Mail:'cy@x.org',Password:'pw',Gender:'1',Nickname:'Cy'}"), me.get("Id").getAsInt());
        // The demand from the other seeded user shows a warning dialog naming them; its primary
        // button agrees.
        answer(string(R.string.call_friend_demand_warning_message, "Cy"));
        waitFor("friends with Cy", () -> state().getAsJsonArray("Friendships").size() == 1);
        // Half a second of real time and of clock lets the agreement's replies settle before the
        // label is read.
        Thread.sleep(500);
        idle(500);
        assertEquals(string(R.string.call_add_friend), text(R.id.text_add_friend));

        // Now the stranger asks, and agreeing makes a second friendship.
        askFriend(stranger.get("Id").getAsInt(), me.get("Id").getAsInt());
        answer(string(R.string.call_friend_demand_warning_message, "Bo"));
        waitFor("already friends", () -> text(R.id.text_add_friend).equals(string(R.string.call_already_friends)));
        // get(1) is the stranger's friendship, after the one made with the other user. It records
        // the stranger as A and this user as B.
        JsonObject friendship = state().getAsJsonArray("Friendships").get(1).getAsJsonObject();
        assertEquals(stranger.get("Id"), friendship.get("A"));
        assertEquals(me.get("Id"), friendship.get("B"));

        // Hang up, then the stranger sends Friend/Manage with ActionType 0 and invites again. This
        // time a friend-call dialog offers the call, and the test takes it.
        tap(R.id.layout_connected);
        waitFor("free", () -> !flag(me, "IsBusy"));
        api("Friend/Manage", stranger.get("Id").getAsInt(), "{\"Friend\":{\"Id\":" + friendship.get("Id") + "},\"ActionType\":\"0\"}");
        post("/relay/invite", "{\"AccessToken\":\"" + seeded.get("VoiceAccessToken").getAsString() + "\",\"To\":\"adax.org\"}");
        answer(string(R.string.call_friend_call_alert_message, "Bo"));
        waitConnected();
        // A friend call hides the add-friend button.
        assertEquals(View.GONE, view(R.id.image_add_friend).getVisibility());

        // calling the friend from the Friends tab mid-call leaves the call as it is
        ((BottomNavigationView) view(R.id.bottom_navigation_view)).setSelectedItemId(R.id.action_profile);
        RecyclerView list = (RecyclerView) view(R.id.recycler_friends);
        // The pull reloads the list so the stranger's new row appears.
        pull(page(FriendsFragment.class).getSwipeRefreshLayout());
        waitFor("Bo's row", () -> rows(list).contains("Bo"));
        row(list, "Bo").performClick();
        pick("Call");
        waitFor("the call page", () -> ((ViewPager) view(R.id.view_pager)).getCurrentItem() == 0);
        idle(500);
        // The call page keeps CONNECTED after Call is picked, so the ongoing call was not
        // replaced.
        assertEquals(CallState.CONNECTED, CallFragment.getCallStateOf(page(CallFragment.class)));
    }

    /** A GENERAL push becomes a system notification with its title and body. */
    @Test
    public void generalPushShowsNotification() throws Exception {
        JsonObject me = start("Ada", true);
        // The push carries Type 0, which the test expects to become a GENERAL push shown with its
        // Title and Body.
        admin("push", "{\"UserId\":" + me.get("Id") + ",\"Type\":0,\"Title\":\"News\",\"Body\":\"New friends wait\"}");
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        waitFor("notification", () -> !shadowOf(manager).getAllNotifications().isEmpty());
        // The first notification posted is the one from this push, since the backend is fresh.
        Notification notification = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("News", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("New friends wait", notification.extras.getString(Notification.EXTRA_TEXT));
    }

    /** No nickname: the dialog leads to edit profile; with one, the call roams and times out back to idle. */
    @Test
    public void callButtonAsksNicknameThenRoamsAndTimesOut() throws Exception {
        JsonObject me = start(null, true);
        tap(R.id.image_call);
        // Without a nickname the tap shows a dialog instead of calling. Its primary button leads
        // to edit profile, and roaming never starts.
        answer(string(R.string.call_nickname_is_not_exists));
        waitForScreen(EditProfileFragment.class);
        assertTrue(!flag(me, "IsRoaming"));

        // Saving a nickname returns home, after which the same tap starts roaming.
        type(R.id.edit_nickname, "Ada");
        tap(R.id.button_done);
        waitForScreen(HomeFragment.class);
        tap(R.id.image_call);
        assertEquals(string(R.string.common_connecting_uppercase), text(R.id.text_state));
        waitFor("roaming", () -> flag(me, "IsRoaming"));
        // Twenty seconds of clock reaches the search timeout. The label then goes back to CALL and
        // roaming is cleared.
        idle(20_000);
        assertEquals(string(R.string.common_call_uppercase), text(R.id.text_state));
        waitFor("not roaming", () -> !flag(me, "IsRoaming"));
    }

    /** A denied microphone asks again in a dialog, whose OK opens the app's settings page. */
    @Test
    public void deniedMicrophoneLeadsToAppSettings() throws Exception {
        start("Ada", false);
        Intent[] dexter = new Intent[1];
        // The first activity started is the permission request. Its class is read from the intent,
        // and the activity is built so its result callback can be driven.
        waitFor("permission asked", () -> (dexter[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        Activity permission = Robolectric.buildActivity(Class.forName(dexter[0].getComponent().getClassName())
                .asSubclass(Activity.class), dexter[0]).setup().get();
        // The result reports RECORD_AUDIO as denied. The app answers with its permission-needed
        // dialog, whose OK starts the next activity from the main activity.
        permission.onRequestPermissionsResult(42, new String[] {Manifest.permission.RECORD_AUDIO}, new int[] {PackageManager.PERMISSION_DENIED});
        answer(string(R.string.permission_needed_message));
        Intent settings = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        // The data is the app's package under the package: scheme, so settings open on this app's
        // page.
        assertEquals("package:com.renvavel.casual", settings.getDataString());
    }

    /** Closing the app mid-call ends the call; nothing of the screen follows the app's call and user streams or runs on. */
    @Test
    public void closingMidCallEndsCallAndStreams() throws Exception {
        JsonObject stranger = seedStranger().getAsJsonObject("User");
        roam(stranger);
        start("Ada", true);
        tap(R.id.image_call);
        waitConnected();
        JustApplication app = (JustApplication) RuntimeEnvironment.getApplication();
        // Before closing, the call page observes the invite and user subjects.
        assertTrue(app.callInviteSubject.hasObservers() && app.userSubject.hasObservers());
        // Pausing, stopping and destroying the activity must drop every subscription, so none of
        // the five subjects keeps an observer.
        controller.pause().stop().destroy();
        assertFalse(app.callSubject.hasObservers() || app.callInviteSubject.hasObservers() || app.cancelledCallInviteSubject.hasObservers()
                || app.friendDemandSubject.hasObservers() || app.userSubject.hasObservers());
        // the stranger has not picked up here, so the stranger's device is told that the call was cancelled
        waitFor("call ended", () -> state().getAsJsonObject("Queues").toString().contains("\"VoiceType\":\"cancel\""));
        // 61 s of clock passes the 60 s call length. A call timer still running after destroy
        // would therefore fire inside the test.
        idle(61_000);
    }
}
