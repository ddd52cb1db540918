/*
 * Completes a dialog's dismissal once its animation ends by calling AlertDialog.finishDismiss; the
 * start and repeat callbacks only reject a null animation.
 */
package app.dialog;

import android.view.animation.Animation;

public final class DismissAnimationListener implements Animation.AnimationListener {
    public final AlertDialog dialog;

    @Override
    public void onAnimationRepeat(Animation animation) {
        if (animation == null) {
            throw new NullPointerException("animation");
        }
    }

    @Override
    public void onAnimationStart(Animation animation) {
        if (animation == null) {
            throw new NullPointerException("animation");
        }
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        if (animation == null) {
            throw new NullPointerException("animation");
        } else {
            // This runs only at the end, so the dialog finishes dismissing after the animation has
            // played, not when it begins.
            AlertDialog.finishDismiss(dialog);
        }
    }

    public DismissAnimationListener(AlertDialog dialog) {
        this.dialog = dialog;
    }
}
