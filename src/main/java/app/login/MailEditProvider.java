/*
 * Supplies a login input field lazily as a Kotlin Function0 wrapped around a LoginFragment. The
 * mode fixed at construction picks which field id is resolved against the fragment's view.
 */
package app.login;

import android.view.View;

import com.renvavel.casual.R;
import com.renvavel.just.presentation.widgets.JustEditText;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Login input lookup: mode 0 returns the mail address field, mode 1 the password field.
 */
public final class MailEditProvider extends Lambda<JustEditText> implements Function0<JustEditText> {
    public final int mode;
    public final Object this$0;

    public MailEditProvider(int i, Object obj) {
        super(0);
        this.mode = i;
        this.this$0 = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final JustEditText invoke() {
        int i = this.mode;
        if (i == 0) {
            View view = ((LoginFragment) this.this$0).getView();
            if (view != null) {
                // The result is null when the layout has no view with this id. The cast throws
                // ClassCastException if the view found is not a JustEditText.
                return (JustEditText) view.findViewById(R.id.edit_mail_address);
            }
            // A null rootView throws NullPointerException; the lookup is repeated on every call.
            Intrinsics.throwNpe();
            throw null;
        } else if (i == 1) {
            View view2 = ((LoginFragment) this.this$0).getView();
            if (view2 != null) {
                return (JustEditText) view2.findViewById(R.id.edit_password);
            }
            Intrinsics.throwNpe();
            throw null;
        } else {
            // Modes other than 0 and 1 throw NullPointerException.
            throw null;
        }
    }
}
