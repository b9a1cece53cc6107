// Stand-in for androidx.core.view.ViewPropertyAnimatorCompat (library androidx.core:core): a view's
// property animator (View.animate()) whose listener gets the view.
package androidx.core.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class ViewPropertyAnimatorCompat {
    /**
     * Kept as a plain reference, unlike the library, which holds the view weakly and does nothing
     * once it has been collected.
     */
    private final View mView;

    public ViewPropertyAnimatorCompat(View view) {
        mView = view;
    }

    public ViewPropertyAnimatorCompat alpha(float value) {
        mView.animate().alpha(value);
        return this;
    }

    public ViewPropertyAnimatorCompat setListener(final ViewPropertyAnimatorListener listener) {
        if (listener == null) {
            mView.animate().setListener(null);
        } else {
            mView.animate().setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationStart(Animator animation) {
                    listener.onAnimationStart(mView);
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    listener.onAnimationEnd(mView);
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                    listener.onAnimationCancel(mView);
                }
            });
        }
        return this;
    }

    public void start() {
        mView.animate().start();
    }

    public void cancel() {
        mView.animate().cancel();
    }
}
