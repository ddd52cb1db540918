/*
 * Resolves the button_register JustSecondaryButton from a LoginFragment's root view; the fragment
 * reads it through its lazy registerButton field in onResume.
 */
package app.login;

import android.view.View;

import com.renvavel.casual.R;
import com.renvavel.just.presentation.widgets.JustSecondaryButton;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RegisterButtonProvider extends Lambda implements Function0 {

    public final LoginFragment fragment;

    public RegisterButtonProvider(LoginFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        View view = fragment.getView();
        // A fragment without a view makes the lookup throw rather than return null, so the lazy
        // value must be read only after the view is created.
        if (view == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        return (JustSecondaryButton) view.findViewById(R.id.button_register);
    }
}
