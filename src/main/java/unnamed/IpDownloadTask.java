/*
 * doInBackground runs on a worker thread and returns whether every style arrived. onProgressUpdate
 * and onPostExecute run on the main thread and pass percentages and the outcome to
 * DownloadCallback. The directory and error fields carry state from the worker to the final
 * callback. The task registers itself as the dialog's cancel listener, and the worker checks for
 * cancellation once before each style.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.os.AsyncTask;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/**
 * Downloads photo-in-photo styles into the app's private folder {@code folder}: for each style's
 * demo address (".../N.demo.png") its three pictures N.demo.png, N.mask.png and N.top.png. A style
 * is kept only whole: its pictures are fetched to temporary files and renamed once all three have
 * arrived. Progress goes to the callback in percent of all pictures; at the end, success when every
 * style arrived (with the folder), else failure (with the first error). Cancelling the dialog that
 * shows it cancels the task.
 */
public class IpDownloadTask extends AsyncTask<Void, Integer, Boolean> implements DialogInterface.OnCancelListener {
    /**
     * The order fixes the file order inside a style, and the length gives three steps per style
     * for progress.
     */
    public static final String[] KINDS = {"demo", "mask", "top"};
    /**
     * Milliseconds, applied to both connecting and reading.
     */
    public static final int TIMEOUT_MS = 15000;

    public final Context context;
    public final String folder;
    public final ArrayList<String> demoUrls;
    public final DownloadCallback callback;
    public File directory;
    /**
     * Holds only the first failure, so the callback reports what went wrong first; later ones are
     * dropped.
     */
    public Exception error;

    public IpDownloadTask(Context context, String folder, ArrayList<String> demoUrls, DownloadCallback callback) {
        this.context = context;
        this.folder = folder;
        this.demoUrls = demoUrls;
        this.callback = callback;
    }

    @Override
    public Boolean doInBackground(Void... params) {
        // getDir creates the folder if it is missing; it lies in the app's private storage.
        directory = context.getDir(folder, Context.MODE_PRIVATE);
        List<String> styles = new ArrayList<>();
        for (String url : demoUrls) {
            // Addresses that are null or do not end in .demo.png are skipped silently and do not
            // count toward the total.
            if (url != null && url.endsWith(".demo.png")) {
                styles.add(url);
            }
        }
        // Three pictures per style: with 4 styles the total is 12, and each picture adds about 8
        // percent.
        int total = styles.size() * KINDS.length;
        int done = 0;
        boolean allArrived = true;
        for (int s = 0; s < styles.size(); s++) {
            String demoUrl = styles.get(s);
            // Checked once per style, so a cancel during a style's downloads takes effect before
            // the next style starts.
            if (isCancelled()) {
                return false;
            }
            List<File> temps = new ArrayList<>();
            List<File> targets = new ArrayList<>();
            try {
                for (String kind : KINDS) {
                    // Swaps the suffix: for kind mask, .../7.demo.png becomes .../7.mask.png.
                    String url = demoUrl.substring(0, demoUrl.length() - ".demo.png".length()) + "." + kind + ".png";
                    File target = new File(directory, url.substring(url.lastIndexOf('/') + 1));
                    // Each picture is written to a .part file first, such as 7.mask.png.part, so a
                    // partly written file never carries the final name.
                    File temp = new File(directory, target.getName() + ".part");
                    temps.add(temp);
                    targets.add(target);
                    fetch(url, temp);
                    done++;
                    // With 2 styles, the third picture of the first style reports 3*100/6 = 50.
                    publishProgress(total == 0 ? 100 : done * 100 / total);
                }
                // Renaming starts only after all three fetches succeed, so a failed fetch leaves
                // no final files for this style.
                for (int i = 0; i < temps.size(); i++) {
                    if (!temps.get(i).renameTo(targets.get(i))) {
                        throw new IOException("could not keep " + targets.get(i));
                    }
                }
            } catch (Exception e) {
                // Only the first exception is kept.
                if (error == null) {
                    error = e;
                }
                allArrived = false;
                // Removes this style's .part files; deleting a file that was never created just
                // returns false.
                for (File temp : temps) {
                    temp.delete();
                }
                // Jumps the count to the end of this style so progress still advances: if the
                // first of 2 styles fails, done becomes 3 and 50 percent is reported.
                done = (s + 1) * KINDS.length;
                publishProgress(done * 100 / total);
            }
        }
        // False if any style failed, even when the others were saved.
        return allArrived;
    }

    /** Fetches one address into a file; anything but HTTP 200 is an error. */
    public static void fetch(String address, File file) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(address).openConnection();
        connection.setConnectTimeout(TIMEOUT_MS);
        connection.setReadTimeout(TIMEOUT_MS);
        try {
            // getResponseCode performs the request. Any status other than 200, such as 404,
            // becomes an IOException naming the code and address.
            int code = connection.getResponseCode();
            if (code != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + code + " for " + address);
            }
            // Both streams are closed by try-with-resources before disconnect runs in finally,
            // even when copying throws.
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                }
            }
        } finally {
            connection.disconnect();
        }
    }

    @Override
    public void onProgressUpdate(Integer... values) {
        // Only the first value is used; doInBackground publishes one percentage per call.
        callback.onPosition(values[0]);
    }

    @Override
    public void onPostExecute(Boolean success) {
        // After cancel, AsyncTask calls onCancelled instead of this method, so a cancelled task
        // reports neither success nor failure.
        if (Boolean.TRUE.equals(success)) {
            callback.onSuccess(directory);
        } else {
            callback.onFailure(error);
        }
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        // Passing true also interrupts the worker thread if it is running.
        cancel(true);
    }
}
