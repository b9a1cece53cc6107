package unnamed;

// Maps the stroke enums' ordinals to switch case numbers.
public class StrokeStyleSwitchMap {
    /**
     * Array index is the enum ordinal; entries left at 0 mean no case.
     */
    public static final int[] lineJoinSwitch = new int[StrokeShape.LineJoin.values().length];
    public static final int[] lineCapSwitch;

    static {
        // Each assignment is guarded so a constant missing at runtime leaves its slot at 0 instead
        // of failing class loading.
        try {
            lineJoinSwitch[StrokeShape.LineJoin.BEVEL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            lineJoinSwitch[StrokeShape.LineJoin.MITER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            lineJoinSwitch[StrokeShape.LineJoin.ROUND.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        lineCapSwitch = new int[StrokeShape.LineCap.values().length];
        try {
            lineCapSwitch[StrokeShape.LineCap.BUTT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            lineCapSwitch[StrokeShape.LineCap.ROUND.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            lineCapSwitch[StrokeShape.LineCap.UNKNOWN.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
    }
}
