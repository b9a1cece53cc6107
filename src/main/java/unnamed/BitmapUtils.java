/*
 * capture is the only method; every call allocates a full ARGB_8888 bitmap, which costs
 * width*height*4 bytes.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

/** Pictures of views: what a screen shows, as a bitmap to save or add as a layer. */
public class BitmapUtils {

    /**
     * Draws the view, as laid out, into a new bitmap of its size (transparent where the view draws
     * nothing). A view not laid out yet is measured and laid out at its own wanted size first.
     */
    public static Bitmap capture(View view) {
        int width = view.getWidth();
        int height = view.getHeight();
        if (width <= 0 || height <= 0) {
            // UNSPECIFIED lets the view take whatever size it asks for; layout then gives it a
            // frame at the origin so draw has bounds.
            view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            // A zero measured size becomes 1 px so createBitmap does not throw.
            width = Math.max(1, view.getMeasuredWidth());
            height = Math.max(1, view.getMeasuredHeight());
            view.layout(0, 0, width, height);
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }
}
