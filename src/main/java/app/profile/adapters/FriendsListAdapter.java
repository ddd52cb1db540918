/*
 * List adapter for friends. It inflates item_friend rows wrapped in FriendViewHolder, turns on the
 * base adapter's state view, and supplies the string ids for the empty-list and error messages.
 */
package app.profile.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import app.profile.holder.FriendViewHolder;
import app.ui.base.BaseItemAdapter;
import app.ui.holder.ModelViewHolder;

import com.renvavel.just.business.models.FriendModel;

import com.renvavel.casual.R;

public final class FriendsListAdapter extends BaseItemAdapter<FriendModel, FriendViewHolder> {
    public FriendsListAdapter(Context context) {
        super(context);
    }

    @Override
    public boolean isStateViewEnabled() {
        return true;
    }

    @Override
    public int getEmptyDataSetMessage() {
        return R.string.friends_empty_data_set_message;
    }

    @Override
    public int getErrorMessage() {
        return R.string.default_technical_exception_message;
    }

    @Override
    public FriendViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        // Each row is inflated against parent and wrapped in a new FriendViewHolder. viewType is
        // ignored, so all rows share one layout.
        View view = inflateItemView(R.layout.item_friend, parent);
        FriendViewHolder holder = new FriendViewHolder(view);
        return holder;
    }
}
