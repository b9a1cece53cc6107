/*
 * Three int constants, 1 to 3, plus an array ALL listing them in that order.
 */
package unnamed;

public final class SampleValues {
    public static final int FIRST = 1;
    public static final int SECOND = 2;
    public static final int THIRD = 3;
    public static final int[] ALL = new int[]{
        FIRST, SECOND, THIRD };
}
