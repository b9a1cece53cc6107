package unnamed;

/** The module that binds the executors of the ad component graph. */
public class ExecutorModule {
}
