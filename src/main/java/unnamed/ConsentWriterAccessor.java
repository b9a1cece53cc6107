package unnamed;

/** Marks the consent writer constructor used by generated code. */
public class ConsentWriterAccessor {
}
