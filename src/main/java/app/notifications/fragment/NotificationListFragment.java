/*
 * Shows notifications in a swipe-to-refresh list backed by a WidgetView view model. setupViews
 * wires the refresh listener, creates the NotificationAdapter, attaches it to the recycler with a
 * divider and fills it from notificationList. A pull goes through RefreshListener to
 * loadNotifications, whose success and error consumers write back into the same adapter through
 * getAdapter. The swipe layout and recycler come from delegate fields built over lookups that
 * search the fragment's root view, so they can only be read while getView() is non-null.
 */
package app.notifications.fragment;

import androidx.fragment.app.FragmentActivity;
import a.s.O;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.notifications.adapter.NotificationAdapter;
import app.presentation.fragment.BaseViewModelFragment;
import app.ui.annotation.FieldName;
import app.ui.widget.WidgetView;

import com.renvavel.casual.R;
import com.renvavel.just.business.messages.NotificationListRequestModel;
import com.renvavel.just.business.models.NotificationModel;
import com.renvavel.just.presentation.widgets.JustRecyclerView;

import d.b.b.g_2;
import d.b.b.j;
import d.b.b.l;
import d.c_2;
import d.d.f_2;
import d.e_2;

import java.util.HashMap;
import java.util.List;

public final class NotificationListFragment extends BaseViewModelFragment<WidgetView> {
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // viewCache may still be null here, so it is checked before clearing.
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_notifications;
    }

    // Clears the cached view lookups.
    @Override
    public void setUp() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public Class<WidgetView> getViewModelClass() {
        return WidgetView.class;
    }

    @Override
    public void setupViews() {
        super.setupViews();
        // The swipe layout is fetched through its delegate, so the fragment's view must already
        // exist when setupViews runs.
        getSwipeRefreshLayout$frontend_release(this).setOnRefreshListener(new RefreshListener(this));
        FragmentActivity activity = requireActivity();
        g_2.a(activity, "requireActivity()");
        // requireActivity throws IllegalStateException when the fragment is not attached, so the
        // adapter is given a non-null context.
        this.adapter = new NotificationAdapter(activity);
        c_2 recyclerDelegate = this.notificationsRecycler$delegate;
        f_2 recyclerProperty = $$delegatedProperties[1];
        // The recycler comes from notificationsRecycler$delegate, built over a
        // NotificationsRecyclerLookup that searches the root view for recycler_notifications.
        RecyclerView recycler = (JustRecyclerView) ((e_2) recyclerDelegate).a();
        NotificationAdapter recyclerAdapter = this.adapter;
        if (recyclerAdapter == null) {
            g_2.c("adapter");
            throw null;
        }
        recycler.setAdapter(recyclerAdapter);
        // The same delegate is read again to add a divider sized by dimen_32 and dimen_1 in
        // colorLightGray.
        c_2 dividerDelegate = this.notificationsRecycler$delegate;
        f_2 dividerProperty = $$delegatedProperties[1];
        ((JustRecyclerView) ((e_2) dividerDelegate).a()).addDivider(R.dimen.dimen_32, R.dimen.dimen_1, R.color.colorLightGray);
        NotificationAdapter notificationAdapter = this.adapter;
        if (notificationAdapter == null) {
            g_2.c("adapter");
            throw null;
        } else {
            // notificationList is read as it stands; if nothing has set it before setupViews,
            // g_2.c is called and a NullPointerException is thrown.
            List<NotificationModel> notifications = this.notificationList;
            if (notifications == null) {
                g_2.c("notificationList");
                throw null;
            }
            notificationAdapter.setItems(notifications);
        }
    }

    /**
     * Sends an empty NotificationListRequestModel through the view model and routes the outcome: a
     * response replaces the adapter's items, a failure sets them to null.
     */
    public static final void loadNotifications$frontend_release(NotificationListFragment fragment) {
        fragment.getViewModel().getNotificationList(new NotificationListRequestModel())
                .subscribe(new NotificationsSuccessConsumer(fragment), new NotificationsErrorConsumer(fragment));
    }

    /**
     * Gives the consumers access to the adapter; calling it before setupViews has assigned the
     * field throws a NullPointerException.
     */
    public static final NotificationAdapter getAdapter$frontend_release(NotificationListFragment fragment) {
        NotificationAdapter notificationAdapter = fragment.adapter;
        if (notificationAdapter != null) {
            return notificationAdapter;
        }
        g_2.c("adapter");
        throw null;
    }

    public static final SwipeRefreshLayout getSwipeRefreshLayout$frontend_release(NotificationListFragment fragment) {
        c_2 swipeRefreshDelegate = fragment.swipeRefreshLayout$delegate;
        f_2 swipeRefreshProperty = $$delegatedProperties[0];
        return (SwipeRefreshLayout) ((e_2) swipeRefreshDelegate).a();
    }

    @FieldName("BUNDLE_NOTIFICATION_LIST")
    public List<NotificationModel> notificationList;

    public NotificationAdapter adapter;
    public HashMap viewCache;

    public static final f_2[] $$delegatedProperties;

    static {
        // Entry order matters: index 0 describes swipeRefreshLayout and index 1
        // notificationsRecycler, matching the indexes the getters above read.
        f_2[] properties = new f_2[2];
        j swipeRefreshProperty = new j(l.a(NotificationListFragment.class), "swipeRefreshLayout",
                "getSwipeRefreshLayout()Landroidx/swiperefreshlayout/widget/SwipeRefreshLayout;");
        l.a.a(swipeRefreshProperty);
        properties[0] = swipeRefreshProperty;
        j recyclerProperty = new j(l.a(NotificationListFragment.class), "notificationsRecycler",
                "getNotificationsRecycler()Lcom/renvavel/just/presentation/widgets/JustRecyclerView;");
        l.a.a(recyclerProperty);
        properties[1] = recyclerProperty;
        $$delegatedProperties = properties;
    }

    /**
     * Both delegates are built at construction, before any view exists; the lookups' constructors
     * only store the fragment, and the root view is searched when their a() runs.
     */
    public final c_2 swipeRefreshLayout$delegate = O.a(new SwipeRefreshLookup(this));
    public final c_2 notificationsRecycler$delegate = O.a(new NotificationsRecyclerLookup(this));
}
