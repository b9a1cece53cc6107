// Stand-in for iamutkarshtiwari.github.io.ananas.editimage.view.RotateImageView (library Ananas):
// shows the picture turned by a chosen angle, shrunk so the turned picture fits the view, and
// gives the size of the box the turned picture needs.
package iamutkarshtiwari.github.io.ananas.editimage.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class RotateImageView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Bitmap bitmap;
    private final RectF shownRect = new RectF();
    private int rotateAngle;

    public RotateImageView(Context context) {
        this(context, null);
    }

    public RotateImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(2 * context.getResources().getDisplayMetrics().density);
        framePaint.setColor(0xCCFFFFFF);
    }

    /** Sets the picture and where (in view coordinates) it was shown unturned. */
    public void addBit(Bitmap bit, RectF imageRect) {
        this.bitmap = bit;
        if (imageRect != null) {
            shownRect.set(imageRect);
        } else {
            shownRect.set(0, 0, bit.getWidth(), bit.getHeight());
        }
        rotateAngle = 0;
        invalidate();
    }

    public void rotateImage(int angle) {
        rotateAngle = angle;
        invalidate();
    }

    public int getRotateAngle() {
        return rotateAngle;
    }

    /** Back to no turn. */
    public void reset() {
        rotateAngle = 0;
        invalidate();
    }

    /** The box the whole picture needs when turned by the angle, in the picture's own pixels. */
    public RectF getImageNewRect() {
        if (bitmap == null) {
            return new RectF();
        }
        RectF rect = new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight());
        Matrix m = new Matrix();
        m.setRotate(rotateAngle, rect.centerX(), rect.centerY());
        m.mapRect(rect);
        rect.offsetTo(0, 0);
        return rect;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (bitmap == null || shownRect.isEmpty()) {
            return;
        }
        float w = shownRect.width();
        float h = shownRect.height();
        RectF box = new RectF(-w / 2, -h / 2, w / 2, h / 2);
        Matrix turn = new Matrix();
        turn.setRotate(rotateAngle);
        RectF turned = new RectF(box);
        turn.mapRect(turned);
        float scale = Math.min(1f, Math.min(getWidth() / turned.width(), getHeight() / turned.height()));
        canvas.save();
        canvas.translate(getWidth() / 2f, getHeight() / 2f);
        canvas.scale(scale, scale);
        canvas.save();
        canvas.rotate(rotateAngle);
        canvas.drawBitmap(bitmap, null, box, paint);
        canvas.restore();
        canvas.drawRect(turned, framePaint);
        canvas.restore();
    }
}
