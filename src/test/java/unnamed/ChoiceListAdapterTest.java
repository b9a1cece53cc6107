/*
 * Shows a multi-choice DialogBuilder list with item 2 preselected, checks one more row by clicking
 * it, and confirms that OK reports every checked index. Rows are read by asking the adapter for
 * fresh row views. The list itself is found by walking the dialog's view tree.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ListView;

import com.briledor.photolabphotoeditor.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ChoiceListAdapterTest {

    @Test
    public void multiChoiceRowsShowTheCheckedItemsAndOkReportsThem() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<Integer[]> chosen = new ArrayList<>();
        DialogBuilder dialog = new DialogBuilder.Builder(activity)
                .items("Red", "Green", "Blue")
                .itemsCallbackMultiChoice(new Integer[]{2}, (d, indices, texts) -> chosen.add(indices))
                .positiveText("OK")
                .show();
        // The dialog's views are built on the main looper, so the looper is idled before searching
        // for the list.
        shadowOf(Looper.getMainLooper()).idle();
        ListView list = findList(dialog.getWindow().getDecorView());

        // Clicking row 0 adds it to the preselected row 2 and leaves row 1 unchecked.
        list.performItemClick(list.getChildAt(0), 0, 0);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(control(list, 0).isChecked());
        assertFalse(control(list, 1).isChecked());
        assertTrue(control(list, 2).isChecked());

        dialog.getButton(DialogButton.POSITIVE).performClick();
        // The callback gets {0, 2} in ascending order, even though 2 was chosen first.
        assertArrayEquals(new Integer[]{0, 2}, chosen.get(0));
    }

    private static CheckBox control(ListView list, int position) {
        // getView with a null convertView builds a fresh row bound to the adapter's current state,
        // so the CheckBox shows the live checked flag regardless of what the ListView has laid
        // out.
        View row = list.getAdapter().getView(position, null, list);
        return row.findViewById(R.id.control);
    }

    /**
     * A depth-first search of the view tree that returns the first ListView, or null if there is
     * none.
     */
    private static ListView findList(View view) {
        if (view instanceof ListView) {
            return (ListView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                ListView found = findList(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
