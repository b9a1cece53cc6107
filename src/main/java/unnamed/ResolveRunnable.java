/*
 * Delivers a finished task's result. A non-null value goes to the listeners, otherwise the
 * exception goes to the failure listeners, and with no result yet nothing happens.
 */
package unnamed;

public class ResolveRunnable implements Runnable {
    public final ResultTask owner;

    public ResolveRunnable(ResultTask task) {
        owner = task;
    }

    @Override
    public void run() {
        if (ResultTask.getResult(owner) == null) {
            return;
        }
        TaskResult result = ResultTask.getResult(owner);
        if (result.getValue() != null) {
            ResultTask.notifyListeners(owner, result.getValue());
        } else {
            ResultTask.notifyFailureListeners(owner, result.getException());
        }
    }
}
