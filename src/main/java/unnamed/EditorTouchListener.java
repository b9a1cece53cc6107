/*
 * Passes every touch on the view to the selection activity's gestureDetector, without consuming
 * the touch.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.briledor.photolabphotoeditor.activities.SelectionNiceGirdActivity;

public class EditorTouchListener implements View.OnTouchListener {
    public final SelectionNiceGirdActivity activity;

    public EditorTouchListener(SelectionNiceGirdActivity selectionActivity) {
        this.activity = selectionActivity;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        this.activity.gestureDetector.onTouchEvent(motionEvent);
        // Returning false lets the view's own onTouchEvent still receive the event.
        return false;
    }
}
