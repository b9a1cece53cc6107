/*
 * Drives the editor's tool bar and per-photo tool panel as a user would, checking each visible
 * effect. It covers a scrapbook opened from the home hub with its background photo, and the ratio,
 * overlay, background picture and layers tools. On a photo added through Plus it runs the border,
 * texture and light strips and the crop and cut hand-offs. It also saves a JPG on a coloured
 * canvas and shares it. Panels fill their thumbnails later, so every choice waits for its strip
 * before tapping the first entry.
 */
package com.briledor.photolabphotoeditor.editor;

import static com.briledor.photolabphotoeditor.activities.ScreenDriver.*;
import static com.briledor.photolabphotoeditor.editor.EditorDriver.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import com.briledor.photolabphotoeditor.R;
import com.briledor.photolabphotoeditor.activities.PhotoEditorActivity;
import com.briledor.photolabphotoeditor.activities.SelectionNiceGirdActivity;
import com.briledor.photolabphotoeditor.activities.SelectionPhotoCutActivity;
import com.briledor.photolabphotoeditor.activities.SelectionPhotoPlusActivity;
import com.briledor.photolabphotoeditor.views.SmartImageView;
import com.larswerkman.holocolorpicker.ColorPicker;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import unnamed.DialogBuilder;
import unnamed.DialogButton;
import unnamed.ImageStripView;
import unnamed.Layer;
import unnamed.PrefsHelper;
import unnamed.SaveDialog;

