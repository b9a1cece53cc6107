/*
 * Holds one flag for the splash screen, false until set.
 */
package unnamed;

/** What the splash screen remembers between visits: whether its how-to dialog was seen. */
public class SplashInfo {
    public boolean infoShown = false;
}
