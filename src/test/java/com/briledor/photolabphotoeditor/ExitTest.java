/*
 * Walks the way out of the home hub. A back press off the first tab only returns to tab 0, and a
 * second one starts the exit screen. Its more-apps grid and its yes and no buttons are then
 * checked, followed by the rating screen's submit and cancel. Each screen is built from the intent
 * the previous one started, so the test follows the same hand-off the device would.
 */
package com.briledor.photolabphotoeditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.briledor.photolabphotoeditor.MoreApp.AC_ExitActivity;
import com.briledor.photolabphotoeditor.MoreApp.RateActivity;
import com.briledor.photolabphotoeditor.activities.MainActivity;
import com.hsalf.smilerating.SmileRating;

import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import androidx.recyclerview.widget.RecyclerView;

/** Back on the first tab asks to exit, with more apps, and the way out goes through rating. */
@RunWith(RobolectricTestRunner.class)
public class ExitTest {

    @Before
    public void setUp() throws Exception {
        // The ads config that fills the more-apps grid is fetched from the hosts started here.
        server.StandInServer.start();
        AppStart.grantPermissions(RuntimeEnvironment.getApplication());
        // Emptying the static list lets the wait loop below tell when this test's ads config has
        // arrived.
        MainActivity.adapterItems = new ArrayList<>();
    }

    @Test
    public void backOnTheFirstTabLeadsThroughExitAndRating() throws Exception {
        MainActivity main = AppStart.home();
        // Moving to tab 1 first gives the first back press a tab to return from, instead of
        // opening the exit screen.
        main.tabHost.getChildAt(1).performClick();
        main.onBackPressed();
        assertEquals(0, main.pager.getCurrentItem());
        // The first back press only changes tab; no screen is started yet.
        assertNull(shadowOf(main).getNextStartedActivity());
        main.onBackPressed();
        Intent exit = shadowOf(main).getNextStartedActivity();
        assertEquals(AC_ExitActivity.class.getName(), exit.getComponent().getClassName());

        // Polls up to 100 times with 50 ms real sleeps, about 5 s, so the background fetch can
        // fill adapterItems and the looper can deliver it; on timeout the loop ends quietly and
        // the item count check below fails.
        for (int i = 0; i < 100 && MainActivity.adapterItems.isEmpty(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        AC_ExitActivity exitScreen = Robolectric.buildActivity(AC_ExitActivity.class, exit).setup().get();
        RecyclerView grid = exitScreen.moreAppsGrid;
        assertEquals(2, grid.getAdapter().getItemCount()); // the ads host's other apps
        // Yes hands over to the rating screen and finishes the exit screen, as the two checks
        // below confirm.
        exitScreen.exitYesButton.performClick();
        Intent rate = shadowOf(exitScreen).getNextStartedActivity();
        assertEquals(RateActivity.class.getName(), rate.getComponent().getClassName());
        assertTrue(exitScreen.isFinishing());

        RateActivity rating = Robolectric.buildActivity(RateActivity.class, rate).setup().get();
        // Submitting with no smile chosen leaves the rating screen open and starts nothing.
        rating.findViewById(R.id.ratingSubmitButton).performClick();
        assertFalse(rating.isFinishing());
        // Only a GREAT rating is shown leading to the store link below; the other test shows OKAY
        // does not.
        rating.smileRating.setSelectedSmile(SmileRating.GREAT);
        rating.findViewById(R.id.ratingSubmitButton).performClick();
        Intent store = shadowOf(rating).getNextStartedActivity();
        assertEquals("market://details?id=com.briledor.photolabphotoeditor", store.getDataString());
        assertTrue(rating.isFinishing());
    }

    @Test
    public void noStaysLowRatingsSkipTheStoreAndNotNowCloses() {
        AC_ExitActivity exitScreen = Robolectric.buildActivity(AC_ExitActivity.class).setup().get();
        // No simply closes the exit screen and starts nothing.
        exitScreen.exitNoButton.performClick();
        assertTrue(exitScreen.isFinishing());
        assertNull(shadowOf(exitScreen).getNextStartedActivity());

        RateActivity rating = Robolectric.buildActivity(RateActivity.class).setup().get();
        // An OKAY rating finishes the screen without opening the store.
        rating.smileRating.setSelectedSmile(SmileRating.OKAY);
        rating.findViewById(R.id.ratingSubmitButton).performClick();
        assertNull(shadowOf(rating).getNextStartedActivity());
        assertTrue(rating.isFinishing());

        RateActivity skipped = Robolectric.buildActivity(RateActivity.class).setup().get();
        // Cancel closes the rating screen without any rating chosen.
        skipped.findViewById(R.id.ratingcancel).performClick();
        assertTrue(skipped.isFinishing());
    }
}
