package unnamed;

/** A key-management service client; each handles the key URIs it says it supports. */
public interface KmsClient {
    /** Whether this client handles {@code keyUri} (e.g. by its scheme prefix). */
    boolean doesSupport(String keyUri);
}
