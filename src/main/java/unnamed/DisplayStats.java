/*
 * Counts how many times a message has been displayed and when, and compares that with a limit and
 * a minimum gap read from JSON. Callers check shouldDisplayAgain before showing and call
 * onDisplayed after, since only onDisplayed changes the count and the time.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * How often an in-app message may be shown: at most {@code displayLimit} times, at least
 * {@code displayDelay} seconds apart. Without a "redisplay" object it shows once.
 */
public class DisplayStats {
    public int displayQuantity;
    /**
     * -1 means never displayed, which lets the first display skip the delay check.
     */
    public long lastDisplayTime = -1;
    /**
     * Instances built without JSON keep this default of one display.
     */
    public int displayLimit = 1;
    public long displayDelay;
    public boolean redisplayEnabled;

    public DisplayStats() {
    }

    /** Reads {"limit": n, "delay": seconds} of a message's "redisplay" object. */
    public DisplayStats(JSONObject json) throws JSONException {
        redisplayEnabled = true;
        // A missing limit allows unlimited displays, unlike the default of one when no JSON is
        // given.
        displayLimit = json.has("limit") ? json.getInt("limit") : Integer.MAX_VALUE;
        displayDelay = json.has("delay") ? json.getLong("delay") : 0;
    }

    /** Whether the message may be shown again at {@code nowSeconds}. */
    public boolean shouldDisplayAgain(long nowSeconds) {
        if (displayQuantity >= displayLimit) {
            return false;
        }
        // Example with delay 60 and the last display at 1000: at 1059 the gap is 59 and the check
        // fails; at 1060 it passes.
        return lastDisplayTime < 0 || nowSeconds - lastDisplayTime >= displayDelay;
    }

    public void onDisplayed(long nowSeconds) {
        displayQuantity++;
        lastDisplayTime = nowSeconds;
    }

    @Override
    public String toString() {
        return "DisplayStats{displayQuantity=" + displayQuantity + ", lastDisplayTime=" + lastDisplayTime
                + ", displayLimit=" + displayLimit + ", displayDelay=" + displayDelay
                + ", redisplayEnabled=" + redisplayEnabled + "}";
    }
}
