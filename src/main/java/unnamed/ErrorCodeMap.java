/*
 * Builds a lookup table that maps each method kind's value, minus one, to a code from 1 to 7. If a
 * kind is missing at runtime, the lookup throws NoSuchFieldError. That error is swallowed, so the
 * slot stays 0.
 */
package unnamed;

public final class ErrorCodeMap {
    public static final int[] ordinalMap;

    static {
        // Sized by the number of kinds; entries that are never assigned read as 0.
        ordinalMap = new int[LiteMessage.MethodKind.values().length];
        try {
            ordinalMap[LiteMessage.MethodKind.NEW_MUTABLE_INSTANCE - 1] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinalMap[LiteMessage.MethodKind.NEW_BUILDER - 1] = 2;
        } catch (NoSuchFieldError e2) {
        }
        try {
            ordinalMap[LiteMessage.MethodKind.BUILD_MESSAGE_INFO - 1] = 3;
        } catch (NoSuchFieldError e3) {
        }
        try {
            ordinalMap[LiteMessage.MethodKind.GET_DEFAULT_INSTANCE - 1] = 4;
        } catch (NoSuchFieldError e4) {
        }
        try {
            ordinalMap[LiteMessage.MethodKind.GET_PARSER - 1] = 5;
        } catch (NoSuchFieldError e5) {
        }
        try {
            ordinalMap[LiteMessage.MethodKind.GET_MEMOIZED_IS_INITIALIZED - 1] = 6;
        } catch (NoSuchFieldError e6) {
        }
        try {
            ordinalMap[LiteMessage.MethodKind.SET_MEMOIZED_IS_INITIALIZED - 1] = 7;
        } catch (NoSuchFieldError e7) {
        }
    }
}
