/*
 * Shared constants: boxed integer and float values, several PointF and Bounds instances, an empty
 * ColorFilter and an empty Integer array.
 */
package unnamed;

import android.graphics.ColorFilter;
import android.graphics.PointF;

public interface Constants {
    Integer ONE = 1;
    Integer TWO = 2;
    Integer THREE = 3;
    Integer FOUR = 4;
    /**
     * Interface fields are implicitly static and final, but a PointF is mutable, so each of these
     * is one shared instance whose contents any user can change.
     */
    PointF tempPointA = new PointF();
    PointF tempPointB = new PointF();
    PointF tempPointC = new PointF();
    PointF tempPointD = new PointF();
    Float ZERO_F = 0.0f;
    PointF tempPointE = new PointF();
    Bounds defaultBounds = new Bounds();
    Float ONE_F = 1.0f;
    /**
     * These aliases refer to the same boxed value as ZERO_F rather than to separate values.
     */
    Float ZERO_ALIAS = ZERO_F;
    Float ZERO_ALIAS_2 = ZERO_ALIAS;
    Float TWO_F = 2.0f;
    Float THREE_F = 3.0f;
    Float FOUR_F = 4.0f;
    Float FIVE_F = 5.0f;
    Float SIX_F = 6.0f;
    Float SEVEN_F = 7.0f;
    Float EIGHT_F = 8.0f;
    Float NINE_F = 9.0f;
    Float TEN_F = 10.0f;
    Float ELEVEN_F = 11.0f;
    Float TWELVE_F = 12.0f;
    Float TWELVE_F_ALIAS = TWELVE_F;
    Float THIRTEEN_F = 13.0f;
    Float FOURTEEN_F = 14.0f;
    ColorFilter emptyColorFilter = new ColorFilter();
    Integer[] emptyIntegerArray = new Integer[0];
}
