/*
 * Reports zero windows, so no window index is valid and every getWindow call throws
 * IndexOutOfBoundsException.
 */
package unnamed;

/** An empty timeline. */
public final class EmptyTimeline extends MediaTimeline {

  @Override
  public int getWindowCount() {
    return 0;
  }

  @Override
  public MediaTimeline.Window getWindow(
      int windowIndex, MediaTimeline.Window window, boolean setTag, long defaultPositionProjectionUs) {
    throw new IndexOutOfBoundsException();
  }
 }
