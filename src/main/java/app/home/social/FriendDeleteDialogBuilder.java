/*
 * Fills the parameters of the delete-confirmation dialog for one friend: the warning text with the
 * friend's nickname inserted, and the PROMPT message type.
 */
package app.home.social;

import com.renvavel.casual.R;
import com.renvavel.just.business.models.FriendModel;

import app.model.enums.MessageType;
import app.ui.contract.ListConfigurer;
import app.ui.dialog.AlertDialogHelper;

public final class FriendDeleteDialogBuilder implements ListConfigurer {
    public final FriendsFragment fragment;
    public final FriendModel friend;

    @Override
    public final void configure(AlertDialogHelper.DialogParams config) {
        // The nickname is the only format argument of friends_delete_friend_warning_message; a
        // friend whose getUser() returns null throws NullPointerException here.
        config.message = this.fragment.getString(R.string.friends_delete_friend_warning_message,
                new Object[]{friend.getUser().getNickname()});
        config.type = MessageType.PROMPT;
    }

    public FriendDeleteDialogBuilder(FriendsFragment fragment, FriendModel friend) {
        this.fragment = fragment;
        this.friend = friend;
    }
}
