/*
 * Generic list adapter that shows either the model rows or a single icon-and-message row for an
 * empty or missing list, the latter only when a subclass enables it. setItems sets the state from
 * the list it receives and notifies observers. getItemCount, getItemViewType and onBindViewHolder
 * all branch on that state. onCreateViewHolder picks the state holder by a reserved view type.
 * Subclasses supply the row holders and may override the two messages.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.R;
import app.model.base.BaseModel;
import app.model.enums.ViewState;
import app.ui.holder.IconMessageViewHolder;
import app.ui.holder.ModelViewHolder;
import app.ui.model.IconMessageModel;

import java.util.List;

public abstract class BaseRecyclerAdapter<TModel extends BaseModel, TViewHolder extends ModelViewHolder>
        extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public List<TModel> items;

    public Context context;

    public RecyclerView recyclerView;

    public LayoutInflater inflater;

    public OnItemClickListener listener;

    /**
     * STATE_DEFAULT shows model rows; setItems switches to STATE_ERROR for a null list and to
     * STATE_EMPTY_DATA_SET for an empty one.
     */
    public ViewState state = ViewState.STATE_DEFAULT;

    /**
     * Reserved view type for the state row; createItemViewHolder must not return holders for this
     * value, or they would be shadowed by the state holder.
     */
    public int stateViewType = 10001;

    public BaseRecyclerAdapter(Context context) {
        this.inflater = LayoutInflater.from(context);
        this.context = context;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView parent) {
        recyclerView = parent;
    }

    public TModel getItem(int position) {
        if (items.isEmpty()) {
            return null;
        }
        return items.get(position);
    }

    /**
     * Returns false here, so getItemCount never reports the state row; an empty or null list then
     * shows zero rows unless a subclass overrides this to return true.
     */
    public boolean isStateViewEnabled() {
        return false;
    }

    @Override
    public int getItemCount() {
        // Example: after setItems(null) with the state view enabled, the count is 1 and the single
        // row gets view type 10001; with it disabled, the count is 0.
        if (state == ViewState.STATE_DEFAULT || !isStateViewEnabled()) {
            return items == null ? 0 : items.size();
        }
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        if (state == ViewState.STATE_ERROR || state == ViewState.STATE_EMPTY_DATA_SET) {
            return stateViewType;
        }
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == stateViewType) {
            return new IconMessageViewHolder(inflateItemView(R.layout.item_recycler_state, parent));
        }
        return createItemViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Every holder, including IconMessageViewHolder, passes through this cast.
        ModelViewHolder viewHolder = (ModelViewHolder) holder;
        View view = viewHolder.itemView;
        if (view == null) {
            return;
        }
        if (listener != null && state == ViewState.STATE_DEFAULT) {
            // The position is read at click time through getAdapterPosition, so a row that has
            // moved reports its current index.
            view.setOnClickListener(v -> listener.onItemClick(holder.getAdapterPosition()));
        }
        if (state != ViewState.STATE_DEFAULT) {
            IconMessageViewHolder iconMessageViewHolder = (IconMessageViewHolder) holder;
            int icon = 0;
            int msg = 0;
            switch (state) {
                case STATE_EMPTY_DATA_SET:
                    icon = R.drawable.ic_empty_data_set;
                    msg = getEmptyDataSetMessage();
                    break;
                case STATE_ERROR:
                    icon = R.drawable.ic_recycler_state_error;
                    msg = getErrorMessage();
                    break;
            }
            iconMessageViewHolder.bind(new IconMessageModel(icon, msg));
        } else {
            // A null or empty list in default state binds nothing, which keeps items.get from
            // failing.
            if (items != null && !items.isEmpty()) {
                viewHolder.bind(items.get(position));
            }
        }
    }

    public View inflateItemView(int itemViewLayout, ViewGroup parent) {
        return inflater.inflate(itemViewLayout, parent, false);
    }

    public abstract TViewHolder createItemViewHolder(ViewGroup parent, int viewType);

    /**
     * Does nothing until onAttachedToRecyclerView has stored the parent list.
     */
    public void applyLinearLayoutManager() {
        if (recyclerView == null) {
            return;
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
    }

    /**
     * Order matters: the state is set before notifyDataSetChanged, so the count and view types the
     * list then queries already reflect the new list.
     */
    public void setItems(List<TModel> items) {
        this.items = items;
        if (items == null) {
            applyLinearLayoutManager();
            state = ViewState.STATE_ERROR;
        } else if (items.isEmpty()) {
            applyLinearLayoutManager();
            state = ViewState.STATE_EMPTY_DATA_SET;
        } else {
            state = ViewState.STATE_DEFAULT;
        }
        // Notify observers that the data set changed
        notifyDataSetChanged();
    }

    public int getEmptyDataSetMessage() {
        return R.string.recycler_empty_data_set_default_message;
    }

    public int getErrorMessage() {
        return R.string.recycler_error_default_message;
    }

    public interface OnItemClickListener {

        void onItemClick(int position);
    }
}
