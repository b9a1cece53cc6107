/*
 * On a tap, closes the activity's left drawer and then starts the sign-in flow with false as its
 * flag.
 */
package unnamed;

import android.view.Gravity;
import android.view.View;

import com.briledor.photolabphotoeditor.ColorSplash.socialnetwork.activity.ColorSplash_BaseDrawerActivity;

/** The drawer header when nobody is signed in: closes the drawer and asks the user to sign in. */
public class GuestHeaderClickListener implements View.OnClickListener {
    public final ColorSplash_BaseDrawerActivity activity;

    public GuestHeaderClickListener(ColorSplash_BaseDrawerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The drawer is read from the activity at click time, so it must be set up before the
        // header can be tapped.
        activity.drawerLayout.closeDrawer(Gravity.LEFT);
        SignInListener.start(activity, false);
    }
}
