// Stand-in for com.theartofdev.edmodo.cropper.CropOverlayView (library
// com.theartofdev.edmodo:android-image-cropper): draws the crop window over an image, dims what lies
// outside it, and lets the user move the window or drag its edges and corners inside the image
// bounds.
package com.theartofdev.edmodo.cropper;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class CropOverlayView extends View {

    /** Told after the user changed the crop window. */
    public interface CropWindowChangeListener {
        void onCropWindowChanged(boolean inProgress);
    }

    private final RectF window = new RectF();
    private final RectF bounds = new RectF();
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dimPaint = new Paint();
    private final Paint guidePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float touchRadius;
    private final float minSize;
    private float aspectRatio;
    private CropWindowChangeListener listener;

    // which edges a drag moves; all four for a move of the whole window
    private boolean dragLeft;
    private boolean dragTop;
    private boolean dragRight;
    private boolean dragBottom;
    private float lastX;
    private float lastY;

    public CropOverlayView(Context context) {
        this(context, null);
    }

    public CropOverlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        touchRadius = 24 * density;
        minSize = 40 * density;
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(2 * density);
        borderPaint.setColor(0xAAFFFFFF);
        guidePaint.setStyle(Paint.Style.STROKE);
        guidePaint.setStrokeWidth(density);
        guidePaint.setColor(0x66FFFFFF);
        dimPaint.setColor(0x99000000);
    }

    public void setCropWindowChangeListener(CropWindowChangeListener listener) {
        this.listener = listener;
    }

    public RectF getCropWindowRect() {
        return new RectF(window);
    }

    public void setCropWindowRect(RectF rect) {
        window.set(rect);
        invalidate();
    }

    /** Width over height the window keeps, or 0 for any shape. Resets the window to fit. */
    public void setAspectRatio(float ratio) {
        aspectRatio = ratio;
        resetCropWindow();
    }

    /**
     * Sets the image's corners in view coordinates (x,y pairs: four points) and the view size; the
     * window is kept inside their bounding box.
     */
    public void setBounds(float[] boundsPoints, int viewWidth, int viewHeight) {
        if (boundsPoints == null || boundsPoints.length < 8) {
            bounds.set(0, 0, viewWidth, viewHeight);
        } else {
            bounds.set(boundsPoints[0], boundsPoints[1], boundsPoints[0], boundsPoints[1]);
            for (int i = 2; i < 8; i += 2) {
                bounds.union(boundsPoints[i], boundsPoints[i + 1]);
            }
            bounds.intersect(0, 0, viewWidth, viewHeight);
        }
        if (window.isEmpty() || !bounds.contains(window)) {
            resetCropWindow();
        }
        invalidate();
    }

    /** Makes the window as large as the bounds allow, centred, with the aspect ratio if one is set. */
    public void resetCropWindow() {
        window.set(bounds);
        if (aspectRatio > 0 && !bounds.isEmpty()) {
            float w = bounds.width();
            float h = bounds.height();
            if (w / h > aspectRatio) {
                w = h * aspectRatio;
            } else {
                h = w / aspectRatio;
            }
            window.set(bounds.centerX() - w / 2, bounds.centerY() - h / 2, bounds.centerX() + w / 2, bounds.centerY() + h / 2);
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (window.isEmpty()) {
            return;
        }
        canvas.drawRect(0, 0, getWidth(), window.top, dimPaint);
        canvas.drawRect(0, window.bottom, getWidth(), getHeight(), dimPaint);
        canvas.drawRect(0, window.top, window.left, window.bottom, dimPaint);
        canvas.drawRect(window.right, window.top, getWidth(), window.bottom, dimPaint);
        // The grid of thirds is drawn here whenever there is a window. By default, the library
        // shows its guidelines only while the window is being touched, and it also draws corner
        // handles.
        for (int i = 1; i < 3; i++) {
            float gx = window.left + window.width() * i / 3;
            float gy = window.top + window.height() * i / 3;
            canvas.drawLine(gx, window.top, gx, window.bottom, guidePaint);
            canvas.drawLine(window.left, gy, window.right, gy, guidePaint);
        }
        canvas.drawRect(window, borderPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                dragLeft = Math.abs(x - window.left) < touchRadius;
                dragRight = !dragLeft && Math.abs(x - window.right) < touchRadius;
                dragTop = Math.abs(y - window.top) < touchRadius;
                dragBottom = !dragTop && Math.abs(y - window.bottom) < touchRadius;
                boolean onEdge = dragLeft || dragRight || dragTop || dragBottom;
                // In the library, a single edge can also be dragged under a fixed ratio, and the
                // other side is adjusted to keep the ratio.
                if (aspectRatio > 0 && onEdge) {
                    // with a fixed ratio only corners resize
                    if (!((dragLeft || dragRight) && (dragTop || dragBottom))) {
                        dragLeft = dragRight = dragTop = dragBottom = false;
                        onEdge = false;
                    }
                }
                if (!onEdge) {
                    if (!window.contains(x, y)) {
                        return false;
                    }
                    dragLeft = dragTop = dragRight = dragBottom = true;
                }
                lastX = x;
                lastY = y;
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                dragBy(x - lastX, y - lastY);
                lastX = x;
                lastY = y;
                if (listener != null) {
                    listener.onCropWindowChanged(true);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (listener != null) {
                    listener.onCropWindowChanged(false);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void dragBy(float dx, float dy) {
        if (dragLeft && dragTop && dragRight && dragBottom) {
            dx = Math.max(bounds.left - window.left, Math.min(bounds.right - window.right, dx));
            dy = Math.max(bounds.top - window.top, Math.min(bounds.bottom - window.bottom, dy));
            window.offset(dx, dy);
        } else {
            if (dragLeft) {
                window.left = Math.max(bounds.left, Math.min(window.right - minSize, window.left + dx));
            }
            if (dragRight) {
                window.right = Math.min(bounds.right, Math.max(window.left + minSize, window.right + dx));
            }
            if (dragTop) {
                window.top = Math.max(bounds.top, Math.min(window.bottom - minSize, window.top + dy));
            }
            if (dragBottom) {
                window.bottom = Math.min(bounds.bottom, Math.max(window.top + minSize, window.bottom + dy));
            }
            if (aspectRatio > 0) {
                float h = window.width() / aspectRatio;
                if (dragTop) {
                    window.top = window.bottom - h;
                } else {
                    window.bottom = window.top + h;
                }
                if (window.top < bounds.top || window.bottom > bounds.bottom) {
                    window.top = Math.max(window.top, bounds.top);
                    window.bottom = Math.min(window.bottom, bounds.bottom);
                    float w = window.height() * aspectRatio;
                    if (dragLeft) {
                        window.left = window.right - w;
                    } else {
                        window.right = window.left + w;
                    }
                }
            }
        }
        invalidate();
    }
}
