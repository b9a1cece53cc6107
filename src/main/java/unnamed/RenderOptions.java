package unnamed;

/** Options of an ad view render. */
public interface RenderOptions {
}
