/*
 * Text view built on BaseTextView that turns off font padding and rejects a null context. The
 * one-argument constructor chains through the two-argument one.
 */
package com.renvavel.just.presentation.widgets;

import android.content.Context;
import android.util.AttributeSet;

import com.renvavel.core.presentation.widgets.BaseTextView;

import d.b.b.g_2;

public final class JustTextView extends BaseTextView {

    public JustTextView(Context context) {
        this(context, null);
        if (context == null) {
            g_2.a("context");
            throw null;
        }
    }

    public JustTextView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        if (context == null) {
            g_2.a("context");
            throw null;
        }
        // Drops TextView's extra top and bottom font padding. The one-argument constructor reaches
        // this line through the two-argument one, so every construction path applies it.
        setIncludeFontPadding(false);
    }

    public JustTextView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        if (context == null) {
            g_2.a("context");
            throw null;
        }
        setIncludeFontPadding(false);
    }
}
