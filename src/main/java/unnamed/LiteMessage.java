/*
 * Integer constants for a lite message's method kinds and operations, each numbered 1 to 7.
 */
package unnamed;

/** Numbered constants of a lite message: the generated-method kinds and the operations. */
public final class LiteMessage {
    private LiteMessage() {
    }

    /** The methods a lite message dispatches, numbered from one. */
    public static final class MethodKind {
        public static final int GET_MEMOIZED_IS_INITIALIZED = 1;
        public static final int SET_MEMOIZED_IS_INITIALIZED = 2;
        public static final int BUILD_MESSAGE_INFO = 3;
        public static final int NEW_MUTABLE_INSTANCE = 4;
        public static final int NEW_BUILDER = 5;
        public static final int GET_DEFAULT_INSTANCE = 6;
        public static final int GET_PARSER = 7;

        private MethodKind() {
        }

        /**
         * A new array on each call, so callers may change it without affecting others; entries
         * match the constants above in order.
         */
        public static int[] values() {
            return new int[]{1, 2, 3, 4, 5, 6, 7};
        }
    }

    /** The seven operations, numbered from one. */
    public static final class Operation {
        public static final int FIRST = 1;
        public static final int SECOND = 2;
        public static final int THIRD = 3;
        public static final int FOURTH = 4;
        public static final int FIFTH = 5;
        public static final int SIXTH = 6;
        public static final int SEVENTH = 7;

        private Operation() {
        }

        /**
         * Same as MethodKind.values: a fresh array of 1 to 7, in the order of the constants.
         */
        public static int[] values() {
            return new int[]{1, 2, 3, 4, 5, 6, 7};
        }
    }
}
