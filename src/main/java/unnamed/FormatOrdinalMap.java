/*
 * Builds a table indexed by a kind constant minus one that gives seven constants the case numbers
 * 1 to 7; slots that are never set stay 0. Each store sits in its own try, so a NoSuchFieldError
 * for one constant leaves the other slots filled.
 */
package unnamed;

/**
 * Maps each kind constant to its switch case number.
 */
public final class FormatOrdinalMap {
  public static final int[] ordinalMap = new int[Kinds.KIND.values().length];

  static {
    try {
      ordinalMap[Kinds.KIND.FIRST - 1] = 1;
    } catch (NoSuchFieldError e) {
    }

    try {
      ordinalMap[Kinds.KIND.SECOND - 1] = 2;
    } catch (NoSuchFieldError e) {
    }

    try {
      ordinalMap[Kinds.KIND.THIRD - 1] = 3;
    } catch (NoSuchFieldError e) {
    }

    try {
      ordinalMap[Kinds.KIND.FOURTH - 1] = 4;
    } catch (NoSuchFieldError e) {
    }

    try {
      ordinalMap[Kinds.KIND.FIFTH - 1] = 5;
    } catch (NoSuchFieldError e) {
    }

    try {
      ordinalMap[Kinds.KIND.SIXTH - 1] = 6;
    } catch (NoSuchFieldError e) {
    }

    try {
      ordinalMap[Kinds.KIND.SEVENTH - 1] = 7;
    } catch (NoSuchFieldError e) {
    }

  }
}
