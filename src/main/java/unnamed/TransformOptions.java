/*
 * Namespace for the Mode enum that selects how content is fitted to its bounds.
 */
package unnamed;

/** Options of a transformation. */
public final class TransformOptions {
    private TransformOptions() {
    }

    /** How content is fitted: as is, kept inside the bounds, covering them, around a pivot, or not at all. */
    public enum Mode {
        NORMAL, INSIDE, OUTSIDE, PIVOT, NONE
    }
}
