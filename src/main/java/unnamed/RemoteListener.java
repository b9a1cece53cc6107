package unnamed;

/** The listener a remote adapter reports to. */
public interface RemoteListener {
}
