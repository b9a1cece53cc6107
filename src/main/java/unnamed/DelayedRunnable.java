/*
 * Runnable that, each time it runs, asks its host to run after a delay argument of 500.
 */
package unnamed;

public class DelayedRunnable implements Runnable {
  public final DelayedTaskHost activity;

  public DelayedRunnable(DelayedTaskHost activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    activity.runAfterDelay(500);
  }
}
