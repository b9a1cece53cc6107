package unnamed;

/** The content of a loaded ad. */
public interface AdContent {
}
