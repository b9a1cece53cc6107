package unnamed;

/**
 * Any toggle, on or off, disables the controller.
 */
public final class ToggleCallback implements ToggleListener {
    public final ToggleController controller;

    public ToggleCallback(ToggleController controller) {
        this.controller = controller;
    }

    @Override
    public final void onToggle(boolean isChecked) {
        this.controller.setEnabled(false);
    }
}
