/*
 * Tests the profile tab's friends list in Robolectric against the test backend. It covers rows
 * with their icons and status colours, the options sheet of each row, and the empty, refresh and
 * error states. befriend seeds users, has each one ask this user, and accepts every stored demand,
 * so friendships exist before sign-in. The icon, status and shaking helpers read a row's views
 * through Robolectric shadows and match drawables by the resource they were created from.
 */
package app.home.social;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.renvavel.casual.AppTestBase;
import com.renvavel.casual.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

public class FriendsTest extends AppTestBase {

    /** Seeds me and these users as my friends; returns their ids. */
    private static int[] befriend(int me, String... users) throws Exception {
        int[] ids = new int[users.length];
        for (int i = 0; i < users.length; i++) {
            // Each user is seeded, then asks me, so every demand runs from the new user to me.
            ids[i] = seed(users[i]);
            askFriend(ids[i], me);
        }
        // Every stored demand is accepted as me with ActionType 1, not only the ones made in this
        // call.
        for (JsonElement demand : state().getAsJsonArray("FriendDemands")) {
            api("FriendDemand/Manage", me, "{ActionType:'1',FriendDemand:{Id:" + demand.getAsJsonObject().get("Id") + "}}");
        }
        return ids;
    }

    @Test
    public void friendsTab() throws Exception {
        // seed returns the new user's id, which befriend and the later assertions use.
        int me = seed("{Mail:'me@x.io',Password:'pw',Gender:'0',Nickname:'Me'}");
        int[] friends = befriend(me, "{Mail:'ann@x.io',Password:'pw',Gender:'1',Nickname:'Ann',IsOnline:true,NotificationToken:'tok-ann'}",
                "{Mail:'bob@x.io',Password:'pw',Gender:'0',Nickname:'Bob'}");
        signIn("me@x.io");
        tap(R.id.action_profile);
        RecyclerView list = (RecyclerView) view(R.id.recycler_friends);
        // Both names must be in the list before a row is clicked.
        waitFor("friend rows", () -> rows(list).contains("Ann") && rows(list).contains("Bob"));

        ShadowChoreographer.setPaused(true); // frames follow the clock, so the shake can be seen while it plays
        row(list, "Ann").performClick();
        pick("Poke");
        // Poke starts a shake on the row's name and queues a push for the friend's token.
        waitFor("the row shakes", () -> shaking(list));
        ShadowChoreographer.setPaused(false);
        // Queues is keyed by push token. The first entry under the friend's token is the poke,
        // with Type 1.
        JsonObject push = state().getAsJsonObject("Queues").getAsJsonArray("tok-ann").get(0).getAsJsonObject();
        assertEquals("1", push.get("Type").getAsString());

        row(list, "Bob").performClick();
        pick("Delete");
        // The confirmation dialog names the friend to delete before confirm accepts it.
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("Bob"));
        confirm();
        waitFor("Bob's row gone", () -> !rows(list).contains("Bob"));
        // One friendship is left, and none has the deleted friend's id as A.
        assertEquals(1, state().getAsJsonArray("Friendships").size());
        assertFalse(state().getAsJsonArray("Friendships").toString().contains("\"A\":" + friends[1]));

