/*
 * Subclasses supply only the abstract getValue for one keyframe and its eased progress; everything
 * else here finds that keyframe and progress. setProgress clamps the progress and notifies
 * listeners, and getCurrentKeyframe caches the last keyframe it found. The public getValue
 * memoises its result by keyframe identity and eased progress unless a value callback is set; with
 * a callback set it recomputes on every call.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A running keyframe animation: given a progress (0..1 over the composition), it finds the current
 * keyframe, eases the progress inside it and produces a value of type A from keyframes of type K.
 * A value callback, when set, may replace the interpolated value.
 */
public abstract class ValueCallback<K, A> {

  /** Told whenever the animation's progress changes. */
  public interface Listener {
    void onValueChanged();
  }

  public final List<Listener> listeners = new ArrayList<>(1);
  public final List<? extends Keyframe<K>> keyframes;
  public boolean isDiscrete = false;
  public float progress = 0f;
  public ValueHolder<A> valueCallback;

  public Keyframe<K> cachedKeyframe;
  public Keyframe<K> cachedGetValueKeyframe;
  /**
   * Starts at -1 with a null cached keyframe, so the first getValue computes a value.
   */
  public float cachedGetValueProgress = -1f;
  public A cachedGetValue;

  public ValueCallback(List<? extends Keyframe<K>> keyframes) {
    this.keyframes = keyframes;
  }

  /** Discrete animations jump from keyframe to keyframe without easing in between. */
  public void setIsDiscrete() {
    isDiscrete = true;
  }

  public void addUpdateListener(Listener listener) {
    listeners.add(listener);
  }

  /** Progress is clamped to the keyframes' range; listeners hear only real changes. */
  public void setProgress(float progress) {
    // Example: with keyframes spanning 0.2..0.8, setProgress(0.9) becomes 0.8; with no keyframes
    // the range is 0..1.
    if (progress < getStartDelayProgress()) {
      progress = getStartDelayProgress();
    } else if (progress > getEndProgress()) {
      progress = getEndProgress();
    }
    // An unchanged value returns before notifying, so repeated calls with the same progress do not
    // reach listeners.
    if (progress == this.progress) {
      return;
    }
    this.progress = progress;
    notifyListeners();
  }

  public void notifyListeners() {
    for (int i = 0; i < listeners.size(); i++) {
      listeners.get(i).onValueChanged();
    }
  }

  /** The keyframe containing the progress; past the last one, the last one. */
  public Keyframe<K> getCurrentKeyframe() {
    // Fast path: reuse the last keyframe while it still contains the progress.
    if (cachedKeyframe != null && cachedKeyframe.containsProgress(progress)) {
      return cachedKeyframe;
    }
    // Needs a non-empty keyframe list. The last keyframe wins when the progress is at or past its
    // start, which also covers progress beyond the end.
    Keyframe<K> keyframe = keyframes.get(keyframes.size() - 1);
    if (progress < keyframe.getStartProgress()) {
      // The search runs backwards; if no keyframe contains the progress, the loop ends on index 0,
      // so the first keyframe is returned.
      for (int i = keyframes.size() - 1; i >= 0; i--) {
        keyframe = keyframes.get(i);
        if (keyframe.containsProgress(progress)) {
          break;
        }
      }
    }
    cachedKeyframe = keyframe;
    return keyframe;
  }

  /** Progress inside the current keyframe, 0..1, before easing. */
  public float getLinearCurrentKeyframeProgress() {
    // Discrete animations and static keyframes report 0 progress into the keyframe.
    if (isDiscrete) {
      return 0f;
    }
    Keyframe<K> keyframe = getCurrentKeyframe();
    if (keyframe.isStatic()) {
      return 0f;
    }
    // Example: a keyframe spanning 0.2..0.6 with progress 0.3 gives 0.1 / 0.4 = 0.25.
    float progressIntoFrame = progress - keyframe.getStartProgress();
    float keyframeProgress = keyframe.getEndProgress() - keyframe.getStartProgress();
    return progressIntoFrame / keyframeProgress;
  }

  /** Progress inside the current keyframe after the keyframe's easing. */
  public float getInterpolatedProgress() {
    Keyframe<K> keyframe = getCurrentKeyframe();
    if (keyframe.isStatic()) {
      return 0f;
    }
    // The linear fraction goes through the keyframe's own interpolator; discrete animations pass 0
    // through it.
    return keyframe.interpolator.getInterpolation(getLinearCurrentKeyframeProgress());
  }

  public float getStartDelayProgress() {
    // Without keyframes the range is the full 0..1.
    return keyframes.isEmpty() ? 0f : keyframes.get(0).getStartProgress();
  }

  public float getEndProgress() {
    return keyframes.isEmpty() ? 1f : keyframes.get(keyframes.size() - 1).getEndProgress();
  }

  public float getProgress() {
    return progress;
  }

  /** The value at the current progress; cached while neither keyframe nor eased progress moved. */
  public A getValue() {
    Keyframe<K> keyframe = getCurrentKeyframe();
    float progress = getInterpolatedProgress();
    // A set value callback may return different values for the same progress, so the cache is
    // bypassed whenever one is set. The keyframe is compared by identity.
    if (valueCallback == null && keyframe == cachedGetValueKeyframe
        && progress == cachedGetValueProgress) {
      return cachedGetValue;
    }
    cachedGetValueKeyframe = keyframe;
    cachedGetValueProgress = progress;
    A value = getValue(keyframe, progress);
    cachedGetValue = value;
    return value;
  }

  /** A null callback removes the previous one. */
  @SuppressWarnings("unchecked")
  public void setValueCallback(ValueHolder<?> valueCallback) {
    // The old callback is detached from this animation before it is replaced, so it no longer
    // points here.
    if (this.valueCallback != null) {
      this.valueCallback.setProvider(null);
    }
    this.valueCallback = (ValueHolder<A>) valueCallback;
    if (valueCallback != null) {
      valueCallback.setProvider(this);
    }
  }

  /** The callback's value for this keyframe, or null to interpolate. */
  public A callbackValue(Keyframe<K> keyframe, A startValue, A endValue, float keyframeProgress) {
    if (valueCallback == null) {
      return null;
    }
    // A keyframe without an end frame passes its start frame twice. The callback also gets the
    // linear progress inside the keyframe and the overall progress.
    return valueCallback.evaluate(keyframe.startFrame,
        keyframe.endFrame == null ? keyframe.startFrame : keyframe.endFrame, startValue, endValue,
        keyframeProgress, getLinearCurrentKeyframeProgress(), getProgress());
  }

  /** The value inside keyframe at the eased keyframeProgress. */
  public abstract A getValue(Keyframe<K> keyframe, float keyframeProgress);
}
