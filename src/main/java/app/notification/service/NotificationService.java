package app.notification.service;

import android.content.Context;

import app.net.client.ApiClient;
import app.request.ErrorMapper;
import app.request.NotificationRepository;
import app.ui.widget2.BaseWidget;

import c.b.d_2;

import com.renvavel.just.business.messages.NotificationListRequestModel;
import com.renvavel.just.business.messages.NotificationListResponseModel;
import com.renvavel.just.business.messages.UpdateStatusRequestModel;
import com.renvavel.just.business.messages.UpdateStatusResponseModel;

import d.b.b.g_2;

/**
 * Each method posts a notification request through repository.network and returns the chained
 * call. Null requests are rejected before posting.
 */
public class NotificationService extends BaseWidget {
    public final NotificationRepository repository;

    public final d_2<NotificationListResponseModel> getNotificationList(final NotificationListRequestModel notificationListRequestModel) {
        if (notificationListRequestModel == null) {
            g_2.a("notificationListRequestModel");
            throw null;
        }

        d_2 call = ((app.net.client.ApiClient) this.repository.network).post("Notification/List", notificationListRequestModel, NotificationListResponseModel.class);
        g_2.a(call, "network.post(\n          …del::class.java\n        )");
        d_2 result = call.b(c.b.g.b_2.b()).a(c.b.a.a.b_2.a());
        g_2.a(result, "repository.getNotificati…dSchedulers.mainThread())");
        return result;
    }

    public final d_2<UpdateStatusResponseModel> updateStatus(final UpdateStatusRequestModel updateStatusRequestModel) {
        if (updateStatusRequestModel == null) {
            g_2.a("updateStatusRequestModel");
            throw null;
        }

        // Only this call passes ErrorMapper.INSTANCE, so its errors go through that mapper. The
        // list call uses the plain post.
        d_2 call = ((ApiClient) this.repository.network).post("User/UpdateStatus", updateStatusRequestModel, UpdateStatusResponseModel.class, ErrorMapper.INSTANCE);
        g_2.a(call, "network.post(\n          …e\n            }\n        )");
        d_2 result = call.b(c.b.g.b_2.b()).a(c.b.a.a.b_2.a());
        g_2.a(result, "repository.updateStatus(…dSchedulers.mainThread())");
        return result;
    }

    public NotificationService(final Context context) {
        super(context);

        // A null context is rejected after super(context) has run, so no repository gets built.
        if (context != null) {
            this.repository = new NotificationRepository(context);
        } else {
            g_2.a("context");
            throw null;
        }
    }
}
