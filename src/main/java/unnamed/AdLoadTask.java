/*
 * start gives the module to the runner and keeps the returned result in a volatile field, so
 * isRunning sees it from any thread. It then attaches the callback, which runs on the runner.
 */
package unnamed;

import java.util.concurrent.ScheduledExecutorService;

/** One native ad load: runs the composition module on the task runner and reports how it ended. */
public final class AdLoadTask {
    public final TaskRunner runner;
    public final ScheduledExecutorService scheduler;
    public final CompositionModule module;
    private volatile AdResult<AdContent> result;

    public AdLoadTask(TaskRunner runner, ScheduledExecutorService scheduler, CompositionModule module) {
        this.runner = runner;
        this.scheduler = scheduler;
        this.module = module;
    }

    /** True from start until the load has ended. */
    public boolean isRunning() {
        // The field is null before start, so isRunning is false then. The local copy reads the
        // volatile field once, so the null check and the isDone check look at the same result.
        AdResult<AdContent> current = result;
        return current != null && !current.isDone();
    }

    public void start(ResultCallback callback) {
        AdResult<AdContent> current = runner.runAsync(module);
        result = current;
        Futures.addCallback(current, callback, runner);
    }
}
