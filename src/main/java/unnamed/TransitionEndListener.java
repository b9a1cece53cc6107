/*
 * Finishes a transition when its animator ends, then detaches itself from that animator.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import androidx.transition.Transition;

public class TransitionEndListener extends AnimatorListenerAdapter {

    public final Transition transition;

    public TransitionEndListener(Transition transition) {
        this.transition = transition;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // finish the transition once its animator has ended
        transition.end();
        // Removing the listener keeps a reused animator from ending this transition again.
        animation.removeListener(this);
    }

}
