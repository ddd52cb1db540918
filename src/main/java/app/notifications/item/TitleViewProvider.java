/*
 * Finds a text view inside a given item view: mode 0 returns the body text and mode 1 the title
 * text.
 */
package app.notifications.item;

import android.view.View;

import com.renvavel.casual.R;
import com.renvavel.just.presentation.widgets.JustTextView;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TitleViewProvider extends Lambda<JustTextView> implements Function0<JustTextView> {
    public final int mode;
    /**
     * Holds the item View itself rather than a fragment, so no null view check is made.
     */
    public final Object this$0;

    public TitleViewProvider(int i, Object obj) {
        super(0);
        this.mode = i;
        this.this$0 = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final JustTextView invoke() {
        int i = this.mode;
        if (i != 0) {
            if (i == 1) {
                return (JustTextView) ((View) this.this$0).findViewById(R.id.text_title);
            }
            throw null;
        }
        // findViewById returns null when the id is absent, and the cast passes that null through
        // to the caller.
        return (JustTextView) ((View) this.this$0).findViewById(R.id.text_body);
    }
}
