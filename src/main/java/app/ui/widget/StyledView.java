package app.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * Specified pager view extended class to handle and apply shared theme styling.
 */
public class StyledView extends ViewPager {

    /**
     * No default style attribute is passed here; ViewPager's own defaults apply.
     */
    public StyledView(Context context) {
        super(context);
    }

    public StyledView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
