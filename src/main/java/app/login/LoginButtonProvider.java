/*
 * Resolves the button_login JustPrimaryButton from a LoginFragment's root view; the fragment reads
 * it through its lazy loginButton field in onResume.
 */
package app.login;

import android.view.View;

import com.renvavel.casual.R;
import com.renvavel.just.presentation.widgets.JustPrimaryButton;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LoginButtonProvider extends Lambda implements Function0 {

    public final LoginFragment fragment;

    public LoginButtonProvider(LoginFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        View view = fragment.getView();
        // A fragment without a view makes the lookup throw, so the lazy value must first be read
        // only once the view exists.
        if (view == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        return (JustPrimaryButton) view.findViewById(R.id.button_login);
    }
}
