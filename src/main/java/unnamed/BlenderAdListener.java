/*
 * Handles the two buttons of a DialogBuilder for the photo blender screen: the positive choice
 * shows an interstitial ad, and the negative one does nothing.
 */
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
    public void onNegative(DialogBuilder dialogCreator) {}

    @Override
    public void onPositive(DialogBuilder dialogCreator)
    {
        // BlenderAdCallback receives this listener, and through it the blender activity.
        AdManager.getInstance().showInterstitial(this.activity, new BlenderAdCallback(this));
    }
}
