/*
 * Supplies one of five text views from a CallFragment's layout, chosen by the mode fixed at
 * construction: 0 the add-friend text, 1 the countdown, 2 the online count, 3 the state and 4 the
 * stranger name. Each call runs a fresh findViewById on the fragment's current view. It therefore
 * works only between the fragment creating its view and destroying it.
 */
package app.call.ui;

import android.view.View;

import com.renvavel.casual.R;
import com.renvavel.just.presentation.widgets.JustTextView;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class StrangerTextProvider extends Lambda<JustTextView> implements Function0<JustTextView> {
    public final int mode;
    /**
     * This must be a CallFragment, or the cast in invoke throws ClassCastException.
     */
    public final Object this$0;

    public StrangerTextProvider(int i, Object obj) {
        super(0);
        this.mode = i;
        this.this$0 = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final JustTextView invoke() {
        int i = this.mode;
        if (i == 0) {
            View view = ((CallFragment) this.this$0).getView();
            if (view != null) {
                return (JustTextView) view.findViewById(R.id.text_add_friend);
            }
            // When the fragment has no view, Intrinsics.throwNpe throws a Kotlin null pointer
            // exception, so the throw null after it is never reached.
            Intrinsics.throwNpe();
            throw null;
        } else if (i == 1) {
            View view2 = ((CallFragment) this.this$0).getView();
            if (view2 != null) {
                return (JustTextView) view2.findViewById(R.id.text_countdown);
            }
            Intrinsics.throwNpe();
            throw null;
        } else if (i == 2) {
            View view3 = ((CallFragment) this.this$0).getView();
            if (view3 != null) {
                return (JustTextView) view3.findViewById(R.id.text_online_count);
            }
            Intrinsics.throwNpe();
            throw null;
        } else if (i == 3) {
            View view4 = ((CallFragment) this.this$0).getView();
            if (view4 != null) {
                return (JustTextView) view4.findViewById(R.id.text_state);
            }
            Intrinsics.throwNpe();
            throw null;
        } else if (i == 4) {
            View view5 = ((CallFragment) this.this$0).getView();
            if (view5 != null) {
                return (JustTextView) view5.findViewById(R.id.text_stranger_name);
            }
            Intrinsics.throwNpe();
            throw null;
        } else {
            // A mode outside 0 to 4 ends in a NullPointerException.
            throw null;
        }
    }
}
