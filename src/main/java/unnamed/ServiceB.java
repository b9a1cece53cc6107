package unnamed;

/** A part of the service component. */
public interface ServiceB {
}
