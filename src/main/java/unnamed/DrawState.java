package unnamed;

/** Told about the drawing of a native ad. */
public interface DrawState {
}
