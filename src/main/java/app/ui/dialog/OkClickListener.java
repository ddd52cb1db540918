package app.ui.dialog;

import android.content.DialogInterface;

import app.model.enums.ResultCode;

import c.b.h.b_2;

/**
 * Positive button. It reports OK to the callback and ignores the dialog and the button index.
 */
public final class OkClickListener implements DialogInterface.OnClickListener {

    private final b_2 callback;

    public OkClickListener(b_2 callback) {
        this.callback = callback;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        callback.a(ResultCode.OK);
    }
}
