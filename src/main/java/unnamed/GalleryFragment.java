/*
 * Loads the device's images from MediaStore into a single section, shows them in a GridView
 * through SectionAdapter, and keeps a strip of thumbnails that mirrors selectedIds and
 * selectedPaths. The setters may run before onCreateView, so updateViews returns early until
 * stripBar is bound. onViewCreated starts the native ad and the slide-in, then calls refresh,
 * which rebuilds the section and carries the pick counts over. Every pick goes through select,
 * whether it comes from a grid tap or from the system picker via onActivityResult. Photos added
 * through the picker get negative ids, which keeps them apart from MediaStore's row ids.
 */
package unnamed;

import android.app.Activity;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Point;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.briledor.photolabphotoeditor.Collage_activities.MirrorNewActivity;
import com.briledor.photolabphotoeditor.Collage_collagelib.CollageActivity;
import com.briledor.photolabphotoeditor.R;
import com.facebook.ads.NativeAdLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * The photo picker of both home screens (MainActivity's tab 1, Collage_HomeActivity's gallery) and of
 * CollageMainActivity: a grid of one section's photos (the device's, plus those added through the
 * system picker) and a strip of the photos picked so far. A photo may be picked more than once; each
 * grid item counts how often it is in the strip, and the strip's thumbnails stay in the order of
 * selectedIds and selectedPaths. The strip's buttons go through {@link GalleryClickListener}; the
 * picked photos go on to the screen the mode names: the grid collage or the mirror.
 */
public class GalleryFragment extends Fragment implements AdapterView.OnItemClickListener, View.OnClickListener {
    /** Picked photos are laid out in a grid collage (CollageActivity). */
    public static final int MODE_COLLAGE = 0;
    /** The picked photo is mirrored (MirrorNewActivity). */
    public static final int MODE_MIRROR = 1;
    /**
     * A fragment whose setMode is never called sends its picks to CollageActivity.
     */
    public static final int DEFAULT_MODE = MODE_COLLAGE;
    /** The most photos one collage holds. */
    public static final int MAX_PHOTOS = 9;
    /**
     * onActivityResult acts only on this request code and ignores every other result.
     */
    public static final int REQUEST_PICK = 71;

    /** A photo of the gallery: its id, its uri (as a string) and how many times it is picked. */
    public static class Photo {
        public final long id;
        public final String path;
        /**
         * Raised by each pick made through the strip and lowered once per entry by clearSelection;
         * refresh copies it onto the newly queried device Photo objects.
         */
        public int count;

        public Photo(long id, String path) {
            this.id = id;
            this.path = path;
        }
    }

    /** A group of photos (an album). */
    public static class Section {
        public final String name;
        public final List<Photo> items = new ArrayList<>();

        public Section(String name) {
            this.name = name;
        }
    }

    /** Photos added through the picker, newest first; they get ids below 0. */
    public final List<Photo> added = new ArrayList<>();
    /**
     * After the first refresh this list holds exactly one section, so findPosition's x is always 0
     * from then on.
     */
    public final List<Section> sections = new ArrayList<>();
    /** The photos the grid shows: those added through the picker first, then the device's. */
    public List<Photo> photos = new ArrayList<>();
    /**
     * Kept parallel to selectedPaths: the same index is the same pick, and one id may appear
     * several times.
     */
    public final List<Long> selectedIds = new ArrayList<>();
    /** The picked photos' uris, in strip order. */
    public final List<String> selectedPaths = new ArrayList<>();

    public boolean multiSelect = true;
    /** Each photo carries its own go-on: a tap picks it and goes on at once. */
    public boolean buttonOnItem;
    /**
     * Read only in onViewCreated, so setting it after the view has been created has no effect; its
     * setter does not call updateViews.
     */
    public boolean slideUp;
    /**
     * Checked in onViewCreated to skip requesting the ad and in updateViews to hide its
     * placeholder.
     */
    public boolean removeNativeAd;
    public int mode = DEFAULT_MODE;

