/*
 * List adapter for saved photo files, with each row showing the image plus details, share, set-as
 * and delete buttons. The path list and inflater are static, so every instance reports and renders
 * the list given to the most recently built adapter. Row listeners receive the adapter and the
 * position, and static helpers expose the activity and setAsWallpaper given an adapter.
 * setAsWallpaper decodes a file and installs it as the device wallpaper, and scanMediaFile asks
 * the media scanner to index a file.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaScannerConnection;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.Toast;

import com.briledor.photolabphotoeditor.R;

import java.io.IOException;
import java.util.ArrayList;

public class PhotoWallpaperAdapter extends BaseAdapter {
    /**
     * Static and replaced by each constructor, so creating a second adapter changes the data the
     * first one shows.
     */
    public static ArrayList<String> photoPaths = new ArrayList<>();

    public Activity activity;
    public static LayoutInflater inflater;

    @SuppressLint("WrongConstant")
    public PhotoWallpaperAdapter(Activity activity, ArrayList<String> photoPaths) {
        this.activity = activity;
        PhotoWallpaperAdapter.photoPaths = photoPaths;
        inflater = (LayoutInflater) this.activity.getSystemService("layout_inflater");
    }

    public static Activity getActivity(PhotoWallpaperAdapter adapter) {
        return adapter.activity;
    }

    public static void setAsWallpaper(PhotoWallpaperAdapter adapter, String newFileName, String filepath) {
        adapter.setAsWallpaper(newFileName, filepath);
    }

    public int getCount() {
        return photoPaths.size();
    }

    /**
     * Returns the position itself rather than the path at that position.
     */
    public Object getItem(int position) {
        return position;
    }

    public long getItemId(int id) {
        return id;
    }

    static class ViewHolder {
        public ImageView detailsImage;
        public ImageView deleteImage;
        public ImageView shareImage;
        public ImageView setAsImage;
    }

    public View getView(int position, View view, ViewGroup parent) {
        Activity activity = this.activity;
        ViewHolder viewHolder;

        int screenWidth = activity.getResources().getDisplayMetrics().widthPixels;
        // Recycled rows get their ViewHolder back from the tag; new rows are inflated, sized and
        // tagged once.
        if (view == null) {
            view = LayoutInflater.from(activity).inflate(R.layout.item_creation, parent, false);
            viewHolder = new ViewHolder();
            // Row width is the full screen width in pixels, for example 1080 on a 1080-wide
            // display.
            view.setLayoutParams(new AbsListView.LayoutParams(screenWidth, -2));
            view.setPadding(8, 8, 8, 8);
            viewHolder.detailsImage = (ImageView) view.findViewById(R.id.Iv_details_img);
            viewHolder.deleteImage = (ImageView) view.findViewById(R.id.Iv_deledt_img_list);
            viewHolder.shareImage = (ImageView) view.findViewById(R.id.Iv_share_img_list);
            viewHolder.setAsImage = (ImageView) view.findViewById(R.id.Iv_set_as_img_list);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        // Listeners are rebuilt on every bind because a recycled row may now show a different
        // position.
        viewHolder.detailsImage.setOnClickListener(new DetailsClickListener(this, position));
        viewHolder.shareImage.setOnClickListener(new ShareClickListener(this, position));
        viewHolder.setAsImage.setOnClickListener(new SetAsClickListener(this, position));
        viewHolder.deleteImage.setOnClickListener(new DeleteClickListener(this, position));
        ImageLoader.with(this.activity).load((String) photoPaths.get(position)).into(viewHolder.detailsImage);

        System.gc();
        return view;
    }

    /**
     * Indexes one file path; the completion listener receives the new file name.
     */
    public void scanMediaFile(String newFileName, String filepath) {
        MediaScannerConnection.scanFile(this.activity, new String[]{filepath}, null, new MediaScanCompleteListener(this, newFileName));
    }

    public final void setAsWallpaper(String newFileName, final String filepath) {
        WallpaperManager mWallpaperManager = WallpaperManager.getInstance(this.activity);
        DisplayMetrics lDisplayMetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(lDisplayMetrics);
        int height = lDisplayMetrics.heightPixels;
        int width = lDisplayMetrics.widthPixels;
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inPreferredConfig = Bitmap.Config.ARGB_8888;
            Bitmap bm = BitmapFactory.decodeFile(filepath, options);

            mWallpaperManager.setBitmap(bm);
            // Suggests half the screen size, for example 540 by 1170 for a 1080 by 2340 display.
            mWallpaperManager.suggestDesiredDimensions(width / 2, height / 2);
            Toast.makeText(activity, "Wallpaper Set", Toast.LENGTH_LONG).show();

        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
