/*
 * Friends tab of the home screen. setupViews builds a FriendsListAdapter, attaches it to the
 * recycler view with a divider, sends row taps to a context menu and swipe-to-refresh to a reload,
 * and then loads the list. The static methods that take the fragment as their first argument give
 * this package's listener and consumer classes access to its adapter, view model and actions.
 * Calls, pokes and deletions all go through the FriendService view model. A deletion first passes
 * a confirmation dialog and ends by reloading the list, while a call response runs the home event
 * handler.
 */
package app.home.social;

import a.s.O;

import android.annotation.SuppressLint;

import androidx.fragment.app.FragmentActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.analytics.FirebaseTracker;
import app.ui.adapter.BaseRecyclerAdapter;
import app.home.view.BaseHomeFragment;
import app.contracts.ActionCallback;
import app.profile.adapters.FriendsListAdapter;
import app.friend.service.FriendService;

import com.renvavel.casual.R;
import com.renvavel.just.business.enumerations.FriendActionType;
import com.renvavel.just.business.messages.FriendListRequestModel;
import com.renvavel.just.business.messages.ManageFriendRequestModel;
import com.renvavel.just.business.models.FriendModel;
import com.renvavel.just.presentation.widgets.JustRecyclerView;

import java.util.HashMap;

@SuppressLint("ValidFragment")
public final class FriendsFragment extends BaseHomeFragment<FriendService> {
    /**
     * Two property references, filled in the static block below; index 0 names recyclerView and
     * index 1 names swipeRefreshLayout.
     */
    public static final d.d.f_2[] $$delegatedProperties;
    /**
     * Delegate built around FriendsRecyclerProvider, which finds recycler_friends in the
     * fragment's root view; getRecyclerView reads from it.
     */
    public final d.c_2 recyclerView$delegate = O.a(new FriendsRecyclerProvider(this));
    public final d.c_2 swipeRefreshLayout$delegate = O.a(new FriendsSwipeRefreshProvider(this));
    /**
     * Null until setupViews assigns it, so getAdapter and the consumers that use it rely on
     * setupViews having run.
     */
    public FriendsListAdapter adapter;
    /**
     * Cleared by both setUp and onDestroyView, and only when it is non-null.
     */
    public HashMap viewCache;
    /**
     * Set once in the constructor; ManageFriendResponseConsumer calls its execute() after a call
     * request gets a response.
     */
    public final ActionCallback homeEventHandler;

    // Property references backing the lazily resolved views
    static {
        // getRecyclerView reads index 0 and getSwipeRefreshLayout reads index 1 of this array.
        d.d.f_2[] properties = new d.d.f_2[2];
        d.b.b.j recyclerViewProperty = new d.b.b.j(d.b.b.l.a(FriendsFragment.class), "recyclerView",
                "getRecyclerView()Lcom/renvavel/just/presentation/widgets/JustRecyclerView;");
        d.b.b.l.a.a(recyclerViewProperty);
        properties[0] = recyclerViewProperty;
        d.b.b.j swipeRefreshProperty = new d.b.b.j(d.b.b.l.a(FriendsFragment.class), "swipeRefreshLayout",
                "getSwipeRefreshLayout()Landroidx/swiperefreshlayout/widget/SwipeRefreshLayout;");
        d.b.b.l.a.a(swipeRefreshProperty);
        properties[1] = swipeRefreshProperty;
        $$delegatedProperties = properties;
    }

    /**
     * Sends a CALL request through the view model's callFriend, not manageFriend, and subscribes
     * only a success consumer.
     */
    public static final void callFriend(FriendsFragment $this, FriendModel friend) {
        $this.getViewModel()
                .callFriend(new ManageFriendRequestModel(friend, FriendActionType.CALL))
                .subscribe(new ManageFriendResponseConsumer($this));
    }

    /**
     * The poke event is logged with no parameters right after subscribing, not inside
     * FriendPokeConsumer, so logging does not wait for the response.
     */
    public static final void pokeFriend(FriendsFragment $this, FriendModel friend) {
        $this.getViewModel()
                .manageFriend(new ManageFriendRequestModel(friend, FriendActionType.POKE))
                .subscribe(new FriendPokeConsumer($this, friend));
        ((FirebaseTracker) $this.analyticsTracker).analytics.logEvent("poke", null);
    }

    /**
     * Hides the swipe indicator at once, before the reload finishes, and then starts a new load.
     */
    public static final void refreshFriends(FriendsFragment $this) {
        $this.getSwipeRefreshLayout().setRefreshing(false);
        $this.loadFriends();
    }

