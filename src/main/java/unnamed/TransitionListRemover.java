/*
 * When a transition ends, removes it from the ArrayList that transitionLists holds under the host
 * listener's scene root; if no list is stored for that root, the call throws NullPointerException.
 */
package unnamed;

import androidx.transition.Transition;

import java.util.ArrayList;

public class TransitionListRemover extends TransitionListenerBase {
    public final TransitionCoordinator.SceneListener host;
    public final KeyedMap transitionLists;

    public TransitionListRemover(TransitionCoordinator.SceneListener sceneListener, KeyedMap keyedMap) {
        this.host = sceneListener;
        this.transitionLists = keyedMap;
    }

    @Override 
    public void onTransitionEnd(Transition transition) {
        ((ArrayList) this.transitionLists.get(this.host.sceneRoot)).remove(transition);
    }
}
