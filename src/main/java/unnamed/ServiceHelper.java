package unnamed;

/** Helps a service holder with its work. */
public interface ServiceHelper {
}
