/*
 * Image-loader target for the color splash image activity. When a bitmap loads, it asks the
 * activity for a share URI and passes that URI to TextFormatter.shareImage. The start and failure
 * callbacks do nothing.
 */
package unnamed;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.briledor.photolabphotoeditor.ColorSplash.socialnetwork.activity.ColorSplash_ImageActivity;

public class ImageDownloadListener implements ImageLoaderTarget {
    public final ColorSplash_ImageActivity activity;

    public ImageDownloadListener(ColorSplash_ImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadStarted(Drawable errorDrawable) {

    }

    @Override
    public void onLoadFailed(Exception e, Drawable errorDrawable) {

    }

    @Override
    public void onBitmapLoaded(Bitmap resource, ImageLoader.Source loadedFrom) {
        // createShareUri turns the loaded bitmap into the Uri that the following share call sends.
        Uri saveuri = activity.createShareUri(resource);

        TextFormatter.shareImage(saveuri, activity);

        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);


    }
}
