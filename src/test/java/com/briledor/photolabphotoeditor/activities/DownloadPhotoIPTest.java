/*
 * Exercises DownloadPhotoIPOnlineActivity's Download All button, then IpDownloadTask directly,
 * against the data host started in setUp. setUp points ApiUrls at the host's Photos/PhotoIPs/
 * path, sets photoCountLimit to 3 and empties the private PhotoIPs folder, so each test sees only
 * what it downloads itself. Screen steps go through ScreenDriver's static helpers: pause, tap and
 * waitUntil. The Config qualifiers fix a small screen size for the screen's layout.
 */
package com.briledor.photolabphotoeditor.activities;

import static com.briledor.photolabphotoeditor.activities.ScreenDriver.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.widget.Button;

import com.briledor.photolabphotoeditor.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import unnamed.ApiUrls;
import unnamed.DownloadCallback;
import unnamed.EditorState;
import unnamed.IpDownloadTask;

/** Packs download from the data host stand-in into the private folder; a failed download. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w320dp-h470dp")
public class DownloadPhotoIPTest {
    private Context app;
    private File dir;

    @Before
    public void setUp() {
        server.StandInServer.start();
        // The data host's base URL comes from the "photolab.dataUrl" system property; demoPrefix
        // is set to the same pack URL.
        ApiUrls.PHOTO_IP_URL = System.getProperty("photolab.dataUrl") + "Photos/PhotoIPs/";
        ApiUrls.demoPrefix = ApiUrls.PHOTO_IP_URL;
        // With the limit at 3, the screen offers packs up to 3, and the checks below expect only
        // pack 3 to be fetched.
        EditorState.getInstance().layerState.photoCountLimit = 3;
        app = RuntimeEnvironment.getApplication();
        dir = app.getDir("PhotoIPs", Context.MODE_PRIVATE);
        // Leftover files from an earlier test would otherwise satisfy the existence checks below.
        for (File f : dir.listFiles()) {
            f.delete();
        }
    }

    @Test
    public void downloadAllFetchesThePacksIntoThePrivateFolder() {
        DownloadPhotoIPOnlineActivity a = Robolectric.buildActivity(DownloadPhotoIPOnlineActivity.class).setup().get();
        pause();
        Button all = a.findViewById(R.id.btDownloadAll);
        assertNotNull(all);
        assertTrue(all.isEnabled());
        tap(all);
        // The downloads are over once the latest dialog has closed.
        waitUntil("the downloads", () -> !ShadowDialog.getLatestDialog().isShowing());

        // Packs 1 and 2 are bundled in assets (data/); 3 comes from the host, whole.
        for (String name : Arrays.asList("3.demo.png", "3.mask.png", "3.top.png")) {
            assertTrue(name, new File(dir, name).length() > 0);
        }
        // Pack 2 is not fetched into the folder, as it is bundled.
        assertFalse(new File(dir, "2.demo.png").exists());
        // After a full download the button reads DOWNLOADED and is disabled, so it cannot start
        // the downloads again.
        assertEquals("DOWNLOADED", all.getText().toString());
        assertFalse(all.isEnabled());
    }

    @Test
    public void aFailedDownloadKeepsOnlyWholePacksAndSaysSo() {
        List<String> heard = new ArrayList<>();
        DownloadCallback callback = new DownloadCallback() {
            // Progress is ignored; only the final outcome is recorded.
            public void onPosition(int percent) {
            }

            public void onSuccess(Object result) {
                heard.add("success");
            }

            public void onFailure(Object error) {
                heard.add("failure: " + error);
            }
        };
        // Pack 2 exists on the host and pack 7 does not, so one request succeeds and one gets a
        // 404.
        ArrayList<String> packs = new ArrayList<>(Arrays.asList(ApiUrls.PHOTO_IP_URL + "2.demo.png", ApiUrls.PHOTO_IP_URL + "7.demo.png"));
        new IpDownloadTask(app, "PhotoIPs", packs, callback).execute();
        waitUntil("the end of the download", () -> !heard.isEmpty());

        // The task reports one failure mentioning the 404. Pack 2's top image still arrives whole,
        // and pack 7 leaves neither a file nor a ".part" remainder.
        assertTrue(heard.get(0), heard.get(0).startsWith("failure") && heard.get(0).contains("404"));
        assertTrue(new File(dir, "2.top.png").isFile());
        assertFalse(new File(dir, "7.demo.png").exists());
        assertFalse(new File(dir, "7.demo.png.part").exists());

        // Cleared so that the next wait only ends on the second task's outcome.
        heard.clear();
        // A host the task cannot reach also ends in failure, and no file is left behind.
        ArrayList<String> unreachable = new ArrayList<>(Arrays.asList("http://127.0.0.1:9/Photos/PhotoIPs/8.demo.png"));
        new IpDownloadTask(app, "PhotoIPs", unreachable, callback).execute();
        waitUntil("the end of the download", () -> !heard.isEmpty());
        assertTrue(heard.get(0).startsWith("failure"));
        assertFalse(new File(dir, "8.demo.png").exists());
    }
}
