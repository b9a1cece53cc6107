/*
 * show can fail with AdException; immersive mode has its own setter.
 */
package unnamed;

import android.content.Context;

/** Shows a loaded rewarded ad. */
public interface RewardedAdController {
    void setImmersiveMode(boolean immersiveMode);

    void show(Context context) throws AdException;
}
