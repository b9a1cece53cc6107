/*
 * Reacts to the positive button of a ColorPickerDialog by passing its picker's current colour to
 * the owner's listener. With no listener set, pressing OK does nothing here.
 */
package unnamed;

/** OK in the colour dialog hands the picker's colour to the dialog's listener. */
public class ColorPickerDialogCallback extends DialogBuilder.AdListener {
    public final ColorPickerDialog owner;

    public ColorPickerDialogCallback(ColorPickerDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onPositive(DialogBuilder dialog) {
        if (owner.listener != null) {
            owner.listener.onColorSelected(owner.colorPicker.getColor());
        }
    }
}
