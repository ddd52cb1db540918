/*
 * Passes its Context to AppServices and adds nothing else; FriendRepository reads its inherited
 * service field.
 */
package app.friends.request;

import android.content.Context;

import app.services.AppServices;

public final class NonNullContextBase extends AppServices {
    public NonNullContextBase(Context context) {
        super(context);
    }
}
