/*
 * Fits the crop view's bitmap to the view's first laid-out size while keeping the bitmap's aspect
 * ratio, then sets the view's width and height to the scaled size.
 */
package unnamed;

import android.graphics.Bitmap;
import android.view.View;

import com.briledor.photolabphotoeditor.views.crop.HandCropView;

public class CropLayoutListener implements View.OnLayoutChangeListener {
    public final HandCropView cropView;

    public CropLayoutListener(HandCropView cropView) {
        this.cropView = cropView;
    }

    @Override
    public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        int calcH;
        int calcW;
        // Removed first so it runs once, and the size changes made below cannot trigger it again.
        cropView.removeOnLayoutChangeListener(this);
        float layoutWidth = (float) (right - left);
        float layoutHeight = (float) (bottom - top);
        float bmpWidth = (float) cropView.bitmap.getWidth();
        float bmpHeight = (float) cropView.bitmap.getHeight();
        // A layout relatively taller than the bitmap fits the width: a 1000x2000 layout (ratio 2)
        // with a 500x500 bitmap (ratio 1) gives 1000x1000. Otherwise the height is fitted.
        if (layoutHeight / layoutWidth > bmpHeight / bmpWidth) {
            calcW = (int) layoutWidth;
            calcH = (int) ((layoutWidth * bmpHeight) / bmpWidth);
        } else {
            calcH = (int) layoutHeight;
            calcW = (int) ((bmpWidth * layoutHeight) / bmpHeight);
        }
        cropView.bitmap = Bitmap.createScaledBitmap(cropView.bitmap, calcW, calcH, true);
        cropView.getLayoutParams().width = calcW;
        cropView.getLayoutParams().height = calcH;
    }
}
