/*
 * Click handler for the notifications screen's toolbar back arrow.
 */
package unnamed;

import android.view.View;

import com.briledor.photolabphotoeditor.ColorSplash.socialnetwork.activity.ColorSplash_NotificationActivity;

/** The toolbar's back arrow on the notifications screen: closes the screen. */
public class NotificationBackClickListener implements View.OnClickListener {
    public final ColorSplash_NotificationActivity activity;

    public NotificationBackClickListener(ColorSplash_NotificationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Goes through onBackPressed(), so the arrow behaves exactly like the system back key.
        activity.onBackPressed();
    }
}
