/*
 * Abstract view holder for BaseModel items that adds only a non-null check on its view.
 */
package app.ui.holder;

import android.view.View;

import app.model.base.BaseModel;

public abstract class BaseViewHolder<TModel extends BaseModel> extends ModelViewHolder<TModel> {
    public BaseViewHolder(View view) {
        super(view);
        if (view == null) {
            throw new NullPointerException("view");
        }
    }
}