        row(list, "Ann").performClick();
        pick("Call");
        ViewPager pager = (ViewPager) view(R.id.view_pager);
        waitFor("the call page", () -> pager.getCurrentItem() == 0);
        // The backend's Calls entry for me records a friend call addressed to the remaining
        // friend's id.
        JsonObject call = state().getAsJsonObject("Calls").getAsJsonObject(String.valueOf(me));
        assertTrue(call.get("IsFriendCall").getAsBoolean());
        assertEquals(friends[0], call.getAsJsonObject("To").get("Id").getAsInt());
    }

    /** Gender icon and status colour per row; Call is offered only to an online, free friend. */
    @Test
    public void rowsShowStatusAndOfferCallOnlyToFreeFriends() throws Exception {
        int me = seed("{Mail:'me2@x.io',Password:'pw',Gender:'0',Nickname:'Me'}");
        befriend(me, "{Mail:'ann2@x.io',Password:'pw',Gender:'1',Nickname:'Ann',IsOnline:true}",
                "{Mail:'bob2@x.io',Password:'pw',Gender:'0',Nickname:'Bob',IsOnline:true,IsBusy:true}",
                "{Mail:'cid2@x.io',Password:'pw',Gender:'0',Nickname:'Cid',IsOnline:true,IsRoaming:true}",
                "{Mail:'dan2@x.io',Password:'pw',Gender:'0',Nickname:'Dan'}");
        signIn("me2@x.io");
        tap(R.id.action_profile);
        RecyclerView list = (RecyclerView) view(R.id.recycler_friends);
        waitFor("friend rows", () -> rows(list).contains("Dan"));

        // Gender 1 gives the female icon and 0 the male one.
        assertEquals(R.drawable.ic_female, icon(row(list, "Ann")));
        assertEquals(R.drawable.ic_male, icon(row(list, "Bob")));
        // Online and free shows available, busy and roaming both show busy, and not online shows
        // offline.
        assertEquals(R.drawable.background_friend_available, status(row(list, "Ann")));
        assertEquals(R.drawable.background_friend_busy, status(row(list, "Bob")));
        assertEquals(R.drawable.background_friend_busy, status(row(list, "Cid")));
        assertEquals(R.drawable.background_friend_offline, status(row(list, "Dan")));
        // Each friend's options sheet is opened in turn to check whether Call is offered.
        for (String friend : new String[] {"Ann", "Bob", "Cid", "Dan"}) {
            row(list, friend).performClick();
            idle(100);
            String sheet = texts(ShadowDialog.getLatestDialog().findViewById(R.id.recycler_items));
            // The friend's name is the assertion message, so a failure names the row whose sheet
            // is wrong. Only the online, free friend gets Call.
            assertEquals(friend, friend.equals("Ann"), sheet.contains("Call"));
            // Dismissing the sheet and running the clock makes the next click's sheet the latest
            // dialog.
            ShadowDialog.getLatestDialog().dismiss();
            idle(500);
        }
    }

    /** No friends shows the empty text, a pull loads a new friend, a refused load (user unknown to the server) the error row. */
    @Test
    public void emptyRefreshAndErrorRows() throws Exception {
        // signIn returns this user's id, which befriend uses below.
        int me = signIn("me3@x.io", ",Gender:'0',Nickname:'Me'");
        tap(R.id.action_profile);
        RecyclerView list = (RecyclerView) view(R.id.recycler_friends);
        FriendsFragment friends = page(FriendsFragment.class);
        // With no friends, the list shows a single row with the empty message.
        waitFor("empty text", () -> rows(list).contains(friends.getString(R.string.friends_empty_data_set_message)));

        befriend(me, "{Mail:'ann3@x.io',Password:'pw',Gender:'1',Nickname:'Ann'}");
        // Friends added after the screen loaded appear only after a pull to refresh.
        pull(friends.getSwipeRefreshLayout());
        waitFor("Ann's row", () -> rows(list).contains("Ann"));

        SharedPreferences store = prefs();
        String user = store.getString("USER_SHARED_PREF_KEY", "");
        // The stored user's Id is rewritten to 0, for example "Id":17 becomes "Id":0. The next
        // load then asks for a user the server does not know.
        store.edit().putString("USER_SHARED_PREF_KEY", user.replaceFirst("\"Id\":\\d+", "\"Id\":0")).commit();
        pull(friends.getSwipeRefreshLayout());
        // The refused load shows the default technical error as a row.
        waitFor("error row", () -> rows(list).contains(friends.getString(R.string.default_technical_exception_message)));
    }

    private static int icon(View row) {
        // getCreatedFromResId gives the drawable resource the icon came from, so the test compares
        // resource ids rather than bitmaps.
        return shadowOf(((ImageView) row.findViewById(R.id.image_profile_photo)).getDrawable()).getCreatedFromResId();
    }

    private static int status(View row) {
        return shadowOf(row.findViewById(R.id.view_status).getBackground()).getCreatedFromResId();
    }

    private static boolean shaking(RecyclerView list) {
        for (int i = 0; i < list.getChildCount(); i++) {
            // A row counts as shaking while its name view has an animation attached. The paused
            // Choreographer keeps it attached long enough to be seen.
            if (list.getChildAt(i).findViewById(R.id.text_name).getAnimation() != null) return true;
        }
        return false;
    }
}
