/*
 * Resolves a register-screen input field lazily as a Kotlin Function0 wrapped around a
 * RegisterFragment. It reads the fragment's view on each invocation, so the field returned belongs
 * to the current layout.
 */
package app.ui.register;

import android.view.View;

import com.renvavel.casual.R;
import com.renvavel.just.presentation.widgets.JustEditText;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Mode 0 returns the register screen's mail address field, mode 1 its password field.
 */
public final class PasswordEditProvider extends Lambda<JustEditText> implements Function0<JustEditText> {
    public final int mode;
    public final Object this$0;

    public PasswordEditProvider(int i, Object obj) {
        super(0);
        this.mode = i;
        this.this$0 = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final JustEditText invoke() {
        int i = this.mode;
        if (i == 0) {
            View view = ((RegisterFragment) this.this$0).getView();
            if (view != null) {
                // Returns null when the layout lacks edit_mail_address. A view with that id that
                // is not a JustEditText throws ClassCastException.
                return (JustEditText) view.findViewById(R.id.edit_mail_address);
            }
            // Throws NullPointerException when rootView is not yet set.
            Intrinsics.throwNpe();
            throw null;
        } else if (i == 1) {
            View view2 = ((RegisterFragment) this.this$0).getView();
            if (view2 != null) {
                // As with mode 0, a missing id yields null rather than an exception.
                return (JustEditText) view2.findViewById(R.id.edit_password);
            }
            Intrinsics.throwNpe();
            throw null;
        } else {
            // Any other mode throws NullPointerException.
            throw null;
        }
    }
}
