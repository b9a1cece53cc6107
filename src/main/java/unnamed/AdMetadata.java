package unnamed;

/** The metadata an ad reports. */
public final class AdMetadata {
}
