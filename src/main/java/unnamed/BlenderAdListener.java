package unnamed;

import com.briledor.photolabphotoeditor.activities.PhotoBlenderActivity;

public class BlenderAdListener extends DialogBuilder.AdListener
{
    public final PhotoBlenderActivity activity;

    public BlenderAdListener(PhotoBlenderActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(DialogBuilder dialogCreator) {}

    @Override
    public void onAdClosed(DialogBuilder dialogCreator)
    {
        AdManager.getInstance().showInterstitial(this.activity, new BlenderAdCallback(this));
    }
}
