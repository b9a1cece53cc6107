/*
 * Adds no state or behaviour of its own. Every call delegates to AdManager, and the private
 * constructor keeps the class from being instantiated.
 */
package unnamed;

/**
 * The name some screens reach the app's ads by: the same single {@link AdManager}, and its callback
 * type under the name ClickCallback.
 */
public final class InterstitialManager {

    /** An action behind an interstitial; the same as {@link AdManager.ActivityResultCallback}. */
    public interface ClickCallback extends AdManager.ActivityResultCallback {
    }

    private InterstitialManager() {
    }

    public static AdManager getInstance() {
        return AdManager.getInstance();
    }
}
