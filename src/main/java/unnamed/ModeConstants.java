/*
 * Holds two named mode codes and a table listing codes 1 to 3.
 */
package unnamed;

public final class ModeConstants {

    public final static int
            MODE_FIRST = 1,
            MODE_SECOND = 2;

    public final static int[] MODES = {
            MODE_FIRST,
            MODE_SECOND,
            3
    };
}
