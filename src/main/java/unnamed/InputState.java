package unnamed;

/** Told about the input events of a native ad. */
public interface InputState {
}
