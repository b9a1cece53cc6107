/*
 * Mutable holder: the field starts null and is written directly by whoever holds it.
 */
package unnamed;

/** Holds the ad content a request resolved to. */
public class ContentHolder {
    public AdContent adContent;
}
