/*
 * Looks up the text_name view in a row's view when asked; FriendViewHolder uses it for its name
 * delegate.
 */
package app.profile.holder;

import android.view.View;

import com.renvavel.casual.R;
import com.renvavel.just.presentation.widgets.JustTextView;

public final class NameTextLookup extends d.b.b.h_2 implements d.b.a.a_2 {
  public final View itemView;

  public NameTextLookup(View view) {
    super(0);
    itemView = view;
  }

  @Override
  public Object a() {
    // The view is searched again each time a runs and is cast to JustTextView.
    return (JustTextView) itemView.findViewById(R.id.text_name);
  }
}
