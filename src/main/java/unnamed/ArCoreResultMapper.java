/*
 * Maps the boolean that the ARCore check yields into a new BundleStateSaver, with that answer as
 * the third argument after two false flags.
 */
package unnamed;

/** Turns the ARCore check's answer into the request's bundle entries. */
public final class ArCoreResultMapper implements Transformer<Boolean, BundleStateSaver> {
    public final ArCoreDetector detector;

    public ArCoreResultMapper(ArCoreDetector detector) {
        this.detector = detector;
    }

    @Override
    public BundleStateSaver apply(Boolean arLr) {
        return new BundleStateSaver(false, false, arLr);
    }
}
