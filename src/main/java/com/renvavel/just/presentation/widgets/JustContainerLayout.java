/*
 * FrameLayout with a white background loaded from resources that takes clicks and focus itself.
 * The one- and two-argument constructors chain into the three-argument one, so this setup runs
 * exactly once for every way the view is created.
 */
package com.renvavel.just.presentation.widgets;

import androidx.core.content.ContextCompat;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.renvavel.casual.R;

import d.b.b.g_2;

public final class JustContainerLayout extends FrameLayout {

    public JustContainerLayout(Context context) {
        this(context, null);
        if (context == null) {
            g_2.a("context");
            throw null;
        }
    }

    public JustContainerLayout(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
        if (context == null) {
            g_2.a("context");
            throw null;
        }
    }

    public JustContainerLayout(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        if (context == null) {
            g_2.a("context");
            throw null;
        }
        setBackgroundColor(ContextCompat.getColor(getContext(), R.color.colorWhite));
        // A clickable view consumes the touches it receives, so taps on its empty areas are not
        // passed on to sibling views drawn beneath it.
        setClickable(true);
        setFocusable(true);
        setFocusableInTouchMode(true);
        // 131072 is ViewGroup.FOCUS_BEFORE_DESCENDANTS, so this container is offered focus before
        // any of its children.
        setDescendantFocusability(131072);
    }
}
