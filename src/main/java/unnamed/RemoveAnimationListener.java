/*
 * Animator listener for one queue item's change animation. It tells the queue when the animation
 * starts and, on end, restores the view to its rest state, reports the finish and drops the item
 * from the running change animations.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

/**
 * Reports the start and end of a holder's view animation and resets the view when it ends.
 */
public class RemoveAnimationListener extends AnimatorListenerAdapter {
    public final MediaQueue adapter;
    public final MediaQueue.QueueItem holder;
    public final ViewPropertyAnimator animator;
    public final View itemView;

    public RemoveAnimationListener( MediaQueue adapter
                           , MediaQueue.QueueItem holder
                           , ViewPropertyAnimator animator
                           , View itemView) {
        this.adapter = adapter;
        this.holder = holder;
        this.animator = animator;
        this.itemView = itemView;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        adapter.dispatchChangeStarting(holder.newHolder, false);
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        // ViewPropertyAnimator instances are reused per view, so clearing the listener stops it
        // from firing for a later animation on the same view.
        this.animator.setListener(null);
        itemView.setAlpha(1);
        itemView.setTranslationX(0);
        itemView.setTranslationY(0);

        adapter.dispatchChangeFinished(holder.newHolder, false);
        // The entry is removed before dispatchFinishedWhenDone runs, so that call sees this holder
        // already gone from changeAnimations.
        adapter.changeAnimations.remove(holder.newHolder);
        adapter.dispatchFinishedWhenDone();
    }
}
