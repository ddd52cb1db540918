/*
 * Looks up the image_profile_photo view in a row's view when asked, for use by a row holder's
 * photo delegate.
 */
package app.profile.holder;

import android.view.View;

import com.renvavel.casual.R;
import com.renvavel.just.presentation.widgets.JustImageView;

public final class FriendPhotoImageLookup extends d.b.b.h_2 implements d.b.a.a_2 {
  public final View itemView;

  public FriendPhotoImageLookup(View view) {
    super(0);
    itemView = view;
  }

  @Override
  public Object a() {
    // The result is cast to JustImageView, so the layout's view must be of that type.
    return (JustImageView) itemView.findViewById(R.id.image_profile_photo);
  }
}
