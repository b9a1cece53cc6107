package unnamed;

/** Calls that differ by platform level. */
public interface CompatHelper {
}
