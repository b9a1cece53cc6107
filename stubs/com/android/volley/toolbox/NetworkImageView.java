// Stand-in for com.android.volley.toolbox.NetworkImageView (library com.android.volley:volley): an
// ImageView with a picture to show while its image loads and one to show when loading fails (the
// project copies the rest of Volley under its own names and does the loading itself).
package com.android.volley.toolbox;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class NetworkImageView extends ImageView {
    private String url;
    private int defaultImageId;
    private int errorImageId;

    public NetworkImageView(Context context) {
        this(context, null);
    }

    public NetworkImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Remembers the address of the image and shows the default picture until it has loaded. */
    public void setImageUrl(String url) {
        // Nothing is fetched; Volley's setImageUrl also takes an ImageLoader and starts the
        // request, while here the default picture stays.
        this.url = url;
        if (defaultImageId != 0) {
            setImageResource(defaultImageId);
        } else {
            setImageBitmap(null);
        }
    }

    public String getImageUrl() {
        return url;
    }

    public void setDefaultImageResId(int defaultImage) {
        this.defaultImageId = defaultImage;
    }

    public void setErrorImageResId(int errorImage) {
        this.errorImageId = errorImage;
    }

    /** The picture to show when loading fails, 0 for none. */
    public int getErrorImageResId() {
        return errorImageId;
    }
}
