/*
 * Checks AdManager when no ad is ever filled: gated actions still run, load failures are reported,
 * and banner and native slots end hidden and empty. setUp builds a fresh activity and a new
 * AdManager for every test. Ad results arrive on the main looper, so waitForLoads advances it
 * before anything is checked.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.facebook.ads.NativeAdLayout;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The app's ads with the stand-in SDKs, which never fill an ad. */
@RunWith(RobolectricTestRunner.class)
public class AdManagerTest {
    private Activity activity;
    private AdManager manager;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        manager = new AdManager();
    }

    private static void waitForLoads() {
        // Advancing the main looper by two seconds runs every task posted or delayed within that
        // span, which is where load failures are delivered.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    @Test
    public void gatedActionGoesOnWhenNoAdIsShown() {
        List<String> done = new ArrayList<>();
        // Each show call gets an action that must run even though no ad appears. The list records
        // the order interstitial, rewarded, click.
        manager.showInterstitial(activity, () -> done.add("interstitial"));
        waitForLoads();
        manager.showAd(activity, () -> done.add("rewarded"));
        InterstitialManager.ClickCallback click = () -> done.add("click");
        manager.show(activity, click);

        assertEquals(List.of("interstitial", "rewarded", "click"), done);
        // After the failed load, the interstitial is not reported ready.
        assertFalse(manager.isInterstitialReady());
    }

    @Test
    public void failedInterstitialLoadIsReported() {
        // The one-element array lets the anonymous listener store the code; a value of -1 would
        // mean the callback never ran.
        int[] code = {-1};
        manager.loadAd(activity, new AdLoadListener() {
            @Override
            public void onFailed(int errorCode) {
                code[0] = errorCode;
            }
        });
        waitForLoads();
        // The failure is reported with the no-fill error code.
        assertEquals(com.google.android.gms.ads.InterstitialAd.ERROR_CODE_NO_FILL, code[0]);
    }

    @Test
    public void failedBannerLeavesSlotEmpty() {
        LinearLayout slot = new LinearLayout(activity);
        manager.showBanner(activity, slot);
        // The slot is hidden as soon as showBanner is called, and it stays hidden with no children
        // after the load fails.
        assertEquals(View.GONE, slot.getVisibility());
        waitForLoads();
        assertEquals(0, slot.getChildCount());
        assertEquals(View.GONE, slot.getVisibility());
    }

    @Test
    public void failedNativeAdLeavesSlotEmpty() {
        FrameLayout placeholder = new FrameLayout(activity);
        NativeAdLayout layout = new NativeAdLayout(activity);
        // A dummy child is added so the test proves that a failed load empties the layout, rather
        // than that it was never filled.
        layout.addView(new View(activity));
        manager.showNativeAd(activity, placeholder, layout);
        waitForLoads();
        assertEquals(0, layout.getChildCount());
        assertEquals(View.GONE, layout.getVisibility());
        assertEquals(View.GONE, placeholder.getVisibility());
    }

    @Test
    public void interstitialsAreMadeOnce() {
        manager.init(activity);
        // init creates the interstitial object, and preload must reuse it, so the reference is
        // compared by identity.
        com.google.android.gms.ads.InterstitialAd admob = manager.interstitialAd;
        manager.preload(activity);
        assertTrue(admob == manager.interstitialAd);
        assertTrue(AdManager.getInterstitialAd(manager) != null);
    }
}
