/*
 * Mutable flag telling whether a loaded ad's engine needs a reset before starting.
 */
package unnamed;

/** How a loaded ad is started: whether its engine must be reset first. */
public class LoadSettings {
    public boolean resetRequired;
}
