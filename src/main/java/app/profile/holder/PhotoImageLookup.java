/*
 * Looks up the image_profile_photo view in a row's view when asked; FriendViewHolder uses it for
 * its photo delegate.
 */
package app.profile.holder;

import android.view.View;

import com.renvavel.casual.R;
import com.renvavel.just.presentation.widgets.JustImageView;

public final class PhotoImageLookup extends d.b.b.h_2 implements d.b.a.a_2 {
  public final View itemView;

  public PhotoImageLookup(View view) {
    super(0);
    itemView = view;
  }

  @Override
  public Object a() {
    // Cast to JustImageView because the holder calls setImageResource on the result.
    return (JustImageView) itemView.findViewById(R.id.image_profile_photo);
  }
}
