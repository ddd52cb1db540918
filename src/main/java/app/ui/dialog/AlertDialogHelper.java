/*
 * Builds and shows an AlertDialog from a DialogParams bundle and reports the pressed button
 * through a PublishSubject. The positive button is always added, and the negative one only for
 * PROMPT. Both listeners push into the same subject, so a caller subscribes once and tells OK from
 * CANCEL by value.
 */
package app.ui.dialog;

import a.s.O;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import app.R;
import app.model.enums.MessageType;
import app.model.enums.ResultCode;
import app.ui.contract.ViewMarker;

import io.reactivex.subjects.PublishSubject;

import java.io.Serializable;

public class AlertDialogHelper implements ViewMarker {

    public final DialogParams params;

    public AlertDialogHelper(DialogParams params) {
        this.params = params;
    }

    /**
     * The subject is made before the dialog is shown and is returned right away, so the caller
     * subscribes before any click can happen. When O.i holds for positiveText, the built-in OK
     * string is used instead.
     */
    public PublishSubject<ResultCode> show(Context context) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        if (!O.i(params.title)) {
            // Title
            builder.setTitle(params.title);
        }
        if (!O.i(params.message)) {
            // Message
            builder.setMessage(params.message);
        }
        PublishSubject<ResultCode> callback = PublishSubject.create();
        String positive = O.i(params.positiveText) ?
                context.getString(R.string.ok) : params.positiveText;
        OkClickListener okListener = new OkClickListener(callback);
        // Positive button text and listener
        builder.setPositiveButton(positive, okListener);
        // Any other type, including null, leaves the dialog with only the positive button, so
        // CANCEL is never emitted.
        if (params.type == MessageType.PROMPT) {
            String negative = O.i(params.negativeText) ?
                    context.getString(R.string.cancel) : params.negativeText;
            CancelClickListener cancelListener = new CancelClickListener(callback);
            // Negative button text and listener
            builder.setNegativeButton(negative, cancelListener);
        }
        builder.create().show();
        return callback;
    }

    /**
     * Plain public fields filled by the ListConfigurer passed to BaseActivity.fetch; build then
     * hands the same instance to the helper.
     */
    public static class DialogParams implements Serializable {

        public String title;

        public String message;

        public String positiveText;

        public String negativeText;

        public MessageType type;

        public AlertDialogHelper build() {
            return new AlertDialogHelper(this);
        }
    }
}
