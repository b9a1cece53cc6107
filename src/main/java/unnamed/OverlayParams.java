/*
 * Mutable plain fields that start at zero; callers set each one directly.
 */
package unnamed;

/** The size and the insets (in dp) of an ad's close-button overlay. */
public final class OverlayParams {
    public int size;
    public int left;
    public int right;
    public int top;
    public int bottom;
}
