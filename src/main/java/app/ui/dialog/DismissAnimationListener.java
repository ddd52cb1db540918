/*
 * Completes a SelfPickerDialog dismissal: when the hide animation ends it calls superDismiss,
 * which closes the dialog window once the exit animation has played.
 */
package app.ui.dialog;

import android.view.animation.Animation;

public class DismissAnimationListener implements Animation.AnimationListener {
	public final SelfPickerDialog dialog;

	public DismissAnimationListener(final SelfPickerDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onAnimationStart(final Animation animation) {}

	@Override
	public void onAnimationEnd(final Animation animation) {
		dialog.superDismiss();
	}

	@Override
	public void onAnimationRepeat(final Animation animation) {}
}
