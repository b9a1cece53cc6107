package unnamed;

/**
 * Styleable attribute indices and attribute ids for ad views.
 */
public final class AdsAttributes {
  public static final int AdsAttrs_adSize = 0;

  public static final int AdsAttrs_adSizes = 1;

  public static final int AdsAttrs_adUnitId = 2;

  /**
   * The index constants above select entries of this array in order; keep both aligned.
   */
  public static final int[] AdsAttrs =
      new int[] {
        2130968611, 2130968612, 2130968613
      };
}
