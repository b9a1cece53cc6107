/*
 * Only holds the host EditImageActivity; it has no methods of its own.
 */
package unnamed;

import iamutkarshtiwari.github.io.ananas.editimage.EditImageActivity;

/** The photo editor's brightness tool: its seek bar (BrightnessSeekListener) drives the editor's brightness view. */
public class BrightnessEditor {
    public final EditImageActivity host;

    public BrightnessEditor(EditImageActivity host) {
        this.host = host;
    }
}
