/*
 * Blocks touches on the activity window and shows a non-cancelable indicator dialog while work
 * runs. The dialog is built once, in the constructor, and only for an activity that is not
 * finishing. showProgress sets FLAG_NOT_TOUCHABLE and then shows the dialog; hideProgress
 * dismisses it and then clears the flag.
 */
package app.ui.contract;

import androidx.appcompat.app.AppCompatDialog;

import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import app.R;
import app.ui.base.BaseActivity;

public class ProgressDialogHost implements ProgressHost {
	public BaseActivity activity;
	public AppCompatDialog progressDialog;

	public ProgressDialogHost(BaseActivity activity) {
		this.activity = activity;
		if (!this.activity.isFinishing()) {
			View view;
			final LayoutInflater layoutInflater = this.activity.getLayoutInflater();
			//noinspection ConstantConditions
			view = layoutInflater.inflate(R.layout.dialog_indicator, null, false);

			AppCompatDialog dialog = new AppCompatDialog(this.activity, R.style.IndicatorDialogTheme);
			// Back presses do not close the dialog.
			dialog.setCancelable(false);
			dialog.setContentView(view);
			// Lays the dialog content out as if the status bar were hidden.
			dialog.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
			progressDialog = dialog;
		}
	}

	@Override
	public void hideProgress() {
		// The dialog is closed even once the activity is finishing, so its window does not leak;
		// it is null only for a host built for a finishing activity.
		if (progressDialog != null)
			progressDialog.dismiss();
		if (activity.isFinishing())
			return;
		activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
	}

	@Override
	public void showProgress() {
		if (activity.isFinishing())
			return;
		// Mask and value are the same flag, so only FLAG_NOT_TOUCHABLE changes; the window ignores
		// touches until hideProgress clears it.
		activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
		if (!progressDialog.isShowing() && !activity.isFinishing())
			progressDialog.show();
	}

}
