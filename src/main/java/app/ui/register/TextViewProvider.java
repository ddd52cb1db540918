/*
 * Hands out register-screen labels lazily through Kotlin's Function0, one provider per mode. Each
 * invocation casts the held object to RegisterFragment, takes its view and looks up the label by
 * id, returning whatever findViewById yields.
 */
package app.ui.register;

import android.view.View;

import com.renvavel.casual.R;
import com.renvavel.just.presentation.widgets.JustTextView;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Register screen text lookups by mode: 0 gender title, 1 mail address title, 2 password title, 3
 * privacy policy text, 4 privacy policy title.
 */
public final class TextViewProvider extends Lambda<JustTextView> implements Function0<JustTextView> {
    public final int mode;
    public final Object this$0;

    public TextViewProvider(int i, Object obj) {
        super(0);
        this.mode = i;
        this.this$0 = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final JustTextView invoke() {
        // Each branch reads rootView afresh, so results follow the current view; a null rootView
        // throws NullPointerException.
        int i = this.mode;
        // Modes are checked in order from 0 to 4, and each branch repeats the same pattern with a
        // different id. Adding a label means adding a branch before the final else.
        if (i == 0) {
            View view = ((RegisterFragment) this.this$0).getView();
            if (view != null) {
                // A null result means the layout lacks text_gender_title. A view of another type
                // under that id throws ClassCastException on the cast.
                return (JustTextView) view.findViewById(R.id.text_gender_title);
            }
            Intrinsics.throwNpe();
            throw null;
        } else if (i == 1) {
            View view2 = ((RegisterFragment) this.this$0).getView();
            if (view2 != null) {
                // A null from findViewById is passed back to the caller unchanged; only a missing
                // view throws.
                return (JustTextView) view2.findViewById(R.id.text_mail_address_title);
            }
            Intrinsics.throwNpe();
            throw null;
        } else if (i == 2) {
            View view3 = ((RegisterFragment) this.this$0).getView();
            if (view3 != null) {
                return (JustTextView) view3.findViewById(R.id.text_password_title);
            }
            Intrinsics.throwNpe();
            throw null;
        } else if (i == 3) {
            View view4 = ((RegisterFragment) this.this$0).getView();
            if (view4 != null) {
                // Mode 3 returns the policy text view and mode 4 its title view, so the two modes
                // are not interchangeable.
                return (JustTextView) view4.findViewById(R.id.text_privacy_policy);
            }
            Intrinsics.throwNpe();
            throw null;
        } else if (i == 4) {
            View view5 = ((RegisterFragment) this.this$0).getView();
            if (view5 != null) {
                return (JustTextView) view5.findViewById(R.id.text_privacy_policy_title);
            }
            Intrinsics.throwNpe();
            throw null;
        } else {
            // Modes outside 0 to 4 throw NullPointerException.
            throw null;
        }
    }
}
