package unnamed;

/** The state kept beside a cached composition; a new one starts empty. */
public final class CompositionState {
}
