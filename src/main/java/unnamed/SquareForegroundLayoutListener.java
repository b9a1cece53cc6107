/*
 * Runs once after the first layout of the foreground image view in the square-photo screen. It
 * unregisters itself, then moves the image toward the view's centre by feeding synthetic touch
 * events to the view's own handler. Finally it scales the image about the view's centre so the
 * bitmap spans three quarters of the view's width.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewTreeObserver;

import com.briledor.photolabphotoeditor.activities.PhotoSquareActivity;

public class SquareForegroundLayoutListener
implements ViewTreeObserver.OnGlobalLayoutListener
{
    public final PhotoSquareActivity activity;
    public final Bitmap bitmap;

    public SquareForegroundLayoutListener(PhotoSquareActivity activity, Bitmap bitmap) {
        this.activity = activity;
        this.bitmap = bitmap;
    }

    @Override
    public void onGlobalLayout() {
        // removeOnGlobalLayoutListener exists from API 16, and older devices use the deprecated
        // name. Removing the listener first keeps later layouts from running this again.
        if (Build.VERSION.SDK_INT >= 16) {
            activity.ivImageForeground.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        } else {
            activity.ivImageForeground.getViewTreeObserver().removeGlobalOnLayoutListener(this);
        }
        Drawable drawable = activity.ivImageForeground.getDrawable();
        Rect rect = drawable.getBounds();
        // This is half the gap between view and drawable: a 1080-px view with 600-px drawable
        // bounds gives offsetX 240.
        float offsetX = (activity.ivImageForeground.getMeasuredWidth() - rect.width()) / 2.0F;
        float offsetY = (activity.ivImageForeground.getMeasuredHeight() - rect.height()) / 2.0F;
        activity.ivImageForeground.setRotateTouchCount(3);
        // A synthetic ACTION_DOWN then ACTION_MOVE to (offsetX, offsetY) moves the image by that offset
        // through the view's own touch handling.
        MotionEvent downEvent = MotionEvent.obtain(0L, SystemClock.uptimeMillis(), 0, 0.0F, 0.0F, 0);
        MotionEvent.obtain(0L, SystemClock.uptimeMillis(), 1, 0.0F, 0.0F, 0);
        MotionEvent moveEvent = MotionEvent.obtain(0L, SystemClock.uptimeMillis(), 2, offsetX, offsetY, 0);
        activity.ivImageForeground.onTouch(activity.ivImageForeground, downEvent);
        activity.ivImageForeground.onTouch(activity.ivImageForeground, moveEvent);
        bitmap.getHeight();
        int viewWidth = activity.ivImageForeground.getWidth();
        // For example, a 1080-px view and a 2160-px bitmap give a scale of 0.375.
        float scale = (0.75F * (float)viewWidth) / (float)bitmap.getWidth();
        int viewHeight = activity.ivImageForeground.getHeight();
        activity.ivImageForeground.setScale(scale, (float)viewWidth / 2.0F, (float)viewHeight / 2.0F);
    }
}
