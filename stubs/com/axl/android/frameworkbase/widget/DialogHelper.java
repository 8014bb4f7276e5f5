/*
 * Builds and shows a platform AlertDialog with a title, a message, and a negative and a positive
 * button, each with its own listener.
 */
package com.axl.android.frameworkbase.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * Stand-in for the framework library's DialogHelper, which no registry here serves: only the
 * members this app calls, on the platform's AlertDialog.
 */
public class DialogHelper {
    private final Context context;

    public DialogHelper(Context context) {
        this.context = context;
    }

    /**
     * Shows an alert with a negative and a positive button and returns it.
     */
    public AlertDialog showAlert(String title, String message, String negativeText, String positiveText,
                                 DialogInterface.OnClickListener negativeListener,
                                 DialogInterface.OnClickListener positiveListener) {
        return new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setNegativeButton(negativeText, negativeListener)
                .setPositiveButton(positiveText, positiveListener)
                .show();
    }
}
