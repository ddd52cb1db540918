/*
 * Shows an alert dialog and reports the user's choice as a ResultCode. show returns a fresh
 * PublishSubject, and the cancel and positive callbacks dismiss the dialog and push CANCEL or OK
 * into that subject through the matching click listener.
 */
package app.dialog;

import android.content.Context;

import app.listener.DialogListener;
import app.model.enums.ResultCode;
import app.ui.alert.DialogShowable;
import app.ui.dialog.AlertDialogHelper;
import app.ui.dialog.AlertDialogHelper.DialogParams;

import io.reactivex.subjects.PublishSubject;

public final class ActionDialog extends AlertDialogHelper implements DialogShowable, DialogListener {

    public PublishSubject<ResultCode> actionSubject;

    @Override
    public PublishSubject<ResultCode> show(Context context) {
        DialogParams builder = this.params;
        AlertDialog popup = new AlertDialog(context, builder, this);
        popup.show();
        // The subject is created after popup.show(), and each call to show replaces actionSubject,
        // so a subject handed out by an earlier call gets no further results.
        PublishSubject<ResultCode> subject = PublishSubject.create();
        this.actionSubject = subject;
        return subject;
    }

    @Override
    public void onCancel(AlertDialog dialog) {
        new CancelClickListener(dialog).onClick(null);
    }

    @Override
    public void onPositive(AlertDialog dialog) {
        new OkClickListener(dialog).onClick(null);
    }

    public ActionDialog(DialogBuilder builder) {
        super(builder);
        if (builder == null) {
            throw new NullPointerException("builder");
        }
    }
}
