package unnamed;

import android.content.Context;

/**
 * Implementation of {@link RewardedShowAction} which does nothing on
 * event.
 */
public final class NoOpCallback implements RewardedShowAction {

    /**
     * One shared instance, since it holds no state; use it where an action is needed but showing
     * should do nothing.
     */
    public static final RewardedShowAction noOp = new NoOpCallback();

    @Override
    public final void show(boolean immersiveMode, Context context) {
        // No operation
    }

}
