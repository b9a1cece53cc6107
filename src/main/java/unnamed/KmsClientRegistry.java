/*
 * Returns the first client in list order whose doesSupport accepts the key URI, or throws
 * GeneralSecurityException naming that URI. Iterating the copy-on-write list works on a snapshot,
 * so concurrent changes to the list cannot disturb a lookup.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.util.concurrent.CopyOnWriteArrayList;

public final class KmsClientRegistry {
    public static final CopyOnWriteArrayList<KmsClient> clients = new CopyOnWriteArrayList<>();

    public static KmsClient getClient(String keyUri) throws GeneralSecurityException {
        for (KmsClient client : clients) {
            if (client.doesSupport(keyUri)) {
                return client;
            }
        }
        throw new GeneralSecurityException("No KMS client does support: " + keyUri);
    }
}
