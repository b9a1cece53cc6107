/*
 * Constant holder that copies R.id values for the sticker panel and the colour picker into static
 * fields, and it cannot be instantiated. Resource ids can change from one build to the next, so
 * these values must not be persisted.
 */
package unnamed;

import com.briledor.photolabphotoeditor.R;

/** View ids of the sticker panel and the colour picker list. */
public final class EditorIds {
    public static final int color_picker_view = R.id.color_picker_view;
    public static final int flipper = R.id.flipper;
    public static final int stickers_type_list = R.id.stickers_type_list;
    public static final int stickers_list = R.id.stickers_list;
    public static final int back_to_main = R.id.back_to_main;
    public static final int back_to_type = R.id.back_to_type;

    private EditorIds() {
    }
}
