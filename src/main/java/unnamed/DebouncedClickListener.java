/*
 * The shared time is checked and updated under one class-wide lock, and doClick runs only after
 * that lock is released, so a slow action never blocks other clicks from being judged.
 */
package unnamed;

import android.os.SystemClock;
import android.view.View;

/**
 * Click listener that lets one click through and ignores any further click that comes within
 * {@link #DEBOUNCE_MS} of the last accepted one, on any debounced view, so a double tap cannot
 * run an action (or open a screen) twice.
 *
 * <p>Subclasses put their action in {@link #doClick(View)}; {@link #onClick(View)} does the
 * debouncing and is not overridden.
 */
public abstract class DebouncedClickListener implements View.OnClickListener {
    /** Time after an accepted click during which further clicks are ignored. */
    public static final long DEBOUNCE_MS = 400;

    /** Uptime of the last accepted click, shared by all debounced listeners. */
    private static long lastAccepted = Long.MIN_VALUE / 2;

    @Override
    public final void onClick(View view) {
        long now = SystemClock.uptimeMillis();
        synchronized (DebouncedClickListener.class) {
            // The start value Long.MIN_VALUE / 2 keeps now - lastAccepted from overflowing, so the
            // first click passes. Example: with the last click accepted at 1000, a click at 1300
            // is dropped and a click at 1400 passes; a time earlier than the last accepted one
            // also passes.
            if (now - lastAccepted < DEBOUNCE_MS && now >= lastAccepted) {
                return;
            }
            lastAccepted = now;
        }
        doClick(view);
    }

    /** Runs the action of an accepted click. */
    public abstract void doClick(View view);
}
