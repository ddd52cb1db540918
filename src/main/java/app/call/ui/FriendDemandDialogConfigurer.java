/*
 * Fills a two-button prompt for an incoming friend demand. The message names the requesting user's
 * nickname, the positive button agrees, and the negative button uses the demand warning's
 * secondary text. The demand is passed in at construction, and the parent handler supplies the
 * fragment used for string lookups.
 */
package app.call.ui;

import com.renvavel.casual.R;
import com.renvavel.just.business.models.FriendDemandModel;

import org.jetbrains.annotations.NotNull;

import app.model.enums.MessageType;
import app.ui.contract.ListConfigurer;
import app.ui.dialog.AlertDialogHelper;

public final class FriendDemandDialogConfigurer implements ListConfigurer {
   public final FriendDemandHandler parent;
   public final FriendDemandModel demand;

   public FriendDemandDialogConfigurer(FriendDemandHandler parent, FriendDemandModel demand) {
      this.parent = parent;
      this.demand = demand;
   }

   @Override
   public final void configure(@NotNull AlertDialogHelper.DialogParams params) {
      params.type = MessageType.PROMPT;
      CallFragment fragment = this.parent.presenter;
      // The demand must carry a user, since its nickname is formatted into the message.
      params.message = fragment.getString(R.string.call_friend_demand_warning_message, new Object[]{this.demand.getUser().getNickname()});
      params.positiveText = this.parent.presenter.getString(R.string.common_agree_uppercase);
      params.negativeText = this.parent.presenter.getString(R.string.call_friend_demand_warning_secondary_button_text);
   }
}
