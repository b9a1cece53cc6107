/*
 * Checks that CropBitmapHelper.cropFromBitmap cuts the area spanned by four corner points, narrows
 * it to the requested 1:1 aspect, and can mirror the result left to right.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CropBitmapHelperTest {

    @Test
    public void cutsTheSpannedAreaNarrowedToTheAspectAndMirrorsIt() {
        // The left half is red and the right half blue, so the colour at each edge of the cut
        // shows which columns were kept and in which order.
        Bitmap source = Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888);
        source.eraseColor(Color.RED);
        for (int x = 20; x < 40; x++) {
            for (int y = 0; y < 20; y++) {
                source.setPixel(x, y, Color.BLUE);
            }
        }
        // Four x, y corner pairs, (10,0), (40,0), (40,20) and (10,20), span a 30 x 20 area.
        float[] points = {10, 0, 40, 0, 40, 20, 10, 20};

        // 30 x 20 narrowed to 1:1 around its centre: x 15..35, red then blue.
        Bitmap cut = CropBitmapHelper.cropFromBitmap(source, points, 0, false, 1, 1, true, false).bitmap;
        assertEquals(20, cut.getWidth());
        assertEquals(20, cut.getHeight());
        assertEquals(Color.RED, cut.getPixel(0, 10));
        assertEquals(Color.BLUE, cut.getPixel(19, 10));

        // The same cut with the fourth argument set to true comes out mirrored: blue at column 0
        // and red at column 19.
        Bitmap mirrored = CropBitmapHelper.cropFromBitmap(source, points, 0, true, 1, 1, true, false).bitmap;
        assertEquals(Color.BLUE, mirrored.getPixel(0, 10));
        assertEquals(Color.RED, mirrored.getPixel(19, 10));
    }
}
