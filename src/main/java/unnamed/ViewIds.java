/*
 * Copies the paint and rotate panel resource ids into constants; the private constructor keeps the
 * class from being instantiated.
 */
package unnamed;

import com.briledor.photolabphotoeditor.R;

/** View ids of the image-editor panels (paint, rotate). */
public final class ViewIds {
    public static final int back_to_main = R.id.back_to_main;
    public static final int settings = R.id.settings;
    public static final int rotate_left = R.id.rotate_left;
    public static final int rotate_right = R.id.rotate_right;
    public static final int custom_paint_view = R.id.custom_paint_view;
    public static final int eraser_btn = R.id.eraser_btn;
    public static final int brush_btn = R.id.brush_btn;
    public static final int eraser_icon = R.id.eraser_icon;
    public static final int brush_icon = R.id.brush_icon;

    private ViewIds() {
    }
}
