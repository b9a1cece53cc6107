/*
 * Constant holder that gives two string resource values local names in this package. The private
 * constructor means it is never instantiated.
 */
package unnamed;

import com.briledor.photolabphotoeditor.R;

/** Strings of the sticker panel. */
public final class EditorStrings {
    public static final int iamutkarshtiwari_github_io_ananas_save_error = R.string.iamutkarshtiwari_github_io_ananas_save_error;
    public static final int iamutkarshtiwari_github_io_ananas_saving_image = R.string.iamutkarshtiwari_github_io_ananas_saving_image;

    /**
     * Blocks instances, so the class only serves as a namespace.
     */
    private EditorStrings() {
    }
}
