package unnamed;

import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;

import java.io.File;
import java.io.InputStream;

/**
 * A wrapper class that converts a {@link java.lang.String} to a {@link android.net.Uri} before delegating to
 * a {@link ModelLoader} that handles {@link android.net.Uri}s.
 *
 * @param <Data> The type of data that the loader will produce from the converted {@link android.net.Uri}.
 */
public class UriLoader<Data> implements ModelLoader<String, Data> {

    public final ModelLoader<Uri, Data> uriLoader;

    public UriLoader(ModelLoader<Uri, Data> uriLoader) {
        this.uriLoader = uriLoader;
    }

    /**
     * Null or empty strings give null; a leading slash, or no scheme after parsing, gives a file
     * Uri; anything else stays as parsed.
     */
    public static Uri parseUri(String model) {
        Uri uri;

        if (TextUtils.isEmpty(model)) {
            return null;
        } else if (model.charAt(0) == '/') {
            return toFileUri(model);
        }

        uri = Uri.parse(model);
        String scheme = uri.getScheme();
        // Relative paths such as "a/b.jpg" have no scheme and are treated as files.
        if (scheme == null) {
            uri = toFileUri(model);
        }

        return uri;
    }

    public static Uri toFileUri(String model) {
        return Uri.fromFile(new File(model));
    }

    @Override
    public LoadData<Data> buildLoadData(
            String model, int width, int height, Options options) {
        return buildLoadDataFromString(model, width, height, options);
    }

    /**
     * Accepts every string.
     */
    public boolean handlesString(String model) {
        // Rejection happens later: buildLoadDataFromString returns null instead.
        return true;
    }

    public LoadData<Data> buildLoadDataFromString(
            String model, int width, int height, Options options) {
      Uri uri = parseUri(model);
      // Null means no load, either because the string was empty or because the wrapped loader
      // refuses the Uri.
      if (uri == null || !uriLoader.handles(uri)) {
        return null;
      }
      return uriLoader.buildLoadData(uri, width, height, options);
    }

    @Override
    public boolean handles(String s) {
        return handlesString(s);
    }

    /**
     * Factory for loading {@link java.io.InputStream}s from {@link java.lang.String}s by wrapping a
     * {@link ModelLoader} that loads
     * {@link InputStream}s from {@link android.net.Uri}s.
     */
    public static class StreamFactory implements ModelLoaderFactory<String, InputStream> {
        @Override
        public ModelLoader<String, InputStream> build(MultiModelLoaderFactory multiFactory) {
            return new UriLoader<>(
                    multiFactory.getLoader(Uri.class, InputStream.class));
        }
    }

    /**
     * Factory for loading {@link android.os.ParcelFileDescriptor}s from {@link java.lang.String}s by
     * wrapping a {@link ModelLoader} that loads
     * {@link android.os.ParcelFileDescriptor}s from {@link android.net.Uri}s.
     */
    public static class ParcelFileDescriptorFactory
            implements ModelLoaderFactory<String, ParcelFileDescriptor> {

        @Override
        public ModelLoader<String, ParcelFileDescriptor> build(MultiModelLoaderFactory multiFactory) {
            return new UriLoader<>(
                    multiFactory.getLoader(Uri.class, ParcelFileDescriptor.class));
        }
    }

    public static final class AssetFileDescriptorFactory
            implements ModelLoaderFactory<String, AssetFileDescriptor> {

        @Override
        public ModelLoader<String, AssetFileDescriptor> build(MultiModelLoaderFactory multiFactory) {
            return new UriLoader<>(
                    multiFactory.getLoader(Uri.class, AssetFileDescriptor.class));
        }
    }
}
