/*
 * Subclasses NotificationService, adding only a null-context check that runs after the superclass
 * constructor has already received the context.
 */
package app.ui.widget;

import android.content.Context;

import app.notification.service.NotificationService;

import d.b.b.g_2;

public final class WidgetView extends NotificationService {

    public WidgetView(Context context) {
        super(context);
        if (context == null) {
            g_2.a("context");
            throw null;
        }
    }
}
