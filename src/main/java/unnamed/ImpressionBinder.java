package unnamed;

/** The listener of an ad's impressions. */
public interface ImpressionBinder {
}
