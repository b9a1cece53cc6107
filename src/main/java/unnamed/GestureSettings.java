/*
 * Holds the configuration a gesture-driven view reads: view, content and optional movement-area
 * sizes, zoom limits, overscroll, fit and bounds policy, and per-gesture switches. Values start
 * from field defaults, can be overridden from XML attributes through loadAttributes, and can then
 * be changed through chainable setters. Gestures and bounds each use a disable counter rather than
 * a flag, so nested disable calls need matching enable calls. Each gesture query checks that
 * counter first, so the per-gesture flags only matter while gestures are enabled.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;

public class GestureSettings {

    /**
     * True once setMovementArea is called, or when loadAttributes finds both area sizes positive.
     * When true, getEffectiveWidth and getEffectiveHeight use the movement area instead of the
     * view size.
     */
    public boolean hasMovementArea;
    public int movementAreaWidth;
    public int movementAreaHeight;
    /**
     * Zero means unknown; hasViewSize and hasContentSize report no size when either side is 0.
     */
    public int viewWidth;
    public int viewHeight;
    public int contentWidth;
    public int contentHeight;

    public float minZoom = 0.0f;
    public float maxZoom = 2.0f;
    /**
     * Defaults to -1. getDoubleTapZoom returns it unchanged, so callers see -1 unless an attribute
     * or a direct field write sets another value.
     */
    public float doubleTapZoom = -1f;
    public float overzoomFactor = 2f;
    public float overscrollX;
    public float overscrollY;
    public boolean fillViewport = false;
    public int gravity = Gravity.CENTER;
    public FitMethod fitMethod = FitMethod.INSIDE;
    public BoundsType boundsType = BoundsType.NORMAL;

    public boolean panEnabled = true;
    public boolean flingEnabled = true;
    public boolean zoomEnabled = true;
    public boolean rotationEnabled = false;
    public boolean restrictRotation = false;
    public boolean doubleTapEnabled = true;
    public MovementType movementType = MovementType.ALL;

    /**
     * Counters, not flags: each disable call adds one, each enable call subtracts one, and the
     * feature is on while the counter is at most 0. Example: two disableGestures calls and then
     * one enableGestures leave 1, which is still disabled. Extra enables push the counter below 0,
     * so a single later disable leaves the feature enabled.
     */
    public int gestureDisableCount;
    public int boundsDisableCount;
    /**
     * Stored as a long, but loadAttributes reads and writes it as an int.
     */
    public long animationDuration = 300;

    public boolean hasViewSize() {
        return viewWidth != 0 && viewHeight != 0;
    }

    public boolean hasContentSize() {
        return contentWidth != 0 && contentHeight != 0;
    }

    public float getMinZoom() {
        return minZoom;
    }

    public float getMaxZoom() {
        return maxZoom;
    }

    public boolean isFillViewport() {
        return fillViewport;
    }

    public int getGravity() {
        return gravity;
    }

    /**
     * Each gesture query needs both the global counter check and its own flag.
     */
    public boolean isPanEnabled() {
        return areGesturesEnabled() && panEnabled;
    }

    public boolean isFlingEnabled() {
        return areGesturesEnabled() && flingEnabled;
    }

    public boolean isZoomEnabled() {
        return areGesturesEnabled() && zoomEnabled;
    }

    public boolean isRotationEnabled() {
        return areGesturesEnabled() && rotationEnabled;
    }

    public float getDoubleTapZoom() {
        return doubleTapZoom;
    }

    public boolean isDoubleTapEnabled() {
        return areGesturesEnabled() && doubleTapEnabled;
    }

    public long getAnimationDuration() {
        return animationDuration;
    }

    public FitMethod getFitMethod() {
        return fitMethod;
    }

    public BoundsType getBoundsType() {
        return boundsType;
    }

    public float getOverzoomFactor() {
        return overzoomFactor;
    }

    public float getOverscrollX() {
        return overscrollX;
    }

    public float getOverscrollY() {
        return overscrollY;
    }

    /**
     * Sets the flag even for zero or negative sizes, unlike loadAttributes, which requires both
     * sides to be positive.
     */
    public GestureSettings setMovementArea(int width, int height) {
        hasMovementArea = true;
        movementAreaWidth = width;
        movementAreaHeight = height;
        return this;
    }

    public GestureSettings setViewSize(int width, int height) {
        viewWidth = width;
        viewHeight = height;
        return this;
    }

    public int getViewWidth() {
        return viewWidth;
    }

    public int getViewHeight() {
        return viewHeight;
    }

    public GestureSettings setContentSize(int width, int height) {
        contentWidth = width;
        contentHeight = height;
        return this;
    }

    public GestureSettings setMaxZoom(float maxZoom) {
        this.maxZoom = maxZoom;
        return this;
    }

    public GestureSettings setFillViewport(boolean fillViewport) {
        this.fillViewport = fillViewport;
        return this;
    }

    public GestureSettings setFlingEnabled(boolean flingEnabled) {
        this.flingEnabled = flingEnabled;
        return this;
    }

    public GestureSettings setFitMethod(FitMethod fitMethod) {
        this.fitMethod = fitMethod;
        return this;
    }

    public GestureSettings enableGestures() {
        gestureDisableCount--;
        return this;
    }

    public GestureSettings disableGestures() {
        gestureDisableCount++;
        return this;
    }

    public boolean areGesturesEnabled() {
        return gestureDisableCount <= 0;
    }

    public GestureSettings enableBounds() {
        boundsDisableCount--;
        return this;
    }

    public GestureSettings disableBounds() {
        boundsDisableCount++;
        return this;
    }

    public boolean isBoundsEnabled() {
        return boundsDisableCount <= 0;
    }

    public boolean isRestrictRotation() {
        return restrictRotation;
    }

    /**
     * True when gestures are on and any of pan, zoom, rotation or double tap is set; fling and
     * movement type are not considered.
     */
    public boolean hasAnyInteraction() {
        return areGesturesEnabled() && (panEnabled || zoomEnabled || rotationEnabled || doubleTapEnabled);
    }

    public int getContentWidth() {
        return contentWidth;
    }

    public int getContentHeight() {
        return contentHeight;
    }

    public void loadAttributes(Context context, AttributeSet attrs) {
        // With no attributes, every current value stays untouched.
        if (attrs == null) return;
        // Every read below passes the current field as its default, so attributes absent from the
        // XML keep earlier values.
        TypedArray arr = context.obtainStyledAttributes(attrs, GestureStyleables.GestureView);

        movementAreaWidth = arr.getDimensionPixelSize(GestureStyleables.GestureView_gest_movementAreaWidth, movementAreaWidth);
        movementAreaHeight = arr.getDimensionPixelSize(GestureStyleables.GestureView_gest_movementAreaHeight, movementAreaHeight);
        // Recomputed from the two sizes, so an XML area with a zero side turns off a movement area
        // that setMovementArea set earlier.
        hasMovementArea = movementAreaWidth > 0 && movementAreaHeight > 0;

        minZoom = arr.getFloat(GestureStyleables.GestureView_gest_minZoom, minZoom);
        maxZoom = arr.getFloat(GestureStyleables.GestureView_gest_maxZoom, maxZoom);
        doubleTapZoom = arr.getFloat(GestureStyleables.GestureView_gest_doubleTapZoom, doubleTapZoom);
        overzoomFactor = arr.getFloat(GestureStyleables.GestureView_gest_overzoomFactor, overzoomFactor);
        // Read with getDimension, so these keep fractional pixels. The movement area uses
        // getDimensionPixelSize, which gives whole pixels.
        overscrollX = arr.getDimension(GestureStyleables.GestureView_gest_overscrollX, overscrollX);
        overscrollY = arr.getDimension(GestureStyleables.GestureView_gest_overscrollY, overscrollY);
        fillViewport = arr.getBoolean(GestureStyleables.GestureView_gest_fillViewport, fillViewport);
        gravity = arr.getInt(GestureStyleables.GestureView_gest_gravity, gravity);

        int fitIndex = arr.getInteger(GestureStyleables.GestureView_gest_fitMethod, fitMethod.ordinal());
        // The XML integer indexes the enum by ordinal, and an index outside the constant range
        // throws.
        fitMethod = FitMethod.values()[fitIndex];

        int boundsIndex = arr.getInteger(GestureStyleables.GestureView_gest_boundsType, boundsType.ordinal());
        boundsType = BoundsType.values()[boundsIndex];

        panEnabled = arr.getBoolean(GestureStyleables.GestureView_gest_panEnabled, panEnabled);
        flingEnabled = arr.getBoolean(GestureStyleables.GestureView_gest_flingEnabled, flingEnabled);
        zoomEnabled = arr.getBoolean(GestureStyleables.GestureView_gest_zoomEnabled, zoomEnabled);
        rotationEnabled = arr.getBoolean(GestureStyleables.GestureView_gest_rotationEnabled, rotationEnabled);
        restrictRotation = arr.getBoolean(GestureStyleables.GestureView_gest_restrictRotation, restrictRotation);
        doubleTapEnabled = arr.getBoolean(GestureStyleables.GestureView_gest_doubleTapEnabled, doubleTapEnabled);
        // exitEnabled can only switch movement off to NONE; a value of true keeps the current type
        // rather than restoring ALL.
        movementType = arr.getBoolean(GestureStyleables.GestureView_gest_exitEnabled, true) ? movementType : MovementType.NONE;
        animationDuration = arr.getInt(GestureStyleables.GestureView_gest_animationDuration, (int) animationDuration);

        // These calls add one to the counters, so calling loadAttributes twice with the flag set
        // leaves the counter at 2, which needs two enable calls.
        boolean disableGestures = arr.getBoolean(GestureStyleables.GestureView_gest_disableGestures, false);
        if (disableGestures) disableGestures();

        boolean disableBounds = arr.getBoolean(GestureStyleables.GestureView_gest_disableBounds, false);
        if (disableBounds) disableBounds();

        // The TypedArray must not be read after it is recycled, so every attribute read has to
        // come before this line.
        arr.recycle();
    }

    public boolean isMovementEnabled() {
        return getMovementType() != MovementType.NONE;
    }

    public MovementType getMovementType() {
        // Disabled gestures force NONE whatever type is stored, which also makes isMovementEnabled
        // false.
        return areGesturesEnabled() ? movementType : MovementType.NONE;
    }

    /**
     * Movement area when one is set, otherwise the view. Example: a view 1080 wide with a 500x500
     * area gives 500.
     */
    public int getEffectiveWidth() {
        return hasMovementArea ? movementAreaWidth : viewWidth;
    }

    public int getEffectiveHeight() {
        return hasMovementArea ? movementAreaHeight : viewHeight;
    }

    public enum MovementType {ALL, SCROLL, ZOOM, NONE}

    /**
     * FitMethod and BoundsType ordinals are the integers loadAttributes maps from XML, so
     * reordering their constants changes what existing layouts mean.
     */
    public enum FitMethod {HORIZONTAL, VERTICAL, INSIDE, OUTSIDE, NONE}

    public enum BoundsType {NORMAL, INSIDE, OUTSIDE, PIVOT, NONE}
}
