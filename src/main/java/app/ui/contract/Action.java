/*
 * A no-argument callback; a picker row runs it when the row is tapped in SelfPickerDialog.
 */
package app.ui.contract;

public interface Action {
	void execute();
}
