package unnamed;

/** The background executor the adapters' loads run on. */
public interface BackgroundExecutor extends TaskRunner {
}
