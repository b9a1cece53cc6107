/*
 * Loads bitmaps from app resources for image requests that carry a nonzero resource id or an
 * android.resource URI. load resolves the Resources and id through ImageUtils, decodes the bitmap
 * with options from ImageRequestHandler and reports the source as DISK.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;

public class ResourceBitmapLoader extends ImageRequestHandler
{

    public final Context context;

    public ResourceBitmapLoader(Context context)
    {
        this.context = context;
    }

    @Override
    public boolean canHandle(ImageRequest request)
    {
        // A nonzero resourceId is accepted without looking at the URI. Otherwise the request is
        // expected to have a uri, whose scheme is read directly.
        if (request.resourceId != 0) return true;
        return "android.resource".equals(request.uri.getScheme());
    }

    @Override
    public ImageRequestHandler.Result load(ImageRequest request,
                                                   int networkPolicy) throws IOException
    {
        Resources res = ImageUtils.resourcesFor(context, request);
        int id = ImageUtils.resourceIdFor(res, request);
        return new ImageRequestHandler.Result(decodeResource(res, id, request), ImageLoader.Source.DISK);
    }

    public static Bitmap decodeResource(Resources resources, int id, ImageRequest data)
    {

        final BitmapFactory.Options options = ImageRequestHandler.createOptions(data);
        // When sampling is needed, a first decode runs with the same options object and its return
        // value is discarded. computeSampleSize then adjusts the options for the final decode.
        if (ImageRequestHandler.needsSampleSize(options))
        {
            BitmapFactory.decodeResource(resources, id, options);

            ImageRequestHandler.computeSampleSize(data.targetWidth, data.targetHeight, options,
                    data);

        }
        return BitmapFactory.decodeResource(resources, id, options);
    }
}
