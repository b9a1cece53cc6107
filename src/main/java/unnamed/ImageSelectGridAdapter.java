/*
 * Fills a grid where each cell shows a label, a path and a bitmap that an AsyncTask loads in the
 * background. getView binds a cell and calls loadImage. loadImage cancels any task still loading
 * another position, puts an AsyncDrawable placeholder holding the new task into the ImageView, and
 * starts that task. A finished task shows its bitmap only if the view's drawable still refers to
 * it, so a recycled cell does not show an earlier item's image.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.briledor.photolabphotoeditor.R;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * Grid adapter that shows each item's label and path, and loads its bitmap off the UI thread with
 * a placeholder while the load runs.
 */
public class ImageSelectGridAdapter extends BaseAdapter {
    public Context context;
    public List<ImageShareInfo> items;
    public LayoutInflater inflater;
    /**
     * Decoded once in the constructor and shared by every placeholder drawable.
     */
    public Bitmap placeholderBitmap;
    public GridView gridView;


    @SuppressLint("WrongConstant")
    public ImageSelectGridAdapter(Context context, List<ImageShareInfo> items, GridView gridView) {
        this.items = items;
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.gridView = gridView;
        placeholderBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.no_pattern);
        this.context = context;
    }

    /**
     * Stored in each cell's tag so getView finds the child views without looking them up again.
     */
    static class ViewHolder {
        public TextView pathTextView;
        public TextView countTextView;
        public ImageView imageView;
        public View rootView;

        public ViewHolder() {}
    }
    /**
     * Returns the task tied to the view's current placeholder, or null when the view shows
     * anything else.
     */
    public static BitmapWorkerTask getBitmapWorkerTask(ImageView imageView) {
        if (imageView != null) {
            Drawable drawable = imageView.getDrawable();
            if (drawable instanceof AsyncDrawable) {
                AsyncDrawable asyncDrawable = (AsyncDrawable) drawable;
                return asyncDrawable.getTask();
            }
        }
        return null;
    }
    /**
     * Returns true when a new load should start: no task is attached, or the attached one was for
     * another position and has been cancelled.
     */
    public static boolean cancelPotentialWork(long posi, ImageView iv) {
        BitmapWorkerTask bitmapWorkerTask = getBitmapWorkerTask(iv);
        if (bitmapWorkerTask != null) {
            long pos = bitmapWorkerTask.imageId;
            // imageId stays 0 until doInBackground runs, so a task that has not started yet (or is
            // for position 0) is always cancelled and replaced.
            if (pos == 0 || pos != posi) {
                bitmapWorkerTask.cancel(true);
                return true;
            }
            // Same position already loading, so that task is kept and none is started.
            return false;
        }
        // No task attached, either a fresh cell or one whose load has finished, so a new load
        // starts.
        return true;
    }
    /**
     * Loads one item's bitmap in the background and shows it only if the view still belongs to
     * this task.
     */
    class BitmapWorkerTask extends AsyncTask<Long, Void, Bitmap> {
        /**
         * Weak reference, so a pending task does not keep a discarded grid cell alive.
         */
        public final WeakReference<ImageView> imageViewRef;
        public long imageId = 0;
        /**
         * The item whose getBitmap runs in the background.
         */
        public ImageShareInfo item;

        public BitmapWorkerTask(ImageView imageView, ImageShareInfo shareInfo2) {
            this.imageViewRef = new WeakReference(imageView);
            this.item = shareInfo2;
        }

        @Override
        public Bitmap doInBackground(Long... params) {
            // params[0] is the position that loadImage passed.
            this.imageId = params[0];
            return item.getBitmap();
        }

        @Override
        public void onPostExecute(Bitmap bitmap) {
            // A cancelled task's result is dropped, so the placeholder stays.
            if (isCancelled()) {
                bitmap = null;
            }
            // A null bitmap leaves the placeholder showing.
            if (bitmap != null) {
                ImageView imageView = this.imageViewRef.get();
                // A recycled cell may now carry a newer task; the check skips a stale result and
                // also covers a collected view, since that gives null.
                if (this == getBitmapWorkerTask(imageView)) {
                    imageView.setImageBitmap(bitmap);
                }
            }
        }
    }
    /**
     * Placeholder drawable that links an ImageView to its running task, so a later bind can find
     * and cancel it.
     */
    static class AsyncDrawable extends BitmapDrawable {
        /**
         * Weak reference, so the drawable does not keep a task alive. Once the task is collected,
         * getTask returns null and the view counts as having no task.
         */
        public final WeakReference<BitmapWorkerTask> taskRef;

        public AsyncDrawable(Resources res, Bitmap bitmap, BitmapWorkerTask bitmapWorkerTask) {
            super(res, bitmap);
            this.taskRef = new WeakReference(bitmapWorkerTask);
        }

        public BitmapWorkerTask getTask() {
            return (BitmapWorkerTask) this.taskRef.get();
        }
    }
    /**
     * The placeholder must be set before execute, so the view already points at this task when it
     * runs.
     */
    public void loadImage(long posi, ImageView iv, ImageShareInfo item) {
        if (cancelPotentialWork(posi, iv)) {
            BitmapWorkerTask task = new BitmapWorkerTask(iv,item);
            iv.setImageDrawable(new AsyncDrawable(context.getResources(), placeholderBitmap, task));
            // The position is boxed as the task's only parameter.
            task.execute(new Long[]{Long.valueOf(posi)});
        }
    }
    @Override
    public int getCount() {
        // Reads the list passed to the constructor on each call; the adapter keeps no copy.
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, not stable item ids.
        return position;
    }
    @Override
    @SuppressLint({"NewApi", "WrongConstant"}) public View getView(final int position, View convertView, ViewGroup parent) {
        ImageSelectGridAdapter.ViewHolder holder;
        // Inflated cells keep their holder in the tag; recycled cells reuse it.
        if (convertView == null) {
            // Inflated with a null parent, so the inflater does not apply the item root's layout
            // params.
            convertView = this.inflater.inflate(R.layout.colorsplash_grid_item, null);
            holder = new ImageSelectGridAdapter.ViewHolder();
            holder.pathTextView = (TextView) convertView.findViewById(R.id.textView_path);
            holder.countTextView = (TextView) convertView.findViewById(R.id.textViewCount);
            holder.imageView = (ImageView) convertView.findViewById(R.id.imageView);
            holder.rootView = convertView.findViewById(R.id.grid_item_text_container);
            convertView.setTag(holder);
        } else {
            holder = (ImageSelectGridAdapter.ViewHolder) convertView.getTag();
        }
        // A null or empty label hides the whole text area, path included.
        String tempName = this.items.get(position).getLabel();
        // Both branches set visibility, because a recycled cell may still hold the other state.
        if (tempName == null || tempName.length() == 0) {
            if (holder.rootView.getVisibility() == View.VISIBLE) {
                holder.rootView.setVisibility(View.GONE);
            }
        } else {
            if (holder.rootView.getVisibility() == View.GONE) {
                holder.rootView.setVisibility(View.VISIBLE);
            }
            holder.pathTextView.setText(items.get(position).getLabel());
            // The second text view shows the item's path.
            holder.countTextView.setText(((ImageShareInfo) this.items.get(position)).path);
        }

        // Runs on every bind, so a recycled cell never keeps showing the previous item's image.
        loadImage(position, holder.imageView, items.get(position));
        return convertView;
    }
}
