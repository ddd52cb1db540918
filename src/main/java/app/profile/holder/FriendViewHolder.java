/*
 * Binds one friend row: a gender icon, a status background and the nickname, with a one-time shake
 * animation when the model asks for one. The photo, status and name views come from lookup objects
 * over the row view, held in delegates and read through the descriptor slots. bind needs a
 * non-null model.
 */
package app.profile.holder;

import a.s.O;

import android.view.View;
import android.view.animation.AnimationUtils;

import app.model.base.BaseModel;
import app.ui.holder.BaseViewHolder;

import com.renvavel.casual.R;
import com.renvavel.just.business.enumerations.GenderType;
import com.renvavel.just.business.models.FriendModel;
import com.renvavel.just.business.models.UserModel;
import com.renvavel.just.presentation.widgets.JustImageView;
import com.renvavel.just.presentation.widgets.JustTextView;

import d.b.b.j;
import d.b.b.l;

public final class FriendViewHolder extends BaseViewHolder<FriendModel> {
  public static final d.d.f_2[] $$delegatedProperties;
  public final d.c_2 nameText$delegate;
  public final d.c_2 profilePhotoImage$delegate;
  public final d.c_2 statusView$delegate;

  static {
    // Slots: 0 photo, 1 status, 2 name; bind and getNameText read by these indices.
    d.d.f_2[] properties = new d.d.f_2[3];
    j photoProperty = new j(l.a(FriendViewHolder.class), "profilePhotoImage",
        "getProfilePhotoImage()Lcom/renvavel/just/presentation/widgets/JustImageView;");
    l.a.a(photoProperty);
    properties[0] = photoProperty;
    j statusProperty = new j(l.a(FriendViewHolder.class), "statusView", "getStatusView()Landroid/view/View;");
    l.a.a(statusProperty);
    properties[1] = statusProperty;
    j nameProperty = new j(l.a(FriendViewHolder.class), "nameText",
        "getNameText()Lcom/renvavel/just/presentation/widgets/JustTextView;");
    l.a.a(nameProperty);
    properties[2] = nameProperty;
    $$delegatedProperties = properties;
  }

  public FriendViewHolder(View view) {
    super(view);
    // A null row view stops construction with an exception.
    if (view == null) {
      d.b.b.g_2.a("view");
      throw null;
    }
    profilePhotoImage$delegate = O.a(new PhotoImageLookup(view));
    statusView$delegate = O.a(new StatusViewLookup(view));
    nameText$delegate = O.a(new NameTextLookup(view));
  }

  @Override
  public void bind(FriendModel friendObj) {
    FriendModel model = (FriendModel) friendObj;
    if (model != null) {
      // The shake plays once. Clearing the flag afterwards keeps the animation from replaying when
      // the same model is bound again.
      boolean shake = model.isShake();
      int backgroundRes = 0;
      if (shake) {
        JustTextView nameTextView = getNameText();
        View itemViewRef = this.itemView;
        d.b.b.g_2.a(itemViewRef, "itemView");
        nameTextView.startAnimation(AnimationUtils.loadAnimation(itemViewRef.getContext(), R.anim.anim_shake));
        model.setShake(false);
      }

      int genderRes;
      // MALE gives the male icon; every other gender gives the female icon.
      GenderType genderType = model.getUser().getGender();
      if (genderType == GenderType.MALE) {
        genderRes = R.drawable.ic_male;
      } else {
        genderRes = R.drawable.ic_female;
      }
      d.c_2 profilePhotoImageDelegate = this.profilePhotoImage$delegate;
      d.d.f_2 kProperty = $$delegatedProperties[0];
      ((JustImageView) ((d.e_2) profilePhotoImageDelegate).a()).setImageResource(genderRes);

      UserModel userModel = model.getUser();
      int temp;
      // Online and busy or roaming gives the busy background. Online, not busy and not roaming
      // gives the available background. Example: online, busy false, roaming true gives busy; an
      // offline user gives the offline background.
      if (userModel.isOnline() && (userModel.isBusy() || userModel.isRoaming())) {
        temp = R.drawable.background_friend_busy;
      } else if (userModel.isOnline() && (!userModel.isBusy() && !userModel.isRoaming())) {
        temp = R.drawable.background_friend_available;
      } else {
        if (userModel.isOnline()) {
          temp = backgroundRes;
        } else {
          temp = R.drawable.background_friend_offline;
        }
      }
      d.c_2 statusViewDelegate = this.statusView$delegate;
      d.d.f_2 kProperty2 = $$delegatedProperties[1];
      ((View) ((d.e_2) statusViewDelegate).a()).setBackgroundResource(temp);

      getNameText().setText(model.getUser().getNickname());
      return;
    }
    // A null model reaches here, and bind throws instead of returning.
    d.b.b.g_2.a("model");
    throw null;
  }

  /**
   * Reads the name view through slot 2; bind uses it for both the shake and the nickname.
   */
  public final JustTextView getNameText() {
    d.c_2 delegate = this.nameText$delegate;
    d.d.f_2 kProperty = $$delegatedProperties[2];
    return (JustTextView) ((d.e_2) delegate).a();
  }
}
