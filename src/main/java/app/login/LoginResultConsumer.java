/*
 * Acts on the answer to the handshake-failure prompt: OK sends the handshake again through
 * LoginFragment, and any other ResultCode closes the activity.
 */
package app.login;

import app.model.enums.ResultCode;

import io.reactivex.functions.Consumer;

public final class LoginResultConsumer<T> implements Consumer {

    public final LoginErrorConsumer owner;

    public LoginResultConsumer(LoginErrorConsumer owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void accept(Object o) {
        if ((ResultCode) o == ResultCode.OK) {
            LoginFragment.requestHandshake(owner.fragment);
        } else {
            LoginFragment.navigateBack(owner.fragment);
        }
    }
}
