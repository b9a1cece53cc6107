/*
 * Runnable that opens the offline frames by setting the activity's event and then running a
 * MainActivityLoader.
 */
package unnamed;

import com.briledor.photolabphotoeditor.activities.MainActivity;

/**
 * The tools menu's offline frames command, run once the menu has closed: it records the tool as the
 * activity's event and hands on to {@link MainActivityLoader} (an interstitial, then the event's screen).
 */
public class OpenFrameOfflineTask implements Runnable {
    public final MainActivity activity;

    public OpenFrameOfflineTask(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Set first, so the event is in place before the loader runs.
        activity.eventAction = ActionEvent.ACTION_EVENT_PHOTO_FRAME_OFFLINE;
        new MainActivityLoader(activity).run();
    }
}
