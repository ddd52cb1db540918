package app.ui.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.model.base.BaseModel;
import butterknife.ButterKnife;

/**
 * Base class for items in a list which support specific models.
 *
 * @param <TModel> Type of model binded to the view.
 */
public abstract class ModelViewHolder<TModel extends BaseModel> extends RecyclerView.ViewHolder {

    /**
     * Runs before the subclass constructor body, so subclass view fields must have no
     * initializers; those would run afterwards and overwrite the bound views.
     */
    public ModelViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    /**
     * Binds model objects
     *
     * @param model Model which will be binded to the view.
     */
    public abstract void bind(TModel model);
}
