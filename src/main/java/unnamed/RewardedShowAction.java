/*
 * The immersive flag and the context are supplied at show time.
 */
package unnamed;

import android.content.Context;

/** Shows a rewarded ad. */
public interface RewardedShowAction {
    void show(boolean immersiveMode, Context context);
}
