package belrazo.jan.ejanswasthya.Util;

import android.app.Activity;
import android.graphics.Bitmap;

/**
 * The zoomable full-screen view for downloaded capacity-building pictures.
 */
public class ZoomimageForCapicity extends ZoomImage {
    public ZoomimageForCapicity(Activity activity, Bitmap bitmap) {
        super(activity, bitmap);
    }
}
