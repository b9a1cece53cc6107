package unnamed;

import android.app.Activity;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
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
 * CollageMainActivity: a grid of the device's photos plus those added through the system picker.
 * The picked photos go on to the screen the mode names: the grid collage or the mirror.
 */
public class GalleryFragment extends Fragment implements AdapterView.OnItemClickListener, View.OnClickListener {
    /** Picked photos are laid out in a grid collage (CollageActivity). */
    public static final int MODE_COLLAGE = 0;
    /** The picked photo is mirrored (MirrorNewActivity). */
    public static final int MODE_MIRROR = 1;
    public static final int DEFAULT_MODE = MODE_COLLAGE;
    /** The most photos one collage holds. */
    public static final int MAX_PHOTOS = 9;
    public static final int REQUEST_PICK = 71;

    /** The photos the grid shows: those added through the picker first, then the device's. */
    public final List<Uri> photos = new ArrayList<>();
    public final List<Uri> added = new ArrayList<>();
    public final ArrayList<Uri> selected = new ArrayList<>();

    public boolean multiSelect = true;
    /** Each photo carries its own go-on: a tap picks it and goes on at once. */
    public boolean buttonOnItem;
    public boolean slideUp;
    public boolean removeNativeAd;
    public int mode = DEFAULT_MODE;

    public GridView gridView;
    public TextView countText;
    public TextView emptyText;
    public View nextButton;
    public FrameLayout adPlaceholder;
    public NativeAdLayout nativeAdLayout;
    public PhotoAdapter adapter;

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

    public void setMode(int mode) {
        this.mode = mode;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_gallery, container, false);
        gridView = view.findViewById(R.id.gallery_grid);
        countText = view.findViewById(R.id.gallery_selected_count);
        emptyText = view.findViewById(R.id.gallery_empty);
        nextButton = view.findViewById(R.id.gallery_done);
        adPlaceholder = view.findViewById(R.id.gallery_ad_placeholder);
        nativeAdLayout = view.findViewById(R.id.gallery_native_ad);
        adapter = new PhotoAdapter(this);
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener(this);
        view.findViewById(R.id.gallery_add_photo).setOnClickListener(this);
        nextButton.setOnClickListener(this);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (!removeNativeAd) {
            AdManager.getInstance().showNativeAd(getActivity(), adPlaceholder, nativeAdLayout);
        }
        if (slideUp) {
            Animation slide = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                    Animation.RELATIVE_TO_SELF, 1f, Animation.RELATIVE_TO_SELF, 0f);
            slide.setDuration(300);
            view.startAnimation(slide);
        }
        refresh();
    }

    /** Reads the device's photos again, newest first; what is picked stays picked. */
    public void refresh() {
        Context context = getContext();
        if (context == null) {
            return;
        }
        photos.clear();
        photos.addAll(added);
        photos.addAll(queryDevicePhotos(context));
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        updateViews();
    }

    public static List<Uri> queryDevicePhotos(Context context) {
        List<Uri> result = new ArrayList<>();
        Uri collection = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        try (Cursor cursor = context.getContentResolver().query(collection,
                new String[]{MediaStore.Images.Media._ID}, null, null,
                MediaStore.Images.Media.DATE_ADDED + " DESC")) {
            while (cursor != null && cursor.moveToNext()) {
                result.add(ContentUris.withAppendedId(collection, cursor.getLong(0)));
            }
        } catch (SecurityException e) {
            // Without the storage permission only photos added through the picker are shown.
        }
        return result;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        select(photos.get(position));
    }

    /**
     * Picks or unpicks one photo. With single select, or a go-on on each photo, the photo goes on at
     * once; otherwise it waits for Next, up to MAX_PHOTOS.
     */
    public void select(Uri uri) {
        if (!multiSelect || buttonOnItem) {
            selected.clear();
            selected.add(uri);
            goOn();
            return;
        }
        if (selected.contains(uri)) {
            selected.remove(uri);
        } else if (selected.size() < MAX_PHOTOS) {
            selected.add(uri);
        } else {
            Toast.makeText(getContext(), getString(R.string.gallery_max_photos, MAX_PHOTOS), Toast.LENGTH_SHORT).show();
        }
        adapter.notifyDataSetChanged();
        updateViews();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.gallery_add_photo) {
            Intent pick = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*");
            startActivityForResult(pick, REQUEST_PICK);
        } else if (v.getId() == R.id.gallery_done) {
            goOn();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_PICK || resultCode != Activity.RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        Uri uri = data.getData();
        if (!added.contains(uri)) {
            added.add(0, uri);
        }
        refresh();
        if (!selected.contains(uri)) {
            select(uri);
        }
    }

    /** Opens the screen of the mode with the picked photos. */
    public void goOn() {
        if (selected.isEmpty()) {
            Toast.makeText(getContext(), getString(R.string.gallery_pick_first), Toast.LENGTH_SHORT).show();
            return;
        }
        Intent intent;
        if (mode == MODE_MIRROR) {
            intent = new Intent(getActivity(), MirrorNewActivity.class).setData(selected.get(0));
        } else {
            ArrayList<String> uris = new ArrayList<>();
            for (Uri uri : selected) {
                uris.add(uri.toString());
            }
            intent = new Intent(getActivity(), CollageActivity.class)
                    .putStringArrayListExtra(CollageActivity.EXTRA_PHOTOS, uris);
        }
        startActivity(intent);
    }

    public void updateViews() {
        if (countText == null) {
            return;
        }
        boolean waitsForNext = multiSelect && !buttonOnItem;
        countText.setText(getString(R.string.gallery_selected_count, selected.size(), MAX_PHOTOS));
        countText.setVisibility(waitsForNext ? View.VISIBLE : View.GONE);
        nextButton.setVisibility(waitsForNext ? View.VISIBLE : View.GONE);
        emptyText.setVisibility(photos.isEmpty() ? View.VISIBLE : View.GONE);
        if (removeNativeAd) {
            adPlaceholder.setVisibility(View.GONE);
        }
    }

    /** The grid's cells: each photo, with its place in the pick when it is picked. */
    public static class PhotoAdapter extends BaseAdapter {
        public final GalleryFragment fragment;

        public PhotoAdapter(GalleryFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public int getCount() {
            return fragment.photos.size();
        }

        @Override
        public Object getItem(int position) {
            return fragment.photos.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view = convertView != null ? convertView
                    : LayoutInflater.from(parent.getContext()).inflate(R.layout.item_gallery_photo, parent, false);
            Uri uri = fragment.photos.get(position);
            ImageView image = view.findViewById(R.id.gallery_item_image);
            ImageLoader.with(parent.getContext()).load(uri).resize(200, 200).centerCrop().into(image);
            TextView badge = view.findViewById(R.id.gallery_item_badge);
            int order = fragment.selected.indexOf(uri);
            badge.setVisibility(order >= 0 ? View.VISIBLE : View.GONE);
            badge.setText(String.valueOf(order + 1));
            return view;
        }
    }
}
