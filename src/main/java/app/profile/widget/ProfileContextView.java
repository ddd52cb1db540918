/*
 * Creates AppServices from a context and rejects a null context.
 */
package app.profile.widget;

import android.content.Context;

import app.services.AppServices;

public final class ProfileContextView extends AppServices {
  public ProfileContextView(Context context) {
    super(context);
    // A null context makes the constructor throw.
    if (context == null) {
      d.b.b.g_2.a("context");
      throw null;
    }
  }
}
