/*
 * Parses the composition described by JSON and draws it through LottieDrawable into a 100×100
 * bitmap at chosen progress values. It then checks single pixels for the moving square, the masked
 * gradient ellipse and its stroke. render and JSON are also used by KeyframeParsingTest, and
 * GalleryFilesTest also uses JSON.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LottieDrawableTest {
  /**
   * 100x100, frames 0..60. Layer 1: a red 20x20 square whose position moves from (25,50) to
   * (75,50). Layer 2: at (50,85), a 20x20 ellipse with a blue-to-green gradient and a black
   * stroke, masked to its left half.
   */
  static final String JSON = "{\"v\":\"5.5.0\",\"w\":100,\"h\":100,\"ip\":0,\"op\":60,\"fr\":30,"
      + "\"layers\":["
      + "{\"nm\":\"square\",\"ind\":1,\"ty\":4,\"ip\":0,\"op\":60,\"st\":0,\"sr\":1,"
      + "\"ks\":{\"p\":{\"a\":1,\"k\":[{\"t\":0,\"s\":[25,50],\"e\":[75,50]},{\"t\":60}]},"
      + "\"a\":{\"a\":0,\"k\":[0,0]},\"s\":{\"a\":0,\"k\":[100,100]},\"r\":{\"a\":0,\"k\":0},"
      + "\"o\":{\"a\":0,\"k\":100}},"
      + "\"shapes\":[{\"ty\":\"gr\",\"nm\":\"box\",\"it\":["
      + "{\"ty\":\"rc\",\"nm\":\"rect\",\"p\":{\"a\":0,\"k\":[0,0]},\"s\":{\"a\":0,\"k\":[20,20]},"
      + "\"r\":{\"a\":0,\"k\":0}},"
      + "{\"ty\":\"fl\",\"nm\":\"red\",\"c\":{\"a\":0,\"k\":[1,0,0,1]},\"o\":{\"a\":0,\"k\":100},\"r\":1},"
      + "{\"ty\":\"tr\",\"p\":{\"a\":0,\"k\":[0,0]},\"a\":{\"a\":0,\"k\":[0,0]},"
      + "\"s\":{\"a\":0,\"k\":[100,100]},\"r\":{\"a\":0,\"k\":0},\"o\":{\"a\":0,\"k\":100}}]}]},"
      + "{\"nm\":\"dot\",\"ind\":2,\"ty\":4,\"ip\":0,\"op\":60,"
      + "\"ks\":{\"p\":{\"a\":0,\"k\":[50,85]}},"
      + "\"masksProperties\":[{\"mode\":\"a\",\"inv\":false,\"o\":{\"a\":0,\"k\":100},"
      + "\"pt\":{\"a\":0,\"k\":{\"c\":true,\"v\":[[-12,-12],[0,-12],[0,12],[-12,12]],"
      + "\"i\":[[0,0],[0,0],[0,0],[0,0]],\"o\":[[0,0],[0,0],[0,0],[0,0]]}}}],"
      + "\"shapes\":["
      + "{\"ty\":\"el\",\"p\":{\"a\":0,\"k\":[0,0]},\"s\":{\"a\":0,\"k\":[20,20]}},"
      + "{\"ty\":\"st\",\"c\":{\"a\":0,\"k\":[0,0,0,1]},\"o\":{\"a\":0,\"k\":100},"
      + "\"w\":{\"a\":0,\"k\":2},\"lc\":1,\"lj\":1,\"ml\":4},"
      + "{\"ty\":\"gf\",\"o\":{\"a\":0,\"k\":100},\"r\":1,\"t\":1,"
      + "\"s\":{\"a\":0,\"k\":[-10,0]},\"e\":{\"a\":0,\"k\":[10,0]},"
      + "\"g\":{\"p\":2,\"k\":{\"a\":0,\"k\":[0,0,0,1,1,0,1,0]}}}]}]}";

  /**
   * Sets the progress first, then draws on a fresh transparent 100×100 bitmap, so each call shows
   * only that frame.
   */
  static Bitmap render(LottieDrawable drawable, float progress) {
    drawable.setProgress(progress);
    Bitmap bitmap = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
    drawable.draw(new Canvas(bitmap));
    return bitmap;
  }

  @Test
  public void drawsTheParsedCompositionAtTwoProgressValues() throws Exception {
    ParseContext composition = CompositionLoader.fromJsonString(JSON);
    assertEquals(2, composition.getLayers().size());
    // The end frame comes from op, 60; the delta allows for float rounding.
    assertEquals(60f, composition.getEndFrame(), 0.02f);

    LottieDrawable drawable = new LottieDrawable();
    // Attaching the composition reports true, and the drawable takes its 100-pixel width.
    assertTrue(drawable.setComposition(composition));
    assertEquals(100, drawable.getIntrinsicWidth());

    Bitmap start = render(drawable, 0f);
    // At progress 0 the position keyframe puts the square at (25, 50), so (75, 50) is still empty.
    assertEquals(Color.RED, start.getPixel(25, 50));
    assertEquals(Color.TRANSPARENT, start.getPixel(75, 50));

    Bitmap end = render(drawable, 1f);
    // At progress 1 the square has moved to (75, 50) and left (25, 50) empty.
    assertEquals(Color.TRANSPARENT, end.getPixel(25, 50));
    assertEquals(Color.RED, end.getPixel(75, 50));

    // The gradient runs from blue on the left to green on the right; the mask keeps the left half.
    int inside = end.getPixel(45, 85);
    // The ellipse spans x 40 to 60 around (50, 85), and the mask keeps x 38 to 50. So x = 45 is
    // opaque and blue-heavy, while x = 55 is masked out.
    assertEquals(255, Color.alpha(inside));
    assertTrue(Color.blue(inside) > Color.green(inside));
    assertEquals(Color.TRANSPARENT, end.getPixel(55, 85));
    // The stroke is black on the ellipse outline.
    assertEquals(Color.BLACK, end.getPixel(40, 85));
  }

  @Test
  public void callsMadeBeforeTheCompositionWaitForIt() throws Exception {
    LottieDrawable drawable = new LottieDrawable();
    // Progress is set before any composition exists; it has to be kept and applied once the
    // composition arrives.
    drawable.setProgress(1f);
    drawable.setComposition(CompositionLoader.fromJsonString(JSON));
    Bitmap bitmap = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
    drawable.draw(new Canvas(bitmap));
    assertEquals(Color.RED, bitmap.getPixel(75, 50));
    // The square is drawn at its progress-1 position, not at the start.
    assertNotEquals(Color.RED, bitmap.getPixel(25, 50));
  }
}
