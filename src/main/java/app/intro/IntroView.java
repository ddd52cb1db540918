/*
 * Intro-screen widget that adds nothing to BaseWidget but a null check on the context, which runs
 * only after the base constructor.
 */
package app.intro;

import android.content.Context;

import app.ui.widget.BaseWidget;

import kotlin.jvm.internal.Intrinsics;

public final class IntroView extends BaseWidget {


    public IntroView(Context context) {
        super(context);

        if (context == null) {
            d.b.b.g_2.a("context");
            throw null;
        }
    }
}
