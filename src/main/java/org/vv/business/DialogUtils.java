/*
 * Shows a two-button confirm dialog built with AlertDialog.Builder and passes each button press to
 * the caller's IButtonClick.
 */
package org.vv.business;

import android.app.AlertDialog;
import android.content.Context;

/**
 * Shared dialogs. The confirm dialog reports OK or cancel to its IButtonClick and closes itself.
 */
public class DialogUtils {

    /**
     * The caller supplies one instance per dialog, and each button press makes exactly one of the
     * two calls.
     */
    public interface IButtonClick {
        void doOKButton();

        void doCancelButton();
    }

    public static void showConfirmDialog(Context context, String title, String message, IButtonClick buttonClick) {
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    // Both buttons dismiss the dialog before the callback runs.
                    dialog.dismiss();
                    buttonClick.doOKButton();
                })
                .setNegativeButton(android.R.string.cancel, (dialog, which) -> {
                    dialog.dismiss();
                    buttonClick.doCancelButton();
                })
                .create().show();
    }
}
