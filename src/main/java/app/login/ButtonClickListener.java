/*
 * Routes login-screen button clicks to static helpers of a LoginFragment, with the action chosen
 * by the mode fixed at construction.
 */
package app.login;

import android.view.View;


/**
 * Login screen buttons: mode 0 attempts login, mode 1 opens registration; other modes throw
 * NullPointerException.
 */
public final class ButtonClickListener implements View.OnClickListener {
    public final int mode;
    public final Object target;

    public ButtonClickListener(int i, Object obj) {
        this.mode = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The clicked view is never read. A target that is not a LoginFragment throws
        // ClassCastException on click.
        int i = this.mode;
        if (i != 0) {
            if (i == 1) {
                LoginFragment.openRegister((LoginFragment) this.target);
            } else {
                throw null;
            }
        } else {
            LoginFragment.attemptLogin((LoginFragment) this.target);
        }
    }
}
