/*
 * Reports whether the app holds the camera or storage permissions by asking the context about each
 * one. Storage counts only when both read and write are granted.
 */
package com.melneria.merchantApp.utils;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

public class PermissionUtils {

    public static boolean isHaveCameraPermission(Context context) {
        return isGranted(context, Manifest.permission.CAMERA);
    }

    public static boolean isHaveStoragePermission(Context context) {
        // The check short-circuits: write is not checked once read is missing.
        return isGranted(context, Manifest.permission.READ_EXTERNAL_STORAGE)
                && isGranted(context, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    private static boolean isGranted(Context context, String permission) {
        return context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }
}
