/*
 * Supplies the bio or nickname text widget of a ProfileFragment by searching the fragment's
 * current view on each invoke. It throws if it is called before that view exists or after it is
 * gone.
 */
package app.home.social;

import android.view.View;


import com.renvavel.casual.R;
import com.renvavel.just.presentation.widgets.JustTextView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ProfileTextFinder extends Lambda implements Function0 {
  public final int kind;
  public final Object owner;

  // kind 0 resolves the bio text, kind 1 the nickname text
  @Override
  public final Object invoke() {
    int kind = this.kind;

    if (kind != 0) {
      if (kind == 1) {
        View view = ((ProfileFragment) this.owner).getView();
        if (view != null) {
          return (JustTextView) view.findViewById(R.id.text_nickname);
        } else {
          Intrinsics.throwNpe();
          throw null;
        }
      } else {
        // Any kind other than 0 or 1, such as 2 or -1, reaches here and throws a
        // NullPointerException.
        throw null;
      }
    } else {
      View view = ((ProfileFragment) this.owner).getView();
      if (view != null) {
        return (JustTextView) view.findViewById(R.id.text_bio);
      } else {
        Intrinsics.throwNpe();
        throw null;
      }
    }
  }

  public ProfileTextFinder(int kind, Object owner) {
    // An owner that is not a ProfileFragment is caught only at invoke, as a ClassCastException.
    super(0);
    this.kind = kind;
    this.owner = owner;
  }
}
