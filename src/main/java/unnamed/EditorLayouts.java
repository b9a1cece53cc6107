/*
 * Constant holder that gives two resource values local names in this package. The private
 * constructor means it is never instantiated.
 */
package unnamed;

import com.briledor.photolabphotoeditor.R;

/** Layouts of the sticker panel and the colour picker list. */
public final class EditorLayouts {
    public static final int color_picker_item_list = R.layout.color_picker_item_list;
    public static final int fragment_edit_image_sticker_type = R.layout.fragment_edit_image_sticker_type;

    /**
     * Blocks instances, so the class only serves as a namespace.
     */
    private EditorLayouts() {
    }
}
