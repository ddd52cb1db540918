/*
 * Exposes the notification list and status update calls as RxJava Observables. Each method rejects
 * a null request, posts it through the ApiClient held in the NotificationRepository built by the
 * constructor, and returns an Observable that runs on Schedulers.io() and emits on the Android
 * main thread.
 */
package app.notification.service;

import android.content.Context;

import app.net.client.ApiClient;
import app.request.SilentRequestConfigurer;
import app.request.NotificationRepository;
import app.ui.widget.BaseWidget;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import com.renvavel.just.business.ServiceEndpoints;
import com.renvavel.just.business.messages.NotificationListRequestModel;
import com.renvavel.just.business.messages.NotificationListResponseModel;
import com.renvavel.just.business.messages.UpdateStatusRequestModel;
import com.renvavel.just.business.messages.UpdateStatusResponseModel;

import d.b.b.g_2;

public class NotificationService extends BaseWidget {
    /**
     * Created once in the constructor from the non-null Context; both calls cast its service field
     * to ApiClient.
     */
    public final NotificationRepository repository;

    public final Observable<NotificationListResponseModel> getNotificationList(final NotificationListRequestModel notificationListRequestModel) {
        // A null request ends in an exception after g_2.a receives the parameter name, before any
        // post.
        if (notificationListRequestModel == null) {
            g_2.a("notificationListRequestModel");
            throw null;
        }

        Observable call = ((ApiClient) this.repository.service).post(ServiceEndpoints.NOTIFICATION_LIST, notificationListRequestModel, NotificationListResponseModel.class);
        g_2.a(call, "network.post(\n          …del::class.java\n        )");
        Observable result = call.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        g_2.a(result, "repository.getNotificati…dSchedulers.mainThread())");
        return result;
    }

    public final Observable<UpdateStatusResponseModel> updateStatus(final UpdateStatusRequestModel updateStatusRequestModel) {
        if (updateStatusRequestModel == null) {
            g_2.a("updateStatusRequestModel");
            throw null;
        }

        // Only this call passes SilentRequestConfigurer.INSTANCE, so its errors and progress are not
        // shown. The list call uses the plain post.
        Observable call = ((ApiClient) this.repository.service).post(ServiceEndpoints.UPDATE_STATUS, updateStatusRequestModel, UpdateStatusResponseModel.class, SilentRequestConfigurer.INSTANCE);
        g_2.a(call, "network.post(\n          …e\n            }\n        )");
        // The threading matches the list call: the post runs on an io thread, and results and
        // errors reach the subscriber on the main thread.
        Observable result = call.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        g_2.a(result, "repository.updateStatus(…dSchedulers.mainThread())");
        return result;
    }

    public NotificationService(final Context context) {
        // BaseWidget is built with the context before the null check, so a null context reaches
        // the superclass constructor before this one throws.
        super(context);

        if (context != null) {
            this.repository = new NotificationRepository(context);
        } else {
            g_2.a("context");
            throw null;
        }
    }
}
