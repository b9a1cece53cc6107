/*
 * Groups three single-method callbacks that an editor exposes: one for its start, one for its
 * finish, and a tracker that records the finish.
 */
package unnamed;

/** An editor's listeners for its start and finish, and the tracker that records the finish. */
public interface EditorComponent {
    StartListener getStartListener();

    FinishListener getFinishListener();

    Tracker getTracker();

    interface StartListener {
        void onStart();
    }

    interface FinishListener {
        void onFinish();
    }

    interface Tracker {
        void recordFinish();
    }
}
