/*
 * Lookup table that turns each TransformOptions.Mode ordinal into a case number for switches:
 * NORMAL 1, INSIDE 2, OUTSIDE 3, PIVOT 4, NONE 5. Any other constant keeps 0.
 */
package unnamed;

public class TransformModeMap {
    public static final int[] $SwitchMap$unnamed$TransformOptions$Mode = new int[TransformOptions.Mode.values().length];

    static {
        // Each entry catches NoSuchFieldError, so a constant absent at run time leaves its slot at
        // 0 instead of breaking class initialisation.
        try {
            $SwitchMap$unnamed$TransformOptions$Mode[TransformOptions.Mode.NORMAL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$TransformOptions$Mode[TransformOptions.Mode.INSIDE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$TransformOptions$Mode[TransformOptions.Mode.OUTSIDE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$TransformOptions$Mode[TransformOptions.Mode.PIVOT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$TransformOptions$Mode[TransformOptions.Mode.NONE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
    }
}
