package unnamed;

/** An upstream subscription that is also a fusable queue. */
public interface FusionQueueDisposable<T> extends FusionQueue<T>, DisposableHandle {
}
