/*
 * Loads, caches and delivers bitmaps. with() makes one shared instance, load() builds an
 * ImageRequest, and enqueue() checks the memory cache on the main thread before passing the work
 * to a three-thread pool. On a worker, loadNow asks the handlers in list order, buffers and
 * decodes any stream, then scales and rotates the bitmap in transform and stores it under the
 * request key. deliver runs back on the main thread and drops any result whose target has since
 * been given a newer request. The static helpers resolve file, content and document Uris to file
 * paths for the picker screens.
 */
package unnamed;

import android.app.Activity;
import android.content.ContentUris;
import android.content.Context;
import android.content.res.AssetManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Loads pictures for the screens: {@code ImageLoader.with(context).load(pathOrUri).into(view)}.
 * A request goes through the memory cache, then the first handler that can serve it (resource,
 * media store, content, asset, file, network), is decoded at the requested size, rotated,
 * transformed, cached and delivered on the main thread to the latest request of its target.
 */
public class ImageLoader {

    /** Where a picture came from. */
    public enum Source {
        MEMORY, DISK, NETWORK
    }

    /**
     * volatile is needed for the double-checked locking in with(); without it, another thread
     * could see a reference to a loader that is not fully built.
     */
    private static volatile ImageLoader singleton;

    public final Context context;
    public final BitmapCache memoryCache;
    public final ByteArrayPool bytePool = new ByteArrayPool(1024 * 1024);
    public final BitmapPool bitmapPool = new BitmapPool(8L * 1024 * 1024);
    public final List<ImageRequestHandler> handlers;
    public final ExecutorService executor;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /** The current request of each target (view or callback); an older one is dropped on delivery. */
    public final Map<Object, ImageRequest> targets = new WeakHashMap<>();

    public ImageLoader(Context context, BitmapCache memoryCache, ExecutorService executor) {
        // The application context is kept so the long-lived singleton holds no activity; the plain
        // context is the fallback when getApplicationContext returns null.
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.memoryCache = memoryCache;
        this.executor = executor;
        this.handlers = new ArrayList<>(Arrays.asList(
                new ResourceBitmapLoader(this.context),
                new MediaStoreThumbnailFetcher(this.context),
                new ContentUriFetcher(this.context),
                new AssetHandler(this.context.getAssets()),
                new FileHandler(),
                new NetworkHandler()));
    }

    public static ImageLoader with(Context context) {
        // Only the context of the first call is used; later calls return the existing loader
        // whatever context they pass.
        if (singleton == null) {
            synchronized (ImageLoader.class) {
                if (singleton == null) {
                    singleton = new ImageLoader(context, new BitmapLruCache(context),
                            Executors.newFixedThreadPool(3, r -> {
                                Thread t = new Thread(r, "ImageLoader");
                                t.setDaemon(true);
                                return t;
                            }));
                }
            }
        }
        return singleton;
    }

    /** The shared loader; without an earlier with(context) it is made for the running application. */
    public static ImageLoader getInstance() {
        if (singleton == null) {
            try {
                // With no context passed in, the running application is reached through
                // ActivityThread.currentApplication by reflection. A reflective failure or a null
                // application ends in the exception below.
                Context app = (Context) Class.forName("android.app.ActivityThread")
                        .getMethod("currentApplication").invoke(null);
                if (app != null) {
                    return with(app);
                }
            } catch (ReflectiveOperationException ignored) {
            }
            throw new IllegalStateException("ImageLoader.with(context) must be called first");
        }
        return singleton;
    }

    public GlideContext glideContext;

    /** The context that request builders of this loader share, made on first use. */
    public synchronized GlideContext getGlideContext() {
        // Built lazily under the method's lock, so concurrent callers share a single instance.
        if (glideContext == null) {
            glideContext = new GlideContext(context, new ArrayPool(4 * 1024 * 1024), new Registry(handlers),
                    new TargetFactory(), new RequestTracker(), new HashMap<>(), new ArrayList<>(),
                    new ViewHolderFactory(this), false, Log.WARN);
        }
        return glideContext;
    }

    public BitmapPool getBitmapPool() {
        return bitmapPool;
    }

    public ImageRequest load(String path) {
        // The string is parsed by UriLoader.parseUri; a resource id of 0 marks this as a Uri
        // request.
        return new ImageRequest(this, UriLoader.parseUri(path), 0);
    }

