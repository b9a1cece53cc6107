// Stand-in for com.alexvasilkov.gestures.Settings (library com.alexvasilkov:gesture-views): the
// limits a GestureController applies, here the largest zoom and whether zooming is allowed.
package com.alexvasilkov.gestures;

public class Settings {
    private float maxZoom = 2f;
    private boolean zoomEnabled = true;
    private boolean doubleTapEnabled = true;

    public Settings setMaxZoom(float maxZoom) {
        this.maxZoom = Math.max(1f, maxZoom);
        return this;
    }

    public float getMaxZoom() {
        return maxZoom;
    }

    public Settings setZoomEnabled(boolean enabled) {
        this.zoomEnabled = enabled;
        return this;
    }

    public boolean isZoomEnabled() {
        return zoomEnabled;
    }

    public Settings setDoubleTapEnabled(boolean enabled) {
        this.doubleTapEnabled = enabled;
        return this;
    }

    public boolean isDoubleTapEnabled() {
        return doubleTapEnabled;
    }
}
