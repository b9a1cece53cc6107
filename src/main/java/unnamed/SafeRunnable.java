/*
 * Runs AdSignalCollector.refreshFromAsync for its target and catches any exception, logging it to
 * the target's event logger with code 2023 and the value -1.
 */
package unnamed;

public final class SafeRunnable implements Runnable {
  public final AdSignalCollector target;

  public SafeRunnable(AdSignalCollector target) {
    this.target = target;
  }

  @Override
  public final void run() {
    try {
      AdSignalCollector.refreshFromAsync(target);
    } catch (Exception e) {
      AdSignalCollector.getEventLogger(target).log(2023, -1L, e);
    }
  }
}
