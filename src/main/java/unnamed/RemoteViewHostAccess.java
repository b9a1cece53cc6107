package unnamed;

/** Marks the remote view callback constructor used by generated code. */
public final class RemoteViewHostAccess {
}
