/*
 * A pair of calls that show and hide a busy indicator.
 */
package app.ui.contract;

public interface ProgressHost {
	void showProgress();
	void hideProgress();
}
