/*
 * Hides the activity's tools panel when run. GONE also removes the panel's layout space, unlike
 * INVISIBLE.
 */
package unnamed;

import android.view.View;

import com.briledor.photolabphotoeditor.activities.MainActivity;

public class HideToolsRunnable implements Runnable {

    public final MainActivity activity;

    public HideToolsRunnable(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void run() {
        activity.rlAllToolsFunction.setVisibility(View.GONE);
    }
}
