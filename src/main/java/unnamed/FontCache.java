/*
 * Fans an ad-click event out to a set of wrapped listeners. Each listener's onAdClicked runs on
 * the executor paired with it, so the caller never runs listener code itself.
 */
package unnamed;

import java.util.Set;

/** The listeners told of an ad click, each on its own executor. */
public class FontCache {
    private final Set<? extends ExecutorWrapper<?>> listeners;

    public FontCache(Set<? extends ExecutorWrapper<?>> listeners) {
        this.listeners = listeners;
    }

    public final void onAdClicked() {
        // Only listeners that take clicks are told.
        for (ExecutorWrapper<?> wrapper : listeners) {
            if (wrapper.value instanceof RenderState) {
                RenderState listener = (RenderState) wrapper.value;
                // The click is only queued on the wrapper's executor, so this method can return
                // before any listener has run.
                wrapper.executor.execute(listener::onAdClicked);
            }
        }
    }
}
