/*
 * Pairs a TypedArray with a list of attribute indexes so that style code can reach each styled
 * attribute by position. The letter accessors a to q each return one fixed slot of the index
 * array, so q needs at least 17 indexes; a shorter array throws ArrayIndexOutOfBoundsException
 * when a later accessor runs. The three-argument a reads a value as an Integer, handling
 * dimensions and plain numbers.
 */
package unnamed;

import android.content.res.TypedArray;
import android.util.TypedValue;

/**
 * A style read from attributes: the typed values, and the index in them of each attribute the
 * style sets (one per letter accessor, a to q; see {@link StyleApplier}).
 */
public final class Heb {
    public final TypedArray values;
    public final int[] indexes;

    /** @param indexes the attribute indexes in the order of the accessors a to q */
    public Heb(TypedArray values, int... indexes) {
        this.values = values;
        this.indexes = indexes;
    }

    public static TypedArray a_4(Heb style) {
        return style.values;
    }

    /**
     * The whole-number value at the index: a dimension in pixels, or the plain number; null when
     * the attribute is not set.
     */
    public static Integer a(Heb style, TypedArray values, int index) {
        // peekValue gives null for an index with no value, and TYPE_NULL marks a value set to
        // null, so both count as unset.
        TypedValue value = values.peekValue(index);
        if (value == null || value.type == TypedValue.TYPE_NULL) {
            return null;
        }
        if (value.type == TypedValue.TYPE_DIMENSION) {
            // Dimension units such as dp become whole pixels, for example 4dp at density 2.0 gives
            // 8.
            return values.getDimensionPixelSize(index, 0);
        }
        // Every other type, such as plain integers or colours, goes through getInt.
        return values.getInt(index, 0);
    }

    /**
     * Slot 0; the letters follow in order, so b is slot 1 and q slot 16.
     */
    public static int a(Heb style) {
        return style.indexes[0];
    }

    public static int b(Heb style) {
        return style.indexes[1];
    }

    public static int c(Heb style) {
        return style.indexes[2];
    }

    public static int d(Heb style) {
        return style.indexes[3];
    }

    public static int e(Heb style) {
        return style.indexes[4];
    }

    public static int f(Heb style) {
        return style.indexes[5];
    }

    public static int g(Heb style) {
        return style.indexes[6];
    }

    public static int h(Heb style) {
        return style.indexes[7];
    }

    public static int i(Heb style) {
        return style.indexes[8];
    }

    public static int j(Heb style) {
        return style.indexes[9];
    }

    public static int k(Heb style) {
        return style.indexes[10];
    }

    public static int l(Heb style) {
        return style.indexes[11];
    }

    public static int m(Heb style) {
        return style.indexes[12];
    }

    public static int n(Heb style) {
        return style.indexes[13];
    }

    public static int o(Heb style) {
        return style.indexes[14];
    }

    public static int p(Heb style) {
        return style.indexes[15];
    }

    public static int q(Heb style) {
        return style.indexes[16];
    }
}
