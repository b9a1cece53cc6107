/*
 * Runnable that opens the photo editor flow by setting the activity's event and then running a
 * MainActivityLoader.
 */
package unnamed;

import com.briledor.photolabphotoeditor.activities.MainActivity;

/**
 * The tools menu's editor (pick a photo, then the layered editor) command, run once the menu has closed: it records the tool as the
 * activity's event and hands on to {@link MainActivityLoader} (an interstitial, then the event's screen).
 */
public class OpenEditorTask implements Runnable {
    public final MainActivity activity;

    public OpenEditorTask(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Set first, so the event is in place before the loader runs.
        activity.eventAction = ActionEvent.ACTION_EVENT_PHOTO_EDITOR_PHOTO;
        new MainActivityLoader(activity).run();
    }
}
