package unnamed;

/**
 * A {@link EventSource.OnCompleteListener}, which posts
 * the completion of the {@link CallbackHost.EventCallback event-callback} through the host's handler.
 */
public final class HandlerPostListener implements EventSource.OnCompleteListener
{
    /**
     * The event-callback.
     */
    public final CallbackHost.EventCallback callback;

    /**
     * @param callback The event-callback.
     */
    public HandlerPostListener(final CallbackHost.EventCallback callback)
    {
        super();

        this.callback = callback;
    }

    @Override
    public final void onComplete()
    {
        CallbackHost.handlerOf(this.callback.outer).post(new CompletionRunnable(this));
    }
}
