/*
 * Supplies the done or next image widget of an IntroFragment on demand. The int kind picks the id,
 * and owner is cast to IntroFragment on each invoke, which throws when the fragment has no view.
 */
package app.intro.ui;

import android.view.View;

import com.renvavel.casual.R;
import com.renvavel.just.presentation.widgets.JustImageView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DoneNextImageFinder extends Lambda implements Function0 {
  public final int kind;
  public final Object owner;

  // kind 0 resolves the "done" image, kind 1 the "next" image of the owner's root view
  @Override
  public final Object invoke() {
    int kind = this.kind;

    if (kind != 0) {
      if (kind == 1) {
        View view = ((IntroFragment) this.owner).getView();
        if (view != null) {
          return (JustImageView) view.findViewById(R.id.image_next);
        } else {
          Intrinsics.throwNpe();
          throw null;
        }
      } else {
        // Unknown kinds, such as 2, throw a NullPointerException here rather than returning null.
        throw null;
      }
    } else {
      View view = ((IntroFragment) this.owner).getView();
      if (view != null) {
        // The findViewById result is returned unchecked, so a view without image_done yields null.
        return (JustImageView) view.findViewById(R.id.image_done);
      } else {
        Intrinsics.throwNpe();
        throw null;
      }
    }
  }

  public DoneNextImageFinder(int kind, Object owner) {
    super(0);
    this.kind = kind;
    this.owner = owner;
  }
}
