/*
 * Per-run state callbacks keyed by TaskId with a text label; only failure carries an error.
 */
package unnamed;

/** Told when a task run changes state. */
public interface TaskListener {
    void onTaskPending(TaskId runId, String label);

    void onTaskStarted(TaskId runId, String label);

    void onTaskSucceeded(TaskId runId, String label);

    void onTaskFailed(TaskId runId, String label, Throwable error);
}
