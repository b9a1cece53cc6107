/*
 * Bridges a ToolPicker click to the blender. The owner's target is read at click time, then its
 * onClickPhotoBlender is called.
 */
package unnamed;

public class PhotoBlenderPickCallback implements ToolPicker.OnClickCallback {
    public final OnPhotoBlenderClickListener owner;

    public PhotoBlenderPickCallback(OnPhotoBlenderClickListener photoBlenderClickListener) {
        this.owner = photoBlenderClickListener;
    }

    @Override
    public void onClick() {
        this.owner.target.onClickPhotoBlender();
    }
}
