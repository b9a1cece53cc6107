package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.widget.ImageView;

import java.io.File;
import java.io.FileWriter;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GalleryFilesTest {
    /**
     * One started Activity per test instance serves as the Context for assets, cache files and
     * views.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void listsAssetPicturesAsAssetUris() throws Exception {
        assertTrue(FileLister.listPhotoAssets(activity).contains("file:///android_asset/photos/0.png"));
        List<String> overlays = FileLister.listOverlayAssets(activity);
        // The overlay list has to hold one entry per file in the overlays asset folder.
        assertEquals(activity.getAssets().list("overlays").length, overlays.size());
        assertTrue(overlays.contains("file:///android_asset/overlays/overlay_1.png"));
    }

    @Test
    public void saveImageTaskWritesThePictureAndHandsItsUriToTheCallback() {
        File file = new File(activity.getCacheDir(), "saved.png");
        Bitmap bitmap = Bitmap.createBitmap(8, 6, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLUE);
        AtomicReference<Uri> saved = new AtomicReference<>();
        AlphaCallback callback = new AlphaCallback() {
            @Override
            public void onSaved(Uri uri) {
                saved.set(uri);
            }
        };
        // Runnable::run as the executor makes the background work run on the test thread before
        // executeOnExecutor returns.
        new SaveImageTask(activity, file, bitmap, file.getPath(), "saved.png", callback).executeOnExecutor(Runnable::run);
        // Running queued main-looper work lets the completion callback reach saved before it is
        // checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Uri.fromFile(file), saved.get());
        Bitmap read = BitmapFactory.decodeFile(file.getPath());
        assertEquals(8, read.getWidth());
        // The decoded file keeps the 8-pixel width and the blue fill, so the bitmap was written as
        // given.
        assertEquals(Color.BLUE, read.getPixel(3, 3));
    }

    @Test
    public void errorRequestShowsOnlyAfterTheMainRequestFails() throws Exception {
        File good = new File(activity.getCacheDir(), "good.png");
        Bitmap bitmap = Bitmap.createBitmap(20, 10, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.GREEN);
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(good)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ImageLoader loader = ImageLoader.with(activity);
        ImageRequestManager manager = new ImageRequestManager(loader);
        // The main request points at a file that was never written, so it has to fail;
        // parentBuilder loads the green picture written above.
        ImageRequestBuilder<Bitmap> builder = new ImageRequestBuilder<>(loader, manager, Bitmap.class, activity)
                .loadFile(new File(activity.getCacheDir(), "missing.png"));
        builder.parentBuilder = new ImageRequestBuilder<>(loader, manager, Bitmap.class, activity).loadFile(good);
        builder.overrideWidth = 20;
        builder.overrideHeight = 10;
        ImageView view = new ImageView(activity);
        builder.intoImageView(view);
        // Loading is asynchronous: this polls up to 500 times, 10 ms apart, and idles the main
        // looper each round so posted results reach the view.
        for (int i = 0; i < 500 && !(view.getDrawable() instanceof BitmapDrawable); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Green at (5, 5) shows that the fallback picture was set.
        assertEquals(Color.GREEN, ((BitmapDrawable) view.getDrawable()).getBitmap().getPixel(5, 5));
    }

    @Test
    public void loadSyncParsesAFileAndReportsAMissingAsset() throws Exception {
        File json = new File(activity.getCacheDir(), "anim.json");
        try (FileWriter w = new FileWriter(json)) {
            w.write(LottieDrawableTest.JSON);
        }
        // The file holds the two-layer animation from LottieDrawableTest, read through a file URI.
        ParseResult<ParseContext> result = new LottieCompositionCallable(activity, Uri.fromFile(json).toString()).call();
        assertEquals(2, result.value.getLayers().size());
        // A missing asset does not throw: the result carries a null value and an IOException.
        ParseResult<ParseContext> missing = CompositionLoader.loadSync(activity, "no_such.json");
        assertNull(missing.value);
        assertTrue(missing.exception instanceof java.io.IOException);
    }
}
