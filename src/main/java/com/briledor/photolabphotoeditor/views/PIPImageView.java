/*
 * Stacks two children: a full-size ImageView showing a blurred version of the outer photo, and a
 * ShapeImageView centred on top. The blur is always worked out again from the kept outer photo at
 * the current strength, so changes never stack on one another. Each measure pass resizes the inner
 * view's layout params from its shape ratio before the normal FrameLayout measuring runs.
 */
package com.briledor.photolabphotoeditor.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;

import unnamed.BitmapUtil;

/**
 * A photo-in-photo picture: the outer photo fills the view, blurred (0 sharp to 100 most blurred),
 * and the style ({@link ShapeImageView}) sits in the middle at {@link #SHAPE_PART} of the view's
 * width, in the style's shape.
 */
public class PIPImageView extends FrameLayout {
    /** How much of the view's width (and at most of its height) the style takes. */
    public static final float SHAPE_PART = 0.7f;

    public final ShapeImageView shapeImageView;
    public final ImageView backgroundView;
    public Bitmap pipBitmap;
    public int blurProgress = 50;

    public PIPImageView(Context context, ShapeImageView shapeImageView, Bitmap pipBitmap) {
        super(context);
        this.shapeImageView = shapeImageView;
        this.pipBitmap = pipBitmap;
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        backgroundView = new ImageView(context);
        backgroundView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(backgroundView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // The 1x1 size is only a placeholder; onMeasure replaces it before anything is drawn.
        addView(shapeImageView, new LayoutParams(1, 1, Gravity.CENTER));
        showBackground();
    }

    /** The blur of the outer photo, 0-100 (outside values are taken as the nearest end). */
    public void applyProgress(int progress) {
        // Values are clamped, so -5 gives 0 and 140 gives 100.
        blurProgress = Math.max(0, Math.min(100, progress));
        showBackground();
    }

    /** A new outer photo, shown at the current blur. */
    public void setPipBitmap(Bitmap pipBitmap) {
        this.pipBitmap = pipBitmap;
        showBackground();
    }

    private void showBackground() {
        if (pipBitmap != null) {
            // The blur always starts from the kept outer photo, never from the last blurred
            // result, so each strength replaces the one before.
            backgroundView.setImageBitmap(BitmapUtil.blur(pipBitmap, blurProgress));
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int w = MeasureSpec.getSize(widthMeasureSpec);
        int h = MeasureSpec.getSize(heightMeasureSpec);
        // Only when both sizes are known; with an unspecified size of 0, the inner view keeps its
        // last size.
        if (w > 0 && h > 0) {
            float ratio = shapeImageView.getShapeRatio();
            int shapeW = (int) (w * SHAPE_PART);
            int shapeH = (int) (shapeW * ratio);
            if (shapeH > h * SHAPE_PART) {
                shapeH = (int) (h * SHAPE_PART);
                // The inner view is first sized to 70% of the width; if that is too tall it is
                // sized from 70% of the height instead. Example: 1000x800 with ratio 1.5 first
                // gives 700x1050, which is over 560 tall, so the result is 373x560.
                shapeW = (int) (shapeH / ratio);
            }
            // The params are changed before super.onMeasure, so the inner view is measured at its
            // new size in this same pass.
            LayoutParams lp = (LayoutParams) shapeImageView.getLayoutParams();
            lp.width = Math.max(1, shapeW);
            lp.height = Math.max(1, shapeH);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
