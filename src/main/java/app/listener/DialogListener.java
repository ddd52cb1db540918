/*
 * Declares the two callbacks an AlertDialog reports to, one for each closing button.
 */
package app.listener;

import app.dialog.AlertDialog;

/**
 * Told which button closed an AlertDialog.
 */
public interface DialogListener {

    void onCancel(AlertDialog dialog);

    void onPositive(AlertDialog dialog);
}
