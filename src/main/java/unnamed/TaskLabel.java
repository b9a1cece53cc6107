/*
 * Immutable trio of run id, parent run id and name. The static getters read the fields of a passed
 * label, which lets them serve as method references.
 */
package unnamed;

/** Names a task and the parent task its duration is measured from. */
public final class TaskLabel {
    public final TaskId task;
    public final TaskId parentTask;
    public final String name;

    public TaskLabel(TaskId task, TaskId parentTask, String name) {
        this.task = task;
        this.parentTask = parentTask;
        this.name = name;
    }

    public static TaskId getTask(TaskLabel label) {
        return label.task;
    }

    public static TaskId getParentTask(TaskLabel label) {
        return label.parentTask;
    }

    public static String getName(TaskLabel label) {
        return label.name;
    }
}
