/*
 * Checks that ColorPickerDialog, when OK is pressed, passes the colour currently set on its picker
 * to the callback, not the initial colour, and then closes.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.graphics.Color;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ColorPickerDialogTest {

    @Test
    public void okHandsThePickedColourOn() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<Integer> picked = new ArrayList<>();
        ColorPickerDialog dialog = new ColorPickerDialog(activity, Color.RED, picked::add);
        dialog.show();
        // The picker changes from the initial red to blue, so a blue result shows that OK sends
        // the current colour.
        dialog.colorPicker.setColor(Color.BLUE);
        dialog.dialog.getButton(DialogButton.POSITIVE).performClick();
        // Idling the main looper runs any posted work before the callback and isShowing are
        // checked.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(List.of(Color.BLUE), picked);
        assertFalse(dialog.dialog.isShowing());
    }
}
