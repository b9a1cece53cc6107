package unnamed;

public class PhotoBlenderClickListener4 implements ToolPicker.OnClickCallback {
    public final OnPhotoBlenderClickListener owner;

    public PhotoBlenderClickListener4(OnPhotoBlenderClickListener photoBlenderClickListener) {
        this.owner = photoBlenderClickListener;
    }

    @Override
    public void onClick() {
        this.owner.target.onClickPhotoBlender();
    }
}
