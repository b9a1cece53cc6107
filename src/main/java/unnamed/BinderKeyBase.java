package unnamed;

/** A key that stands for a remote binder. */
public interface BinderKeyBase {
}
