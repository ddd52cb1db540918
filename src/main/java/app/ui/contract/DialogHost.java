/*
 * Host contract for opening dialogs by int id, with an optional pair of extra ints, reporting
 * results as a string-keyed map, and for starting another activity screen.
 */
package app.ui.contract;

import app.ui.base.BaseActivity;
import app.ui.base.BaseFragment;

import java.util.Map;

public interface DialogHost {
	interface ResultCallback {
		void onResult(Map<String, Object> result);
	}

	void showDialog(int dialogClass, BaseFragment callback, boolean createFromBack, int gravity, int theme, ResultCallback resultCallback);
	void showDialog(int dialogClass, BaseFragment callback, boolean createFromBack, ResultCallback resultCallback);
	void openScreen(Class<? extends BaseActivity> activityClass);
}
