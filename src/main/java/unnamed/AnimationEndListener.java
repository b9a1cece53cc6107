package unnamed;

import android.view.animation.Animation;

import com.briledor.photolabphotoeditor.activities.SelectionPhotoActivity;

/**
 * Opens the camera or the photo picker, as the user chose, when the animation ends; leaving the
 * screen opens neither. Start and repeat events are ignored.
 */
public class AnimationEndListener implements Animation.AnimationListener {
    public final SelectionPhotoActivity activity;
    public final String choice;

    public AnimationEndListener(SelectionPhotoActivity selectionPhotoActivity, String choice) {
        this.activity = selectionPhotoActivity;
        this.choice = choice;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        if ("displayCamera".equals(choice)) {
            activity.openCamera();
        } else if ("displayGallery".equals(choice)) {
            SelectionPhotoActivity.openPickerFor(activity);
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }
}
