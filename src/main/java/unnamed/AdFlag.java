/*
 * A typed ConfigFlag subclass that adds nothing but its name.
 */
package unnamed;

/** A setting of the ad request code; see {@link ConfigFlag}. */
public class AdFlag<T> extends ConfigFlag<T> {
    public AdFlag(String key, T defaultValue) {
        super(key, defaultValue);
    }
}
