/*
 * Drives MainActivity, the home hub, through its tabs, tool entries, settings tab and rate and
 * share actions. setUp resets the static adapterItems, opens the hub through AppStart.home() and
 * waits for the ads config to fill that list, so every test starts with it loaded. click()
 * advances the looper clock before each tap so the hub's click debounce lets it through. Started
 * screens are mostly read from the shadow's queue of intents and not launched. The spinner test is
 * the exception: it drives the hub's lifecycle by hand around a launched tool.
 */
package com.briledor.photolabphotoeditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.briledor.photolabphotoeditor.activities.MainActivity;
import com.briledor.photolabphotoeditor.activities.PhotoBlenderActivity;
import com.briledor.photolabphotoeditor.activities.SelectionFrameActivity;

import java.time.Duration;
import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import unnamed.ActionEvent;
import unnamed.PickerSupport;

/** The home hub's tabs and tools, the settings tab, rating and sharing the app. */
@RunWith(RobolectricTestRunner.class)
public class HomeHubTest {
    /**
     * Set afresh by setUp for every test.
     */
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        server.StandInServer.start();
        MainActivity.adapterItems = new ArrayList<>();
        main = AppStart.home();
        // the ads and more-apps config comes from the stand-in ads host
        for (int i = 0; i < 100 && MainActivity.adapterItems.isEmpty(); i++) {
            // Up to 100 rounds of 50 ms real sleep, about 5 s, for the background fetch; the
            // looper idle delivers its result.
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * Advances Robolectric's looper clock, not real time, running every post that falls due within
     * it.
     */
    private static void waitMs(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private void click(int id) {
        waitMs(500); // clicks closer together than the debounce time are dropped
        main.findViewById(id).performClick();
    }

    @Test
    public void tabsSwitchAndEachEntryOpensItsTool() {
        // The two ad items and the "Photo Apps" publisher both come from the ads config loaded in
        // setUp; the account label adds the "@ " prefix.
        assertEquals(2, MainActivity.adapterItems.size());
        assertEquals("Photo Apps", main.publisherUrl);
        assertEquals("@ Photo Apps", ((TextView) main.findViewById(R.id.txt_account_name)).getText().toString());
        assertEquals(4, main.tabHost.getTabCount());

        // Tab 2 is identified by its content: the file type radio group only exists once that tab
        // is shown.
        main.tabHost.getChildAt(2).performClick();
        waitMs(100);
        assertEquals(2, main.pager.getCurrentItem());
        assertEquals(2, main.currentTab);
        assertNotNull(main.findViewById(R.id.rbFileType));
        main.tabHost.getChildAt(0).performClick();
        waitMs(100);
        assertEquals(0, main.currentTab);

        click(R.id.rlPhotoFrame);
        Intent frames = shadowOf(main).getNextStartedActivity();
        assertEquals(SelectionFrameActivity.class.getName(), frames.getComponent().getClassName());
        // The frame tile marks its intent with EXTRA_FROM_OFFLINE set to true.
        assertTrue(frames.getBooleanExtra("EXTRA_FROM_OFFLINE", false));
        click(R.id.ll_mirror);
        // Reading with default 0 means a missing "status" extra fails the check instead of passing
        // silently.
        assertEquals(3, shadowOf(main).getNextStartedActivity().getIntExtra("status", 0));

        // The floating action button opens the all-tools panel, which the command buttons live in.
        click(R.id.ivFloatAction);
        assertEquals(View.VISIBLE, main.rlAllToolsFunction.getVisibility());
        click(R.id.command_blender);
        // 600 ms lets the panel hide and the delayed tool start happen before the checks.
        waitMs(600);
        assertEquals(View.GONE, main.rlAllToolsFunction.getVisibility());
        assertEquals(ActionEvent.ACTION_EVENT_PHOTO_BLENDER, main.eventAction);
        assertEquals(PhotoBlenderActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    /** A tile's or the Grid command's spinner is gone when the user comes back to the hub. */
    @Test
    public void theSpinnerGoesOnceAToolOpens() throws Exception {
        // Keeps the hub's controller now, because AppStart.launch below makes AppStart.launched
        // refer to the tool's controller instead.
        ActivityController<? extends android.app.Activity> hub = AppStart.launched;
        // 2000 ms lets any spinner from the hub's own start close first, so the next check starts
        // from a hidden spinner.
        waitMs(2000);
        assertFalse(main.loadingDialog.isShowing());
        click(R.id.rlPhotoBlender);
        assertTrue(main.loadingDialog.isShowing());
        hub.pause(); // the host: the tool comes over the hub, the user closes it, the hub is back
        AppStart.launch(shadowOf(main).getNextStartedActivity());
        // The calls follow Android's order: hub paused, tool shown, hub stopped, tool torn down,
        // hub restarted and resumed; the spinner must be gone after that resume.
        hub.stop();
        AppStart.launched.pause().stop().destroy();
        hub.restart().resume();
        assertFalse(main.loadingDialog.isShowing());

        click(R.id.ivFloatAction);
        click(R.id.command_grid);
        waitMs(1500);
        // The Grid command starts its screen with status 1 and leaves no spinner showing behind
        // it.
        assertEquals(1, shadowOf(main).getNextStartedActivity().getIntExtra("status", 0));
        assertFalse(main.loadingDialog.isShowing());
    }

    @Test
    public void settingsTabSavesTheGalleryChoiceAndTheFileType() {
        main.tabHost.getChildAt(2).performClick();
        waitMs(100);
        CheckBox gallery = (CheckBox) main.findViewById(R.id.checkBoxChoiceFromGallery);
        // Reads the stored choice first rather than assuming a default, so the test holds
        // whichever way the preference starts and shows that one click flips it.
        boolean before = PickerSupport.isPhotoFromGallery();
        assertEquals(before, gallery.isChecked());
        gallery.performClick();
        assertEquals(!before, PickerSupport.isPhotoFromGallery());

        // Each radio button writes its choice straight away; no save step is needed.
        main.findViewById(R.id.rbJPG).performClick();
        assertFalse(PickerSupport.isPhotoIsPng());
        main.findViewById(R.id.rbPNG).performClick();
        assertTrue(PickerSupport.isPhotoIsPng());
        assertEquals("1.0", ((TextView) main.findViewById(R.id.tvVersion)).getText().toString());
    }

    @Test
    public void rateShareAndPublisherOpenTheirIntents() {
        click(R.id.actionRateUs);
        Intent rate = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        // Rate us opens the store page by package through an ACTION_VIEW market URI.
        assertEquals("market://details?id=com.briledor.photolabphotoeditor", rate.getDataString());

        // This row shares the app: a chooser wrapping an ACTION_SEND whose text ends with the
        // store link.
        click(R.id.llFacebookPage);
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("https://play.google.com/store/apps/details?id=com.briledor.photolabphotoeditor"));

        click(R.id.llPublisher);
        // The publisher search is built from the publisher name loaded in setUp, space included.
        assertEquals("market://search?q=pub:Photo Apps", shadowOf(main).getNextStartedActivity().getDataString());
    }
}
