/*
 * Gives short names to the layout resource ids of the paint and rotate editor panels.
 */
package unnamed;

import com.briledor.photolabphotoeditor.R;

/** Layouts of the image-editor panels. */
public final class LayoutIds {
    public static final int fragment_edit_paint = R.layout.fragment_edit_paint;
    public static final int fragment_edit_image_rotate = R.layout.fragment_edit_image_rotate;

    private LayoutIds() {
    }
}
