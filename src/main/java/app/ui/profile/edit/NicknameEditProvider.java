/*
 * Supplies an edit field from EditProfileFragment's layout: mode 0 the bio field and mode 1 the
 * nickname field. Each call searches the fragment's current view again, so it works only between
 * the view's creation and its destruction.
 */
package app.ui.profile.edit;

import android.view.View;

import com.renvavel.casual.R;
import com.renvavel.just.presentation.widgets.JustEditText;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NicknameEditProvider extends Lambda<JustEditText> implements Function0<JustEditText> {
    public final int mode;
    public final Object this$0;

    public NicknameEditProvider(int i, Object obj) {
        super(0);
        this.mode = i;
        this.this$0 = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final JustEditText invoke() {
        int i = this.mode;
        if (i == 0) {
            View view = ((EditProfileFragment) this.this$0).getView();
            if (view != null) {
                return (JustEditText) view.findViewById(R.id.edit_bio);
            }
            // A missing fragment view makes Intrinsics.throwNpe throw, so the throw null after it
            // is never reached.
            Intrinsics.throwNpe();
            throw null;
        } else if (i == 1) {
            View view2 = ((EditProfileFragment) this.this$0).getView();
            if (view2 != null) {
                return (JustEditText) view2.findViewById(R.id.edit_nickname);
            }
            Intrinsics.throwNpe();
            throw null;
        } else {
            // Other modes end in a NullPointerException.
            throw null;
        }
    }
}