    public ImageRequest load(File file) {
        // A null file gives a null Uri, which enqueue reports as a load failure instead of
        // throwing.
        return new ImageRequest(this, file == null ? null : Uri.fromFile(file), 0);
    }

    public ImageRequest load(Uri uri) {
        return new ImageRequest(this, uri, 0);
    }

    public ImageRequest load(int resourceId) {
        // Zero is refused because enqueue treats a zero id with no Uri as nothing to load.
        if (resourceId == 0) {
            throw new IllegalArgumentException("Resource ID must not be zero.");
        }
        return new ImageRequest(this, null, resourceId);
    }

    /** Drops the pending load of a view or callback, if any. */
    public void cancel(Object target) {
        // Without its entry, the result is discarded by deliver when it arrives, because
        // targets.get returns null; the worker still runs to the end.
        targets.remove(target);
    }

    /** Forgets every cached size of the picture at uri, so the next load reads it again. */
    public void invalidate(Uri uri) {
        if (uri == null || !(memoryCache instanceof BitmapLruCache)) {
            return;
        }
        // Keys start with the Uri and a newline, as ImageRequest.key builds them. The prefix
        // therefore matches every size and transformation of this Uri, but not a longer Uri that
        // shares its first characters.
        String prefix = uri + "\n";
        EntryLruCache lru = (EntryLruCache) ((BitmapLruCache) memoryCache).cache;
        for (String key : lru.snapshot().keySet()) {
            if (key.startsWith(prefix)) {
                lru.remove(key);
            }
        }
    }

