/*
 * Keeps strong references to the views added while an ad loads, under a lock.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the views of an ad while it loads; run once the load is over, it lets them go again.
 */
public final class AdViewTracker implements DeferredTask {
    private final List<View> views = new ArrayList<>();

    public synchronized void add(Context context, View view) {
        views.add(view);
    }

    @Override
    public synchronized void execute() {
        // Clearing drops the references, so this tracker no longer keeps the views alive.
        views.clear();
    }
}