    /**
     * Used by the consumers and the menu builder to reach the list; the adapter is null before
     * setupViews.
     */
    public static final FriendsListAdapter getAdapter(FriendsFragment $this) {
        FriendsListAdapter listAdapter = $this.adapter;
        if (listAdapter == null) {
            d.b.b.g_2.c("adapter");
        }
        return listAdapter;
    }

    public static final ActionCallback getHomeEventHandler(FriendsFragment $this) {
        return $this.homeEventHandler;
    }

    /**
     * Static bridge to the instance deleteFriend, which asks for confirmation before anything is
     * sent.
     */
    public static final void deleteFriend(FriendsFragment $this, FriendModel friend) {
        $this.deleteFriend(friend);
    }

    public static final FriendService getViewModel(FriendsFragment $this) {
        return $this.getViewModel();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        HashMap cache = this.viewCache;
        if (cache != null) {
            cache.clear();
        }
    }

    @Override
    public void setupViews() {
        super.setupViews();
        // The adapter is created from the host activity here, so every list access must come after
        // setupViews.
        FragmentActivity activity = this.requireActivity();
        d.b.b.g_2.a(activity, "requireActivity()");
        this.adapter = new FriendsListAdapter(activity);
        JustRecyclerView recyclerView = this.getRecyclerView();
        FriendsListAdapter listAdapter = this.adapter;
        if (this.adapter == null) {
            d.b.b.g_2.c("adapter");
        }

        recyclerView.setAdapter(listAdapter);
        this.getRecyclerView().addDivider(R.dimen.dimen_32, R.dimen.dimen_1, R.color.colorLightGray);
        BaseRecyclerAdapter baseAdapter = this.adapter;
        if (this.adapter == null) {
            d.b.b.g_2.c("adapter");
        }

        // Row taps open the FriendMenuBuilder menu through FriendItemClickListener; this is set
        // after the adapter is attached.
        baseAdapter.listener = new FriendItemClickListener(this);
        this.getSwipeRefreshLayout().setOnRefreshListener(new FriendsRefreshListener(this));
        // The first load runs last, once the adapter exists to receive the result.
        this.loadFriends();
    }

    /**
     * The value comes from the delegate built around FriendsRecyclerProvider and is cast to
     * JustRecyclerView.
     */
    public final JustRecyclerView getRecyclerView() {
        d.c_2 lazy = this.recyclerView$delegate;
        d.d.f_2 property = $$delegatedProperties[0];
        return (JustRecyclerView) ((d.e_2) lazy).a();
    }

    public final SwipeRefreshLayout getSwipeRefreshLayout() {
        d.c_2 lazy = this.swipeRefreshLayout$delegate;
        d.d.f_2 property = $$delegatedProperties[1];
        return (SwipeRefreshLayout) ((d.e_2) lazy).a();
    }

    @SuppressLint("CheckResult")
    public final void loadFriends() {
        FriendService viewModel = this.getViewModel();
        FriendListRequestModel request = new FriendListRequestModel();
        // On success FriendListConsumer replaces the rows, and on error FriendListErrorConsumer
        // passes null to setItems; each call starts a new subscription.
        viewModel.getFriendList(request).subscribe(new FriendListConsumer(this), new FriendListErrorConsumer(this));
    }

    // Asks for confirmation first and deletes the friend only when the dialog returns OK
    @SuppressLint("CheckResult")
    public final void deleteFriend(FriendModel friend) {
        final FriendDeleteDialogBuilder delete = new FriendDeleteDialogBuilder(this, friend);
        // The dialog builder is handed to dataSource.fetch. ActionOkPredicate then drops every
        // result except ResultCode.OK, so no DELETE request is sent unless the dialog returns OK.
        this.dataSource
                .fetch(delete)
                .filter(ActionOkPredicate.INSTANCE)
                .subscribe(new FriendDeleteConsumer(this, friend));
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_friends;
    }

    @Override
    public void setUp() {
        HashMap cache = this.viewCache;
        if (cache != null) {
            cache.clear();
        }
    }

    @Override
    public Class<FriendService> getViewModelClass() {
        return FriendService.class;
    }

    /**
     * The fragment has only a constructor that takes the handler, with no no-argument one, which
     * is why the ValidFragment lint check is suppressed.
     */
    @SuppressLint("ValidFragment")
    public FriendsFragment(ActionCallback homeEventHandler) {
        if (homeEventHandler == null) {
            d.b.b.g_2.a("homeEventHandler");
        }
        this.homeEventHandler = homeEventHandler;
    }
}
