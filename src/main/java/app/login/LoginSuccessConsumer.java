/*
 * After a successful login, passes the returned user to UserSessionKt.saveUser and then starts the
 * handshake. Because the save comes first, it has already run when the handshake request is made.
 */
package app.login;

import app.session.UserSessionKt;

import com.renvavel.just.business.messages.LoginResponseModel;

import io.reactivex.functions.Consumer;

public final class LoginSuccessConsumer<T> implements Consumer {

    public final LoginFragment fragment;

    public LoginSuccessConsumer(LoginFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void accept(Object o) {
        UserSessionKt.saveUser(((LoginResponseModel) o).getUser());
        LoginFragment.requestHandshake(fragment);
    }
}
