/*
 * Holds nested types for transitions kept per scene root; SceneListener only keeps the root it was
 * created for.
 */
package unnamed;

import android.view.ViewGroup;

/** Runs transitions per scene root. */
public class TransitionCoordinator {

    /** Listens to the transitions running on one scene root. */
    public static class SceneListener {
        public final ViewGroup sceneRoot;

        public SceneListener(ViewGroup sceneRoot) {
            this.sceneRoot = sceneRoot;
        }
    }
}
