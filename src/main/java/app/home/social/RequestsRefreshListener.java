/*
 * Turns a swipe-to-refresh gesture into RequestsFragment.refreshRequests, which hides the
 * indicator and reloads the request list.
 */
package app.home.social;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class RequestsRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final RequestsFragment fragment;

    @Override
    public final void onRefresh() {
        RequestsFragment.refreshRequests(this.fragment);
    }

    public RequestsRefreshListener(RequestsFragment fragment) {
        this.fragment = fragment;
    }
}
