/*
 * Click handler that calls finishAffinity on the given RateActivity, finishing it along with the
 * activities below it in its task that share its affinity.
 */
package unnamed;

import android.view.View;

import com.briledor.photolabphotoeditor.MoreApp.RateActivity;

public class FinishAffinityClickListener implements View.OnClickListener {
  public final RateActivity activity;

  public FinishAffinityClickListener(RateActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    activity.finishAffinity();
  }
}
