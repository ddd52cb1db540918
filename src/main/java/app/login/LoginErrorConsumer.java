/*
 * Handles a failed handshake by showing a try-again-or-exit prompt. The prompt's ResultCode goes
 * to LoginResultConsumer, which retries the handshake or closes the activity.
 */
package app.login;

import app.ui.base.BaseFragment;

import io.reactivex.functions.Consumer;

public final class LoginErrorConsumer<T> implements Consumer {

    public final LoginFragment fragment;

    public LoginErrorConsumer(LoginFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void accept(Object o) {
        Throwable error = (Throwable) o;
        BaseFragment host = fragment;
        LoginErrorPromptConfig config = new LoginErrorPromptConfig(this);
        host.dataSource.fetch(config).subscribe(new LoginResultConsumer(this));
    }
}
