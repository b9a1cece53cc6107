/*
 * Holds the details of one image chosen for sharing. Its bitmap is produced on demand from the
 * stored activity, source id and sample size rather than kept in memory.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Bitmap;

public class ImageShareInfo {

    public String label;
    public String path;
    public boolean cacheable;
    public Activity activity;
    public long sourceId;
    public int sampleSize;
    public int flags = 0;
    public String mimeType;

    public ImageShareInfo(Activity pActivity, String pLabel, String pPath, boolean pIsTemp, long pSourceId, int pSampleSize, String pMimeType) {
        label = pLabel;
        // The constructor's pIsTemp flag is stored under the name cacheable.
        cacheable = pIsTemp;
        path = pPath;
        activity = pActivity;
        sourceId = pSourceId;
        mimeType = pMimeType;
        sampleSize = pSampleSize;
    }

    public Bitmap getBitmap() {
        return MediaStoreThumbnailLoader.loadThumbnail(activity, sourceId, sampleSize);
    }

    public String getLabel() {
        return label;
    }

}
