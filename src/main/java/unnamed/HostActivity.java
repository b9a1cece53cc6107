/*
 * Declares what editing tools ask of their host screen: the touch image view, a save dialog that
 * reports to a callback, two state flags, and showing the control line.
 */
package unnamed;

import com.briledor.photolabphotoeditor.ColorSplash.editormodulecommon.ColorSplash_ImageViewTouch;

/**
 * The colour splash editor screen as its tools see it: the photo view and the save flow of a
 * tool's changes. Implemented by an Activity.
 */
public interface HostActivity {
    ColorSplash_ImageViewTouch getImageView();

    void showSaveDialog(ModuleCallback callback);

    boolean isFromCamera();

    boolean isDoneState();

    void showControlLine();
}
