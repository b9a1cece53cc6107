/*
 * Drives the action mode view through a fade animation owned by an AppCompatDelegateImpl. When the
 * animation starts it makes the view visible, announces it for accessibility and asks its parent
 * to reapply insets; when it ends it fixes alpha at fully opaque and drops the delegate's fade
 * animator.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.app.AppCompatDelegateImpl;
import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorListener;
import androidx.core.view.ViewPropertyAnimatorListenerAdapter;

public class ActionBarAnimatorListener  extends ViewPropertyAnimatorListenerAdapter {
    public final AppCompatDelegateImpl delegate;

    public ActionBarAnimatorListener(AppCompatDelegateImpl delegate){
        this.delegate = delegate;
    }
    @Override
    public void onAnimationStart(View view) {
        this.delegate.mActionModeView.setVisibility(View.VISIBLE);
        this.delegate.mActionModeView.sendAccessibilityEvent(32);
        // The parent is only known as a ViewParent, so insets are requested only when it is
        // actually a View.
        if (this.delegate.mActionModeView.getParent() instanceof View) {
            ViewCompat.requestApplyInsets((View)this.delegate.mActionModeView.getParent());
        }

    }

    @Override
    public void onAnimationEnd(View view) {
        this.delegate.mActionModeView.setAlpha(1.0F);
        // Detaching this listener and clearing mFadeAnim leaves the delegate with no fade in
        // progress.
        this.delegate.mFadeAnim.setListener((ViewPropertyAnimatorListener)null);
        this.delegate.mFadeAnim = null;
    }
}
