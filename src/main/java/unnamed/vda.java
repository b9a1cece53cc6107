package unnamed;

/** The layout params a component is built with. */
public interface vda {
}
