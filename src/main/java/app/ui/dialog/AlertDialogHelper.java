package app.ui.dialog;

import a.b.a.l;
import a.s.O;

import android.content.Context;

import androidx.appcompat.app.AlertController;

import app.R;
import app.model.enums.MessageType;
import app.model.enums.ResultCode;
import app.ui.contract.ViewMarker;

import c.b.h.b_2;

import java.io.Serializable;

/**
 * Builds an alert from DialogParams. The object it returns receives the code of the button that
 * was pressed.
 */
public class AlertDialogHelper implements ViewMarker {

    public final DialogParams params;

    public AlertDialogHelper(DialogParams params) {
        this.params = params;
    }

    public b_2<ResultCode> show(Context context) {
        l.a_2 builder = new l.a_2(context);
        if (!O.i(params.title)) {
            // Title
            builder.a_5.f = params.title;
        }
        if (!O.i(params.message)) {
            // Message
            builder.a_5.h = params.message;
        }
        b_2<ResultCode> callback = new b_2<>();
        // A positive button is always shown. R.string.ok is used when O.i(positiveText) holds.
        String positive = O.i(params.positiveText) ?
                context.getString(R.string.ok) : params.positiveText;
        OkClickListener okListener = new OkClickListener(callback);
        // Positive button text and listener
        AlertController.a_2 alertParams = builder.a_5;
        alertParams.i = positive;
        alertParams.k = okListener;
        // Only PROMPT gets a negative button. ERROR or a null type shows OK alone. Both buttons
        // feed the same callback.
        if (params.type == MessageType.PROMPT) {
            String negative = O.i(params.negativeText) ?
                    context.getString(R.string.cancel) : params.negativeText;
            CancelClickListener cancelListener = new CancelClickListener(callback);
            // Negative button text and listener
            AlertController.a_2 promptParams = builder.a_5;
            promptParams.l = negative;
            promptParams.n = cancelListener;
        }
        builder.a().show();
        return callback;
    }

    /**
     * Plain holder filled by a ListConfigurer. Every field may stay null.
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
