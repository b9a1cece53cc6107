package unnamed;

import java.util.concurrent.Callable;

/** The module a composition builder creates; calling it loads the ad. */
public interface CompositionModule extends Callable<AdContent> {
}
