/*
 * Tests both forms of DialogBuilder: the setter form with a title, a message, two buttons and an
 * AdListener, and the fluent ChoiceDialog.DialogBuilder with a list of items. Each test presses
 * one control and checks that only the matching callback runs and that the dialog is dismissed
 * afterwards.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DialogBuilderTest {
    /**
     * JUnit makes a new instance for every test method, so each test gets its own activity.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void positiveButtonTellsListenerAndCloses() {
        List<String> heard = new ArrayList<>();
        DialogBuilder dialog = new DialogBuilder(activity);
        dialog.setTitle("Edit Photo");
        dialog.setMessage("Are you sure?");
        dialog.setPositiveButton(android.R.string.yes);
        dialog.setNegativeButton(android.R.string.no);
        // The listener records which button fired, and only onPositive must be heard.
        dialog.setListener(new DialogBuilder.AdListener() {
            @Override
            public void onPositive(DialogBuilder d) {
                heard.add("positive");
            }

            @Override
            public void onNegative(DialogBuilder d) {
                heard.add("negative");
            }
        });
        dialog.show();
        dialog.getButton(DialogButton.POSITIVE).performClick();
        // Idling the main looper delivers the click's callback and the dismiss before the
        // assertions.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(List.of("positive"), heard);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void itemClickTellsItsIndexAndText() {
        List<String> heard = new ArrayList<>();
        DialogBuilder dialog = new ChoiceDialog.DialogBuilder(activity)
                .title("Select Photo")
                .items(new String[]{"Foreground", "Background"})
                .itemsGravity(DialogGravity.CENTER)
                .itemsCallback((d, view, which, text) -> heard.add(which + ":" + text))
                .show();
        assertTrue(dialog.isShowing());
        ListView list = findList(dialog.getWindow().getDecorView());
        // performItemClick with a null view at position 1 selects the second item, so the callback
        // gets index 1 and the text Background.
        list.performItemClick(null, 1, 1);

        assertEquals(List.of("1:Background"), heard);
        // A plain item click dismisses the dialog without any button.
        assertFalse(dialog.isShowing());
    }

    /**
     * The same depth-first search as before: it returns the first ListView under the decor view,
     * or null.
     */
    private static ListView findList(android.view.View view) {
        if (view instanceof ListView) {
            return (ListView) view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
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
