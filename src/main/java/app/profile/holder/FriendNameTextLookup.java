/*
 * Looks up the text_name view inside a row's view when asked, for use by a row holder's name
 * delegate.
 */
package app.profile.holder;

import android.view.View;

import com.renvavel.casual.R;
import com.renvavel.just.presentation.widgets.JustTextView;

public final class FriendNameTextLookup extends d.b.b.h_2 implements d.b.a.a_2 {
  public final View itemView;

  public FriendNameTextLookup(View view) {
    super(0);
    itemView = view;
  }

  @Override
  public Object a() {
    // findViewById searches the row again on each call to a.
    return (JustTextView) itemView.findViewById(R.id.text_name);
  }
}
