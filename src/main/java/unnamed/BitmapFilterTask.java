/*
 * Redraws splash strokes off the UI thread, then shows the result. doInBackground settles the
 * source bitmap, draws strokes onto a mutable copy of it and removes the last stroke from the
 * list. onPostExecute runs on the UI thread: it highlights filter entry 5, puts a new canvas over
 * the result, displays the result, combines source with result and refreshes the options menu.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.AsyncTask;
import android.widget.ImageView;

import com.briledor.photolabphotoeditor.ColorSplash.splashmodule.activity.ColorSplash_SplashActivity;

import java.util.ArrayList;

public class BitmapFilterTask extends AsyncTask<Void, Void, Void> {
    public String text = "";
    public BitmapCombiner combiner;
    public Bitmap sourceBitmap;
    public ArrayList<SplashStroke> strokes;
    public int strokeIndex;
    public Bitmap resultBitmap;
    public ColorSplash_SplashActivity.FilterAdapter filterAdapter;
    public Canvas canvas;
    public ImageView imageView;
    public ColorSplash_SplashActivity activity;

    @Override
    public void onPreExecute() {
        super.onPreExecute();
    }

    public BitmapFilterTask(BitmapCombiner bitmapCombiner,
                            Bitmap bitmap, ArrayList<SplashStroke> strokeList, int index,
                            Bitmap result, ColorSplash_SplashActivity.FilterAdapter filterAdapter, Canvas canvas,
                            ImageView imageView,
                            ColorSplash_SplashActivity colorSplash_SplashActivity) {
        this.combiner = bitmapCombiner;
        this.sourceBitmap = bitmap;
        this.strokes = strokeList;
        this.strokeIndex = index;
        this.resultBitmap = result;
        this.filterAdapter = filterAdapter;
        this.canvas = canvas;
        this.imageView = imageView;
        this.activity = colorSplash_SplashActivity;
    }

    @Override
    public Void doInBackground(Void... params) {
        // With 4 strokes and strokeIndex 3, 4 - 1 == 3, so the source is rebuilt from the
        // activity's recent strokes; a null source is rebuilt the same way.
        if (this.sourceBitmap == null || this.strokes.size() - 1 == this.strokeIndex) {
            this.sourceBitmap = this.activity.renderRecentStrokes();
        }
        if (this.sourceBitmap != null) {
            // Drawing on a copy leaves the source bitmap unchanged for the combine step;
            // strokeIndex and the last stroke index are passed as the bounds.
            this.resultBitmap = this.activity.drawStrokes(
                    this.sourceBitmap.copy(this.sourceBitmap.getConfig(), true),
                    this.strokeIndex, this.strokes.size() - 1);
            try {
                // Removal comes after the draw call, so the last index passed above still counted
                // that stroke; any exception here is ignored.
                this.strokes.remove(this.strokes.size() - 1);
            } catch (Exception e) {
            }
        }
        return null;
    }

    @Override
    public void onPostExecute(Void result) {
        this.filterAdapter.selectFilterHighlight(5,
                this.activity.getCurrentFocus());
        // This replaces the canvas given to the constructor with one over the result bitmap, which
        // combine then draws into.
        this.canvas = new Canvas(this.resultBitmap);
        this.imageView.setImageBitmap(this.resultBitmap);
        this.imageView.invalidate();
        this.combiner.combine(this.sourceBitmap, this.resultBitmap, this.canvas);
        this.activity.invalidateOptionsMenu();
    }
}
