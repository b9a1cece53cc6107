/*
 * Lets callers reach the position animator that drives this view's transitions.
 */
package unnamed;

/** A view that can be animated from another view's place into its own and back. */
public interface AnimatorView {
    ViewPositionAnimator getPositionAnimator();
}
