/*
 * Defines the three steps of making a key from serialized format bytes: parseKeyFormat, then
 * validateKeyFormat, then createKey, with subclasses supplying each step.
 */
package unnamed;

import java.security.GeneralSecurityException;

/** Creates new keys from a key format: parse the format, validate it, then create the key. */
public abstract class KeyFactoryBase<KeyFormatT extends ProtoMessage, KeyT> {
    /**
     * The format message class this factory handles, also returned by getKeyFormatClass.
     */
    public final Class<KeyFormatT> keyFormatClass;

    public KeyFactoryBase(Class<KeyFormatT> keyFormatClass) {
        this.keyFormatClass = keyFormatClass;
    }

    public final Class<KeyFormatT> getKeyFormatClass() {
        return keyFormatClass;
    }

    /** Throws when the format may not be used to create a key. */
    public abstract void validateKeyFormat(KeyFormatT format) throws GeneralSecurityException;

    /**
     * Throws InvalidProtoException when the bytes are not a valid format message.
     */
    public abstract KeyFormatT parseKeyFormat(ByteData bytes) throws InvalidProtoException;

    /** Creates a new key; the format must have passed {@link #validateKeyFormat}. */
    public abstract KeyT createKey(KeyFormatT format) throws GeneralSecurityException;
}
