/*
 * View built on StyledView that has only the context-plus-attributes constructor and rejects a
 * null context after the superclass constructor runs.
 */
package com.renvavel.just.presentation.widgets;

import android.content.Context;
import android.util.AttributeSet;

import app.ui.widget.StyledView;

import d.b.b.g_2;

public final class JustViewPager extends StyledView {

    public JustViewPager(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        if (context == null) {
            g_2.a("context");
            throw null;
        }
    }
}
