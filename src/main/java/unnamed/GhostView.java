package unnamed;

import android.annotation.SuppressLint;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

@SuppressLint("ViewConstructor")
public class GhostView extends View implements GhostOverlay {
    public final Matrix drawMatrix = new Matrix();
    public final ViewTreeObserver.OnPreDrawListener preDrawListener = new PreDrawHandler(this);
    public final View target;
    public Matrix matrix;
    public int offsetX;
    public int offsetY;
    public int refCount;
    public View startView;
    public ViewGroup startParent;

    public GhostView(View view) {
        super(view.getContext());
        this.target = view;
        this.setLayerType(View.LAYER_TYPE_HARDWARE, null);
    }

    public static GhostView getGhostView(View v) {
        // Returns null when no ghost is currently attached for this view, because the tag is set
        // only on attach and cleared on detach.
        return (GhostView) v.getTag(TransitionIds.ghost_view);
    }

    public static GhostOverlay addGhost(View view, ViewGroup viewGroup) {
        GhostView ghostView = getGhostView(view);
        if (ghostView == null) {
            FrameLayout findFrameLayout = findFrameLayout(viewGroup);
            if (findFrameLayout == null) {
                // With no FrameLayout ancestor nothing is added and no reference is counted.
                return null;
            }
            ghostView = new GhostView(view);
            findFrameLayout.addView(ghostView);
        }
        // Each addGhost needs one matching removeGhost. The ghost stays until the count falls to
        // zero.
        ghostView.refCount++;
        return ghostView;
    }

    // Walks up the parents until a FrameLayout is found.
    public static FrameLayout findFrameLayout(ViewGroup viewGroup) {
        ViewGroup viewGroup2 = viewGroup;
        while (true) {
            // The argument itself is checked first, so a FrameLayout passed in is returned as is.
            if (!(viewGroup2 instanceof FrameLayout)) {
                ViewParent parent = viewGroup2.getParent();
                if (!(parent instanceof ViewGroup)) {
                    return null;
                }
                viewGroup2 = (ViewGroup) parent;
            } else {
                return (FrameLayout) viewGroup2;
            }
        }
    }

    public static void removeGhost(View view) {
        GhostView ghostView = getGhostView(view);
        if (ghostView != null) {
            int i = ghostView.refCount - 1;
            ghostView.refCount = i;
            // <= 0 also covers extra removeGhost calls. Removal happens only while the ghost still
            // has a ViewGroup parent.
            if (i <= 0) {
                ViewParent parent = ghostView.getParent();
                if (parent instanceof ViewGroup) {
                    ViewGroup viewGroup = (ViewGroup) parent;
                    // Ends any transition hold from startViewTransition, so removeView detaches
                    // the ghost now. Detaching then restores the target in onDetachedFromWindow.
                    viewGroup.endViewTransition(ghostView);
                    viewGroup.removeView(ghostView);
                }
            }
        }
    }

    public static void setGhostView(View view, GhostView ghostView) {
        view.setTag(TransitionIds.ghost_view, ghostView);
    }

    @Override
    public void attachViews(ViewGroup viewGroup, View view) {
        this.startParent = viewGroup;
        this.startView = view;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Stores the ghost in the target's tag, so getGhostView finds it only while the ghost is
        // attached.
        setGhostView(this.target, this);
        int[] iArr = new int[2];
        int[] iArr2 = new int[2];
        getLocationOnScreen(iArr);
        this.target.getLocationOnScreen(iArr2);
        // Offset of the target relative to this view, without the target's translation.
        iArr2[0] = (int) (iArr2[0] - this.target.getTranslationX());
        iArr2[1] = (int) (iArr2[1] - this.target.getTranslationY());
        // Example: ghost at screen (0,100) and target at (40,160) with translationY 10 gives
        // target (40,150), so offsetX 40 and offsetY 50.
        this.offsetX = iArr2[0] - iArr[0];
        this.offsetY = iArr2[1] - iArr[1];
        this.target.getViewTreeObserver().addOnPreDrawListener(this.preDrawListener);
        // INVISIBLE keeps the target's layout space while only the ghost shows its content.
        this.target.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onDetachedFromWindow() {
        this.target.getViewTreeObserver().removeOnPreDrawListener(this.preDrawListener);
        // The target ends VISIBLE whatever its visibility was before the ghost attached.
        this.target.setVisibility(View.VISIBLE);
        setGhostView(this.target, (GhostView) null);
        super.onDetachedFromWindow();
    }

    @Override
    public void onDraw(Canvas canvas) {
        // If matrix is null, Matrix.set resets drawMatrix to identity, so only the offset applies.
        this.drawMatrix.set(this.matrix);
        this.drawMatrix.postTranslate(this.offsetX, this.offsetY);
        canvas.setMatrix(this.drawMatrix);
        // Calling draw directly renders the target even though it is INVISIBLE, because visibility
        // is checked by the parent's drawing pass and not by draw.
        this.target.draw(canvas);
    }

    @Override
    public void setVisibility(int i) {
        super.setVisibility(i);
        // Mirrors the ghost's visibility. 0 is View.VISIBLE, so a visible ghost hides the target,
        // and INVISIBLE or GONE on the ghost shows the target again.
        this.target.setVisibility(i == 0 ? View.INVISIBLE : 0);
    }
}
