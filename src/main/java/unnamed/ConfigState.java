package unnamed;

/** The state a timed state is built on. */
public interface ConfigState extends TimeSource {
}
