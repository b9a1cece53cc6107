package unnamed;

import android.view.animation.Animation;

import com.briledor.photolabphotoeditor.activities.SelectionPhotoActivity;

/**
 * Opens the photo picker when the animation ends. Start and repeat events are ignored.
 */
public class AnimationEndListener implements Animation.AnimationListener {
    public final SelectionPhotoActivity activity;

    public AnimationEndListener(SelectionPhotoActivity selectionPhotoActivity) {
        this.activity = selectionPhotoActivity;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        SelectionPhotoActivity.openPickerFor(activity);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }
}
