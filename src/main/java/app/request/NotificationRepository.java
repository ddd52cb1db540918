/*
 * Builds on AppServices with a context and adds nothing of its own. All its behavior comes from
 * the parent class.
 */
package app.request;

import android.content.Context;

import org.jetbrains.annotations.NotNull;

import app.services.AppServices;

public final class NotificationRepository extends AppServices {

    public NotificationRepository(@NotNull Context context) {
        super(context);
    }
}