    public GridView gridView;
    public TextView emptyText;
    public LinearLayout selectedContainer;
    public TextView selectedCountText;
    public View deleteAllButton;
    /** The "remove all?" bar that delete-all shows. */
    public View removeAllBar;
    public Animation fadeAnimation;
    public View stripBar;
    public View nextButton;
    public FrameLayout adPlaceholder;
    public NativeAdLayout nativeAdLayout;
    public SectionAdapter sectionAdapter;
    public GalleryClickListener clickListener;

    /**
     * updateViews does nothing until onCreateView has bound the views, so these setters may run at
     * any point in the lifecycle.
     */
    public void setMultiSelect(boolean multiSelect) {
        this.multiSelect = multiSelect;
        updateViews();
    }

    public void setButtonOnItem(boolean buttonOnItem) {
        this.buttonOnItem = buttonOnItem;
        updateViews();
    }

    public void setSlideUp(boolean slideUp) {
        this.slideUp = slideUp;
    }

    public void setRemoveNativeAd(boolean removeNativeAd) {
        this.removeNativeAd = removeNativeAd;
        updateViews();
    }

    /**
     * Read only by goOn, so the mode in force at the moment of going on is the one that counts.
     */
    public void setMode(int mode) {
        this.mode = mode;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_gallery, container, false);
        gridView = view.findViewById(R.id.gallery_grid);
        emptyText = view.findViewById(R.id.gallery_empty);
        selectedContainer = view.findViewById(R.id.gallery_selected_strip);
        selectedCountText = view.findViewById(R.id.gallery_selected_count);
        deleteAllButton = view.findViewById(R.id.gallery_delete_all);
        removeAllBar = view.findViewById(R.id.gallery_remove_bar);
        stripBar = view.findViewById(R.id.gallery_strip_bar);
        nextButton = view.findViewById(R.id.gallery_next);
        adPlaceholder = view.findViewById(R.id.gallery_ad_placeholder);
        nativeAdLayout = view.findViewById(R.id.gallery_native_ad);
        fadeAnimation = AnimationUtils.loadAnimation(inflater.getContext(), R.anim.abc_fade_in);
        // The adapter starts on the current photos list; refresh later points adapter.items at
        // each rebuilt list.
        sectionAdapter = new SectionAdapter(photos);
        gridView.setAdapter(sectionAdapter);
        gridView.setOnItemClickListener(this);
        // This one GalleryClickListener serves back, delete-all, remove-all, Next and every
        // thumbnail's delete button.
        clickListener = new GalleryClickListener(this);
        // Add-photo is the only button handled by this fragment's own onClick.
        view.findViewById(R.id.gallery_add_photo).setOnClickListener(this);
        view.findViewById(R.id.imageBack).setOnClickListener(clickListener);
        deleteAllButton.setOnClickListener(clickListener);
        view.findViewById(R.id.gallery_remove_all).setOnClickListener(clickListener);
        nextButton.setOnClickListener(clickListener);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The ad is requested only here, so calling setRemoveNativeAd(true) afterwards merely
        // hides the placeholder through updateViews.
        if (!removeNativeAd) {
            AdManager.getInstance().showNativeAd(getActivity(), adPlaceholder, nativeAdLayout);
        }
        if (slideUp) {
            // X stays fixed while Y moves from one full view height below to the view's place,
            // over 300 ms.
            Animation slide = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                    Animation.RELATIVE_TO_SELF, 1f, Animation.RELATIVE_TO_SELF, 0f);
            slide.setDuration(300);
            view.startAnimation(slide);
        }
        refresh();
    }

    /** Reads the device's photos again, newest first, into the one section; pick counts stay. */
    public void refresh() {
        Context context = getContext();
        // A detached fragment has no context, so refresh does nothing and keeps the old sections.
        if (context == null) {
            return;
        }
        Section all = new Section("All photos");
        // Picker-added photos go in as the same objects, so their counts carry over unchanged.
        all.items.addAll(added);
        for (Photo photo : queryDevicePhotos(context)) {
            // The lookup runs against the old sections, since they are cleared only after this
            // loop. Example: if id 42 sat at (0, 5) with count 2, the newly queried Photo 42 gets
            // count 2.
            Point old = findPosition(photo.id);
            if (old != null) {
                photo.count = sections.get(old.x).items.get(old.y).count;
            }
            all.items.add(photo);
        }
        sections.clear();
        sections.add(all);
        // Both the grid and the photos field now share the new list; the old Photo objects of
        // device photos are dropped.
        photos = all.items;
        if (sectionAdapter != null) {
            sectionAdapter.items = all.items;
            sectionAdapter.notifyDataSetChanged();
        }
        updateViews();
    }

    public static List<Photo> queryDevicePhotos(Context context) {
        List<Photo> result = new ArrayList<>();
        Uri collection = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        // Only the _ID column is read, and each uri is rebuilt from it with
        // ContentUris.withAppendedId; try-with-resources closes the cursor and skips a null one.
        try (Cursor cursor = context.getContentResolver().query(collection,
                new String[]{MediaStore.Images.Media._ID}, null, null,
                MediaStore.Images.Media.DATE_ADDED + " DESC")) {
            // A null cursor simply yields an empty list.
            while (cursor != null && cursor.moveToNext()) {
                long id = cursor.getLong(0);
                result.add(new Photo(id, ContentUris.withAppendedId(collection, id).toString()));
            }
        } catch (SecurityException e) {
            // Without the storage permission only photos added through the picker are shown.
        }
        return result;
    }

    /** Where the photo with that id is: x its section, y its index there; null when absent. */
    public Point findPosition(long id) {
        // A linear scan that returns the first match; clearSelection calls it once for each picked
        // entry.
        for (int i = 0; i < sections.size(); i++) {
            List<Photo> items = sections.get(i).items;
            for (int j = 0; j < items.size(); j++) {
                if (items.get(j).id == id) {
                    return new Point(i, j);
                }
            }
        }
        return null;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position indexes sectionAdapter.items, the same list the grid is showing.
        select(sectionAdapter.items.get(position));
    }

    /**
     * Picks a photo. With single select, or a go-on on each photo, the photo goes on at once;
     * otherwise its thumbnail joins the strip, up to MAX_PHOTOS, and waits for Next.
     */
    public void select(Photo photo) {
        // In go-on-at-once mode, earlier picks are cleared first, so only this photo reaches goOn.
        if (!multiSelect || buttonOnItem) {
            clearSelection();
            selectedIds.add(photo.id);
            selectedPaths.add(photo.path);
            goOn();
            return;
        }
        // Example: with nine photos already picked, a tenth tap only shows the toast and changes
        // nothing.
        if (selectedIds.size() >= MAX_PHOTOS) {
            Toast.makeText(getContext(), getString(R.string.gallery_max_photos, MAX_PHOTOS), Toast.LENGTH_SHORT).show();
            return;
        }
        // The parent supplies layout parameters only; the thumbnail is attached explicitly a few
        // lines below.
        View thumb = LayoutInflater.from(getContext()).inflate(R.layout.item_gallery_selected, selectedContainer, false);
        ImageLoader.with(getContext()).load(Uri.parse(photo.path)).resize(120, 120).centerCrop()
                .into((ImageView) thumb.findViewById(R.id.gallery_item_image));
        // Every thumbnail's delete button goes to the shared clickListener.
        thumb.findViewById(R.id.imageView_delete).setOnClickListener(clickListener);
        selectedContainer.addView(thumb);
        selectedIds.add(photo.id);
        selectedPaths.add(photo.path);
        photo.count++;
        // The label counts the strip's children, for example "(3)" after three picks; this matches
        // selectedIds because both change together.
        selectedCountText.setText("(" + selectedContainer.getChildCount() + ")");
        sectionAdapter.notifyDataSetChanged();
    }

    /** Empties the strip: each picked photo's count goes down by one per pick. */
    public void clearSelection() {
        // The loop runs once per entry, so a photo picked twice loses 2 from its count; ids that
        // are no longer found are skipped.
        for (long id : selectedIds) {
            Point position = findPosition(id);
            if (position != null) {
                sections.get(position.x).items.get(position.y).count--;
            }
        }
        selectedIds.clear();
        selectedPaths.clear();
        // Before onCreateView the views are unbound, but the lists are cleared either way.
        if (selectedContainer != null) {
            selectedContainer.removeAllViews();
            selectedCountText.setText("(0)");
            sectionAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.gallery_add_photo) {
            Intent pick = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*");
            startActivityForResult(pick, REQUEST_PICK);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, or one that returns no uri, is ignored.
        if (requestCode != REQUEST_PICK || resultCode != Activity.RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        String uri = data.getData().toString();
        Photo photo = null;
        // Matching on the uri string reuses a photo that was added before, along with its count;
        // at most one entry can match, because a new Photo is added only when none did.
        for (Photo known : added) {
            if (known.path.equals(uri)) {
                photo = known;
            }
        }
        if (photo == null) {
            // Ids run -1, -2, -3 and so on: the first photo added gets -1 - 0 = -1, the second -1
            // - 1 = -2. The photo is prepended, and refresh puts it into the grid before select
            // runs.
            photo = new Photo(-1 - added.size(), uri);
            added.add(0, photo);
            refresh();
        }
        select(photo);
    }

    /** Opens the screen of the mode with the picked photos. */
    public void goOn() {
        // With nothing picked, a toast is shown and no screen opens.
        if (selectedPaths.isEmpty()) {
            Toast.makeText(getContext(), getString(R.string.gallery_pick_first), Toast.LENGTH_SHORT).show();
            return;
        }
        Intent intent;
        if (mode == MODE_MIRROR) {
            // Mirror mode uses only the first pick, which it passes as the intent's data uri.
            intent = new Intent(getActivity(), MirrorNewActivity.class).setData(Uri.parse(selectedPaths.get(0)));
        } else {
            intent = new Intent(getActivity(), CollageActivity.class)
                    .putStringArrayListExtra(CollageActivity.EXTRA_PHOTOS, new ArrayList<>(selectedPaths));
        }
        startActivity(intent);
    }

    public void updateViews() {
        if (stripBar == null) {
            return;
        }
        // The strip and its controls matter only when picks wait for Next.
        boolean waitsForNext = multiSelect && !buttonOnItem;
        if (!waitsForNext) {
            // A tap on a photo goes on at once, so the bar keeps only its "Add photo".
            selectedCountText.setVisibility(View.GONE);
            deleteAllButton.setVisibility(View.GONE);
            nextButton.setVisibility(View.GONE);
        } else {
            nextButton.setVisibility(View.VISIBLE);
            // While "remove all?" asks, its bar stands in for the count and Delete all.
            if (removeAllBar.getVisibility() != View.VISIBLE) {
                selectedCountText.setVisibility(View.VISIBLE);
                deleteAllButton.setVisibility(View.VISIBLE);
            }
        }
        selectedContainer.setVisibility(waitsForNext ? View.VISIBLE : View.GONE);
        // The empty text shows when the grid has no photos at all, for example when MediaStore
        // could not be read and nothing has been added.
        emptyText.setVisibility(photos.isEmpty() ? View.VISIBLE : View.GONE);
        if (removeNativeAd) {
            // This only ever hides the placeholder; clearing the flag later does not show it
            // again.
            adPlaceholder.setVisibility(View.GONE);
        }
    }

    /** Shows one section's photos, each with its pick count (hidden when 0). */
    public static class SectionAdapter extends BaseAdapter {
        /**
         * Public and reassigned by refresh; getItemId returns the Photo id, which is negative for
         * photos added through the picker.
         */
        public List<Photo> items;

        public SectionAdapter(List<Photo> items) {
            this.items = items;
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Object getItem(int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            return items.get(position).id;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A recycled row view is reused and only its contents are rebound.
            View view = convertView != null ? convertView
                    : LayoutInflater.from(parent.getContext()).inflate(R.layout.item_gallery_photo, parent, false);
            Photo photo = items.get(position);
            ImageView image = view.findViewById(R.id.gallery_item_image);
            ImageLoader.with(parent.getContext()).load(Uri.parse(photo.path)).resize(200, 200).centerCrop().into(image);
            TextView badge = view.findViewById(R.id.textViewSelectedItemCount);
            badge.setText("" + photo.count);
            // INVISIBLE, unlike GONE, keeps the badge's space in the layout, so cells keep the
            // same size whether or not they are picked.
            badge.setVisibility(photo.count > 0 ? View.VISIBLE : View.INVISIBLE);
            return view;
        }
    }
}
