/*
 * Holds only the enumeration of key material kinds, in a class that cannot be instantiated.
 */
package unnamed;

/** Describes key material. */
public final class KeyDataProto {
    private KeyDataProto() {
    }

    /** What kind of material a key holds. */
    public enum KeyMaterialType {
        UNKNOWN_KEYMATERIAL, SYMMETRIC, ASYMMETRIC_PRIVATE, ASYMMETRIC_PUBLIC, REMOTE
    }
}
