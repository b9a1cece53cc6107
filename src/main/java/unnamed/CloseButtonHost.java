package unnamed;

import android.view.View;

/** Hosts an ad whose close button shows after a delay. */
public abstract class CloseButtonHost {
    /** The view that holds the close button. */
    public View container;
}
