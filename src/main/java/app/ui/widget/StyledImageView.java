package app.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 *  Base class for application image views to handle and apply shared theme styling.
 */
public class StyledImageView extends AppCompatImageView {

    public StyledImageView(Context context) {
        super(context, null, 0);
    }

    public StyledImageView(Context context, AttributeSet attrs) {
        // Default style attribute 0: no theme style is consulted, only XML attributes and the
        // view's own defaults.
        super(context, attrs, 0);
    }

    public StyledImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
