package app.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.R;
import androidx.appcompat.widget.AppCompatCheckBox;

/**
 * Base class for application check boxes to handle and apply shared theme styling.
 * <ul>Theme attributes are :
 * <li>checkboxStyle</li>
 * </ul>
 */
public class StyledCheckBox extends AppCompatCheckBox {

    public StyledCheckBox(Context context) {
        super(context);
    }

    public StyledCheckBox(Context context, AttributeSet attrs) {
        // R here is the AppCompat one, so this uses the theme's checkboxStyle, not an app
        // attribute.
        super(context, attrs, R.attr.checkboxStyle);
    }

    public StyledCheckBox(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
