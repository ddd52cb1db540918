/*
 * Binds one friend demand row: a gender icon and the requesting user's nickname. Its two views
 * come from lookup objects over the row's view, held in delegate fields and read through the
 * matching descriptor slots. bind tolerates a null demand and a demand with no user.
 */
package app.profile.holder;

import a.s.O;

import android.view.View;

import app.model.base.BaseModel;
import app.session.UserSessionKt;
import app.ui.holder.BaseViewHolder;

import com.renvavel.casual.R;
import com.renvavel.just.business.enumerations.GenderType;
import com.renvavel.just.business.models.FriendDemandModel;
import com.renvavel.just.business.models.UserModel;
import com.renvavel.just.presentation.widgets.JustImageView;
import com.renvavel.just.presentation.widgets.JustTextView;

import d.b.b.j;
import d.b.b.l;

public final class FriendDemandViewHolder extends BaseViewHolder {
  public static final d.d.f_2[] $$delegatedProperties;
  public final d.c_2 nameText$delegate;
  public final d.c_2 profilePhotoImage$delegate;

  static {
    // Slot 0 is the photo and slot 1 is the name, matching the reads in bind.
    d.d.f_2[] properties = new d.d.f_2[2];
    j photoProperty = new j(l.a(FriendDemandViewHolder.class), "profilePhotoImage",
        "getProfilePhotoImage()Lcom/renvavel/just/presentation/widgets/JustImageView;");
    l.a.a(photoProperty);
    properties[0] = photoProperty;
    j nameProperty = new j(l.a(FriendDemandViewHolder.class), "nameText",
        "getNameText()Lcom/renvavel/just/presentation/widgets/JustTextView;");
    l.a.a(nameProperty);
    properties[1] = nameProperty;
    $$delegatedProperties = properties;
  }

  public FriendDemandViewHolder(View view) {
    super(view);
    // A null row view stops construction with an exception.
    if (view == null) {
      d.b.b.g_2.a("view");
      throw null;
    }
    // Each lookup searches the given row view by id, so both views must be in the row layout.
    profilePhotoImage$delegate = O.a(new FriendPhotoImageLookup(view));
    nameText$delegate = O.a(new FriendNameTextLookup(view));
  }

  @Override
  public void bind(BaseModel demandObj) {
    FriendDemandModel demand = (FriendDemandModel) demandObj;
    UserModel requester = demand != null ? demand.getUser() : null;
    int genderRes;
    // The icon uses the requesting user's gender. A null user or a non-male gender gives the
    // female icon.
    GenderType genderType = (requester != null ? requester.getGender() : null);
    if (genderType == GenderType.MALE) {
      genderRes = R.drawable.ic_male;
    } else {
      genderRes = R.drawable.ic_female;
    }
    d.c_2 profilePhotoImageDelegate = this.profilePhotoImage$delegate;
    d.d.f_2 profilePhotoProperty = $$delegatedProperties[0];
    ((JustImageView) ((d.e_2) profilePhotoImageDelegate).a()).setImageResource(genderRes);
    d.c_2 nameTextDelegate = this.nameText$delegate;
    d.d.f_2 nameTextProperty = $$delegatedProperties[1];
    String nickname;
    // The user is read again from the demand. A null demand or user sets the name text to null.
    UserModel demandUser = demand != null ? demand.getUser() : null;
    nickname = (demandUser != null ? demandUser.getNickname() : null);
    JustTextView nameTextView = (JustTextView) ((d.e_2) nameTextDelegate).a();
    nameTextView.setText(nickname);
  }
}
