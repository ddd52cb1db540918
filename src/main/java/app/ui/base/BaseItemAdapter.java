/*
 * Abstract recycler adapter base that ties each item model type to a view holder for that same
 * model; it adds only a non-null check on the context.
 */
package app.ui.base;

import android.content.Context;

import app.ui.adapter.BaseRecyclerAdapter;
import app.ui.holder.BaseViewHolder;

import com.renvavel.just.business.models.JustModel;

public abstract class BaseItemAdapter<TModel extends JustModel, TViewHolder extends BaseViewHolder<TModel>> extends BaseRecyclerAdapter<TModel, TViewHolder> {
    public BaseItemAdapter(Context context) {
        super(context);
        if (context == null) {
            // Java requires the super call first, so this check runs only after the parent
            // constructor has received the context.
            throw new NullPointerException("context");
        }
    }
}
