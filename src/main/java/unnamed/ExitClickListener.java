/*
 * Closes the exit activity on any click of the view it is attached to; the clicked view is not
 * inspected.
 */
package unnamed;

import android.view.View;

import com.briledor.photolabphotoeditor.MoreApp.AC_ExitActivity;

public class ExitClickListener implements View.OnClickListener {
    public final AC_ExitActivity activity;

    public ExitClickListener(AC_ExitActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
