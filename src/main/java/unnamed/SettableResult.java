package unnamed;

/** A result set by hand once the remote side answers. */
public class SettableResult<V> extends Completer<V> {
}
