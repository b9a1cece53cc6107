/*
 * Checks that the application, which Robolectric builds before the test, has set its static
 * instance and contexts and written notification_settings with type Notification and enabled true.
 * It also checks that starting any activity records that activity in
 * ActivityTracker.currentActivity.
 */
package com.briledor.photolabphotoeditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.ActivityTracker;

@RunWith(RobolectricTestRunner.class)
public class ApplicationTest {

    @Test
    public void onCreateSetsContextsAndNotificationSettings() {
        // The cast fails if the manifest's application class is not Collage_MyApplication.
        Collage_MyApplication app = (Collage_MyApplication) RuntimeEnvironment.getApplication();
        assertSame(app, Collage_MyApplication.getInstance());
        assertSame(app, Collage_MyApplication.mainApplication);
        assertSame(app.getApplicationContext(), Collage_MyApplication.appContext);
        assertSame(app.getApplicationContext(), Collage_MyApplication.sharedContext);
        assertEquals("Notification", app.getSharedPreferences("notification_settings", Context.MODE_PRIVATE).getString("type", ""));
        assertTrue(app.getSharedPreferences("notification_settings", Context.MODE_PRIVATE).getBoolean("enabled", false));

        // A bare Activity, not one of the app's classes, still ends up in currentActivity, so the
        // tracking does not depend on the app's activity classes.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        assertSame(activity, ActivityTracker.currentActivity);
    }
}
