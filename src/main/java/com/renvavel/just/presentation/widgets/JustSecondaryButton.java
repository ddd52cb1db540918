/*
 * Button built on SecondaryButton whose constructors forward to the matching superclass
 * constructor and then reject a null context. Each time it is attached to a window it calls O.a
 * with itself, true and 0.95f.
 */
package com.renvavel.just.presentation.widgets;

import a.s.O;

import android.content.Context;
import android.util.AttributeSet;

import app.ui.widget.SecondaryButton;

import d.b.b.g_2;

public final class JustSecondaryButton extends SecondaryButton {

    public JustSecondaryButton(Context context) {
        super(context);
        if (context == null) {
            g_2.a("context");
            throw null;
        }
    }

    public JustSecondaryButton(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        if (context == null) {
            g_2.a("context");
            throw null;
        }
    }

    public JustSecondaryButton(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        if (context == null) {
            g_2.a("context");
            throw null;
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Runs after the superclass attach work, and again on every later re-attach, not just the
        // first.
        O.a(this, true, 0.95f);
    }
}
