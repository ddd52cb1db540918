/*
 * Exercises the friend requests tab end to end and reads the list from the RecyclerView's row
 * texts. Three users are seeded, and two of them ask the signed-in user to be friends through the
 * REST API. Agreeing to one request must make it the only friendship, and deleting the other must
 * empty the demand list. A pull-to-refresh must then load a request made after the tab opened.
 */
package app.home.social;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.renvavel.casual.AppTestBase;
import com.renvavel.casual.R;

import org.junit.Test;

public class RequestsTest extends AppTestBase {

    @Test
    public void requestsTab() throws Exception {
        int me = seed("{Mail:'me@x.io',Password:'pw',Gender:'0',Nickname:'Me'}");
        int ann = seed("{Mail:'ann@x.io',Password:'pw',Gender:'1',Nickname:'Ann'}");
        int bob = seed("{Mail:'bob@x.io',Password:'pw',Gender:'0',Nickname:'Bob'}");
        askFriend(ann, me);
        askFriend(bob, me);
        signIn("me@x.io");
        tap(R.id.action_profile);
        ((TabLayout) view(R.id.tab_layout)).getTabAt(1).view.performClick();
        idle(300);
        RequestsFragment requests = page(RequestsFragment.class);
        RecyclerView list = requests.getRecyclerView();
        // Rows arrive from network replies, so the check polls the looper instead of asserting
        // once.
        waitFor("request rows", () -> rows(list).contains("Ann") && rows(list).contains("Bob"));
        ImageView annIcon = row(list, "Ann").findViewById(R.id.image_profile_photo);
        assertEquals(R.drawable.ic_female, shadowOf(annIcon.getDrawable()).getCreatedFromResId());

        row(list, "Ann").performClick();
        pick("Agree");
        waitFor("Ann's row gone", () -> !rows(list).contains("Ann"));
        JsonObject state = state();
        assertEquals(1, state.getAsJsonArray("Friendships").size());
        // The friendship's A field is expected to hold the requester's id, not the signed-in
        // user's id.
        assertEquals(ann, state.getAsJsonArray("Friendships").get(0).getAsJsonObject().get("A").getAsInt());

        row(list, "Bob").performClick();
        pick("Delete");
        // With no rows left, the list shows its empty-data message as the text of a single row.
        waitFor("empty text", () -> rows(list).contains(requests.getString(R.string.requests_empty_data_set_message)));
        assertEquals(0, state().getAsJsonArray("FriendDemands").size());
        assertEquals(1, state().getAsJsonArray("Friendships").size());

        int cid = seed("{Mail:'cid@x.io',Password:'pw',Gender:'0',Nickname:'Cid'}");
        askFriend(cid, me);
        pull(requests.getSwipeRefreshLayout());
        waitFor("Cid's row", () -> rows(list).contains("Cid"));
        // Exactly one line means the refreshed row replaced the empty-message row instead of being
        // added beside it.
        assertEquals(1, rows(list).split("\n").length);
    }
}
