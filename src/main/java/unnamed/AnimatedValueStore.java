/*
 * Keeps a running average of progress per animator name while enabled, and passes each raw
 * progress value reported for the "__container" name to every registered listener.
 */
package unnamed;

import java.util.Comparator;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class AnimatedValueStore {

  public interface UpdateListener {

    void onValueChanged(float value);
  }

  public boolean enabled = false;
  public final Set<UpdateListener> listeners = new CompactSet<>();
  public final Map<String, RunningAverage> animatedValues = new HashMap<>();
  public final Comparator<KeyValuePair<String, Float>> floatComparator = new AnimatedValueComparator(this);

  /**
   * When disabled, nothing is stored or sent. Otherwise a name's average is created on first use;
   * for example, the first updateValue("a", 0.5f) adds a new entry and feeds it 0.5.
   */
  public void updateValue(String animatorName, float progress) {
    if (!enabled) {
      return;
    }
    RunningAverage layerAnimatedValue = animatedValues.get(animatorName);
    if (layerAnimatedValue == null) {
      layerAnimatedValue = new RunningAverage();
      animatedValues.put(animatorName, layerAnimatedValue);
    }
    layerAnimatedValue.add(progress);

    if (animatorName.equals("__container")) {
      for (UpdateListener l : listeners) {
        l.onValueChanged(progress);
      }
    }
  }

  public void setEnabled(boolean enabled) {
    this.enabled = enabled;
  }
}
