/*
 * Three callbacks in an ad's life: opened, closed, and leaving the app.
 */
package unnamed;

/** Told when an ad opens, closes, or sends the user out of the app. */
public interface AdStateObserver {
    void onAdOpened();

    void onAdClosed();

    void onAdLeftApplication();
}
