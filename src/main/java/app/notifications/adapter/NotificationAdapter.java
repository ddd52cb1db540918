/*
 * Adapts notification models to list rows: every row is a NotificationViewHolder over an inflated
 * item_notification layout, and the state view is enabled with a notification-specific empty
 * message and a generic technical error message.
 */
package app.notifications.adapter;

import android.content.Context;
import android.view.ViewGroup;

import app.notifications.item.NotificationViewHolder;
import app.ui.base.BaseItemAdapter;
import app.ui.holder.ModelViewHolder;

import com.renvavel.casual.R;

import d.b.b.g_2;

public final class NotificationAdapter extends BaseItemAdapter {
    /**
     * A null context reaches super(context) first, as Java requires, and only then makes the
     * constructor call g_2.a with the parameter name and throw a NullPointerException.
     */
    public NotificationAdapter(Context context) {
        super(context);
        if (context == null) {
            g_2.a("context");
            throw null;
        }
    }

    @Override
    public boolean isStateViewEnabled() {
        return true;
    }


    @Override
    public ModelViewHolder createItemViewHolder(ViewGroup viewGroup, int viewType) {
        if (viewGroup == null) {
            g_2.a("parent");
            throw null;
        }

        Object delegatedProperties = NotificationViewHolder.$$delegatedProperties;
        return new NotificationViewHolder(inflateItemView(R.layout.item_notification, viewGroup));
    }

    @Override
    public int getEmptyDataSetMessage() {
        return R.string.notification_list_empty_dataset_message;
    }

    @Override
    public int getErrorMessage() {
        return R.string.default_technical_exception_message;
    }

}
