/*
 * Opens PictureSelector's gallery for exactly one image and supplies the image engine that the
 * selector draws through. The engine routes every kind of load into one method that hands the path
 * or Uri string to ImageView.setImageURI. It ignores the size hints and holds no state, so each
 * load decodes the picture on the calling thread.
 */
package com.melneria.merchantApp.utils;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.engine.ImageEngine;

public class PhotoHelper {

    /**
     * Opens the gallery for one image; the pick comes back to the activity's onActivityResult
     * with PictureConfig.CHOOSE_REQUEST.
     */
    public static void gotoPhoto(Activity activity) {
        // The selector draws its grid and previews only through the engine given here; SINGLE mode
        // with a maximum of 1 means the result list holds at most one item.
        PictureSelector.create(activity)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(new PlatformImageEngine())
                .setSelectionMode(SelectModeConfig.SINGLE)
                .setMaxSelectNum(1)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    /**
     * Loads the gallery's pictures with ImageView's own decoding of a path or content Uri.
     */
    private static class PlatformImageEngine implements ImageEngine {

        @Override
        public void loadImage(Context context, String url, ImageView imageView) {
            imageView.setImageURI(Uri.parse(url));
        }

        /**
         * maxWidth and maxHeight are dropped, so the picture is decoded at its own size.
         */
        @Override
        public void loadImage(Context context, ImageView imageView, String url, int maxWidth, int maxHeight) {
            loadImage(context, url, imageView);
        }

        @Override
        public void loadAlbumCover(Context context, String url, ImageView imageView) {
            loadImage(context, url, imageView);
        }

        @Override
        public void loadGridImage(Context context, String url, ImageView imageView) {
            loadImage(context, url, imageView);
        }

        /** Loads run at once on the caller's thread, so there is nothing to pause. */
        @Override
        public void pauseRequests(Context context) {
        }

        /**
         * Empty for the same reason as pauseRequests.
         */
        @Override
        public void resumeRequests(Context context) {
        }
    }
}
