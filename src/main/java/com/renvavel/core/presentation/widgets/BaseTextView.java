/*
 * Passes the context, attributes and default style attribute straight to AppCompatTextView and
 * adds no behaviour. It gives the widgets one common text view type to inflate and extend.
 */
package com.renvavel.core.presentation.widgets;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Base text view of the application's widgets.
 */
public class BaseTextView extends AppCompatTextView {

    public BaseTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
