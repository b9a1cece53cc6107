// Stand-in for iamutkarshtiwari.github.io.ananas.editimage.view.imagezoom.ImageViewTouchBase
// (library Ananas): an ImageView drawing its bitmap through a base matrix (fitting it to the view
// as its DisplayType says) followed by a user matrix for zoom and pan, which keeps the picture
// centred and without gaps; panning can be animated with an easing curve.
package iamutkarshtiwari.github.io.ananas.editimage.view.imagezoom;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.ImageView;

public class ImageViewTouchBase extends ImageView {

    /** How the bitmap is first fitted into the view. */
    public enum DisplayType {
        /** Drawn at its own size. */
        NONE,
        /** Scaled up or down to fit the view. */
        FIT_TO_SCREEN,
        /** Scaled down to fit when larger than the view, else drawn at its own size. */
        FIT_IF_BIGGER
    }

    /** An easing curve: the value at time between start and start+change over duration. */
    public interface Easing {
        double easeOut(double time, double start, double change, double duration);

        double easeIn(double time, double start, double change, double duration);
    }

    /** Cubic easing. */
    public static final Easing CUBIC = new Easing() {
        @Override
        public double easeOut(double time, double start, double change, double duration) {
            double t = time / duration - 1.0;
            return change * (t * t * t + 1.0) + start;
        }

        @Override
        public double easeIn(double time, double start, double change, double duration) {
            double t = time / duration;
            return change * t * t * t + start;
        }
    };

    public static final float MAX_SCALE = 4f;

    public Easing easing = CUBIC;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Matrix baseMatrix = new Matrix();
    public final Matrix suppMatrix = new Matrix();
    private final Matrix displayMatrix = new Matrix();
    private final float[] values = new float[9];
    private DisplayType displayType = DisplayType.FIT_TO_SCREEN;

    public ImageViewTouchBase(Context context) {
        this(context, null);
    }

    public ImageViewTouchBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.MATRIX);
    }

    @Override
    public void setImageBitmap(Bitmap bitmap) {
        super.setImageBitmap(bitmap);
        suppMatrix.reset();
        fitBase();
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        suppMatrix.reset();
        fitBase();
    }

    public void setDisplayType(DisplayType type) {
        if (type != displayType) {
            displayType = type;
            suppMatrix.reset();
            fitBase();
        }
    }

    public DisplayType getDisplayType() {
        return displayType;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        fitBase();
    }

    private void fitBase() {
        baseMatrix.reset();
        Drawable d = getDrawable();
        float vw = getWidth();
        float vh = getHeight();
        if (d != null && vw > 0 && vh > 0 && d.getIntrinsicWidth() > 0 && d.getIntrinsicHeight() > 0) {
            float dw = d.getIntrinsicWidth();
            float dh = d.getIntrinsicHeight();
            float scale = Math.min(vw / dw, vh / dh);
            if (displayType == DisplayType.NONE || (displayType == DisplayType.FIT_IF_BIGGER && scale > 1f)) {
                scale = 1f;
            }
            baseMatrix.setScale(scale, scale);
            baseMatrix.postTranslate((vw - dw * scale) / 2f, (vh - dh * scale) / 2f);
        }
        applyMatrix();
    }

    private void applyMatrix() {
        setImageMatrix(getImageViewMatrix());
    }

    /** The matrix from bitmap pixels to view coordinates: the fit followed by zoom and pan. */
    public Matrix getImageViewMatrix() {
        displayMatrix.set(baseMatrix);
        displayMatrix.postConcat(suppMatrix);
        return new Matrix(displayMatrix);
    }

    /** Where the bitmap lies in the view now, or null with no picture. */
    public RectF getBitmapRect() {
        Drawable d = getDrawable();
        if (d == null) {
            return null;
        }
        RectF rect = new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
        getImageViewMatrix().mapRect(rect);
        return rect;
    }

    /** The zoom of the user matrix, 1 when not zoomed. */
    public float getScale() {
        suppMatrix.getValues(values);
        return values[Matrix.MSCALE_X];
    }

    /** Zooms to scale (1 to MAX_SCALE) about the point (centerX, centerY) of the view. */
    public void zoomTo(float scale, float centerX, float centerY) {
        scale = Math.max(1f, Math.min(MAX_SCALE, scale));
        float delta = scale / getScale();
        suppMatrix.postScale(delta, delta, centerX, centerY);
        center(true, true);
    }

    /** Moves the picture by (dx, dy) and then back within the view where it would leave a gap. */
    public void panBy(double dx, double dy) {
        suppMatrix.postTranslate((float) dx, (float) dy);
        center(true, true);
    }

    /** Moves the user matrix by (dx, dy) as given. */
    public void postTranslate(float dx, float dy) {
        suppMatrix.postTranslate(dx, dy);
        applyMatrix();
    }

    /** Pans by (x, y) over durationMs, easing out. */
    public void scrollBy(final float x, final float y, final double durationMs) {
        final long start = System.currentTimeMillis();
        handler.post(new Runnable() {
            double lastX;
            double lastY;

            @Override
            public void run() {
                double now = Math.min(durationMs, System.currentTimeMillis() - start);
                double newX = easing.easeOut(now, 0, x, durationMs);
                double newY = easing.easeOut(now, 0, y, durationMs);
                panBy(newX - lastX, newY - lastY);
                lastX = newX;
                lastY = newY;
                if (now < durationMs) {
                    handler.post(this);
                }
            }
        });
    }

    /**
     * How far (left = dx, top = dy) the picture drawn with base then supp must move to be centred
     * where it is smaller than the view, or to close a gap at an edge where it is larger.
     */
    public RectF getCenter(Matrix supp, boolean horizontal, boolean vertical) {
        RectF result = new RectF(0, 0, 0, 0);
        Drawable d = getDrawable();
        if (d == null) {
            return result;
        }
        Matrix m = new Matrix(baseMatrix);
        m.postConcat(supp);
        RectF rect = new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
        m.mapRect(rect);
        float vw = getWidth();
        float vh = getHeight();
        if (vertical) {
            if (rect.height() < vh) {
                result.top = (vh - rect.height()) / 2f - rect.top;
            } else if (rect.top > 0) {
                result.top = -rect.top;
            } else if (rect.bottom < vh) {
                result.top = vh - rect.bottom;
            }
        }
        if (horizontal) {
            if (rect.width() < vw) {
                result.left = (vw - rect.width()) / 2f - rect.left;
            } else if (rect.left > 0) {
                result.left = -rect.left;
            } else if (rect.right < vw) {
                result.left = vw - rect.right;
            }
        }
        return result;
    }

    private void center(boolean horizontal, boolean vertical) {
        RectF delta = getCenter(suppMatrix, horizontal, vertical);
        suppMatrix.postTranslate(delta.left, delta.top);
        applyMatrix();
    }

    /** Back to the plain fit. */
    public void resetDisplay() {
        suppMatrix.reset();
        fitBase();
    }
}
