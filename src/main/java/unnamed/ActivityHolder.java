/*
 * Keeps the main activity for subclasses; the constructor stores it as given, with no null check.
 */
package unnamed;

import com.briledor.photolabphotoeditor.activities.MainActivity;

/**
 * A home screen task that keeps its activity for the callback it hands on.
 */
public abstract class ActivityHolder {
    public final MainActivity activity;

    protected ActivityHolder(MainActivity activity) {
        this.activity = activity;
    }
}
