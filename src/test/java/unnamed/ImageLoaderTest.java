/*
 * Drives ImageLoader end to end under Robolectric with native graphics, loading into an ImageView
 * or an ImageLoaderTarget. It checks size, pixels, the memory-cache source, the error drawable and
 * which of two loads into one view is shown. Results are awaited by polling while idling the main
 * looper.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.widget.ImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImageLoaderTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Polls up to 500 times, 10 ms apart, about 5 s in all; idling the main looper each round runs
     * any delivery posted there. The final assert fails the test if the condition never held.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("load did not finish", done.getAsBoolean());
    }

    /**
     * Writes a red PNG into the cache dir. The name carries the size, so each size is its own
     * file.
     */
    private File pictureFile(int width, int height) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        File file = new File(app.getCacheDir(), "pic_" + width + "x" + height + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    @Test
    public void loadsAFileIntoAnImageViewAtTheRequestedSize() throws Exception {
        ImageView view = new ImageView(app);
        // A 400×200 picture cropped to 100×100: centerCrop fills the square, and the middle pixel
        // stays red.
        ImageLoader.with(app).load(pictureFile(400, 200)).resize(100, 100).centerCrop().into(view);
        await(() -> view.getDrawable() instanceof BitmapDrawable);
        Bitmap shown = ((BitmapDrawable) view.getDrawable()).getBitmap();
        assertEquals(100, shown.getWidth());
        assertEquals(100, shown.getHeight());
        assertEquals(Color.RED, shown.getPixel(50, 50));
    }

    @Test
    public void secondLoadOfTheSamePictureComesFromMemory() throws Exception {
        File file = pictureFile(30, 20);
        ImageView first = new ImageView(app);
        // The first load into a view is awaited to the end before the second load of the same file
        // starts.
        ImageLoader.with(app).load(file).into(first);
        await(() -> first.getDrawable() instanceof BitmapDrawable);
        AtomicReference<ImageLoader.Source> source = new AtomicReference<>();
        ImageLoader.with(app).load(file).into(callback(source, new AtomicReference<>()));
        // There is no await here, so the second load has to report Source.MEMORY to the callback
        // before into returns.
        assertEquals(ImageLoader.Source.MEMORY, source.get());
    }

    @Test
    public void loadsAnAssetPath() throws Exception {
        ImageView view = new ImageView(app);
        ImageLoader.with(app).load("file:///android_asset/frames/frame_1.png").into(view);
        await(() -> view.getDrawable() instanceof BitmapDrawable);
        // The decoded asset frame is expected to be 64 pixels wide.
        assertEquals(64, ((BitmapDrawable) view.getDrawable()).getBitmap().getWidth());
    }

    @Test
    public void missingFileReportsFailureWithTheErrorDrawable() throws Exception {
        AtomicReference<Exception> error = new AtomicReference<>();
        AtomicReference<Drawable> errorDrawable = new AtomicReference<>();
        // No file exists at none.png, so the load fails and the target receives the drawable set
        // by error().
        ImageLoader.with(app).load(new File(app.getCacheDir(), "none.png")).error(android.R.drawable.ic_delete)
                .into(callback(new AtomicReference<>(), error, errorDrawable));
        await(() -> error.get() != null);
        assertNotNull(errorDrawable.get());
    }

    @Test
    public void laterLoadIntoTheSameViewWins() throws Exception {
        ImageView view = new ImageView(app);
        ImageLoader.with(app).load(pictureFile(40, 40)).into(view);
        ImageLoader.with(app).load(pictureFile(10, 10)).into(view);
        await(() -> view.getDrawable() instanceof BitmapDrawable);
        // After the later picture shows, waiting 100 ms more and idling again gives a late finish
        // of the first load a chance to replace it; width 10 proves it did not.
        Thread.sleep(100);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(10, ((BitmapDrawable) view.getDrawable()).getBitmap().getWidth());
    }

    /**
     * A target that records only the source of a loaded bitmap and any failure, dropping the error
     * drawable.
     */
    private static ImageLoaderTarget callback(AtomicReference<ImageLoader.Source> source, AtomicReference<Exception> error) {
        return callback(source, error, new AtomicReference<>());
    }

    private static ImageLoaderTarget callback(AtomicReference<ImageLoader.Source> source, AtomicReference<Exception> error,
                                               AtomicReference<Drawable> errorDrawable) {
        return new ImageLoaderTarget() {
            @Override
            public void onLoadStarted(Drawable placeholderDrawable) {
            }

            @Override
            public void onLoadFailed(Exception e, Drawable drawable) {
                error.set(e);
                errorDrawable.set(drawable);
            }

            @Override
            public void onBitmapLoaded(Bitmap resource, ImageLoader.Source from) {
                source.set(from);
            }
        };
    }
}
