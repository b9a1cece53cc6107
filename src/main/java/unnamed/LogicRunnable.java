/*
 * Animator listener bound to one SpinnerDrawable. Only repeat events are acted on, each passing
 * the spinner to SpinnerDrawable.advanceCycle; start, end and cancel keep the adapter's empty
 * defaults.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/** On each repeat of the arc animation the spinner's arc switches between growing and shrinking. */
public class LogicRunnable extends AnimatorListenerAdapter {
    public final SpinnerDrawable spinner;

    public LogicRunnable(SpinnerDrawable spinner) {
        this.spinner = spinner;
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
        SpinnerDrawable.advanceCycle(spinner);
    }
}
