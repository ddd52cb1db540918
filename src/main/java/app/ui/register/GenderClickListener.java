/*
 * Handles clicks on the gender choice of the register screen: mode 0 picks female and mode 1 male.
 * It first stores the gender on RegisterFragment. It then passes the clicked view and the shared
 * list of gender images so the fragment can mark the chosen image.
 */
package app.ui.register;

import android.view.View;

import com.renvavel.just.business.enumerations.GenderType;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class GenderClickListener implements View.OnClickListener {
    public final int mode;
    public final Object target;
    /**
     * This is cast to List when passed to selectGenderImage; anything else makes the click throw
     * ClassCastException.
     */
    public final Object genderImages;

    public GenderClickListener(int i, Object obj, Object obj2) {
        this.mode = i;
        this.target = obj;
        this.genderImages = obj2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.mode;
        if (i != 0) {
            if (i == 1) {
                RegisterFragment.setGender((RegisterFragment) this.target, GenderType.MALE);
                RegisterFragment registerFragment = (RegisterFragment) this.target;
                Intrinsics.checkExpressionValueIsNotNull(view, "it");
                RegisterFragment.selectGenderImage(registerFragment, view, (List) this.genderImages);
                return;
            }
            // Other modes end in a NullPointerException.
            throw null;
        }
        RegisterFragment.setGender((RegisterFragment) this.target, GenderType.FEMALE);
        RegisterFragment registerFragment2 = (RegisterFragment) this.target;
        Intrinsics.checkExpressionValueIsNotNull(view, "it");
        RegisterFragment.selectGenderImage(registerFragment2, view, (List) this.genderImages);
    }
}
