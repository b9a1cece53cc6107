package com.briledor.photolabphotoeditor.editor;

import static com.briledor.photolabphotoeditor.editor.EditorDriver.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;

import androidx.recyclerview.widget.RecyclerView;

import com.briledor.photolabphotoeditor.R;
import com.briledor.photolabphotoeditor.activities.PhotoDetailActivity;
import com.briledor.photolabphotoeditor.activities.SelectionPhotoCollectionActivity;
import com.briledor.photolabphotoeditor.fragments.PhotoCollectionFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import unnamed.EditorState;

/** Jobs 34 and 35: a photo picked from the collection; a saved photo shared. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w320dp-h470dp")
public class PickAndDetailTest {

    @Before
    public void setUp() {
        hosts();
    }

    @Test
    public void collectionPhotoIsHandedBack() {
        EditorState.getInstance().imageUri = null;
        SelectionPhotoCollectionActivity a = Robolectric.buildActivity(SelectionPhotoCollectionActivity.class).setup().get();
        RecyclerView list = ((PhotoCollectionFragment) a.getSupportFragmentManager().getFragments().get(0)).mRecyclerView;
        waitUntil("the photos", () -> list.getChildCount() > 0);
        tap(list.getChildAt(0).findViewById(R.id.image));
        assertEquals("file:///android_asset/photos/0.png", String.valueOf(EditorState.getInstance().imageUri));
        assertTrue(a.isFinishing());
    }

    @Test
    public void detailSharesThePhoto() throws Exception {
        EditorState.getInstance().tempFile = picture(org.robolectric.RuntimeEnvironment.getApplication(), "saved.png", Color.MAGENTA, 60, 80);
        PhotoDetailActivity a = Robolectric.buildActivity(PhotoDetailActivity.class).setup().get();
        tap(a, R.id.ivShare);
        Intent share = shadowOf(a).getNextStartedActivity();
        Intent inner = share.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, (inner != null ? inner : share).getAction());

    }
}
