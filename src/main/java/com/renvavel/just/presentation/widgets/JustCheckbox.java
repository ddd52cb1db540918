/*
 * Checkbox built on StyledCheckBox that adds nothing but a context check. Each of its three
 * constructors forwards its arguments unchanged to the matching superclass constructor and then
 * calls g_2.a and throws NullPointerException when the context is null.
 */
package com.renvavel.just.presentation.widgets;

import android.content.Context;
import android.util.AttributeSet;

import app.ui.widget.StyledCheckBox;

import d.b.b.g_2;

public final class JustCheckbox extends StyledCheckBox {

    public JustCheckbox(Context context) {
        super(context);
        // This check runs only after the superclass constructor has finished.
        if (context == null) {
            g_2.a("context");
            throw null;
        }
    }

    public JustCheckbox(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        if (context == null) {
            g_2.a("context");
            throw null;
        }
    }

    public JustCheckbox(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        if (context == null) {
            g_2.a("context");
            throw null;
        }
    }
}
