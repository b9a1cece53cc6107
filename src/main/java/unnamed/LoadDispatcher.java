package unnamed;

/** Dispatches the loads of ads. */
public interface LoadDispatcher {
}
