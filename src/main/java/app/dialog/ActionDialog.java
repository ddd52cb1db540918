package app.dialog;

import android.content.Context;

import app.model.enums.AlertActionType;
import app.ui.alert.DialogShowable;
import app.ui.dialog.AlertDialogHelper;
import app.ui.dialog.AlertDialogHelper.DialogParams;

public final class ActionDialog extends AlertDialogHelper implements DialogShowable {

    public c.b.h.b_2<AlertActionType> actionSubject;

    @Override
    public c.b.h.b_2<AlertActionType> show(Context context) {
        DialogParams builder = this.builder;
        AlertDialog popup = new AlertDialog(context, builder, this);
        popup.show();
        // Each show replaces the previous subject, so earlier subscribers get no further actions.
        // It is assigned only after the popup is shown.
        c.b.h.b_2<AlertActionType> subject = new c.b.h.b_2<>();
        this.actionSubject = subject;
        return subject;
    }

    public ActionDialog(DialogBuilder builder) {
        super(builder);
        if (builder == null) {
            throw new NullPointerException("builder");
        }
    }
}
