// Stand-in for com.airbnb.lottie.LottieAnimationView (library com.airbnb.android:lottie): an
// ImageView that holds an animation composition (the project copies Lottie's composition and drawable
// under its own names, so the composition is kept as an Object) and runs a 0..1 progress animation
// that its listeners follow.
package com.airbnb.lottie;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

public class LottieAnimationView extends ImageView {

    /** Told when a composition is set. */
    public interface OnCompositionSetListener {
        void onCompositionSet(Object composition);
    }

    private Object composition;
    private final List<OnCompositionSetListener> compositionListeners = new ArrayList<>();
    private final ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);

    public LottieAnimationView(Context context) {
        this(context, null);
    }

    public LottieAnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A fixed 1000 ms here; Lottie takes the duration from the composition.
        animator.setDuration(1000L);
    }

    public void setComposition(Object composition) {
        // Only stored and handed to listeners; no drawable is set, so nothing is drawn, unlike
        // Lottie, which shows the composition.
        this.composition = composition;
        for (OnCompositionSetListener listener : new ArrayList<>(compositionListeners)) {
            listener.onCompositionSet(composition);
        }
        requestLayout();
        invalidate();
    }

    public Object getComposition() {
        return composition;
    }

    public void addOnCompositionSetListener(OnCompositionSetListener listener) {
        compositionListeners.add(listener);
    }

    public void addAnimatorUpdateListener(ValueAnimator.AnimatorUpdateListener listener) {
        animator.addUpdateListener(listener);
    }

    public void setDuration(long duration) {
        animator.setDuration(duration);
    }

    public void setRepeatCount(int count) {
        animator.setRepeatCount(count);
    }

    public void playAnimation() {
        animator.start();
    }

    public void cancelAnimation() {
        animator.cancel();
    }

    public boolean isAnimating() {
        return animator.isRunning();
    }

    public float getProgress() {
        return (Float) animator.getAnimatedValue();
    }

    @Override
    protected void onDetachedFromWindow() {
        animator.cancel();
        super.onDetachedFromWindow();
    }
}
