package unnamed;

/** Where an ad component sends its events. */
public interface EventSink {
}
