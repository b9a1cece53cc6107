// Stand-in for androidx.transition.Transition (library androidx.transition:transition): the base of the
// transitions, with its duration and listeners; start() and end() tell the listeners.
package androidx.transition;

import java.util.ArrayList;

public abstract class Transition {
    private long mDuration = -1;
    private final ArrayList<TransitionListener> mListeners = new ArrayList<>();
    private int mNumInstances;

    public Transition setDuration(long duration) {
        mDuration = duration;
        return this;
    }

    public long getDuration() {
        return mDuration;
    }

    public Transition addListener(TransitionListener listener) {
        mListeners.add(listener);
        return this;
    }

    public Transition removeListener(TransitionListener listener) {
        mListeners.remove(listener);
        return this;
    }

    /** Called as an animation of this transition starts; the first one tells the listeners. */
    public void start() {
        // This stub runs no animators, so start() and end() happen only when called by hand; the
        // real Transition calls them itself as its animators begin and finish.
        if (mNumInstances++ == 0) {
            for (TransitionListener l : new ArrayList<>(mListeners)) {
                l.onTransitionStart(this);
            }
        }
    }

    /** Called as an animation of this transition ends; the last one tells the listeners. */
    public void end() {
        if (mNumInstances > 0 && --mNumInstances == 0) {
            for (TransitionListener l : new ArrayList<>(mListeners)) {
                l.onTransitionEnd(this);
            }
        }
    }

    public interface TransitionListener {
        void onTransitionStart(Transition transition);

        void onTransitionEnd(Transition transition);

        void onTransitionCancel(Transition transition);

        void onTransitionPause(Transition transition);

        void onTransitionResume(Transition transition);
    }
}
