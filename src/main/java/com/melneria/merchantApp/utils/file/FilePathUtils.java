/*
 * Moves pictures between bitmaps, files and the media store. One method writes a bitmap into the
 * public pictures folder and announces it to the gallery. The other turns a content Uri back into
 * a file path by querying the DATA column. Both work with raw file paths on external storage.
 */
package com.melneria.merchantApp.utils.file;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class FilePathUtils {

    /**
     * Writes the picture as a JPEG file into the pictures folder of external storage, has the
     * media scanner add it to the album, and returns the file's Uri.
     */
    public static Uri saveBitmapToAlbum(Context context, Bitmap bitmap) {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        // Creates the folder and any missing parents when they are absent.
        dir.mkdirs();
        // Named by the current millisecond count, so successive saves get distinct files.
        File file = new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            e.printStackTrace();
        }
        // The scan runs asynchronously with no callback, so the picture may appear in the gallery
        // only after this method returns.
        MediaScannerConnection.scanFile(context, new String[]{file.getAbsolutePath()}, new String[]{"image/jpeg"}, null);
        return Uri.fromFile(file);
    }

    /**
     * The file path of a picture given as a file path or as a content:// Uri; "" when there is
     * none.
     */
    public static String getImagePath(Context context, String path) {
        // Null or empty input gives "" rather than null, so callers can test the result with
        // TextUtils.isEmpty.
        if (TextUtils.isEmpty(path)) {
            return "";
        }
        Uri uri = Uri.parse(path);
        if (!ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
            return path;
        }
        String[] projection = {MediaStore.Images.Media.DATA};
        // try-with-resources closes the cursor and accepts a null one, skipping close.
        try (Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null)) {
            // An empty result or a null DATA value falls through to "".
            if (cursor != null && cursor.moveToFirst() && !cursor.isNull(0)) {
                return cursor.getString(0);
            }
        }
        return "";
    }
}
