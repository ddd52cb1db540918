package app.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import app.R;

/**
 * Base class for application secondary buttons to handle and apply shared theme styling.
 */
public class SecondaryButton extends StyledButton {

    public SecondaryButton(Context context) {
        // Null attrs, so the theme's core_secondaryButtonStyle alone styles a button built in
        // code.
        super(context, null, R.attr.core_secondaryButtonStyle);
    }

    public SecondaryButton(Context context, AttributeSet attrs) {
        super(context, attrs, R.attr.core_secondaryButtonStyle);
    }

    public SecondaryButton(Context context, AttributeSet attrs, int defStyleAttr) {
        // The caller's style attribute replaces core_secondaryButtonStyle entirely.
        super(context, attrs, defStyleAttr);
    }
}
