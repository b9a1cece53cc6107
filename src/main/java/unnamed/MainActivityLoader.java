/*
 * A Runnable that closes the main activity's loading dialog and then shows an interstitial ad with
 * a callback that wraps this loader.
 */
package unnamed;

import com.briledor.photolabphotoeditor.activities.MainActivity;

public class MainActivityLoader implements Runnable
{
    public final MainActivity activity;

    public MainActivityLoader(MainActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void run()
    {
        this.activity.loadingDialog.dismiss();
        AdManager.getInstance().showInterstitial(activity, new MainActivityAdCallback(this));
    }
}
