/*
 * Holds one process-wide path, null until the first save; each save replaces the previous one.
 */
package com.melneria.merchantApp.utils.file;

/**
 * Keeps the path of the last picture taken or picked.
 */
public class PhotoBitmap {
    private static String bitmapPath;

    public static void saveBitmapPath(String path) {
        bitmapPath = path;
    }

    public static String getBitmapPath() {
        return bitmapPath;
    }
}
