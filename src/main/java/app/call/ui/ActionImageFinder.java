/*
 * Fetches one of three image widgets from a CallFragment's current view, chosen by the kind fixed
 * at construction. Each invoke looks the widget up again, so it works only while the fragment has
 * a view.
 */
package app.call.ui;

import android.view.View;


import com.renvavel.casual.R;
import com.renvavel.just.presentation.widgets.JustImageView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ActionImageFinder extends Lambda implements Function0 {
  public final int kind;
  public final Object owner;

  // kind 0: add-friend image, 1: call image, 2: speaker-mode image
  @Override
  public final Object invoke() {
    int kind = this.kind;

    if (kind != 0) {
      if (kind != 1) {
        if (kind == 2) {
          View view = ((CallFragment) this.owner).getView();
          if (view != null) {
            return (JustImageView) view.findViewById(R.id.image_speaker_mode) ;
          } else {
            // When getView returns null, no widget can be found, and the call throws instead of
            // returning null.
            Intrinsics.throwNpe();
            throw null;
          }
        } else {
          // Any kind other than 0, 1 or 2 ends here and throws a NullPointerException.
          throw null;
        }
      } else {
        View view = ((CallFragment) this.owner).getView();
        if (view != null) {
          return (JustImageView) view.findViewById(R.id.image_call) ;
        } else {
          Intrinsics.throwNpe();
          throw null;
        }
      }
    } else {
      View view = ((CallFragment) this.owner).getView();
      if (view != null) {
        return (JustImageView) view.findViewById(R.id.image_add_friend) ;
      } else {
        Intrinsics.throwNpe();
        throw null;
      }
    }
  }

  public ActionImageFinder(int kind, Object owner) {
    // Arity 0 matches Function0, whose invoke takes no arguments.
    super(0);
    this.kind = kind;
    this.owner = owner;
  }
}
