/*
 * Checks keyframe parsing and interpolation, JSON reading, shape parsing and key-path lookup
 * against small inline JSON. tenFrames gives a composition spanning frames 0 to 10. valueAtHalf
 * parses one animated float going from 0 to 100 over those frames and reads it at progress 0.5, so
 * each easing option can be compared by a single number.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;

import java.io.IOException;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class KeyframeParsingTest {

  static ParseContext tenFrames() {
    ParseContext composition = new ParseContext();
    composition.startFrame = 0f;
    composition.endFrame = 10f;
    return composition;
  }

  static float valueAtHalf(String keyframe) throws IOException {
    // The keyframe text is inserted into the first keyframe's object after its end value, so it
    // can add easing or hold fields.
    String json = "{\"a\":1,\"k\":[{\"t\":0,\"s\":[0],\"e\":[100]" + keyframe + "},{\"t\":10}]}";
    ValueCallback<Float, Float> animation = KeyframeParsers
        .parseFloatAnimation(JsonReader.of(json), tenFrames(), false).createAnimation();
    animation.setProgress(0.5f);
    return animation.getValue();
  }

  @Test
  public void keyframesEaseLinearlyOnACurveOrHold() throws IOException {
    // Linear: halfway from 0 to 100 gives 50.
    assertEquals(50f, valueAtHalf(""), 0.01f);
    // Ease-in: the out tangent (0.9, 0) keeps the value low for most of the keyframe.
    assertTrue(valueAtHalf(",\"o\":{\"x\":[0.9],\"y\":[0]},\"i\":{\"x\":[1],\"y\":[1]}") < 25f);
    // A hold keyframe keeps its start value until the next one, so the midpoint reads 0.
    assertEquals(0f, valueAtHalf(",\"h\":1"), 0f);
  }

  @Test
  public void colorsAndGradientsBlendChannelByChannel() {
    // Each channel goes halfway from 0x00 to 0xFF, giving 0x7F; alpha is 0xFF at both ends.
    assertEquals(0xFF7F7F7F, ColorKeyframeAnimation.evaluate(0.5f, Color.BLACK, Color.WHITE));
    ArrayValue two = new ArrayValue(new float[2], new int[2]);
    ArrayValue three = new ArrayValue(new float[3], new int[3]);
    // Arrays of different lengths, 2 and 3, cannot be blended.
    assertThrows(IllegalArgumentException.class, () -> two.lerp(two, three, 0.5f));
  }

  @Test
  public void readerSkipsUnknownNamesAndExpressionsAreWarnedAbout() throws IOException {
    JsonReader reader = JsonReader.of("{\"zz\":[1,{\"q\":2}],\"k\":3}");
    JsonReader.Options names = JsonReader.Options.of("k");
    reader.beginObject();
    // selectName gives -1 for a name not in the options; skipName and skipValue then pass over it
    // and its nested array.
    assertEquals(-1, reader.selectName(names));
    reader.skipName();
    reader.skipValue();
    assertEquals(0, reader.selectName(names));
    assertEquals(3, reader.nextInt());

    ParseContext composition = tenFrames();
    List<Keyframe<Float>> keyframes = KeyframeListParser.parse(
        JsonReader.of("\"time * 2\""), composition, 1f, FloatValueParser.INSTANCE);
    assertTrue(keyframes.isEmpty());
    // A string in place of keyframes is taken as an expression: there are no keyframes and one
    // warning on the composition.
    assertEquals(1, composition.getWarnings().size());
  }

  @Test
  public void badShapesAreRejectedOrSkipped() throws IOException {
    // The open shape has vertices and out tangents but no "i" list, and parsing it throws.
    String openShape = "{\"c\":false,\"v\":[[0,0],[10,0]],\"o\":[[0,0],[0,0]]}";
    assertThrows(IllegalArgumentException.class,
        () -> ShapeDataParser.INSTANCE.parse(JsonReader.of(openShape), 1f));

    JsonReader reader = JsonReader.of("[{\"ty\":\"zz\",\"nm\":\"x\"},{\"ty\":\"mm\",\"mm\":3}]");
    reader.beginArray();
    // An unknown type yields null but still consumes its object, so the next call reads the merge
    // paths entry, whose mode 3 is SUBTRACT.
    assertNull(ShapeContentParser.parseShape(reader, tenFrames()));
    MergePaths merge = (MergePaths) ShapeContentParser.parseShape(reader, tenFrames());
    assertEquals(MergePaths.MergePathsMode.SUBTRACT, merge.getMode());
    reader.endArray();
  }

  @Test
  public void keyPathsFindContentsAndValueCallbacksRecolorThem() throws IOException {
    LottieDrawable drawable = new LottieDrawable();
    drawable.setComposition(CompositionLoader.fromJsonString(LottieDrawableTest.JSON));
    // "**" matches any depth between the layer and the fill named red; a path with no match
    // resolves to nothing.
    assertEquals(1, drawable.resolveKeyPath(new FilterSet("square", "**", "red")).size());
    assertTrue(drawable.resolveKeyPath(new FilterSet("square", "nothing")).isEmpty());

    drawable.addValueCallback(new FilterSet("square", "box", "red"), Constants.ONE,
        new ValueHolder<>(Color.BLUE));
    // The callback replaces the red fill's color with blue, so the square at its start position
    // draws blue.
    Bitmap bitmap = LottieDrawableTest.render(drawable, 0f);
    assertEquals(Color.BLUE, bitmap.getPixel(25, 50));
  }
}
