/*
 * Exposes the ads component's plain, task and scheduled executors, and a builder for native ad
 * components.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

/** The ads component of the app: its executors and its native ad builders. */
public interface AdsComponent {
    Executor getExecutor();

    TaskRunner getTaskRunner();

    ScheduledExecutorService getScheduledExecutor();

    NativeAdComponentBuilder nativeAdComponentBuilder();
}
