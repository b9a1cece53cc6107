package unnamed;

/**
 * Any answer, on or off, completes the result with false.
 */
public final class ToggleCallback implements ToggleListener {
    public final Completer<Boolean> controller;

    public ToggleCallback(Completer<Boolean> controller) {
        this.controller = controller;
    }

    @Override
    public final void onResult(boolean isChecked) {
        this.controller.set(false);
    }
}
