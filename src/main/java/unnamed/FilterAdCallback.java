/*
 * Ad completion callback that first selects, then applies, the filter at the listener's position
 * using the tapped view. Holder and position are read from the listener when the ad completes.
 */
package unnamed;

import android.view.View;

/** After the ad that every fourth shape tap brings: selects and applies the tapped shape. */
public class FilterAdCallback implements AdManager.ActivityResultCallback {
    public final FilterClickListener listener;
    public final View view;

    public FilterAdCallback(FilterClickListener listener, View view) {
        this.listener = listener;
        this.view = view;
    }

    @Override
    public void onComplete() {
        listener.holder.selectItem(listener.position, view);
        listener.holder.onFilterClick(listener.position, view);
    }
}
