/*
 * Thrown by InterstitialAdapter's show and present; carries only a message.
 */
package unnamed;

/** An interstitial could not be shown. */
public class InterstitialException extends AdException {
    public InterstitialException(String message) {
        super(message);
    }
}
