/*
 * Forwards start, stop and destroy callbacks to each registered target in turn, iterating over
 * ListUtils.snapshot of the target set instead of the live set. addListener, removeListener and
 * clearListeners edit that set directly.
 */
package unnamed;

import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;

public final class LifecycleListenerRegistry implements LifecycleCallbacks {
    /**
     * WeakHashMap keys are held weakly, so a target no longer referenced elsewhere can drop out
     * without removeListener; equal targets are stored once.
     */
    public final Set<LifecycleTarget<?>> lifecycleListeners = Collections.newSetFromMap(new WeakHashMap<>());

    public List<LifecycleTarget<?>> getLifecycleListeners() {
        return ListUtils.snapshot(this.lifecycleListeners);
    }

    public void clearListeners() {
        this.lifecycleListeners.clear();
    }

    public void addListener(LifecycleTarget<?> target) {
        this.lifecycleListeners.add(target);
    }

    public void removeListener(LifecycleTarget<?> target) {
        this.lifecycleListeners.remove(target);
    }

    @Override // unnamed.LifecycleCallbacks
    public void onDestroy() {
        for (LifecycleTarget<?> target : ListUtils.snapshot(this.lifecycleListeners)) {
            target.onDestroy();
        }
    }

    @Override // unnamed.LifecycleCallbacks
    public void onStart() {
        for (LifecycleTarget<?> target : ListUtils.snapshot(this.lifecycleListeners)) {
            target.onStart();
        }
    }

    @Override // unnamed.LifecycleCallbacks
    public void onStop() {
        for (LifecycleTarget<?> target : ListUtils.snapshot(this.lifecycleListeners)) {
            target.onStop();
        }
    }
}
