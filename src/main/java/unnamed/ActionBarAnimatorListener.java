package unnamed;

import android.view.View;

import androidx.appcompat.app.AppCompatDelegateImpl;

public class ActionBarAnimatorListener  extends ViewAnimatorListenerAdapter {
    public final AppCompatDelegateImpl delegate;

    public ActionBarAnimatorListener(AppCompatDelegateImpl delegate){
        this.delegate = delegate;
    }
    /**
     * Makes the view visible before the animation runs and asks the parent to apply insets again.
     */
    @Override
    public void onAnimationStart(View view) {
        this.delegate.a_24.setVisibility(View.VISIBLE);
        this.delegate.a_24.sendAccessibilityEvent(32);
        if (this.delegate.a_24.getParent() instanceof View) {
            ViewSupport.requestApplyInsets((View)this.delegate.a_24.getParent());
        }

    }

    /**
     * Forces full opacity and unhooks this listener, then drops the animator reference.
     */
    @Override
    public void onAnimationEnd(View view) {
        this.delegate.a_24.setAlpha(1.0F);
        this.delegate.a_29.setListener((ViewAnimatorListener)null);
        this.delegate.a_29 = null;
    }
}
