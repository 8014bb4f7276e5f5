/*
 * Picks preview and picture sizes for the legacy Camera API by aspect ratio. The display's
 * long-to-short ratio is computed once, and each supported size list is scanned for the closest
 * ratio, with larger area breaking ties. The parameters only take effect once the caller passes
 * them back to the camera with setParameters.
 */
package com.melneria.merchantApp.utils.camera;

import android.graphics.Point;
import android.hardware.Camera;
import android.view.WindowManager;

import java.util.List;

public class CameraUtils {

    /**
     * Sets the preview and picture sizes that best match the display's shape, the largest of
     * those. Null parameters are left alone.
     */
    public static void initCameraParams(WindowManager windowManager, Camera.Parameters parameters) {
        if (parameters == null) {
            return;
        }
        Point display = new Point();
        // getRealSize includes the system bars, so the ratio is that of the whole panel, not the
        // app window.
        windowManager.getDefaultDisplay().getRealSize(display);
        // Camera sizes are landscape, so the display is measured long side over short side.
        float ratio = (float) Math.max(display.x, display.y) / Math.min(display.x, display.y);
        Camera.Size preview = bestSize(parameters.getSupportedPreviewSizes(), ratio);
        if (preview != null) {
            parameters.setPreviewSize(preview.width, preview.height);
        }
        Camera.Size picture = bestSize(parameters.getSupportedPictureSizes(), ratio);
        if (picture != null) {
            parameters.setPictureSize(picture.width, picture.height);
        }
    }

    /**
     * The largest size among those whose width / height is closest to ratio, to two decimals.
     */
    private static Camera.Size bestSize(List<Camera.Size> sizes, float ratio) {
        Camera.Size best = null;
        int bestDiff = Integer.MAX_VALUE;
        if (sizes == null) {
            return null;
        }
        for (Camera.Size size : sizes) {
            // The ratio gap is rounded to hundredths. On a 1080x2340 display the ratio is about
            // 2.17, so a 1920x1080 size (1.78) gives 39 and a 2340x1080 size gives 0.
            int diff = Math.round(Math.abs((float) size.width / size.height - ratio) * 100);
            // best is never null when diff equals bestDiff, because the first size always beats
            // Integer.MAX_VALUE. Against 16:9, 1280x720 and 1920x1080 both give 0, so 1920x1080
            // wins on area. An empty list returns null.
            if (diff < bestDiff || (diff == bestDiff && size.width * size.height > best.width * best.height)) {
                best = size;
                bestDiff = diff;
            }
        }
        return best;
    }
}
