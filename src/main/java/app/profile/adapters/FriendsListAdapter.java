package app.profile.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import app.profile.holder.FriendViewHolder;
import app.ui.base3.BaseItemAdapter;
import app.ui.holder.ModelViewHolder;

import com.renvavel.casual.R;

public final class FriendsListAdapter extends BaseItemAdapter {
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
    public ModelViewHolder createViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored: every row is a FriendViewHolder inflated from item_friend.
        Object companion = FriendViewHolder.Companion;
        View view = createView(R.layout.item_friend, parent);
        FriendViewHolder holder = new FriendViewHolder(view);
        return holder;
    }
}
