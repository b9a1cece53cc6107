package unnamed;

/** The correlator that ties the ads of one page view together. */
public interface CorrelatorBinder {
}
