/*
 * After the first global layout, shifts the editor's image by half the free space in each
 * direction. It does this by feeding the view a synthetic touch, a press at the origin followed by
 * a move to the offset, so the view's own touch handling moves the image.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Build;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewTreeObserver;

import com.briledor.photolabphotoeditor.activities.PhotoEditorActivity;
import com.briledor.photolabphotoeditor.views.SmartImageView;

public class LayoutCenteringListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final PhotoEditorActivity activity;
    public final SmartImageView imageView;
    public final Bitmap bitmap;

    public LayoutCenteringListener(PhotoEditorActivity photoEditorActivity, SmartImageView smartImageView,
                                   Bitmap btmp) {
        this.activity = photoEditorActivity;
        this.imageView = smartImageView;
        this.bitmap = btmp;
    }

    @Override
    public void onGlobalLayout() {
        // Removed at once so the shift happens only once; from API 16 the newer removal method
        // replaces the older deprecated name.
        if (Build.VERSION.SDK_INT >= 16) {
            imageView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        } else {
            imageView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
        }

        Rect drawbleBounds = imageView.getDrawable().getBounds();
        // This is half the leftover width: a view 1080 wide with an 800-wide drawable gives
        // (1080-800)/2 = 140.
        float moveBy = (imageView.getMeasuredWidth() - drawbleBounds.width()) / 2.0f;
        float moveBy_y = (imageView.getMeasuredHeight() - drawbleBounds.height()) / 2.0f;

        MotionEvent motionDown =
                MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, 0, 0, 0);

        MotionEvent motionMove =
                MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, moveBy, moveBy_y, 0);

        imageView.onTouch(imageView, motionDown);
        imageView.onTouch(imageView, motionMove);

        int height = imageView.getHeight();
        int imageWidth = imageView.getWidth();
        int btmpWidth = bitmap.getWidth();
    }
}
