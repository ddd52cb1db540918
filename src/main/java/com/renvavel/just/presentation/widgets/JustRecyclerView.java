/*
 * Recycler view built on BaseRecyclerView that adds only a null-context check after each
 * constructor. The one-argument constructor chains through the two-argument one.
 */
package com.renvavel.just.presentation.widgets;

import android.content.Context;
import android.util.AttributeSet;

import com.renvavel.core.presentation.widgets.BaseRecyclerView;

import d.b.b.g_2;

public final class JustRecyclerView extends BaseRecyclerView {

    public JustRecyclerView(Context context) {
        this(context, null);
        if (context == null) {
            g_2.a("context");
            throw null;
        }
    }

    public JustRecyclerView(Context context, AttributeSet attributeSet) {
        // Passes 0 as the default style attribute directly to the superclass three-argument
        // constructor rather than to this class's own one.
        super(context, attributeSet, 0);
        if (context == null) {
            g_2.a("context");
            throw null;
        }
    }

    public JustRecyclerView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        if (context == null) {
            g_2.a("context");
            throw null;
        }
    }
}
