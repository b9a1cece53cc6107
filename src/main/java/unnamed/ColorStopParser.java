/*
 * Turns a flat list of numbers into an ArrayValue of stop positions and ARGB colours. When numbers
 * remain after the colour stops, it rewrites each stop's alpha from the trailing opacity pairs.
 * parse gathers the numbers and builds the stops, then addOpacityStopsToGradientIfNeeded asks
 * opacityAt for each stop's alpha. channel maps 0..1 to 0..255 for both colour and alpha.
 */
package unnamed;

import android.graphics.Color;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads a gradient's flat number list: first colorPoints entries of (position, r, g, b), then
 * optional (position, alpha) pairs. A stop's alpha comes from the opacity pair at its position, or
 * is blended from the two around it.
 */
public class ColorStopParser implements JsonValueParser<ArrayValue> {
  /** Number of color stops; below 0 every group of four numbers is taken as a color stop. */
  public int colorPoints;

  public ColorStopParser(int colorPoints) {
    this.colorPoints = colorPoints;
  }

  @Override
  public ArrayValue parse(JsonReader reader, float scale) throws IOException {
    List<Float> array = new ArrayList<>();
    // The numbers may come wrapped in their own array, or they are read straight from the current
    // position until hasNext is false.
    boolean isArray = reader.peek() == JsonReader.Token.BEGIN_ARRAY;
    if (isArray) {
      reader.beginArray();
    }
    while (reader.hasNext()) {
      array.add((float) reader.nextDouble());
    }
    if (isArray) {
      reader.endArray();
    }
    int points = colorPoints < 0 ? array.size() / 4 : colorPoints;
    float[] positions = new float[points];
    int[] colors = new int[points];
    // A colorPoints larger than the numbers allow leaves the extra stops at position 0 with colour
    // 0.
    for (int i = 0; i < points && i * 4 + 3 < array.size(); i++) {
      positions[i] = array.get(i * 4);
      colors[i] = Color.argb(255, channel(array.get(i * 4 + 1)), channel(array.get(i * 4 + 2)),
          channel(array.get(i * 4 + 3)));
    }
    ArrayValue gradientColor = new ArrayValue(positions, colors);
    // Example: colorPoints 2 with numbers 0,1,0,0, 1,0,0,1, 0,1, 1,0 gives red at 0 and blue at 1.
    // Start 8 then leaves two pairs, so red keeps alpha 255 and blue gets 0.
    addOpacityStopsToGradientIfNeeded(gradientColor, array, points * 4);
    return gradientColor;
  }

  public static int channel(float value) {
    // Values are scaled by 255, truncated, then clamped: 0.5 gives 127, 1.2 gives 255 and -0.1
    // gives 0.
    return MathUtils.clamp((int) (value * 255), 0, 255);
  }

  /** Applies the (position, alpha) pairs that follow the color stops. */
  public static void addOpacityStopsToGradientIfNeeded(ArrayValue gradientColor, List<Float> array,
      int start) {
    // The integer division drops an odd leftover number; with fewer than two numbers left, the
    // colours keep full alpha.
    int count = (array.size() - start) / 2;
    if (count <= 0) {
      return;
    }
    float[] opacityPositions = new float[count];
    float[] opacities = new float[count];
    for (int i = 0; i < count; i++) {
      opacityPositions[i] = array.get(start + i * 2);
      opacities[i] = array.get(start + i * 2 + 1);
    }
    for (int i = 0; i < gradientColor.size(); i++) {
      int color = gradientColor.colors[i];
      float alpha = opacityAt(gradientColor.positions[i], opacityPositions, opacities);
      gradientColor.colors[i] =
          Color.argb(channel(alpha), Color.red(color), Color.green(color), Color.blue(color));
    }
  }

  public static float opacityAt(float position, float[] positions, float[] opacities) {
    // A position before the first opacity stop or past the last takes that end's opacity; between
    // two stops the value is blended linearly.
    if (position <= positions[0]) {
      return opacities[0];
    }
    for (int i = 1; i < positions.length; i++) {
      if (position <= positions[i]) {
        float fraction = (position - positions[i - 1]) / (positions[i] - positions[i - 1]);
        return MathUtils.lerpFloat(opacities[i - 1], opacities[i], fraction);
      }
    }
    return opacities[opacities.length - 1];
  }
}
