package unnamed;

/** The listener of changes to an ad's metadata. */
public interface MetadataBinder {
}
