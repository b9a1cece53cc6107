package unnamed;

/** A mediation adapter that takes network extras; its class is the key of its extras bundle. */
public interface ExtrasReceiver {
}
