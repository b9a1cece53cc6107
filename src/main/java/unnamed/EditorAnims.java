/*
 * Constant holder that exposes two R.anim ids as static fields; it cannot be instantiated.
 */
package unnamed;

import com.briledor.photolabphotoeditor.R;

/** Animations of the sticker panel's flipper. */
public final class EditorAnims {
    public static final int in_bottom_to_top = R.anim.in_bottom_to_top;
    public static final int out_bottom_to_top = R.anim.out_bottom_to_top;

    private EditorAnims() {
    }
}
