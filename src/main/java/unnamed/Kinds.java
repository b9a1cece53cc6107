/*
 * Defines seven int constants, 1 to 7, in a nested holder, with values() listing them in order.
 */
package unnamed;

/** The seven format kinds, numbered from one. */
public final class Kinds {
    private Kinds() {
    }

    public static final class KIND {
        public static final int FIRST = 1;
        public static final int SECOND = 2;
        public static final int THIRD = 3;
        public static final int FOURTH = 4;
        public static final int FIFTH = 5;
        public static final int SIXTH = 6;
        public static final int SEVENTH = 7;

        private KIND() {
        }

        /**
         * Builds a new array on each call, so callers may change it freely.
         */
        public static int[] values() {
            return new int[]{1, 2, 3, 4, 5, 6, 7};
        }
    }
}
