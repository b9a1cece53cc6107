/*
 * With an empty keyframe list, setProgress clamps to 0..1, and getValue asks the value callback
 * directly. It passes zero frames, null start and end values, and the progress three times.
 */
package unnamed;

import java.util.Collections;

/** An animation without keyframes whose every value comes from its value callback. */
public class ValueCallbackKeyframeAnimation<K, A> extends ValueCallback<K, A> {

  public ValueCallbackKeyframeAnimation(ValueHolder<?> valueCallback) {
    super(Collections.<Keyframe<K>>emptyList());
    setValueCallback(valueCallback);
  }

  @Override
  public A getValue() {
    float progress = getProgress();
    return valueCallback.evaluate(0f, 0f, null, null, progress, progress, progress);
  }

  @Override
  public A getValue(Keyframe<K> keyframe, float keyframeProgress) {
    return getValue();
  }
}
