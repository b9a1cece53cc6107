/*
 * Animator listener that keeps a ChangeBounds transition and its ViewBounds; the bounds go into
 * both a fixed field and a reassignable one, which start out equal.
 */
package unnamed;

import android.animation.AnimatorListenerAdapter;

import androidx.transition.ChangeBounds;

public class ChangeBoundsListener extends AnimatorListenerAdapter {
	public final ChangeBounds changeBounds;
	public ChangeBounds.ViewBounds mViewBounds;
	public final ChangeBounds.ViewBounds viewBounds;

	public ChangeBoundsListener(ChangeBounds bounds, ChangeBounds.ViewBounds viewBounds) {
		this.changeBounds = bounds;
		this.viewBounds = viewBounds;
		this.mViewBounds = viewBounds;
	}
}
