package unnamed;

/** A loaded native ad. */
public interface NativeAdData {
}
