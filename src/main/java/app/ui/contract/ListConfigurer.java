/*
 * Adjusts AlertDialogHelper.DialogParams; DataSource.fetch takes one of these.
 */
package app.ui.contract;

import app.ui.dialog.AlertDialogHelper;

public interface ListConfigurer {
	void configure(AlertDialogHelper.DialogParams view);
}
