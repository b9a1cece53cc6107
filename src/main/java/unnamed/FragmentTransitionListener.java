/*
 * When a fragment's animator ends, releases the container's hold on the animating view and clears
 * the fragment's animator. If an animation was recorded and the view is no longer in the
 * container, it asks the FragmentManager to move the fragment to the state it was held back from.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/**
 * Listener that ends the view transition when an animation completes and moves the
 * fragment to its pending state if its view was removed.
 */
public class FragmentTransitionListener extends AnimatorListenerAdapter {
    public final FragmentManager transition;
    public final ViewGroup container;
    public final View transitionView;
    public final Fragment fragment;

    public FragmentTransitionListener(FragmentManager transition, ViewGroup container,
                                       View transitionView, Fragment fragment) {
        this.transition = transition;
        this.container = container;
        this.transitionView = transitionView;
        this.fragment = fragment;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        container.endViewTransition(transitionView);
        // Read before the animator is cleared on the next step; a null value means there is no
        // animation to finish and the state is not advanced.
        Animator animatingAway = fragment.getAnimatingAway();
        fragment.setAnimator((Animator) null);
        // indexOfChild returns a negative index when the view is no longer a child of the
        // container, which is the only case that moves the fragment on.
        if (animatingAway != null && container.indexOfChild(transitionView) < 0) {
            transition.moveToState(fragment, fragment.getStateAfterAnimating(),
                    0, 0, false);
        }
    }
}
