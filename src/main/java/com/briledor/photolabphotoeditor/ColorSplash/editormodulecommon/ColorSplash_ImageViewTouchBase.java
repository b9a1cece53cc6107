/*
 * Adds no behaviour of its own: both constructors only pass their arguments on to the library's
 * ImageViewTouchBase, so zooming and display all come from that class.
 */
package com.briledor.photolabphotoeditor.ColorSplash.editormodulecommon;

import android.content.Context;
import android.util.AttributeSet;

import iamutkarshtiwari.github.io.ananas.editimage.view.imagezoom.ImageViewTouchBase;

/**
 * The colour splash screens' photo view: the zoomable image view the photo editor library has,
 * which fits the picture to the view as its DisplayType says and draws it through that matrix.
 */
public class ColorSplash_ImageViewTouchBase extends ImageViewTouchBase {
    public ColorSplash_ImageViewTouchBase(Context context) {
        super(context);
    }

    public ColorSplash_ImageViewTouchBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
