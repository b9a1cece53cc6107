/*
 * Exposes the ghost_view resource id as a constant that the transition helpers use as a view tag
 * key.
 */
package unnamed;

import com.briledor.photolabphotoeditor.R;

/** View tag keys used by the transition helpers. */
public final class TransitionIds {
    /** Tag on a view holding the GhostView that draws it. */
    public static final int ghost_view = R.id.ghost_view;

    private TransitionIds() {
    }
}
