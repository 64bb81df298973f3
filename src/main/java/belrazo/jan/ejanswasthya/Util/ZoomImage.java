/*
 * Shows the bitmap in a full-screen ImageView and applies pinch and drag gestures to one shared
 * Matrix. The touch listener hands every event to a ScaleGestureDetector, whose onScale scales the
 * matrix around the fingers' focus point. It then moves the matrix by the finger's travel on
 * one-finger moves, and sets the matrix on the view after each event.
 */
package belrazo.jan.ejanswasthya.Util;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.ImageView;

/**
 * Full-screen dialog showing a picture; pinch to zoom, drag to move, back to close.
 */
public class ZoomImage extends Dialog {
    private final Bitmap bitmap;
    private final Matrix matrix = new Matrix();
    private float lastX, lastY;

    public ZoomImage(Activity activity, Bitmap bitmap) {
        super(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        this.bitmap = bitmap;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final ImageView image = new ImageView(getContext());
        image.setImageBitmap(bitmap);
        setContentView(image);
        final ScaleGestureDetector scaler = new ScaleGestureDetector(getContext(), new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector d) {
                matrix.postScale(d.getScaleFactor(), d.getScaleFactor(), d.getFocusX(), d.getFocusY());
                return true;
            }
        });
        image.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent e) {
                // The first touch takes over the fitted picture's matrix, so zooming starts from what is shown.
                if (image.getScaleType() != ImageView.ScaleType.MATRIX) {
                    matrix.set(image.getImageMatrix());
                    image.setScaleType(ImageView.ScaleType.MATRIX);
                }
                scaler.onTouchEvent(e);
                // Dragging is skipped while a pinch runs, so scaling and moving do not add up. The
                // shift is measured from the previous event, e.g. lastX 100 and getX 130 move the
                // picture 30 pixels right.
                if (e.getActionMasked() == MotionEvent.ACTION_MOVE && e.getPointerCount() == 1 && !scaler.isInProgress()) {
                    matrix.postTranslate(e.getX() - lastX, e.getY() - lastY);
                }
                // Recorded on every event, the down event included, so the first move of a drag is
                // measured from where the finger landed.
                lastX = e.getX();
                lastY = e.getY();
                image.setImageMatrix(matrix);
                return true;
            }
        });
    }
}
