/*
 * Dialog list callback for the photo square screen. It records which photo will be edited and
 * publishes that photo's uri in the shared EditorState. Only then does it start the intent it was
 * built with.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.briledor.photolabphotoeditor.activities.PhotoSquareActivity;

/**
 * Which photo of the square screen gets an effect: item 0 the front photo, 1 the blurred one. The
 * photo goes to the picture editor screen through EditorState, and the screen remembers which
 * photo the result replaces when it comes back.
 */
public class EffectChoiceListener implements DialogBuilder.ListCallback {
    public final PhotoSquareActivity activity;
    public final Intent intent;

    public EffectChoiceListener(PhotoSquareActivity activity, Intent intent) {
        this.activity = activity;
        this.intent = intent;
    }

    @Override
    public void onSelection(DialogBuilder dialog, View itemView, int which, CharSequence text) {
        // Index 0 and index 1 are the only handled rows. Any other index returns before editState
        // or EditorState change, and nothing starts.
        switch (which) {
            case 0:
                activity.editState = PhotoSquareActivity.PhotoSquareState.EFFECT_TOP_PHOTO;
                EditorState.getInstance().imageUri = activity.topPhotoUri;
                break;
            case 1:
                activity.editState = PhotoSquareActivity.PhotoSquareState.EFFECT_BLUR_PHOTO;
                EditorState.getInstance().imageUri = activity.blurPhotoUri;
                break;
            default:
                return;
        }
        // Started last, so the editor screen finds EditorState.imageUri already set to the chosen
        // photo.
        activity.startActivity(intent);
    }
}
