/*
 * Holds the flag that switches flag collection on; it reads false until FlagStore holds another
 * value.
 */
package unnamed;

/** Flags of the flag collection itself. */
public final class FlagConstants {
    private FlagConstants() {
    }

    public static final ConfigFlag<Boolean> FLAGS_COLLECTION_ENABLED = new ConfigFlag<>("gads:flags_collection:enabled", false);
}
