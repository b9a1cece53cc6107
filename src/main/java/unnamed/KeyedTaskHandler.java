package unnamed;

/** Handles the tasks a keyed dispatcher runs. */
public interface KeyedTaskHandler {
}
