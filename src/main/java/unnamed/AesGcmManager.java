/*
 * Returns a new AES-GCM key factory on each call, bound to this manager and to the GCM key format
 * class.
 */
package unnamed;

/** Manages AES-GCM keys: hands out the factory that creates them. */
public final class AesGcmManager {
    @SuppressWarnings("unchecked")
    public KeyFactoryBase<GcmKeyFormat, GcmKey> getKeyFactory() {
        return new AesGcmKeyFactory(this, GcmKeyFormat.class);
    }
}
