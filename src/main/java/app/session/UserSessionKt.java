/*
 * Keeps the current user in a key-value store under one fixed key and reads it back. Every method
 * is static and works through the shared localStorage field. setLocalStorage must run before any
 * other call. The store must be a SharedPreferencesStore, because every access casts it to that
 * type.
 */
package app.session;

import app.data.prefs.Preferences;
import app.data.prefs.SharedPreferencesStore;

import com.renvavel.just.business.models.UserModel;

import org.jetbrains.annotations.NotNull;

/**
 * Global singleton user instance to handle storing operations and exposes it
 * as well to the listeners.
 */
public final class UserSessionKt {

    public static Preferences localStorage;


    public static final void saveUser(@NotNull UserModel user) {
        Preferences localStorage = UserSessionKt.localStorage;
        ((SharedPreferencesStore) localStorage).putObject("USER_SHARED_PREF_KEY", (Object) user);
    }

    public static final void setLocalStorage(@NotNull Preferences localStorage) {
        UserSessionKt.localStorage = localStorage;
    }

    public static final UserModel getUser() {
        Preferences localStorage = UserSessionKt.localStorage;
        return ((SharedPreferencesStore) localStorage).getObject("USER_SHARED_PREF_KEY", UserModel.class);
    }


    /**
     * If a user is stored, it goes to the presenter first and is then written back under the same
     * key. With no stored user, nothing happens.
     */
    public static final void loadUser(@NotNull UserUpdatePresenter userUpdatePresenter) {
        UserModel user = getUser();
        if (user != null) {
            userUpdatePresenter.present(user);
            saveUser(user);
        }
    }

    public static final void clearUser() {
        Preferences localStorage = UserSessionKt.localStorage;
        ((SharedPreferencesStore) localStorage).remove("USER_SHARED_PREF_KEY");
    }

    public static final boolean hasUser() {
        return getUser() != null;
    }

    public interface UserUpdatePresenter {
        void present(@NotNull UserModel user);
    }
}
