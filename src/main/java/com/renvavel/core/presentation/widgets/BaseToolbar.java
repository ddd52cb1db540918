/*
 * Extends the AppCompat Toolbar with a single switch that can only remove its title.
 */
package com.renvavel.core.presentation.widgets;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.Toolbar;

/**
 * Toolbar whose own title can be cleared.
 */
public class BaseToolbar extends Toolbar {

    public BaseToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * With false, the toolbar's own title is cleared; true leaves it as it is.
     */
    public void setTitleShown(boolean shown) {
        if (!shown) {
            // setTitle(null) removes the title text. Showing it again takes a new setTitle call,
            // since nothing here keeps the old title.
            setTitle(null);
        }
    }
}
