/*
 * Covers the social screens against the server that SocialServer queries directly. Every test
 * starts fresh with user 1 signed in. upload() posts a public photo through ImageUploadTask as the
 * current user and returns the server's id. SocialServer.call and benFollowsAna create follows, so
 * the server has notifications and followers to list. Screens are reached through the home drawer
 * with SplashScreens.tapDrawer or launched directly. Their data arrives asynchronously, so each
 * check waits with waitFor before reading adapters or views.
 */
package com.briledor.photolabphotoeditor.ColorSplash;

import static com.briledor.photolabphotoeditor.ColorSplash.SplashScreens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.briledor.photolabphotoeditor.AppStart;
import com.briledor.photolabphotoeditor.ColorSplash.socialnetwork.activity.ColorSplash_FollowersPageActivity;
import com.briledor.photolabphotoeditor.ColorSplash.socialnetwork.activity.ColorSplash_ImageActivity;
import com.briledor.photolabphotoeditor.ColorSplash.socialnetwork.activity.ColorSplash_NotificationActivity;
import com.briledor.photolabphotoeditor.ColorSplash.socialnetwork.view.ColorSplash_FeedContextMenu;
import com.briledor.photolabphotoeditor.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import unnamed.ApiConstants;
import unnamed.ImageUploadTask;
import unnamed.NotificationAdapter;
import unnamed.NotificationSuccessListener;

