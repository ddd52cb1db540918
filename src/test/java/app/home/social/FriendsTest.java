package app.home.social;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.renvavel.casual.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class FriendsTest extends SocialTestBase {

    @Test
    public void friendsTab() throws Exception {
        int me = seed("{Mail:'me@x.io',Password:'pw',Gender:'0',Nickname:'Me'}");
        int ann = seed("{Mail:'ann@x.io',Password:'pw',Gender:'1',Nickname:'Ann',IsOnline:true,NotificationToken:'tok-ann'}");
        int bob = seed("{Mail:'bob@x.io',Password:'pw',Gender:'0',Nickname:'Bob'}");
        askFriend(ann, me);
        askFriend(bob, me);
        JsonObject state = admin("state", "{}");
        for (int i = 0; i < 2; i++) {
            api("FriendDemand/Manage", me, "{ActionType:'1',FriendDemand:{Id:" + state.getAsJsonArray("FriendDemands").get(i).getAsJsonObject().get("Id") + "}}");
        }
        loginToProfile("me@x.io", "pw");
        RecyclerView list = (RecyclerView) view(R.id.recycler_friends);
        waitFor("friend rows", () -> rows(list).contains("Ann") && rows(list).contains("Bob"));

        row(list, "Ann").performClick();
        idle(300);
        System.out.println("SHEET " + text(ShadowDialog.getLatestDialog().findViewById(R.id.recycler_items)));
        io.reactivex.plugins.RxJavaPlugins.setErrorHandler(e -> e.printStackTrace(System.out));
        pick("Poke");
        waitFor("poke push", () -> pushes().contains("poked you"));
        FriendsFragment fragment = null;
        for (androidx.fragment.app.Fragment f : controller.get().getSupportFragmentManager().getFragments()) if (f instanceof FriendsFragment) fragment = (FriendsFragment) f;
        for (int k = 0; k < 20; k++) { idle(20); System.out.println("K" + k + " frags=" + controller.get().getSupportFragmentManager().getFragments() + " shake=" + fragment.adapter.items.get(0).isShake() + fragment.adapter.items.get(1).isShake() + (fragment.getView().findViewById(R.id.recycler_friends) == list) + shaking(list) + " children=" + list.getChildCount() + " " + list.isLayoutRequested() + " " + list.hasPendingAdapterUpdates()); }

        row(list, "Bob").performClick();
        idle(300);
        System.out.println("SHEET " + text(ShadowDialog.getLatestDialog().findViewById(R.id.recycler_items)));
        pick("Delete");
        System.out.println("CONFIRM " + text(ShadowDialog.getLatestDialog().getWindow().getDecorView()));
        ShadowDialog.getLatestDialog().findViewById(R.id.button_primary).performClick();
        waitFor("Bob removed", () -> !rows(list).contains("Bob"));
        System.out.println("STATE " + admin("state", "{}").getAsJsonArray("Friendships"));

        row(list, "Ann").performClick();
        idle(300);
        pick("Call");
        ViewPager pager = (ViewPager) view(R.id.view_pager);
        waitFor("call page", () -> pager.getCurrentItem() == 0);
        System.out.println("CALLS " + admin("state", "{}").get("Calls"));
    }

    private static boolean shaking(RecyclerView list) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (list.getChildAt(i).findViewById(R.id.text_name).getAnimation() != null) return true;
        }
        return false;
    }

    private static String pushes() {
        try {
            return admin("state", "{}").get("Pushes").toString();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
