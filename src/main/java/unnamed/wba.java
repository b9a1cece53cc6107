package unnamed;

/** The theme a component is built with. */
public interface wba {
}
