/*
 * Dismisses its dialog, then sends CANCEL to the ActionDialog that listens to it; nothing is sent
 * while that ActionDialog has no subject yet.
 */
package app.dialog;

import android.view.View;

import app.model.enums.ResultCode;

import io.reactivex.subjects.PublishSubject;

public final class CancelClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
        // The cast throws ClassCastException if the dialog's listener is not an ActionDialog.
        PublishSubject<ResultCode> subject = ((ActionDialog) AlertDialog.getListener(this.dialog)).actionSubject;
        if (subject != null) {
            subject.onNext(ResultCode.CANCEL);
        }

    }

    public CancelClickListener(AlertDialog dialog) {
        this.dialog = dialog;
    }

    public final AlertDialog dialog;
}
