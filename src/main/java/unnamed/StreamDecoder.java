package unnamed;

/** Turns a value into a pending result, asynchronously (used to chain loads). */
public interface StreamDecoder {
    AdResult apply(Object value);
}
