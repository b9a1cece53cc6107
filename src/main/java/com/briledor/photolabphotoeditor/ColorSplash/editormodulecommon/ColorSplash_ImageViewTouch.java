/*
 * Lets a user pinch to zoom the photo when scaling is on; otherwise touches go to the library view
 * this class extends. The pinch listener turns each gesture step into a zoom about the fingers'
 * focus point.
 */
package com.briledor.photolabphotoeditor.ColorSplash.editormodulecommon;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

/** The photo view with pinch zoom, which a screen may switch off. */
public class ColorSplash_ImageViewTouch extends ColorSplash_ImageViewTouchBase {
    public boolean scaleEnabled = true;
    public final ScaleGestureDetector scaleDetector;

    public ColorSplash_ImageViewTouch(Context context) {
        this(context, null);
    }

    public ColorSplash_ImageViewTouch(Context context, AttributeSet attrs) {
        super(context, attrs);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // Each step asks for the current scale times this step's factor, so steps build on
                // each other: at scale 2, a factor of 1.1 asks for 2.2.
                zoomTo(getScale() * detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                return true;
            }
        });
    }

    public void setScaleEnabled(boolean enabled) {
        scaleEnabled = enabled;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!scaleEnabled || getDrawable() == null) {
            return super.onTouchEvent(event);
        }
        // While scaling is on, every touch goes only to the pinch detector and is always consumed,
        // so the base view's own touch handling never sees it.
        scaleDetector.onTouchEvent(event);
        return true;
    }
}
