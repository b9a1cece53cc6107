/*
 * Holder that passes an EventSink to an ad component.
 */
package unnamed;

/** Binds the event sink of an ad component. */
public final class EventSinkModule {
    public final EventSink sink;

    public EventSinkModule(EventSink sink) {
        this.sink = sink;
    }
}
