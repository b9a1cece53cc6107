/*
 * Both overrides forward unchanged to PendingFuture, so setting a value or a failure behaves
 * exactly as it does there.
 */
package unnamed;

/** The result of a combining step that runs once its inputs are done. */
public class CombiningFuture extends PendingFuture<Object> {
    @Override
    public boolean set(Object value) {
        return super.set(value);
    }

    @Override
    public boolean setException(Throwable throwable) {
        return super.setException(throwable);
    }
}
