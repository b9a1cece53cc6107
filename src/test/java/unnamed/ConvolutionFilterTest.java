/*
 * Tests per-pixel image filters: a 3 x 3 box blur through ConvolutionFilter, and the INVERT and
 * BRIGHT modes of BitmapFilter.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ConvolutionFilterTest {

    @Test
    public void boxBlurAveragesTheNeighbourhood() {
        Bitmap src = Bitmap.createBitmap(3, 3, Bitmap.Config.ARGB_8888);
        src.eraseColor(Color.argb(200, 90, 0, 0));
        // Only one corner pixel differs. The centre's 3 x 3 window covers every pixel, so the
        // centre shows the plain nine-pixel average.
        src.setPixel(0, 0, Color.argb(200, 180, 9, 0));

        // A kernel of ones with scale 9 and offset 0 divides each channel's sum by 9, which gives
        // a box average.
        ConvolutionFilter box = new ConvolutionFilter(3);
        box.fill(1);
        box.scale = 9;
        box.offset = 0;
        Bitmap out = ConvolutionFilter.apply(src, box);

        int center = out.getPixel(1, 1);
        assertEquals(200, Color.alpha(center));
        assertEquals(100, Color.red(center)); // (8*90 + 180) / 9
        // Only the corner pixel has green, so green is 9 / 9 = 1.
        assertEquals(1, Color.green(center));
        assertEquals(0, Color.blue(center));
    }

    @Test
    public void effectFilterMapsEveryPixel() {
        Bitmap src = Bitmap.createBitmap(2, 1, Bitmap.Config.ARGB_8888);
        src.setPixel(0, 0, Color.rgb(10, 20, 30));
        src.setPixel(1, 0, Color.rgb(250, 250, 250));

        Bitmap inverted = BitmapFilter.apply(src, BitmapFilter.FilterMode.INVERT);
        // INVERT takes 255 minus each channel: 255 - 10 = 245, 255 - 20 = 235, 255 - 30 = 225.
        assertEquals(Color.rgb(245, 235, 225), inverted.getPixel(0, 0));
        Bitmap bright = BitmapFilter.apply(src, BitmapFilter.FilterMode.BRIGHT);
        assertEquals(Color.rgb(255, 255, 255), bright.getPixel(1, 0)); // clamped
        assertEquals(Color.rgb(10, 20, 30), src.getPixel(0, 0)); // source untouched
    }
}
