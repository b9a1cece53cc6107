/*
 * Checks that GestureSettings reads its zoom, fit and gesture options from XML attributes, and
 * that the styleable index constants point at the matching attrs.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.util.AttributeSet;

import com.briledor.photolabphotoeditor.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GestureSettingsTest {

    @Test
    public void readsZoomLimitsAndDisablesFromXmlAttributes() {
        // Each GestureView_* index has to select its own attr from the GestureView array, or
        // values would be read into the wrong settings.
        assertEquals(R.attr.gest_animationDuration, GestureStyleables.GestureView[GestureStyleables.GestureView_gest_animationDuration]);
        assertEquals(R.attr.gest_zoomEnabled, GestureStyleables.GestureView[GestureStyleables.GestureView_gest_zoomEnabled]);

        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.gest_minZoom, "0.5")
                .addAttribute(R.attr.gest_maxZoom, "4")
                .addAttribute(R.attr.gest_fitMethod, "3")
                .addAttribute(R.attr.gest_disableGestures, "true")
                .build();
        GestureSettings settings = new GestureSettings();
        settings.loadAttributes(RuntimeEnvironment.getApplication(), attrs);

        assertEquals(0.5f, settings.getMinZoom(), 0f);
        assertEquals(4f, settings.getMaxZoom(), 0f);
        // The fitMethod value 3 maps to FitMethod.OUTSIDE.
        assertEquals(GestureSettings.FitMethod.OUTSIDE, settings.getFitMethod());
        assertEquals(2f, settings.getOverzoomFactor(), 0f); // absent: default kept
        // disableGestures=true turns movement off; enableGestures below turns it back on.
        assertFalse(settings.isMovementEnabled());

        settings.enableGestures();
        assertTrue(settings.isMovementEnabled());
    }
}
