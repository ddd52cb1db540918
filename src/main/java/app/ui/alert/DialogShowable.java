/*
 * Lets a caller show a dialog and subscribe to the returned PublishSubject for the ResultCode. A
 * subscriber added after the code is emitted does not receive it.
 */
package app.ui.alert;

import android.content.Context;

import app.model.enums.ResultCode;

import io.reactivex.subjects.PublishSubject;

/**
 * A dialog that shows itself and reports the code of the button that closed it.
 */
public interface DialogShowable {
    PublishSubject<ResultCode> show(Context context);
}
