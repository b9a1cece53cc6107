/*
 * Checks the debounce window of DebouncedClickListener. Within DEBOUNCE_MS of an accepted click,
 * further clicks are dropped, even those sent to a different listener instance, and after the
 * window a click goes through again. The test moves SystemClock by hand to control the timing.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.os.SystemClock;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DebouncedClickListenerTest {

    @Test
    public void secondClickWithinDebounceTimeIsIgnored() {
        final int[] doClicks = {0};
        final int[] debouncedClicks = {0};
        DebouncedClickListener viaDoClick = new DebouncedClickListener() {
            @Override
            public void doClick(View v) {
                doClicks[0]++;
            }
        };
        DebouncedClickListener viaOnDebouncedClick = new DebouncedClickListener() {
            @Override
            public void doClick(View v) {
                debouncedClicks[0]++;
            }
        };
        View view = new View(RuntimeEnvironment.getApplication());
        // The clock is moved ahead 10 seconds first, so the first click lies outside any window
        // left over from an earlier click.
        SystemClock.setCurrentTimeMillis(SystemClock.uptimeMillis() + 10_000);

        viaDoClick.onClick(view);
        viaDoClick.onClick(view);
        viaOnDebouncedClick.onClick(view); // another button within the time: also ignored
        assertEquals(1, doClicks[0]);
        assertEquals(0, debouncedClicks[0]);

        // A gap of exactly DEBOUNCE_MS since the accepted click is already enough for the next
        // click to count.
        SystemClock.setCurrentTimeMillis(SystemClock.uptimeMillis() + DebouncedClickListener.DEBOUNCE_MS);
        viaOnDebouncedClick.onClick(view);
        assertEquals(1, debouncedClicks[0]);
    }
}
