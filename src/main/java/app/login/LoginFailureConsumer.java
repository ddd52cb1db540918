/*
 * Closes the hosting activity once the exit prompt's result has passed the OK filter in
 * shouldHandleBack; the ResultCode value itself is not inspected.
 */
package app.login;

import app.model.enums.ResultCode;

import io.reactivex.functions.Consumer;

public final class LoginFailureConsumer<T> implements Consumer {

    public final LoginFragment fragment;

    public LoginFailureConsumer(LoginFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void accept(Object o) {
        ResultCode it = (ResultCode) o;
        LoginFragment.navigateBack(fragment);
    }
}
