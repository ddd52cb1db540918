package app.ui.dialog2;

import a.b.a.B;

import android.content.Context;

import app.R;

/**
 * Base for dialogs that all share the BaseDialog style resource.
 */
public abstract class ThemedDialog extends B {
	public ThemedDialog(Context context) {
		super(context, R.style.BaseDialog);
	}
}
