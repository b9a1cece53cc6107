package unnamed;

public class NoOpResultCallback implements Provider2.ResultCallback<Object>
{
    @Override
    public void onResult(final Object result)
    { /* no-op */ }
}
