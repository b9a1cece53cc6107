/*
 * Carries one mutable field, the requested ad type, which starts at 1.
 */
package unnamed;

/** The parameters of a native ad request: the ad type asked for. */
public class NativeAdRequestParams {
    public int adType = 1;
}
