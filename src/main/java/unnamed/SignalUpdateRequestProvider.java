/*
 * Provides signal request events made of the will-update, did-update and failed-to-update client
 * events. get() builds a new object on each call, while create returns the holder's instance.
 */
package unnamed;

public final class SignalUpdateRequestProvider implements Factory
{
    @Override
    public final Object get()
    {
        SignalRequestEvents events = new SignalRequestEvents(
                        ClientEvent.REQUEST_WILL_UPDATE_SIGNALS,
                        ClientEvent.REQUEST_DID_UPDATE_SIGNALS,
                        ClientEvent.REQUEST_FAILED_TO_UPDATE_SIGNALS);
        NullChecks.checkNotNull(events, "Cannot return null from a non-@Nullable @Provides method");
        return events;
    }

    public static SignalUpdateRequestProvider create() {
        return SignalUpdateRequestProviderHolder.instance();
    }
}
