/*
 * Implementations get the enabled flag each time a caller switches the ad.
 */
package unnamed;

/** Switches an ad on or off. */
public interface AdController {
    void setEnabled(boolean enabled);
}