/** Scrapbook, canvas tools, per-photo sub-tools, save and share. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w320dp-h470dp")
public class EditorToolsTest {

    @Before
    public void setUp() {
        hosts();
    }

    @Test
    public void scrapbookWithItsBackgroundPhoto() throws Exception {
        SelectionNiceGirdActivity n = fromHome(SelectionNiceGirdActivity.class, R.id.llScrapbook).get();
        // The last scrapbook thumbnail is chosen and confirmed. The editor then gets a grid layer
        // plus a background photo whose drawable arrives later.
        tap(n.photoViews.get(n.photoViews.size() - 1));
        tap(n.btSelected);
        PhotoEditorActivity e = Robolectric.buildActivity(PhotoEditorActivity.class, started(n, PhotoEditorActivity.class)).setup().get();
        waitUntil("the scrapbook layer", () -> Layer.findFirst(Layer.LayerType.GRID, e.layers) != null);
        assertTrue(e.photoAdapter.hasBackground);
        waitUntil("the background photo", () -> e.photoAdapter.backgroundView.getDrawable() != null);
    }

    @Test
    public void canvasToolsChangeTheCanvas() throws Exception {
        PhotoEditorActivity e = editorWithPickedPhoto(Color.BLUE).get();
        tap(e, R.id.llToolRatio);
        ((DialogBuilder) ShadowDialog.getLatestDialog()).onItemClick(null, null, 2, 2);
        // Item 2 of the ratio dialog is 4 : 3, so the height is width × 3 / 4 in integer
        // arithmetic: a width of 301 gives 225.
        idle();
        assertEquals("4 : 3", e.tvStatusRatio.getText().toString());
        assertEquals(e.rlPhotoFrame.getLayoutParams().width * 3 / 4, e.rlPhotoFrame.getLayoutParams().height);

        tap(e, R.id.llToolOverlay);
        // Index 1 is tapped, so the wait needs more than one overlay thumbnail; the overlay image
        // itself is set later.
        waitUntil("the overlays", () -> e.layerToolPanel.thumbnailViews.size() > 1);
        tap(e.layerToolPanel.thumbnailViews.get(1));
        waitUntil("the overlay", () -> e.ivOverlay.getDrawable() != null);

        tap(e, R.id.llToolBackgroundImage);
        // Background thumbnails are added to the strip after it opens; tapping the first must set
        // the background image.
        ImageStripView backgrounds = e.layerBackgroundPanel;
        waitUntil("the backgrounds", () -> backgrounds.llViewOverlayTools.getChildCount() > 0);
        tap(backgrounds.llViewOverlayTools.getChildAt(0));
        waitUntil("the background picture", () -> e.ivBackgroundImage.getDrawable() != null);

        tap(e, R.id.llToolLayers);
        // The layers tool must show the layer list panel.
        assertEquals(View.VISIBLE, e.llLayers.getVisibility());
    }

    @Test
    public void subToolsChangeThePhoto() throws Exception {
        ActivityController<PhotoEditorActivity> editor = editorWithPickedPhoto(Color.BLUE);
        PhotoEditorActivity e = editor.get();
        // The layer view of a photo added through Plus is a SmartImageView. The photo tools must
        // show bound to that view before any sub-tool is tapped.
        SmartImageView photo = (SmartImageView) addPhotoPlus(editor, Color.YELLOW).view;
        waitUntil("the photo tools", () -> e.bitmapLoader.imageView == photo && e.bitmapLoader.rootView.getVisibility() == View.VISIBLE);
        // Each sub-tool opens its own strip, and choosing the first item in each must leave a
        // border, texture and light bitmap on the photo.
        tap(e.bitmapLoader.toolBorder);
        chooseFirst(e.bitmapLoader.borderTool);
        tap(e.bitmapLoader.toolTexture);
        chooseFirst(e.bitmapLoader.textureTool);
        tap(e.bitmapLoader.toolLight);
        chooseFirst(e.bitmapLoader.lightTool);
        assertNotNull(photo.getBitmapBorder());
        assertNotNull(photo.getBitmapTexture());
        assertNotNull(photo.getBitmapLight());

        tap(e.bitmapLoader.subToolCrop); // crop, orientation, splash and effect reopen the photo in the Plus screen
        // The crop hand-off is answered with a red picture from the image editor. The photo's
        // drawable must then become that picture, shown by pixel (10,10) turning red.
        answerEdit(Robolectric.buildActivity(SelectionPhotoPlusActivity.class, started(e, SelectionPhotoPlusActivity.class)).setup().get(), Color.RED);
        back(editor);
        waitUntil("the cropped photo", () -> ((BitmapDrawable) photo.getDrawable()).getBitmap().getPixel(10, 10) == Color.RED);
        tap(e.bitmapLoader.subToolCut);
        // The cut tool only has to start the lasso cut screen, which this call looks for among the
        // started intents.
        started(e, SelectionPhotoCutActivity.class);
    }

    private static void chooseFirst(ImageStripView strip) {
        // Strip entries are added after the panel opens, so the first is tapped only once it
        // exists.
        waitUntil("the strip", () -> strip.llViewOverlayTools.getChildCount() > 0);
        tap(strip.llViewOverlayTools.getChildAt(0));
    }

    @Test
    public void savedPictureIsWrittenAndShared() throws Exception {
        PhotoEditorActivity e = editorWithPickedPhoto(Color.BLUE).get();
        // Storing false for the PNG setting must make the save a JPG, checked by the file name
        // below.
        PrefsHelper.putBoolean(e, "PREF_SETTING_PHOTO_IS_PNG", false);
        tap(e, R.id.llToolBackgroundColor);
        DialogBuilder colors = (DialogBuilder) ShadowDialog.getLatestDialog();
        ColorPicker picker = colors.getCustomView().findViewById(R.id.picker);
        picker.setColor(Color.CYAN);
        // The colour is read back from the picker rather than assumed to be CYAN, and the screen
        // background must equal it exactly.
        tap(colors.getButton(DialogButton.POSITIVE));
        int background = picker.getColor();
        assertEquals(background, ((ColorDrawable) e.rlScreen.getBackground()).getColor());
        tap(e, R.id.llToolSave);
        waitUntil("the saved toast", () -> ShadowToast.getTextOfLatestToast() != null
                && ShadowToast.getTextOfLatestToast().toString().startsWith("Saved to "));
        // After the toast a saved dialog must be showing; its share button is tapped below.
        waitUntil("the saved dialog", () -> ShadowDialog.getLatestDialog() instanceof DialogBuilder && ShadowDialog.getLatestDialog().isShowing());
        File saved = savedIn(ShadowToast.getTextOfLatestToast().toString());
        assertTrue(saved.getName().endsWith(".jpg"));
        Bitmap picture = BitmapFactory.decodeStream(new java.io.FileInputStream(saved));
        assertNotNull(picture);
        int center = picture.getPixel(picture.getWidth() / 2, picture.getHeight() / 2);
        // The blue photo fills the middle of the picture; loose bounds on blue and red allow for
        // JPG loss.
        assertTrue(Color.blue(center) > 200 && Color.red(center) < 60);
        assertTrue(hex(picture.getPixel(0, 0)), near(picture.getPixel(0, 0), background, 12)); // the canvas's colour at the edge

        tap(ShadowDialog.getLatestDialog().findViewById(R.id.ivShare));
        // The share may be wrapped in a chooser, so ACTION_SEND is checked on the inner
        // EXTRA_INTENT when there is one, and otherwise on the started intent.
        Intent share = shadowOf(e).getNextStartedActivity();
        Intent inner = share.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, (inner != null ? inner : share).getAction());
    }

    /** The file a "Saved to <folder>/ <name>" toast names. */
    private static File savedIn(String toast) {
        // The part after "Saved to " is split at its last "/ ": "/a/b/ c.jpg" gives folder /a/b
        // and name c.jpg. Text without "/ " makes cut -1, and substring then throws.
        String rest = toast.substring("Saved to ".length());
        int cut = rest.lastIndexOf("/ ");
        File file = new File(rest.substring(0, cut), rest.substring(cut + 2));
        // A missing file fails the test with its path in the message.
        assertTrue("no saved file " + file, file.isFile());
        return file;
    }
}
