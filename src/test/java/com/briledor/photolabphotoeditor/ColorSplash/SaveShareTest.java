/*
 * Checks the save-and-share screen and the screen that shares a saved creation. setUp writes a
 * JPEG with AppStart.makePicture and puts its decoded bitmap in BitmapStore, where the save screen
 * finds its picture when open() launches it directly. The main test instead reaches the screen
 * from the editor after a pick by a signed-in user. It then saves to the device, uploads privately
 * and publicly, checks the uploads through SocialServer, and fires the share intents. The other
 * tests cover a key the server refuses and a guest with no sign-in.
 */
package com.briledor.photolabphotoeditor.ColorSplash;

import static com.briledor.photolabphotoeditor.ColorSplash.SplashScreens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;

import com.briledor.photolabphotoeditor.AppStart;
import com.briledor.photolabphotoeditor.ColorSplash.editorcore.ColorSplash_EditorMainPhoto;
import com.briledor.photolabphotoeditor.ColorSplash.socialnetwork.activity.ColorSplash_SaveShareImageActivity;
import com.briledor.photolabphotoeditor.R;

import java.io.File;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import unnamed.BitmapStore;

/** Saving and sharing an edited photo, and sharing a saved creation. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w320dp-h470dp")
public class SaveShareTest {
    /**
     * Written in setUp; also the path handed to the gallery share screen.
     */
    File picture;

    @Before
    public void setUp() throws Exception {
        SplashScreens.fresh();
        picture = AppStart.makePicture(RuntimeEnvironment.getApplication(), "result.jpg");
        // the editor's picture, as ColorSplash_EditorMainPhoto leaves it for this screen
        BitmapStore.setBitmap(BitmapFactory.decodeFile(picture.getPath()));
    }

    /**
     * A bare intent: the screen works only from the bitmap that setUp stored.
     */
    ColorSplash_SaveShareImageActivity open() {
        return SplashScreens.launch(ColorSplash_SaveShareImageActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ColorSplash_SaveShareImageActivity.class));
    }

    @Test
    public void savesToTheDeviceUploadsAndShares() throws Exception {
        // Signs in as user 1 with a key the server accepts, so the uploads below succeed.
        SplashScreens.signIn(RuntimeEnvironment.getApplication(), 1, "Ana Lima", "key-ana");
        // from the app's start: the splash tab's picked photo, saved from the editor
        ColorSplash_HomeActivity home = SplashScreens.home();
        home.findViewById(R.id.tabSplash).performClick();
        ColorSplash_EditorMainPhoto editor = (ColorSplash_EditorMainPhoto) SplashScreens.pick(home);
        // The editor starts the splash tool right after the pick; clearing it makes follow return
        // the save screen that the post action starts next.
        shadowOf(editor).clearNextStartedActivities(); // the splash tool it opened at once
        shadowOf(editor).clickMenuItem(R.id.action_post);
        ColorSplash_SaveShareImageActivity screen = (ColorSplash_SaveShareImageActivity) SplashScreens.follow(editor);
        // On opening, the screen has already written the picture to sharePath; a non-empty file
        // that decodes proves a real image was saved.
        File saved = new File(screen.sharePath);
        assertTrue(screen.imageSaved);
        assertTrue(saved.length() > 0);
        assertNotNull(BitmapFactory.decodeFile(saved.getPath()));

        screen.myClickHandler(screen.findViewById(R.id.savePrivately));
        // The upload runs asynchronously; pendingIndex leaves -1 once the server answers with an
        // id.
        assertTrue(waitFor(() -> screen.pendingIndex != -1));
        JSONObject privately = SocialServer.photo(screen.pendingIndex);
        // The server keeps the private upload with is_public 0, owned by user 1.
        assertEquals(0, privately.getInt("is_public"));
        assertEquals(1, privately.getInt("user_id"));

        // Sharing to the gallery uploads again; that one is tracked in lastIndex and stored as
        // public.
        screen.myClickHandler(screen.findViewById(R.id.shareGallery));
        assertTrue(waitFor(() -> screen.lastIndex != -1));
        assertEquals(1, SocialServer.photo(screen.lastIndex).getInt("is_public"));

        // Cleared so that the next started activity is the one this click starts.
        shadowOf(screen).clearNextStartedActivities();
        screen.myClickHandler(screen.findViewById(R.id.whatsup_share));
        Intent whatsapp = shadowOf(screen).getNextStartedActivity();
        assertEquals("com.whatsapp", whatsapp.getPackage());
        Uri stream = whatsapp.getParcelableExtra(Intent.EXTRA_STREAM);
        // The stream is a content URI under the app's own package-plus-".provider" authority, not
        // a file path.
        assertEquals(screen.getPackageName() + ".provider", stream.getAuthority());
        screen.myClickHandler(screen.findViewById(R.id.more));
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(screen).getNextStartedActivity().getAction());
    }

    @Test
    public void anUploadTheServerRefusesChangesNothing() throws Exception {
        // Signed in with a key the server refuses. Once the progress dialog hides, no id was
        // recorded and sharing stays disabled.
        SplashScreens.signIn(RuntimeEnvironment.getApplication(), 1, "Ana Lima", "wrong-key");
        ColorSplash_SaveShareImageActivity screen = open();
        screen.myClickHandler(screen.findViewById(R.id.savePrivately));
        assertTrue(waitFor(() -> !screen.progressDialog.isShowing()));
        assertEquals(-1, screen.pendingIndex);
        assertFalse(screen.canShare);
    }

    @Test
    public void nobodySignedInUploadsNothing() {
        ColorSplash_SaveShareImageActivity screen = open();
        // With nobody signed in, the click only shows the sign-in toast; no progress dialog is
        // ever created.
        screen.myClickHandler(screen.findViewById(R.id.shareGallery));
        assertEquals(null, screen.progressDialog);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.text_sign_in_first),
                org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aSavedCreationIsSharedToTheChosenApp() {
        // The gallery share screen takes the file to share from the savedImagePath extra.
        ColorSplash_ShareFromGalleryActivity screen = SplashScreens.launch(ColorSplash_ShareFromGalleryActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ColorSplash_ShareFromGalleryActivity.class)
                        .putExtra("savedImagePath", picture.getPath()));
        screen.onClick(screen.findViewById(R.id.imgWhats));
        Intent whatsapp = shadowOf(screen).getNextStartedActivity();
        assertEquals("com.whatsapp", whatsapp.getPackage());
        assertEquals(screen.getPackageName() + ".provider", ((Uri) whatsapp.getParcelableExtra(Intent.EXTRA_STREAM)).getAuthority());
        screen.onClick(screen.findViewById(R.id.imgMore));
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(screen).getNextStartedActivity().getAction());
    }
}
