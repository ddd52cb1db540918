/*
 * Supplies a gender image view from RegisterFragment's layout: mode 0 the female image and mode 1
 * the male image. Each call looks the view up again in the fragment's current view.
 */
package app.ui.register;

import android.view.View;

import com.renvavel.casual.R;
import com.renvavel.just.presentation.widgets.JustImageView;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class GenderImageProvider extends Lambda<JustImageView> implements Function0<JustImageView> {
    public final int mode;
    public final Object this$0;

    public GenderImageProvider(int i, Object obj) {
        super(0);
        this.mode = i;
        this.this$0 = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final JustImageView invoke() {
        int i = this.mode;
        if (i == 0) {
            View view = ((RegisterFragment) this.this$0).getView();
            if (view != null) {
                return (JustImageView) view.findViewById(R.id.image_gender_female);
            }
            // Without a fragment view, Intrinsics.throwNpe throws, so call this only while the
            // view exists.
            Intrinsics.throwNpe();
            throw null;
        } else if (i == 1) {
            View view2 = ((RegisterFragment) this.this$0).getView();
            if (view2 != null) {
                return (JustImageView) view2.findViewById(R.id.image_gender_male);
            }
            Intrinsics.throwNpe();
            throw null;
        } else {
            // Other modes end in a NullPointerException.
            throw null;
        }
    }
}
