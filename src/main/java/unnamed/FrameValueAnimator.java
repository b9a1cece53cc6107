/*
 * Drives a composition's frame from the Choreographer. playAnimation or resumeAnimation sets
 * running and posts this object as a frame callback. Each doFrame advances the frame by the time
 * elapsed, clamps it, tells the update listeners, and then reposts, repeats or ends. pause, end
 * and cancel drop the callback. Every method shares frame, minFrame, maxFrame, speed and
 * repeatCountDone, and without a composition every frame getter returns 0. Listeners reading
 * getAnimatedValue get progress over the whole composition, not a ValueAnimator-computed value.
 */
package unnamed;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.view.Choreographer;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Plays a composition frame by frame on the display's frame clock. It keeps the current frame
 * between a min and a max frame (by default the composition's range), runs backwards at negative
 * speed and repeats like a ValueAnimator (restart or reverse).
 */
public class FrameValueAnimator extends ValueAnimator implements Choreographer.FrameCallback {
  /**
   * Copy-on-write lets listeners add or remove listeners during notifyUpdate without a
   * ConcurrentModificationException. Being a set, it ignores a listener that is added twice.
   */
  public final Set<AnimatorUpdateListener> updateListeners = new CopyOnWriteArraySet<>();
  public float speed = 1f;
  /**
   * 0 means there is no earlier tick, so the next doFrame moves the frame by nothing. Seeking,
   * playing and resuming set it to 0 so that time spent elsewhere is not counted.
   */
  public long lastFrameTimeNs = 0;
  public float frame = 0;
  public int repeatCountDone = 0;
  /**
   * Integer.MIN_VALUE here, and Integer.MAX_VALUE in maxFrame, mean unset, and the getters then
   * fall back to the composition's start or end frame. These values are compared by exact float
   * equality.
   */
  public float minFrame = Integer.MIN_VALUE;
  public float maxFrame = Integer.MAX_VALUE;
  public ParseContext composition;
  public boolean running = false;

  @Override
  public void addUpdateListener(AnimatorUpdateListener listener) {
    updateListeners.add(listener);
  }

  @Override
  public void removeUpdateListener(AnimatorUpdateListener listener) {
    updateListeners.remove(listener);
  }

  @Override
  public void removeAllUpdateListeners() {
    updateListeners.clear();
  }

  public void notifyUpdate() {
    for (AnimatorUpdateListener listener : updateListeners) {
      listener.onAnimationUpdate(this);
    }
  }

  /**
   * The listeners are copied, so a listener that removes itself during a callback does not change
   * the list being walked. getListeners returns null when there are none.
   */
  public List<AnimatorListener> listenersCopy() {
    List<AnimatorListener> listeners = getListeners();
    return listeners == null ? new ArrayList<AnimatorListener>() : new ArrayList<>(listeners);
  }

  @Override
  public Object getAnimatedValue() {
    return getAnimatedProgress();
  }

  /** Progress between the min and max frame, counted from the end when running backwards. */
  @Override
  public float getAnimatedFraction() {
    if (composition == null) {
      return 0;
    }
    float range = getMaxFrame() - getMinFrame();
    if (range == 0) {
      return 0;
    }
    if (isReversed()) {
      // For example, with a min of 10 and a max of 60, frame 35 gives 0.5 in either direction, and
      // frame 50 gives 0.8 forward and 0.2 reversed.
      return (getMaxFrame() - frame) / range;
    }
    return (frame - getMinFrame()) / range;
  }

  /** Progress of the current frame over the whole composition, 0..1. */
  public float getAnimatedProgress() {
    if (composition == null) {
      return 0;
    }
    return (frame - composition.getStartFrame())
        / (composition.getEndFrame() - composition.getStartFrame());
  }

  @Override
  public long getDuration() {
    return composition == null ? 0 : composition.getDuration();
  }

  public float getFrame() {
    return frame;
  }

  @Override
  public boolean isRunning() {
    return running;
  }

  @Override
  public void doFrame(long frameTimeNanos) {
    // The callback is reposted first, which keeps the chain alive every vsync. postFrameCallback
    // does nothing once running is false, so the chain stops there.
    postFrameCallback();
    if (composition == null || !isRunning()) {
      return;
    }
    long timeSinceFrame = lastFrameTimeNs == 0 ? 0 : frameTimeNanos - lastFrameTimeNs;
    // For example, at 30 fps and speed 1 a frame lasts 33,333,333 ns, so 16,666,667 ns since the
    // last tick moves the frame by 0.5. At speed 2 the same time moves it by 1.
    float dFrames = timeSinceFrame / getFrameDurationNs();
    frame += isReversed() ? -dFrames : dFrames;
    // The end test runs before clamping, so only an overshoot past a bound counts as an end.
    // Landing exactly on the bound does not.
    boolean ended = frame < getMinFrame() || frame > getMaxFrame();
    frame = MathUtils.clampFloat(frame, getMinFrame(), getMaxFrame());
    lastFrameTimeNs = frameTimeNanos;
    notifyUpdate();
    if (ended) {
      // With a repeat count of 0 the first overshoot ends the animation. A count of 2 repeats
      // twice and ends on the third overshoot.
      if (getRepeatCount() != INFINITE && repeatCountDone >= getRepeatCount()) {
        // The end always lands on the max frame when going forward and on the min frame when going
        // backward.
        frame = speed < 0 ? getMinFrame() : getMaxFrame();
        removeFrameCallback();
        for (AnimatorListener listener : listenersCopy()) {
          listener.onAnimationEnd(this);
        }
      } else {
        for (AnimatorListener listener : listenersCopy()) {
          listener.onAnimationRepeat(this);
        }
        repeatCountDone++;
        if (getRepeatMode() == REVERSE) {
          // REVERSE flips the sign of speed, so the next ticks run back from the bound the frame
          // was clamped to. RESTART instead jumps to the bound it started from.
          speed = -speed;
        } else {
          frame = isReversed() ? getMaxFrame() : getMinFrame();
        }
        lastFrameTimeNs = frameTimeNanos;
      }
    }
  }

  public float getFrameDurationNs() {
    if (composition == null) {
      return Float.MAX_VALUE;
    }
    // The duration is per frame, in nanoseconds, and divided by the speed's size. A speed of 0
    // makes it infinite, so dFrames is 0 and the frame holds still.
    return 1_000_000_000f / composition.getFrameRate() / Math.abs(speed);
  }

  /**
   * A first composition keeps a min and max set before it (within its range); a later one resets
   * them to its range. The current frame carries over.
   */
  public void setComposition(ParseContext composition) {
    // Only the first composition keeps the min and max set before it. Any later composition resets
    // both to its own range.
    boolean keepMinAndMaxFrames = this.composition == null;
    this.composition = composition;
    if (keepMinAndMaxFrames) {
      // The cast drops the fraction of the min, so a start frame of 0.5 becomes a min of 0.
      setMinAndMaxFrames((int) Math.max(minFrame, composition.getStartFrame()),
          Math.min(maxFrame, composition.getEndFrame()));
    } else {
      setMinAndMaxFrames((int) composition.getStartFrame(), composition.getEndFrame());
    }
    float oldFrame = frame;
    // Clearing the frame first makes setFrame re-clamp the old frame to the new range instead of
    // returning early on equality. The exception is an old frame that truncates to 0, which leaves
    // the frame at 0.
    frame = 0f;
    setFrame((int) oldFrame);
    notifyUpdate();
  }

  public void clearComposition() {
    composition = null;
    minFrame = Integer.MIN_VALUE;
    maxFrame = Integer.MAX_VALUE;
  }

  public void setFrame(float frame) {
    // Seeking to the current frame returns at once, with no notification and no reset of the tick
    // time.
    if (this.frame == frame) {
      return;
    }
    this.frame = MathUtils.clampFloat(frame, getMinFrame(), getMaxFrame());
    // Resetting the tick time makes the next doFrame start from this frame, instead of adding the
    // time passed since the last tick.
    lastFrameTimeNs = 0;
    notifyUpdate();
  }

  public void setMinFrame(int minFrame) {
    setMinAndMaxFrames(minFrame, (int) maxFrame);
  }

  public void setMaxFrame(float maxFrame) {
    setMinAndMaxFrames((int) minFrame, maxFrame);
  }

  /** Both are kept within the composition's range; the current frame is moved inside them. */
  public void setMinAndMaxFrames(int minFrame, float maxFrame) {
    // Invalid bounds throw before any field changes, so the old range stays in effect.
    if (minFrame > maxFrame) {
      throw new IllegalArgumentException(
          "minFrame (" + minFrame + ") must be <= maxFrame (" + maxFrame + ")");
    }
    // Without a composition the bounds are effectively unlimited, and the values are stored as
    // given.
    float compositionMinFrame = composition == null ? -Float.MAX_VALUE : composition.getStartFrame();
    float compositionMaxFrame = composition == null ? Float.MAX_VALUE : composition.getEndFrame();
    // For example, with a composition running from 0 to 100, a request for -5 and 120 stores 0 and
    // 100.
    this.minFrame = MathUtils.clampFloat(minFrame, compositionMinFrame, compositionMaxFrame);
    this.maxFrame = MathUtils.clampFloat(maxFrame, compositionMinFrame, compositionMaxFrame);
    // The int cast drops the fraction, so a frame of 12.7 that is already inside the new range is
    // set to 12.
    setFrame((int) MathUtils.clampFloat(frame, this.minFrame, this.maxFrame));
  }

  public float getMinFrame() {
    if (composition == null) {
      return 0;
    }
    return minFrame == Integer.MIN_VALUE ? composition.getStartFrame() : minFrame;
  }

  public float getMaxFrame() {
    if (composition == null) {
      return 0;
    }
    return maxFrame == Integer.MAX_VALUE ? composition.getEndFrame() : maxFrame;
  }

  public void setSpeed(float speed) {
    this.speed = speed;
  }

  public float getSpeed() {
    return speed;
  }

  public boolean isReversed() {
    return speed < 0;
  }

  /** Starts from the min frame (the max one when running backwards). */
  public void playAnimation() {
    running = true;
    for (AnimatorListener listener : listenersCopy()) {
      listener.onAnimationStart(this);
    }
    // Listeners hear onAnimationStart before the frame jumps to the starting bound, so at that
    // moment they still see the old frame.
    setFrame((int) (isReversed() ? getMaxFrame() : getMinFrame()));
    lastFrameTimeNs = 0;
    // The repeat count starts again at 0 on every play. resumeAnimation does not reset it.
    repeatCountDone = 0;
    postFrameCallback();
  }

  /**
   * Stops the callbacks and tells listeners the animation ended, but leaves the frame where it is.
   */
  public void endAnimation() {
    removeFrameCallback();
    for (AnimatorListener listener : listenersCopy()) {
      listener.onAnimationEnd(this);
    }
  }

  /**
   * Pausing tells no listeners. The frame and the repeat count are kept for resumeAnimation.
   */
  public void pauseAnimation() {
    removeFrameCallback();
  }

  /** Goes on from the current frame; at the end it starts over from the beginning. */
  public void resumeAnimation() {
    running = true;
    postFrameCallback();
    lastFrameTimeNs = 0;
    // A resume at the finishing bound wraps to the opposite bound. For example, going forward with
    // a max of 60 and the frame at 60, the frame jumps to the min frame.
    if (isReversed() && frame == getMinFrame()) {
      frame = getMaxFrame();
    } else if (!isReversed() && frame == getMaxFrame()) {
      frame = getMinFrame();
    }
  }

  @Override
  public void cancel() {
    // Listeners hear onAnimationCancel but not onAnimationEnd, and the frame stays where it is.
    for (Animator.AnimatorListener listener : listenersCopy()) {
      listener.onAnimationCancel(this);
    }
    removeFrameCallback();
  }

  public void postFrameCallback() {
    if (running) {
      // Removing before posting means repeated calls never queue two callbacks for the same vsync.
      Choreographer.getInstance().removeFrameCallback(this);
      Choreographer.getInstance().postFrameCallback(this);
    }
  }

  public void removeFrameCallback() {
    Choreographer.getInstance().removeFrameCallback(this);
    // Clearing running makes a doFrame that was already dispatched neither repost nor advance the
    // frame.
    running = false;
  }
}
