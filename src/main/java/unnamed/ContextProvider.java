/*
 * A one-method interface that returns the Settings object for its context.
 */
package unnamed;

/** Provides the ad component settings of a context. */
public interface ContextProvider {
    Settings getSettings();
}
