/*
 * Records task durations into the stats collector's value map. onTaskStarted stamps a start time
 * for a run id. On success or failure, the time elapsed since that stamp is written under "task."
 * plus the label, prefixed "s." or "f.". Run ids registered in the label set also get a "label."
 * entry timed from their parent task's start. A task with no start stamp gets no task entry, and a
 * label whose parent never started gets no label entry.
 */
package unnamed;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class TimingReporter implements TaskListener {
    public final StatsCollector stats;
    /**
     * Entries are never removed: a run id keeps its start time after it finishes, and a restart
     * overwrites it.
     */
    public final Map<TaskId, Long> startTimes;
    /**
     * Built once from the constructor's set and keyed by each label's task id. A later label with
     * the same task id replaces the earlier one.
     */
    public final Map<TaskId, TaskLabel> labels;
    public final TimeSource clock;

    public TimingReporter(StatsCollector stats, Set<TaskLabel> tasks, TimeSource clock) {
        this.stats = stats;
        this.startTimes = new HashMap<>();
        this.labels = new HashMap<>();
        Iterator<TaskLabel> iterator = tasks.iterator();

        while (iterator.hasNext()) {
            TaskLabel task = iterator.next();
            this.labels.put(TaskLabel.getTask(task), task);
        }

        this.clock = clock;
    }

    @Override
    public final void onTaskPending(TaskId runId, String label) {
    }

    @Override
    public final void onTaskStarted(TaskId runId, String label) {
        this.startTimes.put(runId, clock.now());
    }

    @Override
    public final void onTaskSucceeded(TaskId runId, String label) {

        // Create task metric
        if (this.startTimes.containsKey(runId)) {
            Long startTime = startTimes.get(runId);
            long timeMs = clock.now() - startTime;
            Map<String, String> values = this.stats.getValues();
            // Example: started at 1000 and succeeded at 1250 with label "sync" stores "task.sync"
            // as "s.250". A later run with the same label overwrites that entry.
            values.put("task." + label, "s." + Long.toString(timeMs));
        }

        // Create label metric
        if (this.labels.containsKey(runId)) {
            reportLabel(runId, true);
        }
    }

    @Override
    public final void onTaskFailed(TaskId runId, String label, Throwable exp) {

        // Create task metric
        if (this.startTimes.containsKey(runId)) {
            Long startTime = startTimes.get(runId);
            long timeMs = clock.now() - startTime;
            Map<String, String> values = this.stats.getValues();
            values.put("task." + label, "f." + Long.toString(timeMs));
        }

        // Create label metric
        if (this.labels.containsKey(runId)) {
            reportLabel(runId, false);
        }
    }

    public final void reportLabel(TaskId runId, boolean success) {
        // Timed from the parent task's start, not this run's. For example, a parent started at 500
        // and this run ending at 1250 stores "s.750" under the label's name.
        TaskId parent = TaskLabel.getParentTask(this.labels.get(runId));
        String flag = success ? "s." : "f.";
        if (this.startTimes.containsKey(parent)) {
            Long startTime = startTimes.get(parent);
            long timeMs = clock.now() - startTime;
            String name = "label." + TaskLabel.getName(this.labels.get(runId));
            Map<String, String> values = this.stats.getValues();
            values.put(name, flag + Long.toString(timeMs));
        }
    }
}
