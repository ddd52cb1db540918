package app.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.tabs.TabLayout;

import app.R;

/**
 * Base class for application tab layouts to handle and apply shared theme styling.
 */
public class StyledTabLayout extends TabLayout {

    public StyledTabLayout(Context context) {
        // Null attrs with core_tabLayoutStyle, so theme styling applies to tabs built in code too.
        super(context, null, R.attr.core_tabLayoutStyle);
    }

    public StyledTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs, R.attr.core_tabLayoutStyle);
    }

    public StyledTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        // The caller's style attribute replaces core_tabLayoutStyle.
        super(context, attrs, defStyleAttr);
    }
}
