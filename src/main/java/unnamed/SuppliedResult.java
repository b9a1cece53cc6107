package unnamed;

/** A result handed out by a result supplier. */
public interface SuppliedResult {
}
