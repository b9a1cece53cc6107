/*
 * Hides the given ContentLoadingProgressBar when run, writing its posted-hide flag and start time
 * fields directly before setting the view to GONE.
 */
package unnamed;

import android.view.View;

import androidx.core.widget.ContentLoadingProgressBar;

public class ProgressHideRunnable implements Runnable {
    public final ContentLoadingProgressBar bar;

    public ProgressHideRunnable(ContentLoadingProgressBar bar) {
        this.bar = bar;
    }

    @Override
    public void run() {
        // Clears the bar's pending state and hides it.
        bar.mPostedHide = false;
        bar.mStartTime = -1;
        bar.setVisibility(View.GONE);
    }
}
