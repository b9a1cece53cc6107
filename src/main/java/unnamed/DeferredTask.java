/*
 * A single no-argument unit of work, with no result and no checked exception.
 */
package unnamed;

/** Work that is run later, on whatever thread runs it. */
public interface DeferredTask {
    void execute();
}
