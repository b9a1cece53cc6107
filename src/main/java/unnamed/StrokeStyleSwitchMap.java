/*
 * Fills two lookup tables when the class loads, with case numbers starting at 1, so an ordinal
 * left unmapped reads 0. Each entry is set in its own try block, so a constant missing at run time
 * (NoSuchFieldError) skips only that entry.
 */
package unnamed;

// Maps the stroke enums' ordinals to switch case numbers.
public class StrokeStyleSwitchMap {
    public static final int[] lineJoinSwitch = new int[ShapeStroke.LineJoinType.values().length];
    public static final int[] lineCapSwitch;

    static {
        try {
            lineJoinSwitch[ShapeStroke.LineJoinType.BEVEL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            lineJoinSwitch[ShapeStroke.LineJoinType.MITER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            lineJoinSwitch[ShapeStroke.LineJoinType.ROUND.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        // Example: MITER maps to 2, so a switch on lineJoinSwitch[MITER.ordinal()] takes case 2.
        lineCapSwitch = new int[ShapeStroke.LineCapType.values().length];
        try {
            lineCapSwitch[ShapeStroke.LineCapType.BUTT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            lineCapSwitch[ShapeStroke.LineCapType.ROUND.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            lineCapSwitch[ShapeStroke.LineCapType.UNKNOWN.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
    }
}
