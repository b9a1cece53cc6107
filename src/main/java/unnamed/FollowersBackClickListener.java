/*
 * Click listener that simulates a hardware back press on the followers page by dispatching a BACK
 * key-down and then a BACK key-up event to the activity.
 */
package unnamed;

import android.util.Log;
import android.view.KeyEvent;
import android.view.View;

import com.briledor.photolabphotoeditor.ColorSplash.socialnetwork.activity.ColorSplash_FollowersPageActivity;

public class FollowersBackClickListener implements View.OnClickListener {

    public final ColorSplash_FollowersPageActivity activity;

    public FollowersBackClickListener(ColorSplash_FollowersPageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Log.d("uuuuuuuuuu", "pppppppppp");
        // Activity back handling starts tracking on the down event and acts on the matching up, so
        // both events are sent in this order.
        this.activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        this.activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }
}
