package unnamed;

/**
 * Binds the source's item and extra to the component it is given.
 */
public final class BindingAction implements ObjectConsumer
{
    public final BindingSource source;

    public BindingAction(final BindingSource source)
    {
        this.source = source;
    }

    @Override
    public final void accept(final Object component)
    {
        final BindingSource source = this.source;

        ((BindingTarget) component).bind((BindingItem) source.getItem(), source.getExtra());
    }
}
