/*
 * ScaleGestureDetector that tracks the last two touch Y positions and, during quick-scale
 * gestures, keeps the scale factor only when it agrees with the finger's direction.
 */
package unnamed;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

public class QuickScaleDetector extends ScaleGestureDetector {

   public float previousY;
   public float currentY;

   public QuickScaleDetector(Context context, OnScaleGestureListener listener) {
      super(context, listener);
      // Sending a cancel event first resets the detector's gesture state. It also leaves currentY
      // at 0.
      primeTouch();
   }

   /**
    * Feeds a cancel event through the detector so it starts from a clean state.
    */
   public final void primeTouch() {
      long now = System.currentTimeMillis();
      MotionEvent event = MotionEvent.obtain(now, now, MotionEvent.ACTION_CANCEL, 0, 0, 0);
      onTouchEvent(event);
      event.recycle();
   }


   @TargetApi(Build.VERSION_CODES.KITKAT)
   public final boolean isQuickScaleSpan() {
      // Quick scale measures span only vertically, so equal total and vertical spans mark that
      // mode. This check needs API 19 (KITKAT) or later.
      return Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && isQuickScaleEnabled() && getCurrentSpan() == getCurrentSpanY();
   }

   @Override
   public float getScaleFactor() {
      float scaleFactor = super.getScaleFactor();
      if (isQuickScaleSpan()) {
         // Moving down must enlarge and moving up must shrink. A matching factor is clamped to
         // 0.8–1.25, so 1.4 while moving down becomes 1.25, while 1.1 while moving up becomes 1.
         if ((currentY > previousY && scaleFactor > 1) || (currentY < previousY && scaleFactor < 1)) {
            scaleFactor = Math.max(0.8f, Math.min(scaleFactor, 1.25f));
         } else {
            scaleFactor = 1f;
         }
      }
      return scaleFactor;
   }

   @Override
   public boolean onTouchEvent(MotionEvent event) {
      boolean result = super.onTouchEvent(event);
      // previousY and currentY trail by one event, giving the direction that getScaleFactor()
      // uses.
      previousY = currentY;
      currentY = event.getY();
      if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
         // On ACTION_DOWN both values equal the touch Y, so the first movement has no direction.
         previousY = event.getY();
      }
      return result;
   }
}
