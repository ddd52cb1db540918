/*
 * Lists picker-dialog rows, each a TitleIconViewHolder from item_self_picker_dialog; it keeps the
 * base isStateViewEnabled, so null or empty lists show no rows.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;

import app.R;
import app.ui.holder.ModelViewHolder;
import app.ui.holder.TitleIconViewHolder;

public class SelfPickerAdapter extends BaseRecyclerAdapter {

    public SelfPickerAdapter(Context context) {
        super(context);
    }

    @Override
    public ModelViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        return new TitleIconViewHolder(inflateItemView(R.layout.item_self_picker_dialog, parent));
    }
}
