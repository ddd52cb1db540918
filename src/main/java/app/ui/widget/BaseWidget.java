/*
 * AppViewModel subclass that adds only a check that its context is not null.
 */
package app.ui.widget;

import android.content.Context;

import app.ui.model.AppViewModel;

public class BaseWidget extends AppViewModel {
    public BaseWidget(Context context) {
        super(context);
        if (context == null) {
            throw new NullPointerException("context");
        }
    }
}
