/*
 * View click handler on the exit screen that starts RateActivity and then finishes the exit
 * activity. Because the exit screen is finished, leaving the rating screen does not return to it.
 * The clicked view is ignored.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.briledor.photolabphotoeditor.MoreApp.AC_ExitActivity;
import com.briledor.photolabphotoeditor.MoreApp.RateActivity;

/**
 * "Yes" on the exit prompt: the way out goes through the rating screen, which closes the app.
 */
public class ExitYesClickListener implements View.OnClickListener {
    public final AC_ExitActivity activity;

    public ExitYesClickListener(AC_ExitActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.startActivity(new Intent(activity, RateActivity.class));
        activity.finish();
    }
}
