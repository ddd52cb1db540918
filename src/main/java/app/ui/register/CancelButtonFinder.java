/*
 * Finds the cancel button in the fragment's root view on each call to a(), for RegisterFragment's
 * cancelButton field.
 */
package app.ui.register;

import android.view.View;

import com.renvavel.just.presentation.widgets.JustSecondaryButton;

import d.b.a.a_2;
import d.b.b.g_2;
import d.b.b.h_2;

public final class CancelButtonFinder extends h_2 implements a_2 {
	public final RegisterFragment fragment;

	public CancelButtonFinder(RegisterFragment fragment) {
		super(0);
		this.fragment = fragment;
	}

	@Override
	public Object a() {
		View view = fragment.getView();
		if (view != null) {
			return (JustSecondaryButton) view.findViewById(com.renvavel.casual.R.id.button_cancel);
		} else {
			// Without a view, g_2.a() is called and, should it return, throw null raises a
			// NullPointerException.
			g_2.a();
			throw null;
		}
	}
}
