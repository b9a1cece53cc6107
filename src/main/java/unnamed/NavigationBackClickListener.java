/*
 * On a click, writes a debug log line and asks the all-photos activity to handle a back press, so
 * the tapped view acts like the back action.
 */
package unnamed;

import android.util.Log;
import android.view.View;

import com.briledor.photolabphotoeditor.ColorSplash.socialnetwork.activity.ColorSplash_AllPhotosActivity;

public class NavigationBackClickListener implements View.OnClickListener {
    public final ColorSplash_AllPhotosActivity activity;

    public NavigationBackClickListener(ColorSplash_AllPhotosActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Log.d("uuuuuuuuuu", "pppppppppp");
        activity.handleBackPress();
    }

}
