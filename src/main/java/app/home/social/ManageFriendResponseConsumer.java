/*
 * Handles the response to a call request: the response content is ignored, and the fragment's home
 * event handler, obtained through getHomeEventHandler, is executed.
 */
package app.home.social;

import com.renvavel.just.business.messages.ManageFriendResponseModel;

public final class ManageFriendResponseConsumer<T> implements io.reactivex.functions.Consumer {
    public final FriendsFragment fragment;

    @Override
    public void accept(Object value) {
        ManageFriendResponseModel response = (ManageFriendResponseModel) value;
        FriendsFragment.getHomeEventHandler(this.fragment).execute();
    }

    public ManageFriendResponseConsumer(FriendsFragment fragment) {
        this.fragment = fragment;
    }
}
