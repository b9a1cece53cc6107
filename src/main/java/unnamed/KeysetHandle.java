/*
 * Carries the primary key message and its type string, which KeyRegistry uses to pick a key
 * manager.
 */
package unnamed;

/** A keyset reduced to its primary key and that key's type. */
public final class KeysetHandle {
    public final String primaryKeyType;
    public final ProtoMessage primaryKey;

    public KeysetHandle(String primaryKeyType, ProtoMessage primaryKey) {
        this.primaryKeyType = primaryKeyType;
        this.primaryKey = primaryKey;
    }
}
