/*
 * Adapter for incoming friend requests. It inflates item_request rows into FriendDemandViewHolder,
 * turns on the base adapter's state view with its own empty-list message, and lets callers drop a
 * single row with removeAt.
 */
package app.profile.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import app.profile.holder.FriendDemandViewHolder;
import app.ui.adapter.BaseRecyclerAdapter;
import app.ui.holder.ModelViewHolder;

import com.renvavel.casual.R;

public final class RequestsListAdapter extends BaseRecyclerAdapter {
    public RequestsListAdapter(Context context) {
        super(context);
    }

    @Override
    public boolean isStateViewEnabled() {
        return true;
    }

    @Override
    public int getEmptyDataSetMessage() {
        return R.string.requests_empty_data_set_message;
    }

    @Override
    public int getErrorMessage() {
        return R.string.default_technical_exception_message;
    }

    @Override
    public ModelViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored, so every row uses item_request, and the holder is returned through
        // the ModelViewHolder return type.
        View view = inflateItemView(R.layout.item_request, parent);
        FriendDemandViewHolder holder = new FriendDemandViewHolder(view);
        return holder;
    }

    /**
     * Drops the row at index; with the last row gone the list shows the empty message, as
     * setItems does.
     */
    public void removeAt(int index) {
        items.remove(index);
        // The row is removed first, so setItems receives the list without it.
        setItems(items);
    }
}
