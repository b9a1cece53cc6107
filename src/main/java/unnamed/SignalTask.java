package unnamed;

/** A task that collects one request signal. */
public interface SignalTask {
}
