/*
 * Routes register-screen clicks to a RegisterFragment according to a mode fixed at construction.
 * The submit path runs only when the form passes validation.
 */
package app.ui.register;

import android.view.View;

import app.ui.base.BaseFragment;
import app.legal.LegalFragment;
import com.renvavel.casual.R;

/**
 * Register screen clicks: mode 0 submits, mode 1 goes back (cancel), mode 2 opens the legal
 * dialog.
 */
public final class ClickHandler implements View.OnClickListener {
    public final int mode;
    public final Object target;

    public ClickHandler(int i, Object obj) {
        this.mode = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.mode;
        if (i != 0) {
            if (i == 1) {
                ((RegisterFragment) this.target).navigateBack();
            } else if (i == 2) {
                // The fragment is held as a BaseFragment to reach its dialogHost, and a new
                // LegalFragment is created on every click.
                BaseFragment baseFragment = (RegisterFragment) this.target;
                LegalFragment legalFragment = new LegalFragment();
                baseFragment.dialogHost.showDialog(R.id.container_main, legalFragment, true, null);
            } else {
                throw null;
            }
        } else if (RegisterFragment.validateForm((RegisterFragment) this.target)) {
            RegisterFragment.submitRegistration((RegisterFragment) this.target);
        }
    }
}
