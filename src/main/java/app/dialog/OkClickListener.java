/*
 * Dismisses its dialog, then sends OK to the ActionDialog set as the dialog's listener, if that
 * ActionDialog has a subject.
 */
package app.dialog;

import android.view.View;

import app.model.enums.ResultCode;

import io.reactivex.subjects.PublishSubject;

public final class OkClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
        // A listener of any other type makes this cast throw ClassCastException.
        PublishSubject<ResultCode> subject = ((ActionDialog) AlertDialog.getListener(this.dialog)).actionSubject;
        if (subject != null) {
            subject.onNext(ResultCode.OK);
        }

    }

    public OkClickListener(AlertDialog dialog) {
        this.dialog = dialog;
    }

    public final AlertDialog dialog;
}
