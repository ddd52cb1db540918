/*
 * Supplies a title text view from LoginFragment's layout: mode 0 the mail address title and mode 1
 * the password title. Each call looks the view up again in the fragment's current view.
 */
package app.login;

import android.view.View;

import com.renvavel.casual.R;
import com.renvavel.just.presentation.widgets.JustTextView;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TitleTextProvider extends Lambda<JustTextView> implements Function0<JustTextView> {
    public final int mode;
    public final Object this$0;

    public TitleTextProvider(int i, Object obj) {
        super(0);
        this.mode = i;
        this.this$0 = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final JustTextView invoke() {
        int i = this.mode;
        if (i == 0) {
            View view = ((LoginFragment) this.this$0).getView();
            if (view != null) {
                return (JustTextView) view.findViewById(R.id.text_mail_address_title);
            }
            // If the fragment has no view, Intrinsics.throwNpe throws, so callers must run only
            // while the view exists.
            Intrinsics.throwNpe();
            throw null;
        } else if (i == 1) {
            View view2 = ((LoginFragment) this.this$0).getView();
            if (view2 != null) {
                return (JustTextView) view2.findViewById(R.id.text_password_title);
            }
            Intrinsics.throwNpe();
            throw null;
        } else {
            // Other modes end in a NullPointerException.
            throw null;
        }
    }
}
