/*
 * Button whose background is built in code from five theme attributes. Each constructor calls
 * readAttributes, which passes a block that stores the attributes in fields and then calls
 * applyBackground. applyBackground wraps a lighter disabled shape and a pressed-state drawable in
 * a state list, and every shape comes from createShape using the current field values.
 */
package app.ui.widget;

import a.s.O;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.RippleDrawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Build;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.ColorUtils;

import app.R;
import app.ui.contract.ActionMarker;

/**
 * Base class for application buttons to handle and apply shared theme styling.
 * <ul>Theme attributes are :
 * <li>rippleColor</li>
 * <li>backgroundColor</li>
 * <li>borderColor</li>
 * <li>borderRadius</li>
 * <li>borderSize</li>
 * </ul>
 */
public class StyledButton extends AppCompatButton implements ActionMarker {

    /**
     * Colour shown while pressed: the ripple colour on API 21 and up, or blended halfway into the
     * background below that.
     */
    public int   rippleColor;
    public int   backgroundColor;
    public int   borderColor;
    public float borderSize;
    public float borderRadius;

    public StyledButton(Context context) {
        this(context, null);
    }

    public StyledButton(Context context, AttributeSet attrs) {
        super(context, attrs, R.attr.core_buttonStyle);
        readAttributes(attrs, R.attr.core_buttonStyle);
    }

    public StyledButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(attrs, defStyleAttr);
    }

    /*
     * Gets the drawable which will be used as button background.
     */
    private Drawable getAdaptiveRippleDrawable() {
        // RippleDrawable exists only from Lollipop (API 21), so older devices get a plain state
        // list instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            return getRippleDrawable();
        } else {
            return getNormalDrawable();
        }
    }

    /*
     * Creates and returns simple state drawable for lower android versions.
     */
    private StateListDrawable getNormalDrawable() {
        GradientDrawable drawable = createShape(backgroundColor);
        // Midway blend per channel with truncation, so black 0xFF000000 blended with 0xFFFFFFFF
        // gives 0xFF7F7F7F.
        GradientDrawable pressed  = createShape(ColorUtils.blendARGB(backgroundColor, rippleColor, 0.5f));

        StateListDrawable states = new StateListDrawable();
        states.addState(new int[] { android.R.attr.state_pressed }, pressed);
        states.addState(new int[] { android.R.attr.state_focused }, pressed);
        states.addState(new int[] { android.R.attr.state_activated }, pressed);
        // The empty state set matches every state, so it must come last: a state list uses the
        // first matching entry, and the pressed entries would never be reached otherwise.
        states.addState(new int[] {}, drawable);
        return states;
    }

    /*
     * Creates and returns ripple drawable depending on the ripple and background colors.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private Drawable getRippleDrawable() {
        GradientDrawable base   = createShape(backgroundColor);
        GradientDrawable pressed = createShape(rippleColor);
        // The second shape is the mask, which limits the ripple to the rounded rectangle.
        return new RippleDrawable(ColorStateList.valueOf(rippleColor),
                base,
                pressed);
    }

    /*
     * Creates and returns GradientDrawable depending on passed params.
     */
    public final GradientDrawable createShape(int color) {
        GradientDrawable base = new GradientDrawable();
        base.setCornerRadius(borderRadius);
        base.setColor(color);
        // The width is truncated to int, so a border size of 2.7 px draws a 2 px stroke.
        base.setStroke((int)borderSize, borderColor);
        base.setShape(GradientDrawable.RECTANGLE);
        return base;
    }

    /*
     * Applies a lighter shape for the disabled state and the ripple drawable otherwise.
     */
    public void applyBackground() {
        // Disabled fill colour: the background blended halfway toward the colorWhite resource
        // colour.
        int alpha = ColorUtils.blendARGB(backgroundColor,
                ContextCompat.getColor(getContext(), R.color.colorWhite),
                0.5f);
        StateListDrawable states = new StateListDrawable();
        // A negative state id matches when that state is absent, so this entry covers only a
        // disabled button. It goes first because the next entry matches everything.
        states.addState(new int[] { -android.R.attr.state_enabled }, createShape(alpha));
        states.addState(new int[] { }, getAdaptiveRippleDrawable());
        setBackground(states);
    }

    public void readAttributes(AttributeSet attrs, int defStyle) {
        O.a(this, attrs, R.styleable.BaseButton, defStyle, R.style.BaseButton, array -> {
            // Defaults when an attribute is absent: a light grey 0xFFCCCCCC background,
            // transparent ripple and border colours, and zero border size and radius.
            rippleColor = array.getColor(R.styleable.BaseButton_core_rippleColor, 0);
            backgroundColor = array.getColor(R.styleable.BaseButton_core_backgroundColor, 0xFFCCCCCC);
            borderColor = array.getColor(R.styleable.BaseButton_core_borderColor, 0);
            borderSize = array.getDimension(R.styleable.BaseButton_core_borderSize, 0);
            borderRadius = array.getDimension(R.styleable.BaseButton_core_borderRadius, 0);
        });
        // Rebuilds the background from the current field values. Every constructor reaches this
        // through readAttributes.
        applyBackground();
    }
}
