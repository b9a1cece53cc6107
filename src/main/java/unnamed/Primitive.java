package unnamed;

/** A cryptographic primitive built from a keyset. */
public interface Primitive {
}
