/*
 * Value wrapper around a string id; equality and hash come only from that string, so ids work as
 * map keys. The id must be non-null, since equals and hashCode call methods on it.
 */
package unnamed;

/** Identifies one run of a task; equal ids mean the same run. */
public final class TaskId {
    public final String id;

    public TaskId(String id) {
        this.id = id;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof TaskId && ((TaskId) o).id.equals(id);
    }

    @Override
    public int hashCode() {
        return id.hashCode();
    }

    @Override
    public String toString() {
        return id;
    }
}
