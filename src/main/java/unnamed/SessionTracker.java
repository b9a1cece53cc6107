/*
 * Builds a key from entries recorded as "key.ordinal.value" strings joined with underscores.
 * trackTask reads the clock and, when the task has a key, registers a TimedCallback on the result,
 * passing it this tracker and that start time.
 */
package unnamed;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class SessionTracker {

  public final Clock clock;
  /**
   * Entries are kept in insertion order; for example appendEntry("a", 2, 30) adds "a.2.30".
   */
  public final List<String> segments = Collections.synchronizedList(new ArrayList<>());


  public SessionTracker(Clock clock) {
    this.clock = clock;
  }

  public static Clock getClock(SessionTracker tracker) {
    return tracker.clock;
  }

  public static void recordEntry(SessionTracker tracker, String key, int ordinal, long value) {
    tracker.appendEntry(key, ordinal, value);
  }

  public final void appendEntry(String key, int ordinal, long value) {
    segments.add(key + "." + ordinal + "." + value);
  }


  public final <T> AdResult<T> trackTask(Task task, AdResult<T> result) {
    long now = clock.now();
    String trackingId = task.key;
    if (trackingId != null) {
      Futures.addCallback(
          result, new TimedCallback(this, trackingId, now), ExecutorPool.callbackExecutor);
    }
    return result;
  }

  public final String getKey() {
    // With entries "a.1.5" and "b.2.9" the key is "a.1.5_b.2.9"; with no entries it is an empty
    // string.
    return TextUtils.join("_", segments);
  }
}
