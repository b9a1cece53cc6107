/*
 * Checks and parses AES-GCM key formats and builds new keys from them. parseKeyFormat reads a
 * format from bytes, validateKeyFormat checks its key and IV sizes, and createKey builds a key
 * from a format. The key holds fresh bytes from RandomBytes of the format's key size, the format's
 * params and version 0. createKey does no size checking itself.
 */
package unnamed;

import java.security.GeneralSecurityException;

/**
 * Key factory that validates AES-GCM key formats and creates keys from them.
 */
public final class AesGcmKeyFactory extends KeyFactoryBase
{
    public AesGcmKeyFactory(AesGcmManager keyManager, Class keyClass)
    {
        super(keyClass);
        this.keyManager = keyManager;
    }

    public final AesGcmManager keyManager;

    @Override
    public final Object createKey(ProtoMessage format) throws GeneralSecurityException
    {
        // The cast throws ClassCastException for any format that is not a GcmKeyFormat.
        GcmKeyFormat aesGcmKeyFormat = (GcmKeyFormat) format;
        GcmKey.Builder keyBuilder = GcmKey.builder();
        keyBuilder.setKeyValue(ByteData.copyOf(RandomBytes.generate(aesGcmKeyFormat.keySize())));
        keyBuilder.setParams(aesGcmKeyFormat.params());
        keyBuilder.setVersion(0);
        return keyBuilder.build();
    }

    @Override
    public final ProtoMessage parseKeyFormat(ByteData key) throws InvalidProtoException
    {
        return GcmKeyFormat.parse(key, ExtensionSet.empty());
    }

    @Override
    public final void validateKeyFormat(ProtoMessage format)
            throws GeneralSecurityException
    {
        GcmKeyFormat keyFormat = (GcmKeyFormat) format;
        KeyValidators.validateAesKeySize(keyFormat.keySize());
        // The key size is checked first, so a bad key size is reported before a bad IV. Any IV
        // size other than 12 or 16 bytes, for example 8, is rejected.
        if (keyFormat.params().ivSize() != 12
                && keyFormat.params().ivSize() != 16)
        {
            throw new GeneralSecurityException(
                    "invalid IV size; acceptable values have 12 or 16 bytes");
        }
    }
}
