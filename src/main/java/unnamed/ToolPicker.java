/*
 * Holds the callback type that a tool picker calls, with no arguments, when its tool is picked.
 */
package unnamed;

/** The tool picker's callback type: told when its tool is picked. */
public final class ToolPicker {

    /** Runs the picked tool. */
    public interface OnClickCallback {
        void onClick();
    }

    private ToolPicker() {
    }
}
