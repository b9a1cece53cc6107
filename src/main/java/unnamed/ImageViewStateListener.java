package unnamed;

import com.alexvasilkov.gestures.views.GestureImageView;

public class ImageViewStateListener implements BaseTouchListener.StateListener {
    public final GestureImageView view;

    public ImageViewStateListener(GestureImageView gestureImageView) {
        this.view = gestureImageView;
    }

    /**
     * Both overloads pass a state to view.a. On a change, only the new state is forwarded.
     */
    @Override
    public void onStateChanged(ScaleState state) {
        this.view.a(state);
    }

    @Override
    public void onStateChanged(ScaleState oldScale, ScaleState newScale) {
        this.view.a(newScale);
    }
}
