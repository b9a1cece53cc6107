package unnamed;

public class NoOpCallback2 implements Provider2.ResultCallback<Object>
{
    @Override
    public void onResult(final Object result)
    { /* no-op */ }
}
