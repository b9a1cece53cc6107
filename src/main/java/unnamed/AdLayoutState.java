package unnamed;

/** The layout state of a rendered ad. */
public interface AdLayoutState {
}
