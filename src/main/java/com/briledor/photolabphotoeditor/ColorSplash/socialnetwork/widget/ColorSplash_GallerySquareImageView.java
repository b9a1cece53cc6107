/*
 * Image view that is always as tall as it is wide: it lets the normal measure pass run, then
 * overwrites the result with the measured width for both sides.
 */
package com.briledor.photolabphotoeditor.ColorSplash.socialnetwork.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class ColorSplash_GallerySquareImageView extends AppCompatImageView {
    public ColorSplash_GallerySquareImageView(Context context) {
        super(context);
    }

    public ColorSplash_GallerySquareImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ColorSplash_GallerySquareImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = getMeasuredWidth();
        // The parent's height spec is ignored here, so a view measured at 240 px wide ends up 240
        // x 240 even if the height spec asked for less.
        setMeasuredDimension(width, width);
    }

}
