// Stand-in for iamutkarshtiwari.github.io.ananas.editimage.view.StickerItem (library Ananas): one
// sticker on a StickerView: its bitmap and the matrix placing it in the view, with a delete handle
// at its top-left corner and a turn-and-resize handle at its bottom-right.
package iamutkarshtiwari.github.io.ananas.editimage.view;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;

public class StickerItem {
    public Bitmap bitmap;
    public Matrix matrix = new Matrix();
    public boolean isDrawHelpTool;

    public StickerItem(Bitmap bitmap, float centerX, float centerY, float maxSide) {
        this.bitmap = bitmap;
        float scale = Math.min(1f, maxSide / Math.max(bitmap.getWidth(), bitmap.getHeight()));
        matrix.setScale(scale, scale);
        matrix.postTranslate(centerX - bitmap.getWidth() * scale / 2f, centerY - bitmap.getHeight() * scale / 2f);
    }

    /** The sticker's corners in view coordinates: x,y of top-left, top-right, bottom-right, bottom-left. */
    public float[] corners() {
        float w = bitmap.getWidth();
        float h = bitmap.getHeight();
        float[] points = {0, 0, w, 0, w, h, 0, h};
        matrix.mapPoints(points);
        return points;
    }

    public float[] center() {
        float[] c = {bitmap.getWidth() / 2f, bitmap.getHeight() / 2f};
        matrix.mapPoints(c);
        return c;
    }

    public boolean contains(float x, float y) {
        Matrix inverse = new Matrix();
        if (!matrix.invert(inverse)) {
            return false;
        }
        float[] p = {x, y};
        inverse.mapPoints(p);
        return p[0] >= 0 && p[1] >= 0 && p[0] <= bitmap.getWidth() && p[1] <= bitmap.getHeight();
    }

    void draw(Canvas canvas, Paint helpPaint, float handleRadius) {
        canvas.drawBitmap(bitmap, matrix, null);
        if (isDrawHelpTool) {
            float[] c = corners();
            for (int i = 0; i < 8; i += 2) {
                int j = (i + 2) % 8;
                canvas.drawLine(c[i], c[i + 1], c[j], c[j + 1], helpPaint);
            }
            canvas.drawCircle(c[0], c[1], handleRadius, helpPaint);
            canvas.drawLine(c[0] - handleRadius / 2, c[1] - handleRadius / 2, c[0] + handleRadius / 2, c[1] + handleRadius / 2, helpPaint);
            canvas.drawLine(c[0] + handleRadius / 2, c[1] - handleRadius / 2, c[0] - handleRadius / 2, c[1] + handleRadius / 2, helpPaint);
            canvas.drawCircle(c[4], c[5], handleRadius, helpPaint);
        }
    }

    RectF bounds() {
        RectF r = new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight());
        matrix.mapRect(r);
        return r;
    }
}
