package app.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import app.R;

/**
 * Base class for application primary buttons to handle and apply shared theme styling.
 */
public class PrimaryButton extends StyledButton {

    public PrimaryButton(Context context) {
        // Null attrs, so the theme's core_primaryButtonStyle alone styles a button built in code.
        super(context, null, R.attr.core_primaryButtonStyle);
    }

    public PrimaryButton(Context context, AttributeSet attrs) {
        super(context, attrs, R.attr.core_primaryButtonStyle);
    }

    public PrimaryButton(Context context, AttributeSet attrs, int defStyleAttr) {
        // The caller's style attribute replaces core_primaryButtonStyle entirely.
        super(context, attrs, defStyleAttr);
    }
}
