/*
 * Makes every instance a top-to-bottom linear list at construction and lets callers add divider
 * decorations built from resource ids. Each addDivider call builds its own line drawable and
 * decoration, so nothing is shared between dividers.
 */
package com.renvavel.core.presentation.widgets;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.InsetDrawable;
import android.util.AttributeSet;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Vertical list with optional divider lines between rows.
 */
public class BaseRecyclerView extends RecyclerView {

    public BaseRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Set in the constructor, so every instance lays out top to bottom before any adapter is
        // attached.
        setLayoutManager(new LinearLayoutManager(context, VERTICAL, false));
    }

    /**
     * Draws a line of the given height and colour under each row, inset from the start.
     */
    public void addDivider(int insetRes, int heightRes, int colorRes) {
        GradientDrawable line = new GradientDrawable();
        line.setColor(ContextCompat.getColor(getContext(), colorRes));
        // Width 0 leaves the line to be stretched across the row by the decoration, which uses the
        // drawable's intrinsic height as the line thickness.
        line.setSize(0, getResources().getDimensionPixelSize(heightRes));
        DividerItemDecoration divider = new DividerItemDecoration(getContext(), VERTICAL);
        // The InsetDrawable shifts only the left edge by insetRes pixels. Each call adds another
        // decoration, so calling twice draws two lines under each row.
        divider.setDrawable(new InsetDrawable(line, getResources().getDimensionPixelSize(insetRes), 0, 0, 0));
        addItemDecoration(divider);
    }
}
