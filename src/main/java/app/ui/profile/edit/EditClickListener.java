/*
 * Dispatches profile-editor button clicks to static helpers of an EditProfileFragment, with the
 * action chosen by the mode set at construction.
 */
package app.ui.profile.edit;

import android.view.View;


/**
 * Mode 0 saves the edited profile, mode 1 navigates back; any other mode throws
 * NullPointerException.
 */
public final class EditClickListener implements View.OnClickListener {
    public final int mode;
    public final Object target;

    public EditClickListener(int i, Object obj) {
        this.mode = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The clicked view is never read. A target that is not an EditProfileFragment throws
        // ClassCastException on click.
        int i = this.mode;
        if (i == 0) {
            EditProfileFragment.access$saveProfile((EditProfileFragment) this.target);
        } else if (i == 1) {
            EditProfileFragment.access$cancelEdit((EditProfileFragment) this.target);
        } else {
            throw null;
        }
    }
}
