/*
 * Writes a locale tag built from the stored language and country into a user, so language "en" and
 * country "US" give "en-US".
 */
package app.base;

import app.session.UserSessionKt.UserUpdatePresenter;

import com.renvavel.just.business.models.UserModel;

import java.util.Arrays;

public final class LocaleFormatter implements UserUpdatePresenter {
    public final String language;
    public final String country;

    @Override
    public void present(UserModel user) {
        if (user == null) {
            throw new NullPointerException("user");
        } else {
            Object[] parts = new Object[]{this.language, this.country};
            // String.format prints a null part as "null", so a missing country turns "en" into
            // "en-null".
            String locale = String.format("%s-%s", Arrays.copyOf(parts, parts.length));
            user.setLocale(locale);
        }
    }

    public LocaleFormatter(String language, String country) {
        this.language = language;
        this.country = country;
    }
}
