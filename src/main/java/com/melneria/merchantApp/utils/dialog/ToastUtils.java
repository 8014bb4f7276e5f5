/*
 * Lets any code show a short toast through one stored context.
 */
package com.melneria.merchantApp.utils.dialog;

import android.content.Context;
import android.widget.Toast;

public class ToastUtils {
    private static Context context;

    /**
     * Called once at start with the application context.
     */
    public static void init(Context context) {
        // Storing the application context keeps no activity alive in this static field.
        ToastUtils.context = context.getApplicationContext();
    }

    public static void showShort(String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}
