/*
 * Gathers static helpers that the screens call directly: wrapping a supplier in an e_2, testing
 * and rendering text, a scale-on-press touch effect, reading styled attributes into an
 * AttributeReader, and copying hand-over map values into annotated fields by reflection. The
 * methods share no state. Each works only on its arguments, so they may be called in any order.
 */
package a.s;

import android.annotation.SuppressLint;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.text.HtmlCompat;

import java.lang.reflect.Field;
import java.util.Map;

import app.ui.annotation.FieldName;
import app.ui.attrs.AttributeReader;
import d.b.a.a_2;
import d.e_2;
import kotlin.jvm.functions.Function0;

/**
 * Small helpers shared by the screens: lazy values, text, a press effect, attribute reading and
 * filling fields from a hand-over map.
 */
public final class O {

    private O() {
    }

    /**
     * A value computed by the supplier on first use, then kept.
     */
    public static <T> e_2<T> a(a_2<? extends T> supplier) {
        return new e_2<>(supplier, null, 2);
    }

    public static <T> e_2<T> a(Function0<? extends T> supplier) {
        // A Kotlin Function0 is adapted to a_2 through a method reference, so both overloads reach
        // the same e_2 constructor with the same trailing arguments.
        return new e_2<T>(supplier::invoke, null, 2);
    }

    /**
     * True for null and for "".
     */
    public static boolean i(String text) {
        return text == null || text.length() == 0;
    }

    /**
     * The text with its HTML markup applied; null gives "".
     */
    public static CharSequence g(String html) {
        return HtmlCompat.fromHtml(html == null ? "" : html, HtmlCompat.FROM_HTML_MODE_LEGACY);
    }

    /**
     * Turns the press effect on or off; visibility and clicks are left as they are.
     */
    public static void a(View view, boolean enabled) {
        // 0.95 makes a pressed view shrink to 95 percent of its width and height.
        a(view, enabled, 0.95f);
    }

    /**
     * While enabled, the view shrinks to scale when pressed and comes back when released.
     */
    @SuppressLint("ClickableViewAccessibility")
    public static void a(View view, boolean enabled, final float scale) {
        // Scale is reset first. A view caught mid-shrink when the effect is switched off, or
        // switched on again, therefore does not stay small.
        view.setScaleX(1f);
        view.setScaleY(1f);
        if (!enabled) {
            view.setOnTouchListener(null);
            return;
        }
        view.setOnTouchListener((touched, event) -> {
            int action = event.getActionMasked();
            if (action == MotionEvent.ACTION_DOWN) {
                touched.animate().scaleX(scale).scaleY(scale).setDuration(100).start();
            } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                touched.animate().scaleX(1f).scaleY(1f).setDuration(100).start();
            }
            // Returning false leaves the event unconsumed, so the view's own click and long-click
            // handling still runs after the animation starts.
            return false;
        });
    }

    /**
     * Reads the view's attributes through the reader, then recycles them; -1 means no default
     * style.
     */
    public static void a(View view, AttributeSet attrs, int[] styleable, int defStyleAttr, int defStyleRes,
                         AttributeReader reader) {
        // Math.max turns any negative id into 0, the value obtainStyledAttributes reads as no
        // default. For example, -1 becomes 0, while a real style id passes unchanged.
        TypedArray array = view.getContext().obtainStyledAttributes(attrs, styleable,
                Math.max(defStyleAttr, 0), Math.max(defStyleRes, 0));
        try {
            reader.readAttributes(array);
        } finally {
            array.recycle();
        }
    }

    /**
     * Sets each field marked with @FieldName, in the target's class and its superclasses, to the
     * map's value under that name. A null map or a missing key leaves the field as it is.
     */
    public static void a(Object target, Map map) {
        if (map == null) {
            return;
        }
        // The walk climbs until getSuperclass returns null, past Object. This reaches fields
        // declared in every ancestor, which getDeclaredFields on the target's class alone would
        // not list.
        for (Class<?> type = target.getClass(); type != null; type = type.getSuperclass()) {
            for (Field field : type.getDeclaredFields()) {
                FieldName name = field.getAnnotation(FieldName.class);
                // containsKey, not a null check on get, decides. A key present with a null value
                // therefore still sets the field to null, while an absent key leaves it.
                if (name != null && map.containsKey(name.value())) {
                    try {
                        field.setAccessible(true);
                        // A value whose type does not fit the field makes Field.set throw
                        // IllegalArgumentException, which is not caught here and reaches the
                        // caller.
                        field.set(target, map.get(name.value()));
                    } catch (IllegalAccessException e) {
                        // IllegalAccessException is rethrown unchecked, so callers need no throws
                        // clause.
                        throw new IllegalStateException(e);
                    }
                }
            }
        }
    }
}