/** A photo of one's own, notifications, followers, the drawer and the feed menu. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w320dp-h470dp")
public class SocialScreensTest {

    @Before
    public void signInAsAna() {
        // Tests that need a guest call fresh() again after this sign-in.
        SplashScreens.fresh();
        SplashScreens.signIn(RuntimeEnvironment.getApplication(), 1, "Ana Lima", "key-ana");
    }

    /** The signed-in user uploads a public photo through the app's upload task; returns its id. */
    int upload() throws Exception {
        // A plain activity hosts the task's progress dialog. id is a one-element array so that the
        // callback lambda can write the photo id back.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        File picture = AppStart.makePicture(host, "upload.jpg");
        int[] id = {-1};
        // The callback stores the server's photo id, and waitFor polls until it leaves -1.
        new ImageUploadTask((isPublic, photoId) -> id[0] = photoId, picture.getPath(), 1, 240, new ProgressDialog(host), host).execute("");
        assertTrue(waitFor(() -> id[0] != -1));
        return id[0];
    }

    ColorSplash_ImageActivity openPhoto(int photoId, int ownerId) {
        // Owner and profile ids are both ownerId, and the image address uses the server's
        // photo<id>_android.jpg naming under baseUrl.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ColorSplash_ImageActivity.class)
                .putExtra("photo_id", photoId).putExtra("photo_user_id", ownerId).putExtra("profile_user_id", ownerId)
                .putExtra("photo_user_path", ApiConstants.baseUrl + "data/images/photo" + photoId + "_android.jpg");
        return SplashScreens.launch(ColorSplash_ImageActivity.class, intent);
    }

    @Test
    public void aFollowedUsersNewPhotoOpensFromTheNotificationsAndIsShared() throws Exception {
        // User 1 follows user 2 before user 2 uploads, so the new photo reaches user 1's
        // notifications. Signing in as 2 and then back as 1 switches which user the app acts for.
        SocialServer.call("get_follow.php", "user_id1=1&user_key=key-ana&user_id2=2&action=follow");
        SplashScreens.signIn(RuntimeEnvironment.getApplication(), 2, "Ben Ode", "key-ben");
        int photoId = upload();
        SplashScreens.signIn(RuntimeEnvironment.getApplication(), 1, "Ana Lima", "key-ana");
        ColorSplash_NotificationActivity list = (ColorSplash_NotificationActivity) SplashScreens.tapDrawer(SplashScreens.home(), R.id.menu_notification);
        // Waits until the first row exists and carries the photo just uploaded.
        assertTrue(waitFor(() -> list.listView.getChildCount() > 0 && list.notificationAdapter.getItem(0).photoId == photoId));
        list.listView.getChildAt(0).performClick();
        ColorSplash_ImageActivity photo = (ColorSplash_ImageActivity) SplashScreens.follow(list);
        // The photo belongs to user 2, so user 1 gets no delete button.
        assertEquals(View.GONE, photo.findViewById(R.id.btnDelete).getVisibility()); // Ben's photo
        photo.findViewById(R.id.btnShare).performClick();
        // Sharing starts its chooser asynchronously. peek does not consume the intent, so
        // getNextStartedActivity still returns it.
        assertTrue(waitFor(() -> shadowOf(photo).peekNextStartedActivity() != null));
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(photo).getNextStartedActivity().getAction());
    }

    @Test
    public void theOwnerDeletesAPhoto() throws Exception {
        int photoId = upload();
        // The owner opens their own photo: delete is visible, and after confirming, the screen
        // finishes and the server no longer holds the photo.
        ColorSplash_ImageActivity screen = openPhoto(photoId, 1);
        View delete = screen.findViewById(R.id.btnDelete);
        assertEquals(View.VISIBLE, delete.getVisibility());
        delete.performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertTrue(waitFor(screen::isFinishing));
        assertNull(SocialServer.photo(photoId));
    }

    @Test
    public void notificationsListWhatTheServerHolds() throws Exception {
        // Following afresh makes user 2's follow the newest notification.
        SocialServer.benFollowsAna();
        ColorSplash_NotificationActivity screen = (ColorSplash_NotificationActivity) SplashScreens.tapDrawer(SplashScreens.home(), R.id.menu_notification);
        assertTrue(waitFor(() -> screen.notificationAdapter.getCount() > 0));
        NotificationAdapter.Item latest = screen.notificationAdapter.getItem(0);
        assertEquals("Ben Ode", latest.userName);
        assertEquals("started following you", latest.notificationText);
        assertEquals(2, latest.userId);
    }

    @Test
    public void aGuestSignsInFromTheDrawerHeaderAndSeesTheNotifications() throws Exception {
        SocialServer.benFollowsAna();
        // fresh() undoes the sign-in from @Before, so the home opens as a guest.
        SplashScreens.fresh(); // nobody signed in
        ColorSplash_HomeActivity guest = SplashScreens.home();
        // The guest header opens a dialog with a text field. Entering the name and confirming
        // finishes the guest home and starts a new, signed-in one.
        guest.navigationView.getHeaderView(0).findViewById(R.id.vMenuHeader).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) shadowOf(dialog).getView()).setText("Ana Lima");
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertTrue(waitFor(guest::isFinishing));
        ColorSplash_HomeActivity home = (ColorSplash_HomeActivity) SplashScreens.follow(guest);
        assertEquals("Ana Lima", ((TextView) home.navigationView.getHeaderView(0).findViewById(R.id.ivMenuUserProfileName)).getText().toString());
        ColorSplash_NotificationActivity list = (ColorSplash_NotificationActivity) SplashScreens.tapDrawer(home, R.id.menu_notification);
        assertTrue(waitFor(() -> list.notificationAdapter.getCount() > 0));
        assertEquals("Ben Ode", list.notificationAdapter.getItem(0).userName);
    }

    @Test
    public void aGuestOnFollowersIsAskedToSignInAndCancellingClosesIt() throws Exception {
        SplashScreens.fresh();
        // A guest opening followers is asked to sign in; the negative button finishes the screen
        // without starting another.
        Activity screen = SplashScreens.tapDrawer(SplashScreens.home(), R.id.menu_followers);
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        SplashScreens.idle();
        assertTrue(screen.isFinishing());
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void anEmptyOrBrokenAnswerEmptiesTheNotificationList() throws Exception {
        ColorSplash_NotificationActivity screen = SplashScreens.launch(ColorSplash_NotificationActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ColorSplash_NotificationActivity.class));
        // The wait's result is not asserted; it only gives the screen's own request time to answer
        // before the listener is driven by hand.
        waitFor(() -> screen.notificationAdapter.getCount() > 0);
        // A dummy item is added before each answer so the clearing is visible. A valid answer with
        // no notifications and text that is not JSON both empty the adapter.
        NotificationSuccessListener listener = new NotificationSuccessListener(screen);
        screen.notificationAdapter.add(new NotificationAdapter.Item());
        listener.onValue("{\"error\":false,\"not_count\":0,\"notification\":[]}");
        assertEquals(0, screen.notificationAdapter.getCount());
        screen.notificationAdapter.add(new NotificationAdapter.Item());
        listener.onValue("not json");
        assertEquals(0, screen.notificationAdapter.getCount());
    }

    @Test
    public void followersListWhatTheServerHolds() throws Exception {
        SocialServer.benFollowsAna();
        ColorSplash_FollowersPageActivity screen = (ColorSplash_FollowersPageActivity) SplashScreens.tapDrawer(SplashScreens.home(), R.id.menu_followers);
        assertTrue(waitFor(() -> screen.followersAdapter.getCount() > 0));
        List<String> names = new ArrayList<>();
        // The collected names go into the failure message, so a miss shows who was listed.
        for (int i = 0; i < screen.followersAdapter.getCount(); i++) {
            names.add(screen.followersAdapter.getItem(i).name);
        }
        assertTrue(names.toString(), names.contains("Ben Ode"));
    }

    @Test
    public void theDrawerShowsTheUserAndTheNotificationCount() throws Exception {
        SocialServer.benFollowsAna();
        // Reads the count straight from the server to compare with the drawer badge, which loads
        // asynchronously and shows the count as decimal text.
        int count = SocialServer.call("get_notification.php", "user_id=1&user_key=key-ana").getInt("not_count");
        ColorSplash_HomeActivity home = SplashScreens.home();
        View header = home.navigationView.getHeaderView(0);
        assertEquals(View.VISIBLE, header.findViewById(R.id.vloginedMenuHeader).getVisibility());
        assertEquals("Ana Lima", ((TextView) header.findViewById(R.id.ivMenuUserProfileName)).getText().toString());
        TextView counter = (TextView) home.navigationView.getMenu().findItem(R.id.menu_notification).getActionView();
        assertTrue(waitFor(() -> counter.getText().toString().equals("" + count)));

        SplashScreens.tapDrawer(home, R.id.menu_rate);
        Intent rate = shadowOf(home).getNextStartedActivity();
        assertEquals("market://details?id=" + home.getPackageName(), rate.getDataString());
    }

    @Test
    public void theFeedMenuReportsAndHandsOnItsActions() throws Exception {
        int photoId = upload();
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // Built on a plain host activity. itemId is the uploaded photo, so reporting refers to a
        // photo that exists; itemPosition 4 is what each listener call must receive.
        ColorSplash_FeedContextMenu menu = new ColorSplash_FeedContextMenu(host);
        menu.itemId = photoId;
        menu.itemPosition = 4;
        List<String> calls = new ArrayList<>();
        menu.setOnFeedMenuItemClickListener(new ColorSplash_FeedContextMenu.OnFeedMenuItemClickListener() {
            public void onDeletePhoto(int position) { calls.add("delete " + position); }
            public void onSharePhoto(int position) { calls.add("share " + position); }
            public void onCopyShareUrl(int position) { calls.add("copy " + position); }
        });
        menu.findViewById(R.id.btnSharePhoto).performClick();
        menu.findViewById(R.id.btnCopyShareUrl).performClick();
        menu.findViewById(R.id.btnDeletePhoto).performClick();
        // Calls arrive in click order, each with position 4.
        assertEquals("[share 4, copy 4, delete 4]", calls.toString());

        // Report goes to the server rather than to the listener; its toast appears once the answer
        // arrives.
        menu.findViewById(R.id.btnReport).performClick();
        String reported = host.getString(R.string.text_photo_reported);
        assertTrue(waitFor(() -> reported.equals(ShadowToast.getTextOfLatestToast())));
    }
}
