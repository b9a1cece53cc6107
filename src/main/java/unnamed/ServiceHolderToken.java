package unnamed;

/** Marks the service holder constructor used by generated code. */
public class ServiceHolderToken {
}
