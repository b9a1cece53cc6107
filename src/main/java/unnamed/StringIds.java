/*
 * Keeps one string resource id reachable through a constant of this class.
 */
package unnamed;

import com.briledor.photolabphotoeditor.R;

/** Strings of the image-editor panels. */
public final class StringIds {
    public static final int iamutkarshtiwari_github_io_ananas_loading = R.string.iamutkarshtiwari_github_io_ananas_loading;

    private StringIds() {
    }
}
