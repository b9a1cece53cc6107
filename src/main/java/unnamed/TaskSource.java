package unnamed;

/** A source of tasks for an executor task runner. */
public interface TaskSource {
}
