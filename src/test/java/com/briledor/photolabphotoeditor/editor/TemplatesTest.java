/*
 * Exercises the templates screen. template.json is loaded into EditorState's textSettings, and the
 * first free template is downloaded into the app's private template folder. That template is then
 * starred, found on the My Stuff page and opened in the editor as a frame layer. The second test
 * checks that the lists still show after the activity is recreated. Waits poll for the
 * asynchronous load and download, and idle() is called after each page change before that page's
 * fragments are read.
 */
package com.briledor.photolabphotoeditor.editor;

import static com.briledor.photolabphotoeditor.activities.ScreenDriver.*;
import static com.briledor.photolabphotoeditor.editor.EditorDriver.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.briledor.photolabphotoeditor.R;
import com.briledor.photolabphotoeditor.activities.PhotoEditorActivity;
import com.briledor.photolabphotoeditor.activities.TemplatesActivity;
import com.briledor.photolabphotoeditor.fragments.TemplatesStuffFragment;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import unnamed.EditorState;
import unnamed.Layer;
import unnamed.TemplateAdapter;

/** The free list comes from template.json; a template is downloaded, made a favourite and opened in the editor. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w320dp-h470dp")
public class TemplatesTest {

    @Test
    public void downloadFavouriteAndOpenAFrameTemplate() {
        hosts();
        TemplatesActivity a = Robolectric.buildActivity(TemplatesActivity.class).setup().get();
        // The lists can be checked only after textSettings.isLoaded is set, because template.json
        // loads asynchronously.
        waitUntil("template.json", () -> EditorState.getInstance().textSettings.isLoaded);
        // The first free entry must be Love and the first premium entry Travel, so row 0 of the
        // free list below is Love.
        assertEquals("Love", EditorState.getInstance().textSettings.freeTemplates.get(0).getTitle());
        assertEquals("Travel", EditorState.getInstance().textSettings.premiumTemplates.get(0).getTitle());

        RecyclerView list = a.freeFragment.mRecyclerView;
        waitUntil("the free list", () -> list.getChildCount() > 0);
        TemplateAdapter.ViewHolder love = (TemplateAdapter.ViewHolder) list.getChildViewHolder(list.getChildAt(0));
        // The download button starts the fetch, and the row's status text turns to Downloaded when
        // it ends. The files then sit in frame_love inside the app-private chumob-templates
        // directory.
        tap(love.downloadButton);
        waitUntil("the download", () -> "Downloaded".contentEquals(love.statusText.getText()));
        File dir = new File(a.getDir("chumob-templates", Context.MODE_PRIVATE), "frame_love");
        assertTrue(new File(dir, "frame.png").isFile() && new File(dir, "demo.png").isFile());

        // Starring marks the item favourite. Page 2 is My Stuff, reached through the static
        // currentInstance, and both its download list and its favourite list must hold exactly
        // this one template.
        tap(love.favouriteIcon);
        assertTrue(love.item.isFavourite());
        a.pager.setCurrentItem(2);
        idle();
        TemplatesStuffFragment stuff = TemplatesStuffFragment.currentInstance;
        assertEquals(1, stuff.mRecyclerViewDownload.getAdapter().getItemCount());
        // llFavouriteView switches My Stuff to its favourite list.
        tap(a, R.id.llFavouriteView);
        assertEquals(1, stuff.mRecyclerViewFavourite.getAdapter().getItemCount());

        // Once the template is downloaded, the same button opens it: it starts
        // PhotoEditorActivity, which is built from that intent and must end up with a FRAME layer.
        tap(love.downloadButton);
        Intent editor = shadowOf(a).getNextStartedActivity();
        assertEquals(PhotoEditorActivity.class.getName(), editor.getComponent().getClassName());
        PhotoEditorActivity e = Robolectric.buildActivity(PhotoEditorActivity.class, editor).setup().get();
        waitUntil("the frame layer", () -> Layer.findFirst(Layer.LayerType.FRAME, e.layers) != null);
    }

    @Test
    public void theListsStillShowAfterTheScreenIsRotated() {
        hosts();
        // The controller is kept so that recreate() can rebuild the activity later.
        ActivityController<TemplatesActivity> screen = Robolectric.buildActivity(TemplatesActivity.class).setup();
        waitUntil("template.json", () -> EditorState.getInstance().textSettings.isLoaded);
        RecyclerView list = screen.get().freeFragment.mRecyclerView;
        waitUntil("the free list", () -> list.getChildCount() > 0);
        TemplateAdapter.ViewHolder love = (TemplateAdapter.ViewHolder) list.getChildViewHolder(list.getChildAt(0));
        tap(love.downloadButton);
        waitUntil("the download", () -> "Downloaded".contentEquals(love.statusText.getText()));
        screen.get().pager.setCurrentItem(2);
        idle();

        // The screen is rotated: the activity and its fragments are rebuilt from the saved state.
        TemplatesActivity a = screen.recreate().get();
        // The test waits for isLoaded again before reading any page of the rebuilt activity.
        waitUntil("template.json again", () -> EditorState.getInstance().textSettings.isLoaded);
        a.pager.setCurrentItem(2);
        idle();
        // withText searches the pager's current views for the text Love, so a non-null result
        // means the rebuilt page shows the downloaded template.
        assertNotNull("My Stuff's downloaded list shows Love", withText(a.pager, "Love"));
        // Only Love is free (Premium has Travel), and the pager keeps just the page and its neighbour.
        a.pager.setCurrentItem(0);
        idle();
        assertNotNull("the Free tab lists Love", withText(a.pager, "Love"));
    }
}
