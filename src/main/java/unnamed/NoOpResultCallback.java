/*
 * Result callback that accepts any object and ignores it.
 */
package unnamed;

public class NoOpResultCallback implements PoolCallbacks.ResultCallback<Object>
{
    @Override
    public void onResult(final Object result)
    { /* no-op */ }
}
