/*
 * Finds the cancel button in EditProfileFragment's root view each time a() is called.
 */
package app.ui.profile.edit;

import android.view.View;

import com.renvavel.casual.R;
import com.renvavel.just.presentation.widgets.JustSecondaryButton;

import d.b.b.h_2;

public final class CancelButtonProvider extends h_2 implements d.b.a.a_2 {
    public final EditProfileFragment fragment;

    @Override
    public Object a() {
        View view = this.fragment.getView();
        // getView() is null before the fragment's view is created and after it is destroyed, so
        // a() throws then; a layout without the id gives null.
        if (view == null) {
            throw new NullPointerException();
        }

        return (JustSecondaryButton) view.findViewById(R.id.button_cancel);
    }

    public CancelButtonProvider(EditProfileFragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
