/*
 * Shows the device's image albums from MediaStore in a grid, lets the user open an album, and then
 * lets the user open an image. loadAlbums builds one AlbumInfo per bucket and adds a final entry
 * whose images are one cover item per album; setupGrid starts the adapter on that cover list.
 * onItemClick switches the shared adapter's items between the cover list and one album's images,
 * and sets showingAlbums and albumPosition, which handleBack and onResume rely on. Selected image
 * ids live in selectedIds, and each image's flags counter goes up or down as those ids are
 * restored or cleared.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Point;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.briledor.photolabphotoeditor.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ImageSelectFragment extends Fragment implements AdapterView.OnItemClickListener
{
    public Context context;
    public GridView gridView;
    public ImageSelectGridAdapter adapter;

    public TextView headerText;
    public ImageView backButton;
    public TextView selectedCountText;
    public LinearLayout selectedContainer;

    /**
     * Limit used by clearIfOverLimit: the selection is cleared once the ids or the selected views
     * exceed it.
     */
    public int maxSelection = 9;
    public int pendingCount = 0;

    public boolean selectionMode = false;
    /**
     * Source ids of the selected images; findPosition maps each id back to an album index and an
     * image index so that its flags counter can be adjusted.
     */
    public List<Long> selectedIds;
    public List<Integer> selectedPositions;
    public View.OnClickListener backClickListener = new BackClickListener(this);
    /**
     * Rebuilt by every loadAlbums call; the last entry is the cover list, not a real album.
     */
    public List<AlbumInfo> albums;
    public boolean needsClear = false;

    /**
     * Index into albums of the open album; it has meaning only while showingAlbums is false.
     */
    public int albumPosition;

    public interface OnBackListener
    {
        void onBack();
    }

    public OnBackListener backListener;

    public Activity activity;
    /**
     * Grid state captured in onResume before the data and adapter are rebuilt.
     */
    public Parcelable gridState;
    public boolean selectionEnabled = false;
    /**
     * True while the grid lists album covers, and false while it lists one album's images.
     */
    public boolean showingAlbums = true;

    public ImageSelectFragment()
    {
        selectedIds = new ArrayList<>();
        selectedPositions = new ArrayList<>();

    }

    /**
     * Raises the flags counter of each selected image found after a reload, because loadAlbums
     * creates new ImageShareInfo objects; ids that are no longer present are skipped. Albums must
     * already be loaded.
     */
    public void restoreCounts()
    {
        if (selectedIds == null || selectedIds.isEmpty()) return;

        for (int i = 0; i < selectedIds.size(); i++)
        {

            long id = selectedIds.get(i);
            Point pos = findPosition(id);

            if (pos != null)
            {

                albums.get(pos.x).images.get(pos.y).flags++;
            }
        }
    }

    // the last album entry holds the album covers and is skipped
    public Point findPosition(long id)
    {
        // Returns the first match as (album index, image index), or null when no real album holds
        // the id.
        for (int i = 0; i < albums.size() - 1; i++)
        {
            List<ImageShareInfo> items = albums.get(i).images;

            for (int j = 0; j < items.size(); j++)
            {
                if (items.get(j).sourceId == id)
                {
                    return new Point(i, j);
                }
            }
        }
        return null;
    }

    // ================= LIFECYCLE =================

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState)
    {
        // Only the header, the back button and the ad banner are wired here; setupGrid later finds
        // the grid through getView, so this view must exist first.
        View v = inflater.inflate(R.layout.colorsplash_fragment_select_image, container, false);
        AdManager.getInstance().preload(getActivity());
        AdManager.getInstance().loadBanner(getActivity(), (LinearLayout) v.findViewById(R.id.linearAds));
        headerText = v.findViewById(R.id.textView_header);
        backButton = v.findViewById(R.id.imageBack);
        backButton.setOnClickListener(backClickListener);
        return v;
    }

    @Override
    public void onAttach(Activity activity)
    {
        super.onAttach(activity);
        // Both fields take the host from getActivity rather than from the argument; loadAlbums and
        // ImageShareInfo use them.
        context = getActivity();
        this.activity = getActivity();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState)
    {
        super.onActivityCreated(savedInstanceState);
        // load albums first
        loadAlbums();
        // setupGrid indexes the last entry of albums, so it has to run after loadAlbums.
        setupGrid();
    }

    // ================= CALLBACK =================
    public void setOnBackListener(OnBackListener listener)
    {
        this.backListener = listener;
    }

    // ================= BACK =================

    public boolean handleBack(Toolbar toolbar)
    {
        // At the cover list, this notifies the back listener, finishes the activity and returns
        // true; with no listener set, it only returns true. Inside an album, it switches back to
        // the cover list and returns false.
        if (showingAlbums)
        {
            if (backListener != null)
            {
                backListener.onBack();
                activity.finish();
            }
            return true;
        } else
        {
            // The cover list uses two columns and album images use three, as set in onItemClick.
            gridView.setNumColumns(2);
            adapter.items = albums.get(albums.size() - 1).images;
            adapter.notifyDataSetChanged();
            gridView.smoothScrollToPosition(0);
            showingAlbums = true;
            String allText = getString(R.string.gallery_select_an_album);
            headerText.setText(allText);
            return false;
        }
    }

    // ================= PUBLIC API =================
    public boolean onToolbarBackPressed(Toolbar toolbar)
    {
        return handleBack(toolbar);
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
    }

    @Override
    public void onStop()
    {
        super.onStop();
    }

    @Override
    public void onResume()
    {
        super.onResume();
        // The grid state is captured before loadAlbums and setupGrid rebuild the data and the
        // adapter.
        if (gridView != null)
        {
            try
            {
                gridState = gridView.onSaveInstanceState();
            } catch (Exception e)
            {
                e.printStackTrace();
            }
        }

        // Querying MediaStore again picks up images added or removed while the fragment was
        // paused. restoreCounts then reapplies the selection counters to the new objects, and
        // setupGrid points a new adapter at the cover list.
        loadAlbums();

        restoreCounts();
        setupGrid();

        // If the user was inside an album, the new adapter is switched to that album's images; the
        // bounds check skips this when albumPosition no longer indexes albums.
        if (!showingAlbums && albums != null && albumPosition >= 0
                && albumPosition < albums.size())
        {

            adapter.items = albums.get(albumPosition).images;

            if (gridView != null)
            {
                // Runs later on the UI thread, after this method and its notifyDataSetChanged call
                // have returned.
                gridView.post(new GridRestoreTask(this));
            }
        }

        adapter.notifyDataSetChanged();
    }

    /**
     * Turning selection mode on empties the selection: each found image's flags is lowered, and
     * the positions, selected views and count label are reset. Turning it off only stores the
     * flag.
     */
    public void setSelectionMode(boolean on)
    {
        this.selectionMode = on;

        // check NULL before using
        if (on)
        {

            if (selectedIds != null)
            {
                // Ids are removed from the back of the list so that the remaining indices stay
                // valid during the loop.
                for (int i = selectedIds.size() - 1; i >= 0; i--)
                {

                    long id = selectedIds.remove(i);
                    Point pos = findPosition(id);

                    if (pos != null)
                    {
                        albums.get(pos.x).images.get(pos.y).flags--;

                        int flags = albums.get(pos.x).images.get(pos.y).flags;
                    }
                }
            }

            if (selectedPositions != null)
            {
                selectedPositions.clear();
            }

            if (selectedContainer != null)
            {
                selectedContainer.removeAllViews();
            }

            if (selectedCountText != null)
            {
                selectedCountText.setText("(0)");
            }
        }
    }

    public void setSelectionEnabled(boolean enabled)
    {
        this.selectionEnabled = enabled;
    }

    @SuppressLint("WrongConstant")
    public void clearSelection()
    {

        // Nothing happens if the container of selected views was never set.
        if (selectedContainer == null) return;

        selectedContainer.removeAllViews();
        if (selectedIds != null && selectedIds.size() > 0)
        {
            for (int i = 0; i < selectedIds.size(); i++)
            {

                long id = selectedIds.get(i);
                Point pos = findPosition(id);

                if (pos != null)
                {

                    AlbumInfo album = albums.get(pos.x);
                    ImageShareInfo img = album.images.get(pos.y);

                    // Each image found for a selected id has its counter lowered once before the
                    // ids are discarded.
                    img.flags--;
                    int flagg = img.flags;
                }
            }
        }

        if (selectedIds != null) selectedIds.clear();
        selectedPositions.clear();

        // The child count is read after removeAllViews, so this shows (0).
        selectedCountText.setText("(" + selectedContainer.getChildCount() + ")");
        selectedCountText.setVisibility(View.VISIBLE);
    }

    /**
     * Stores the flag, then clears the whole selection when either the id list or the container
     * holds more than maxSelection items; with the default of 9, a tenth item triggers it.
     */
    public void clearIfOverLimit(boolean over)
    {
        needsClear = over;

        if ((selectedIds != null && selectedIds.size() > maxSelection) ||
                (selectedContainer != null && selectedContainer.getChildCount() > maxSelection))
        {
            clearSelection();
        }
    }

    @Override
    public void onPause()
    {
        super.onPause();
    }

    // ================= UI =================
    public final void setupGrid()
    {
        // Needs the fragment's view and a loaded albums list. Each call builds a new adapter on
        // the cover list, which is the last album entry, and this replaces the previous adapter
        // and its current items.
        gridView = getView().findViewById(R.id.gridView);

        adapter = new ImageSelectGridAdapter(context, albums.get(albums.size() - 1).images, gridView);

        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener(this);
    }

    // ================= LOAD =================
    public final boolean loadAlbums()
    {
        // ids runs parallel to albums by index and holds each album's bucket id, so indexOf on ids
        // finds the matching album.
        albums = new ArrayList<>();
        List<Integer> ids = new ArrayList<>();

        Uri uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;

        String[] projection = {
                MediaStore.Images.Media.DATA,
                MediaStore.Images.Media._ID,
                MediaStore.Images.Media.BUCKET_DISPLAY_NAME,
                MediaStore.Images.Media.BUCKET_ID,
                MediaStore.Images.Media._ID,
                MediaStore.Images.Media.ORIENTATION
        };

        // Rows come newest-modified first, so the first row of each bucket, which becomes the
        // album's cover, is its most recently modified image.
        Cursor c = context.getContentResolver()
                .query(uri, projection, "1) GROUP BY 1,(2",
                        null, MediaStore.Images.Media.DATE_MODIFIED + " DESC");

        if (c != null && c.moveToFirst())
        {

            int nameCol = c.getColumnIndex(MediaStore.Images.Media.BUCKET_DISPLAY_NAME);
            int bucketCol = c.getColumnIndex(MediaStore.Images.Media.BUCKET_ID);
            int idCol = c.getColumnIndex(MediaStore.Images.Media._ID);
            int orientCol = c.getColumnIndex(MediaStore.Images.Media.ORIENTATION);
            int pathCol = c.getColumnIndex(MediaStore.Images.Media.DATA);

            do
            {

                AlbumInfo album = new AlbumInfo();
                album.bucketId = c.getInt(bucketCol);

                // A row from a bucket already seen adds to the existing album; a new bucket
                // creates an album and takes this row as its cover. In both cases the id, path and
                // orientation lists each grow by one, which keeps them index-aligned.
                if (ids.contains(album.bucketId))
                {
                    album = albums.get(ids.indexOf(album.bucketId));
                    album.imageIds.add(c.getLong(idCol));
                    album.paths.add(c.getString(pathCol));
                } else
                {
                    album.name = c.getString(nameCol);
                    ids.add(album.bucketId);

                    album.coverId = c.getLong(idCol);

                    String p = c.getString(pathCol);
                    album.paths.add(p);
                    album.imageIds.add(album.coverId);

                    albums.add(album);
                }

                album.orientations.add(c.getInt(orientCol));

            } while (c.moveToNext());
            c.close();

            List<ImageShareInfo> all = new ArrayList<>();

            for (int i = 0; i < albums.size(); i++)
            {

                // One cover item per real album, made from its name, its image count as text, the
                // true flag, and its first image's id, orientation and path.
                all.add(new ImageShareInfo(activity,
                        albums.get(i).name,
                        albums.get(i).imageIds.size() + "", true, albums.get(i).coverId,
                        albums.get(i).orientations.get(0),
                        albums.get(i).paths.get(0)
                ));
            }
            // an extra entry at the end holds one cover item per album
            albums.add(new AlbumInfo());
            albums.get(albums.size() - 1).images = all;

            // Each real album's images are built from its parallel lists; the size()-1 bound
            // leaves out the cover entry.
            for (int i = 0; i < albums.size() - 1; i++)
            {
                albums.get(i).images = buildAlbumImages(i);
            }

            return true;
        }

        // Reached when the query returned null or no rows. albums is then empty, so the loops add
        // nothing and the result is a single cover entry with an empty list; both paths return
        // true.
        if (c != null) c.close();

        List<ImageShareInfo> all = new ArrayList<>();

        for (int i = 0; i < albums.size(); i++)
        {

            all.add(new ImageShareInfo(activity,
                    albums.get(i).name,
                    albums.get(i).imageIds.size() + "", true, albums.get(i).coverId,
                    albums.get(i).orientations.get(0),
                    albums.get(i).paths.get(0)
            ));
        }

        albums.add(new AlbumInfo());
        albums.get(albums.size() - 1).images = all;

        for (int i = 0; i < albums.size() - 1; i++)
        {
            albums.get(i).images = buildAlbumImages(i);
        }

        return true;
    }

    // ================= BUILD DATA =================
    public final List<ImageShareInfo> buildAlbumImages(int index)
    {

        // Makes one item per image of the album at index, with empty name and count text and the
        // false flag, taking the id, orientation and path from the same position in the three
        // parallel lists.
        List<ImageShareInfo> out = new ArrayList<>();

        AlbumInfo a = albums.get(index);

        List<Long> ids = a.imageIds;

        List<Integer> orients = a.orientations;
        List<String> paths = a.paths;

        for (int i = 0; i < ids.size(); i++)
        {

            out.add(new ImageShareInfo(activity,
                    "", "", false,
                    ids.get(i),
                    orients.get(i),
                    paths.get(i)
            ));
        }

        return out;
    }

    // ================= CLICK =================

    @SuppressLint("WrongConstant")
    @Override
    public void onItemClick(AdapterView<?> p, View v, int pos, long id)
    {

        // In cover mode, pos indexes albums directly because cover item i was built from album i.
        // In album mode, pos indexes the open album's paths, which are in the same order as its
        // images list.
        if (showingAlbums)
        {
            gridView.setNumColumns(3);

            adapter.items = albums.get(pos).images;
            adapter.notifyDataSetChanged();
            gridView.smoothScrollToPosition(0);
            showingAlbums = false;
            albumPosition = pos;
            headerText.setText(albums.get(pos).name);
        } else
        {
            String path = albums.get(albumPosition).paths.get(pos);
            File file = new File(path);
            // The path comes from MediaStore and may point to a file that no longer exists; in
            // that case a toast is shown instead of the ad.
            if (!file.exists())
            {
                Toast.makeText(getActivity(), getString(R.string.file_not_exist_gallery), Toast.LENGTH_LONG).show();
                return;
            }
            // The interstitial is shown with an ImageOpenCallback that carries this fragment and
            // the chosen path.
            AdManager.getInstance().showInterstitial(getActivity(), new ImageOpenCallback(this, path));
        }

    }
}
