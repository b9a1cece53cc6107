package unnamed;

/**
 * Rendering choice: decided automatically, or forced to hardware or software.
 */
public enum RenderMode {
    AUTOMATIC,
    HARDWARE,
    SOFTWARE;

    /**
     * Construct this render mode.
     */
    private RenderMode() {
    }
}
