/*
 * A BaseLoadException that only carries the given cause to its superclass.
 */
package unnamed;

public class LoadException extends BaseLoadException {
    public LoadException(Throwable th) {
        super(th);
    }
}
