/*
 * Declares a single no-argument callback; implementers decide what follows completion.
 */
package unnamed;

/** Told when an ad's video has been watched to completion. */
public interface UndoStack {
    void onVideoCompleted();
}
