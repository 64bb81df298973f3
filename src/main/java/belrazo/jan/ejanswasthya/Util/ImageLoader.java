package belrazo.jan.ejanswasthya.Util;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import java.io.File;

/**
 * Shows a photo file as a small thumbnail, decoded at a reduced sample size so list rows stay
 * cheap. A missing file leaves the ImageView as it is.
 */
public class ImageLoader {
    private static final int THUMB_SIZE = 100;

    public ImageLoader(Context context) {
    }

    public void DisplayThumbnail(String path, ImageView imageView) {
        if (!new File(path).exists()) {
            return;
        }
        BitmapFactory.Options o = new BitmapFactory.Options();
        o.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, o);
        int scale = 1;
        while (o.outWidth / scale / 2 >= THUMB_SIZE && o.outHeight / scale / 2 >= THUMB_SIZE) {
            scale *= 2;
        }
        BitmapFactory.Options o2 = new BitmapFactory.Options();
        o2.inSampleSize = scale;
        imageView.setImageBitmap(BitmapFactory.decodeFile(path, o2));
    }
}
