/*
 * Abstract base that gives subclass dialogs the BaseDialog style.
 */
package app.ui.dialog;

import androidx.appcompat.app.AppCompatDialog;

import android.content.Context;

import app.R;

public abstract class ThemedDialog extends AppCompatDialog {
	public ThemedDialog(Context context) {
		super(context, R.style.BaseDialog);
	}
}
