package unnamed;

public class PhotoBlenderClickListener4 implements ToolPicker.OnClickCallback {
    public final PhotoBlenderClickListener owner;

    public PhotoBlenderClickListener4(PhotoBlenderClickListener photoBlenderClickListener) {
        this.owner = photoBlenderClickListener;
    }

    @Override
    public void onClick() {
        this.owner.presenter.onClickPhotoBlender();
    }
}
