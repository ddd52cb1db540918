/*
 * Finds the view_status view in a row's view when FriendViewHolder's status delegate asks for it.
 */
package app.profile.holder;

import android.view.View;

import com.renvavel.casual.R;

public final class StatusViewLookup extends d.b.b.h_2 implements d.b.a.a_2 {
  public final View itemView;

  public StatusViewLookup(View view) {
    super(0);
    itemView = view;
  }

  @Override
  public Object a() {
    // Returned as a plain View, since only its background is set.
    return itemView.findViewById(R.id.view_status);
  }
}
