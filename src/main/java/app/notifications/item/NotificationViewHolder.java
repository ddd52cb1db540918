/*
 * Binds one NotificationModel to a notification row: an icon chosen from the notification type,
 * plus title and body text. The three child views are reached through delegate fields created in
 * the constructor from lookups over the row view, and the static descriptor array keeps one entry
 * per delegate in the order icon, title, body.
 */
package app.notifications.item;

import a.s.O;

import android.view.View;

import app.ui.holder.BaseViewHolder;

import com.renvavel.casual.R;
import com.renvavel.just.business.enumerations.NotificationType;
import com.renvavel.just.business.models.NotificationModel;
import com.renvavel.just.presentation.widgets.JustImageView;
import com.renvavel.just.presentation.widgets.JustTextView;

import app.model.base.BaseModel;

import d.b.b.g_2;
import d.b.b.j;
import d.b.b.l;
import d.c_2;
import d.d.f_2;
import d.e_2;


public final class NotificationViewHolder extends BaseViewHolder {
    public NotificationViewHolder(View view) {
        // Java requires super(view) first, so the null check on itemView runs after the base class
        // has already received the value.
        super(view);
        if (view == null) {
            g_2.a("itemView");
            throw null;
        }

        this.iconImage$delegate = O.a(new ImageIconLookup(view));
        // One TitleViewProvider type serves both text fields, told apart only by its first
        // argument: 1 for the title delegate, 0 for the body.
        this.titleText$delegate = O.a(new TitleViewProvider(1, view));
        this.bodyText$delegate = O.a(new TitleViewProvider(0, view));
    }

    @Override
    public void bind(BaseModel baseModel) {
        NotificationModel notificationModel = (NotificationModel) baseModel;
        // A null model takes the else branch, which calls g_2.a and throws a NullPointerException.
        if (notificationModel != null) {
            c_2 supplier = this.iconImage$delegate;
            f_2 deliveredExpression = $$delegatedProperties[0];

            // Poke notifications get their own icon, everything else the general one.
            ((JustImageView) ((e_2) supplier).a()).setImageResource(notificationModel.getType() == NotificationType.GENERAL.getValue() ? R.drawable.ic_notifications : notificationModel.getType() == NotificationType.POKE.getValue() ? R.drawable.ic_poke : R.drawable.ic_notifications);
            ((JustTextView) ((e_2) this.titleText$delegate).a()).setText(O.g(notificationModel.getTitle()));
            ((JustTextView) ((e_2) this.bodyText$delegate).a()).setText(O.g(notificationModel.getBody()));

        } else {
            g_2.a("notification");
            throw null;
        }
    }

    public static final f_2[] $$delegatedProperties;
    public final c_2 bodyText$delegate;
    public final c_2 titleText$delegate;
    public final c_2 iconImage$delegate;

    static {
        // bind reads index 0 for the icon, so the order icon, title, body must stay as built here.
        f_2[] properties = new f_2[3];
        j iconImageProperty = new j(l.a(NotificationViewHolder.class), "iconImage", "getIconImage()Lcom/renvavel/just/presentation/widgets/JustImageView;");

        l.a.a(iconImageProperty);
        properties[0] = iconImageProperty;
        j titleTextProperty = new j(l.a(NotificationViewHolder.class), "titleText", "getTitleText()Lcom/renvavel/just/presentation/widgets/JustTextView;");

        l.a.a(titleTextProperty);
        properties[1] = titleTextProperty;
        j bodyTextProperty = new j(l.a(NotificationViewHolder.class), "bodyText", "getBodyText()Lcom/renvavel/just/presentation/widgets/JustTextView;");

        l.a.a(bodyTextProperty);
        properties[2] = bodyTextProperty;
        $$delegatedProperties = properties;
    }

}