    /** Starts a request for a target (key) and its callback; both null for a fetch. Main thread. */
    public void enqueue(ImageRequest request, Object key, ImageLoaderTarget callback) {
        // The targets map is used without locks, so all of this bookkeeping is kept on the main
        // thread.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Method call should happen from the main thread.");
        }
        // The crop modes need a size because transform computes their scale from targetWidth and
        // targetHeight.
        if ((request.centerCrop || request.centerInside) && !request.hasSize()) {
            throw new IllegalStateException("Center crop and center inside require calling resize.");
        }
        if (key != null) {
            // Registered before the cache check, this becomes the latest request for the target,
            // so an older load still running for the same view is dropped when it arrives.
            targets.put(key, request);
        }
        // With nothing to load, the failure is reported at once. The error drawable is used if
        // set, and the placeholder otherwise.
        if (request.uri == null && request.resourceId == 0) {
            targets.remove(key);
            if (callback != null) {
                Drawable error = request.errorResId != 0 ? request.errorDrawable() : request.placeholderDrawable();
                callback.onLoadFailed(new IllegalArgumentException("No picture to load"), error);
            }
            return;
        }
        if (CachePolicy.allowsCache(request.memoryPolicy)) {
            // A memory hit is delivered synchronously on the main thread, without onLoadStarted.
            // The target entry is cleared because no later delivery will come.
            Bitmap cached = memoryCache.get(request.key());
            if (cached != null) {
                targets.remove(key);
                if (callback != null) {
                    callback.onBitmapLoaded(cached, Source.MEMORY);
                }
                return;
            }
        }
        if (callback != null) {
            callback.onLoadStarted(request.placeholderDrawable());
        }
        executor.execute(() -> {
            Bitmap bitmap = null;
            Exception failure = null;
            try {
                // Every failure is caught, including running out of memory while decoding, so the
                // callback is always told. An OutOfMemoryError is wrapped in an IOException.
                bitmap = loadNow(request);
            } catch (Exception | OutOfMemoryError e) {
                failure = e instanceof Exception ? (Exception) e : new IOException(e);
            }
            // Copied into effectively final locals so that the posted lambda can capture them.
            Bitmap result = bitmap;
            Exception error = failure;
            mainHandler.post(() -> deliver(request, key, callback, result, error));
        });
    }

    public final void deliver(ImageRequest request, Object key, ImageLoaderTarget callback, Bitmap bitmap, Exception error) {
        if (key != null) {
            // A stale result is dropped without any callback. This is a result whose target has
            // since been given another request or cancelled.
            if (targets.get(key) != request) {
                return;
            }
            targets.remove(key);
        }
        if (callback == null) {
            return;
        }
        if (bitmap != null) {
            // Every result that comes back from a worker is reported as DISK, whichever handler
            // served it.
            callback.onBitmapLoaded(bitmap, Source.DISK);
        } else {
            callback.onLoadFailed(error, request.errorDrawable());
        }
    }

    /** Loads the request on this thread: cache, handler, decode, rotate and transform, cache. */
    public Bitmap loadNow(ImageRequest request) throws IOException {
        // The key is computed once and used for both the lookup and the store, so the two always
        // agree.
        String key = request.key();
        // Checked again here because get() reaches loadNow without enqueue, and the cache may have
        // been filled in the meantime.
        if (CachePolicy.allowsCache(request.memoryPolicy)) {
            Bitmap cached = memoryCache.get(key);
            if (cached != null) {
                return cached;
            }
        }
        ImageRequestHandler.Result result = null;
        for (ImageRequestHandler handler : handlers) {
            if (handler.canHandle(request)) {
                result = handler.load(request, request.networkPolicy);
                break;
            }
        }
        if (result == null) {
            throw new IOException("Unrecognized type of request: " + request);
        }
        // A handler returns either a decoded bitmap or a stream; only a stream goes through
        // decodeStream and its sampling.
        Bitmap bitmap = result.bitmap != null ? result.bitmap : decodeStream(result.stream, request);
        // The handler's orientation is passed as the rotation, so the bitmap is stored in the
        // cache already turned.
        bitmap = transform(request, bitmap, result.orientation);
        if (CachePolicy.allowsStore(request.memoryPolicy)) {
            memoryCache.put(key, bitmap);
        }
        return bitmap;
    }

    /** Reads the whole stream (through pooled buffers), then decodes it at the request's sample size. */
    public Bitmap decodeStream(InputStream stream, ImageRequest request) throws IOException {
        byte[] bytes;
        // Both streams close when the block ends, even if a read fails; the pooled scratch buffer
        // is returned in the finally.
        try (InputStream in = stream; BufferOutputStream out = new BufferOutputStream(bytePool, 16 * 1024)) {
            byte[] buffer = bytePool.get(8 * 1024);
            try {
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                }
            } finally {
                bytePool.put(buffer);
            }
            bytes = out.toByteArray();
        }
        BitmapFactory.Options options = ImageRequestHandler.createOptions(request);
        // The picture is held as bytes so it can be decoded twice. The first pass fills options,
        // from which computeSampleSize picks the sample size for the second pass; a network stream
        // could not be read twice.
        if (ImageRequestHandler.needsSampleSize(options)) {
            BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
            ImageRequestHandler.computeSampleSize(request.targetWidth, request.targetHeight, options, request);
        }
        Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
        // decodeByteArray returns null for data it cannot decode, which becomes an IOException
        // here.
        if (bitmap == null) {
            throw new IOException("Failed to decode picture: " + request);
        }
        return bitmap;
    }

    /** Scales to the target size (cropping or fitting as asked), rotates, then runs the transformations. */
    public static Bitmap transform(ImageRequest request, Bitmap source, int rotationDegrees) {
        int inWidth = source.getWidth();
        int inHeight = source.getHeight();
        int x = 0;
        int y = 0;
        int width = inWidth;
        int height = inHeight;
        Matrix matrix = new Matrix();
        boolean changed = false;
        if (request.hasSize()) {
            int tw = request.targetWidth;
            int th = request.targetHeight;
            float sx;
            float sy;
            // Fills the target and crops the overflow around the centre. For a 400x200 source and
            // a 100x100 target: scale = max(0.25, 0.5) = 0.5, and the cut is 200x200 at x = 100, y
            // = 0. It is then scaled by 0.5 on both axes.
            if (request.centerCrop && tw != 0 && th != 0) {
                float scale = Math.max(tw / (float) inWidth, th / (float) inHeight);
                width = Math.min(inWidth, Math.round(tw / scale));
                height = Math.min(inHeight, Math.round(th / scale));
                x = (inWidth - width) / 2;
                y = (inHeight - height) / 2;
                sx = tw / (float) width;
                sy = th / (float) height;
            } else if (request.centerInside || tw == 0 || th == 0) {
                // Uses one factor so the ratio is kept. For a 400x200 source: with tw 0 and th
                // 100, the scale is 100/200 = 0.5, giving 200x100. With both sides set, the
                // smaller factor makes the picture fit inside.
                float scale = tw == 0 ? th / (float) inHeight
                        : th == 0 ? tw / (float) inWidth
                        : Math.min(tw / (float) inWidth, th / (float) inHeight);
                sx = scale;
                sy = scale;
            } else {
                // With no crop mode and both sides set, each side is scaled on its own, so the
                // ratio can change: 400x200 to 100x100 gives sx 0.25 and sy 0.5.
                sx = tw / (float) inWidth;
                sy = th / (float) inHeight;
            }
            // A crop offset alone also counts as a change, because the cut in createBitmap is
            // needed even at scale 1.
            if (sx != 1f || sy != 1f || x != 0 || y != 0) {
                matrix.preScale(sx, sy);
                changed = true;
            }
        }
        if (rotationDegrees != 0) {
            // postRotate applies the turn after the scaling, so the scale factors refer to the
            // unrotated source.
            matrix.postRotate(rotationDegrees);
            changed = true;
        }
        Bitmap result = source;
        if (changed) {
            result = Bitmap.createBitmap(source, x, y, width, height, matrix, true);
            // createBitmap may return the source itself, so the source is recycled only when a
            // separate bitmap was made.
            if (result != source) {
                source.recycle();
            }
        }
        if (request.transformations != null) {
            // Transformations run in list order on the sized and rotated bitmap. Each one's key is
            // part of the cache key, so different chains are cached apart.
            for (Transformation t : request.transformations) {
                Bitmap next = t.transform(result);
                if (next == null) {
                    // A null result fails the whole load and names the key of the transformation
                    // that returned it.
                    throw new IllegalStateException("Transformation " + t.key() + " returned null");
                }
                result = next;
            }
        }
        return result;
    }

    /** Pictures under file:///android_asset/. */
    public static final class AssetHandler extends ImageRequestHandler {
        public final AssetManager assets;

        public AssetHandler(AssetManager assets) {
            this.assets = assets;
        }

        @Override
        public boolean canHandle(ImageRequest request) {
            Uri uri = request.uri;
            return uri != null && "file".equals(uri.getScheme()) && !uri.getPathSegments().isEmpty()
                    && "android_asset".equals(uri.getPathSegments().get(0));
        }

        @Override
        public Result load(ImageRequest request, int networkPolicy) throws IOException {
            // Cuts off the prefix to get a path relative to the assets root, which is a/b.png for
            // the example above.
            String path = request.uri.getPath().substring("/android_asset/".length());
            return new Result(assets.open(path), Source.DISK);
        }
    }

    /** Pictures in files; the EXIF orientation gives the rotation. */
    public static final class FileHandler extends ImageRequestHandler {
        @Override
        public boolean canHandle(ImageRequest request) {
            return request.uri != null && "file".equals(request.uri.getScheme());
        }

        @Override
        public Result load(ImageRequest request, int networkPolicy) throws IOException {
            String path = request.uri.getPath();
            // The stream is opened before EXIF is read, so a missing file throws here and the load
            // fails.
            InputStream stream = new FileInputStream(path);
            int degrees = 0;
            try {
                int orientation = new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
                // Only the three plain rotations are mapped; mirrored and other orientations are
                // left as stored.
                degrees = orientation == ExifInterface.ORIENTATION_ROTATE_90 ? 90
                        : orientation == ExifInterface.ORIENTATION_ROTATE_180 ? 180
                        : orientation == ExifInterface.ORIENTATION_ROTATE_270 ? 270 : 0;
            } catch (IOException ignored) {
                // No readable EXIF: shown as stored.
            }
            return new Result(null, stream, Source.DISK, degrees);
        }
    }

    /** Pictures on http(s) URLs. */
    public static final class NetworkHandler extends ImageRequestHandler {
        @Override
        public boolean canHandle(ImageRequest request) {
            String scheme = request.uri == null ? null : request.uri.getScheme();
            return "http".equals(scheme) || "https".equals(scheme);
        }

        @Override
        public Result load(ImageRequest request, int networkPolicy) throws IOException {
            // An offline-only request fails before any connection is opened.
            if (NetworkPolicy.isOfflineOnly(networkPolicy)) {
                throw new IOException("Offline only: " + request.uri);
            }
            HttpURLConnection connection = (HttpURLConnection) new URL(request.uri.toString()).openConnection();
            // Timeouts are in milliseconds: 15 seconds to connect and 20 seconds for each read.
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(20000);
            // setUseCaches follows the policy, so the HTTP response cache is used only when the
            // policy allows reading from it.
            connection.setUseCaches(NetworkPolicy.shouldReadFromCache(networkPolicy));
            int code = connection.getResponseCode();
            // Any status of 300 or more fails the load. The connection is closed first, because no
            // stream will be passed on.
            if (code >= 300) {
                connection.disconnect();
                throw new IOException("HTTP " + code + " for " + request.uri);
            }
            // The stream is closed later, by the try-with-resources in decodeStream.
            return new Result(connection.getInputStream(), Source.NETWORK);
        }
    }

    // ---- Uri helpers used by the picker screens ----

    public static boolean isExternalStorageDocument(Uri uri) {
        // These three authorities belong to the platform's external storage, downloads and media
        // document providers.
        return "com.android.externalstorage.documents".equals(uri.getAuthority());
    }

    public static boolean isDownloadsDocument(Uri uri) {
        return "com.android.providers.downloads.documents".equals(uri.getAuthority());
    }

    public static boolean isMediaDocument(Uri uri) {
        return "com.android.providers.media.documents".equals(uri.getAuthority());
    }

    /** The file path behind a file, content or document Uri, or null when it has none. */
    public static String getPath(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        // A file Uri already carries its path.
        if ("file".equalsIgnoreCase(uri.getScheme())) {
            return uri.getPath();
        }
        if (DocumentsContract.isDocumentUri(context, uri)) {
            String docId = DocumentsContract.getDocumentId(uri);
            // Document ids have the form type:rest. For example, primary:DCIM/a.jpg splits into
            // primary and DCIM/a.jpg, and the second part is appended to the external storage
            // directory.
            String[] split = docId.split(":");
            if (isExternalStorageDocument(uri)) {
                return "primary".equalsIgnoreCase(split[0]) && split.length > 1
                        ? Environment.getExternalStorageDirectory() + "/" + split[1] : null;
            }
            if (isDownloadsDocument(uri)) {
                // A downloads id is either raw: followed by a full path, returned without the
                // prefix, or a numeric row id looked up in public_downloads. A non-numeric id
                // gives null.
                if (docId.startsWith("raw:")) {
                    return docId.substring(4);
                }
                try {
                    return queryDataColumn(context, ContentUris.withAppendedId(
                            Uri.parse("content://downloads/public_downloads"), Long.parseLong(docId)), null, null);
                } catch (NumberFormatException e) {
                    return null;
                }
            }
            if (isMediaDocument(uri) && split.length > 1) {
                // The type part of the id picks the media table and the number part picks the row;
                // any type other than video or audio is looked up among images.
                Uri table = "video".equals(split[0]) ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                        : "audio".equals(split[0]) ? MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
                        : MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                return queryDataColumn(context, table, "_id=?", new String[]{split[1]});
            }
            return null;
        }
        if ("content".equalsIgnoreCase(uri.getScheme())) {
            return queryDataColumn(context, uri, null, null);
        }
        return null;
    }

    public static String queryDataColumn(Context context, Uri uri, String selection, String[] args) {
        // Only the _data column is requested. A null cursor, a missing column or an empty result
        // gives null, and try-with-resources closes the cursor.
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{"_data"}, selection, args, null)) {
            int column = cursor == null ? -1 : cursor.getColumnIndex("_data");
            if (column >= 0 && cursor.moveToFirst()) {
                return cursor.getString(column);
            }
        }
        return null;
    }

    /** Releases what the loader holds for a picture that is no longer wanted. */
    public static void cleanUp(Context context, Uri uri) {
        // Goes through with(), so it also creates the loader if none exists yet.
        with(context).invalidate(uri);
    }

    /** Loads the picture (a Uri, File or path) into the memory cache so a later show of it is immediate. */
    public static void saveToCache(Activity activity, Object image) {
        ImageLoader loader = with(activity);
        // Anything that is neither a Uri nor a File is loaded by its toString, as a path.
        ImageRequest request = image instanceof Uri ? loader.load((Uri) image)
                : image instanceof File ? loader.load((File) image)
                : loader.load(image == null ? null : image.toString());
        // A request with no Uri is skipped, so no failure is reported. fetch goes through enqueue,
        // so this method must be called on the main thread.
        if (request.uri != null) {
            request.fetch();
        }
    }
}
