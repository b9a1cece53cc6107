// Stand-in for androidx.core.view.ViewPropertyAnimatorListenerAdapter (library androidx.core:core): a
// ViewPropertyAnimatorListener whose callbacks do nothing.
package androidx.core.view;

import android.view.View;

public class ViewPropertyAnimatorListenerAdapter implements ViewPropertyAnimatorListener {
    @Override
    public void onAnimationStart(View view) {
    }

    @Override
    public void onAnimationEnd(View view) {
    }

    @Override
    public void onAnimationCancel(View view) {
    }
}
