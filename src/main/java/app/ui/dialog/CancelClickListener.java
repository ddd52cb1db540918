/*
 * Dialog button listener that pushes ResultCode.CANCEL into its subject on every click;
 * AlertDialogHelper.show attaches it as the negative button of PROMPT dialogs.
 */
package app.ui.dialog;

import android.content.DialogInterface;

import app.model.enums.ResultCode;

import io.reactivex.subjects.PublishSubject;

public final class CancelClickListener implements DialogInterface.OnClickListener {

    private final PublishSubject callback;

    public CancelClickListener(PublishSubject callback) {
        this.callback = callback;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        callback.onNext(ResultCode.CANCEL);
    }
}
