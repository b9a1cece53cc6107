/*
 * Closes the home screen's tools menu through an AsyncTask whose background step does nothing.
 * hideToolsMenu therefore runs in onPostExecute, on the main thread, after the task has passed
 * through the executor.
 */
package unnamed;

import android.os.AsyncTask;

import com.briledor.photolabphotoeditor.activities.MainActivity;

/**
 * Runs on each back press of the home screen: the floating tools menu, when open, closes.
 */
public class BackPressTask extends AsyncTask<Void, Void, Void> {
    public final MainActivity activity;

    public BackPressTask(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    protected Void doInBackground(Void... voids) {
        return null;
    }

    @Override
    protected void onPostExecute(Void result) {
        activity.hideToolsMenu();
    }
}
