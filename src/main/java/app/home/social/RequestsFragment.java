/*
 * Friend-requests tab of the home screen, built like the friends tab. setupViews attaches a
 * RequestsListAdapter with a divider, sends row taps to an Agree/Delete menu and swipe-to-refresh
 * to a reload, and then loads the pending requests through the FriendService view model.
 * agreeFriendDemand and deleteFriendDemand each send a ManageFriendDemandRequestModel with a null
 * first argument and AGREE or DELETE, and each has its own response consumer.
 */
package app.home.social;

import a.s.O;

import android.annotation.SuppressLint;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ui.adapter.BaseRecyclerAdapter;
import app.home.view.BaseHomeFragment;
import app.contracts.ActionCallback;
import app.profile.adapters.RequestsListAdapter;
import app.friend.service.FriendService;

import com.renvavel.casual.R;
import com.renvavel.just.business.enumerations.FriendDemandActionType;
import com.renvavel.just.business.messages.FriendDemandListRequestModel;
import com.renvavel.just.business.messages.ManageFriendDemandRequestModel;
import com.renvavel.just.business.models.FriendDemandModel;
import com.renvavel.just.presentation.widgets.JustRecyclerView;

import java.util.HashMap;

@SuppressLint("ValidFragment")
public final class RequestsFragment extends BaseHomeFragment<FriendService> {
    /**
     * Filled in the static block below and read by the two view getters.
     */
    public static final d.d.f_2[] $$delegatedProperties;
    /**
     * Built around RequestsRecyclerProvider, which finds recycler_requests in this fragment's root
     * view.
     */
    public final d.c_2 recyclerView$delegate = O.a(new RequestsRecyclerProvider(this));
    public final d.c_2 swipeRefreshLayout$delegate = O.a(new RequestsSwipeRefreshProvider(this));
    /**
     * Null until setupViews runs; getAdapter exposes it to the helper classes in this package.
     */
    public RequestsListAdapter adapter;
    public HashMap viewCache;

    // Property references backing the lazily resolved views
    static {
        // getRecyclerView reads index 0 and getSwipeRefreshLayout reads index 1 of this array.
        d.d.f_2[] properties = new d.d.f_2[2];
        d.b.b.j recyclerViewProperty = new d.b.b.j(d.b.b.l.a(RequestsFragment.class), "recyclerView",
                "getRecyclerView()Lcom/renvavel/just/presentation/widgets/JustRecyclerView;");
        d.b.b.l.a.a(recyclerViewProperty);
        properties[0] = recyclerViewProperty;
        d.b.b.j swipeRefreshProperty = new d.b.b.j(d.b.b.l.a(RequestsFragment.class), "swipeRefreshLayout",
                "getSwipeRefreshLayout()Landroidx/swiperefreshlayout/widget/SwipeRefreshLayout;");
        d.b.b.l.a.a(swipeRefreshProperty);
        properties[1] = swipeRefreshProperty;
        $$delegatedProperties = properties;
    }

    /**
     * Accepts a request; only a success consumer is subscribed, and it holds both the fragment and
     * the request.
     */
    public static final void agreeFriendDemand(RequestsFragment $this, FriendDemandModel friendDemand) {
        $this.getViewModel()
                .manageFriendDemand(new ManageFriendDemandRequestModel(null, friendDemand, FriendDemandActionType.AGREE))
                .subscribe(new FriendDemandRemovedConsumer($this, friendDemand));
    }

    /**
     * Same request shape as agreeFriendDemand but with DELETE, handled by a separate consumer.
     */
    public static final void deleteFriendDemand(RequestsFragment $this, FriendDemandModel friendDemand) {
        $this.getViewModel()
                .manageFriendDemand(new ManageFriendDemandRequestModel(null, friendDemand, FriendDemandActionType.DELETE))
                .subscribe(new FriendDemandRemovedAltConsumer($this, friendDemand));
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
        // requireActivity throws IllegalStateException when the fragment is not attached;
        // everything that uses the adapter must come after this line.
        this.adapter = new RequestsListAdapter(this.requireActivity());
        JustRecyclerView recyclerView = this.getRecyclerView();
        RequestsListAdapter listAdapter = this.adapter;
        if (listAdapter == null) {
            d.b.b.g_2.c("adapter");
        }

        recyclerView.setAdapter(listAdapter);
        this.getRecyclerView().addDivider(R.dimen.dimen_32, R.dimen.dimen_1, R.color.colorLightGray);
        BaseRecyclerAdapter baseAdapter = this.adapter;
        if (this.adapter == null) {
            d.b.b.g_2.c("adapter");
        }

        // Row taps open the FriendDemandMenuBuilder menu through RequestsItemClickListener.
        baseAdapter.listener = new RequestsItemClickListener(this);
        this.getSwipeRefreshLayout().setOnRefreshListener(new RequestsRefreshListener(this));
        // The first load runs last, after the adapter and both listeners are in place.
        this.loadRequests();
    }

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

    /**
     * Hides the swipe indicator at once rather than after the load, and then reloads.
     */
    public static final void refreshRequests(RequestsFragment $this) {
        $this.getSwipeRefreshLayout().setRefreshing(false);
        $this.loadRequests();
    }

    public static final RequestsListAdapter getAdapter(RequestsFragment $this) {
        RequestsListAdapter listAdapter = $this.adapter;
        if (listAdapter == null) {
            d.b.b.g_2.c("adapter");
        }
        return listAdapter;
    }

    /**
     * Success and error each go to their own consumer; every call sends a new request.
     */
    @SuppressLint("CheckResult")
    public final void loadRequests() {
        this.getViewModel()
                .getFriendDemandList(new FriendDemandListRequestModel())
                .subscribe(new FriendDemandsLoadedConsumer(this),
                        new FriendDemandsErrorConsumer(this));
    }

    /**
     * The fragment has no no-argument constructor, which is why the ValidFragment lint check is
     * suppressed.
     */
    @SuppressLint("ValidFragment")
    public RequestsFragment(ActionCallback homeEventHandler) {
        super();
        if (homeEventHandler == null) {
            d.b.b.g_2.a("homeEventHandler");
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_requests;
    }

    /**
     * Clears the view cache only when it exists, as onDestroyView does.
     */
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
}
