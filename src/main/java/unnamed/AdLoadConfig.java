package unnamed;

/** The configuration of an adapter ad loader. */
public interface AdLoadConfig {
}
