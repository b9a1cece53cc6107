// Stand-in for androidx.core.view.ViewPropertyAnimatorListener (library androidx.core:core): hears the
// start, end and cancel of a ViewPropertyAnimatorCompat's animation.
package androidx.core.view;

import android.view.View;

public interface ViewPropertyAnimatorListener {
    void onAnimationStart(View view);

    void onAnimationEnd(View view);

    void onAnimationCancel(View view);
}
