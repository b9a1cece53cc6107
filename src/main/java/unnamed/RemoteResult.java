package unnamed;

/** The result a remote adapter call reports. */
public interface RemoteResult {
}
