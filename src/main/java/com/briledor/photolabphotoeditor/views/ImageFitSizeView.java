/*
 * A grid cell image view that measures itself square, either at a set side length or at the width
 * the layout gives it, and keeps the path and asset name of the picture it shows for whoever
 * handles the tap.
 */
package com.briledor.photolabphotoeditor.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * A thumbnail cell of the frame, sticker and collection grids: a square of the given size that
 * remembers the full path (or asset name) of the picture it shows.
 */
public class ImageFitSizeView extends ImageView {
    /** Side length in pixels; 0 lets the layout decide. */
    public float size;
    /** The picture's full path or URL, handed on when the cell is tapped. */
    public String path;
    /** The name the picture goes by in the editor state (the path when unset). */
    public String assetName;

    public ImageFitSizeView(Context context) {
        this(context, null);
    }

    public ImageFitSizeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Center-crop fills the whole square and trims whatever overhangs, so pictures of any
        // shape fill the cell.
        setScaleType(ScaleType.CENTER_CROP);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (size > 0) {
            // The size is truncated, so 72.6 gives a 72-pixel side, and the parent's measure specs
            // are ignored entirely.
            int side = (int) size;
            setMeasuredDimension(side, side);
            return;
        }
        // Measuring through the superclass first is what makes getMeasuredWidth hold the layout's
        // width on the next line.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Without a size the cell is square on its measured width.
        setMeasuredDimension(getMeasuredWidth(), getMeasuredWidth());
    }
}
