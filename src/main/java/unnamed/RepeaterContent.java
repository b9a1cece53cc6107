/*
 * Draws a group of shape contents several times, once per copy, placing each copy with the
 * transform's matrix for its index plus an animated offset. The repeated contents are the ones
 * listed before this object: attach moves them out of the shared content list into repeaterGroup.
 * For that reason attach must run before getPath, drawContent, drawBounds or setContents, which
 * all use the group. The copy count, offset and transform are animations registered on the layer,
 * and any change to them invalidates the drawable.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.ListIterator;

public class RepeaterContent implements DrawableLayer, PathContent, TrimPathContent, ValueCallback.Listener, ImageResource {
    public final Matrix matrix = new Matrix();
    public final Path path = new Path();
    public final LottieDrawable drawable;
    public final DrawContext layer;
    public final String name;
    /**
     * Animated copy count; its value is truncated to an int, so 2.7 gives 2 copies and anything
     * below 1 gives none.
     */
    public final ValueCallback<Float, Float> copies;
    public final ValueCallback<Float, Float> offset;
    public final Transform transform;
    public final boolean hidden;
    /**
     * Null until the first attach call, then fixed.
     */
    public ContentGroup repeaterGroup;

    public RepeaterContent(LottieDrawable drawable, DrawContext layer, ShapeGroup model) {
        this.drawable = drawable;
        this.layer = layer;
        this.name = model.getName();
        this.hidden = model.isHidden();
        // getStart supplies the copy-count animation, getEnd the offset, and getFill the
        // transform.
        ValueCallback<Float, Float> copiesAnimation = model.getStart().createAnimation();
        this.copies = copiesAnimation;
        // Each animation is added to the layer and reports back to this object, so value changes
        // reach onValueChanged.
        layer.addAnimation(copiesAnimation);
        this.copies.addUpdateListener(this);
        ValueCallback<Float, Float> offsetAnimation = model.getEnd().createAnimation();
        this.offset = offsetAnimation;
        layer.addAnimation(offsetAnimation);
        this.offset.addUpdateListener(this);
        Transform transformAnimation = model.getFill().getTransform();
        this.transform = transformAnimation;
        transformAnimation.setContext(layer);
        this.transform.addUpdateListener(this);
    }

    @Override
    public Path getPath() {
        Path groupPath = this.repeaterGroup.getPath();
        // The path and matrix fields are reused, so the Path returned here is overwritten by the
        // next call.
        this.path.reset();
        float copyCount = this.copies.getValue().floatValue();
        float offsetValue = this.offset.getValue().floatValue();
        // Copies are added from the last index down to 0. With 3 copies and offset 0.5, the group
        // path is added under the matrices for 2.5, 1.5 and 0.5.
        for (int i = ((int) copyCount) - 1; i >= 0; i--) {
            this.matrix.set(this.transform.getMatrixForRepeater(((float) i) + offsetValue));
            this.path.addPath(groupPath, this.matrix);
        }
        return this.path;
    }

    @Override
    public void onValueChanged() {
        this.drawable.invalidateSelf();
    }

    @Override
    public void drawContent(Canvas canvas, Matrix parentMatrix, int parentAlpha) {
        float copyCount = this.copies.getValue().floatValue();
        float offsetValue = this.offset.getValue().floatValue();
        // Opacities are stored as percentages, so 100 becomes 1.0.
        float startOpacity = ((Float) this.transform.getStartOpacity().getValue()).floatValue() / 100.0f;
        float endOpacity = ((Float) this.transform.getEndOpacity().getValue()).floatValue() / 100.0f;
        for (int i = ((int) copyCount) - 1; i >= 0; i--) {
            // The matrix is reset to the parent for each copy, so each copy gets one repeater step
            // rather than the accumulated steps of earlier copies.
            this.matrix.set(parentMatrix);
            Matrix copyMatrix = this.matrix;
            Transform transformAnimation = this.transform;
            float copyIndex = (float) i;
            copyMatrix.preConcat(transformAnimation.getMatrixForRepeater(copyIndex + offsetValue));
            // Alpha scales the parent alpha by the interpolation at i / copies; with 4 copies,
            // copy 2 takes the value halfway between start and end opacity.
            this.repeaterGroup.drawContent(canvas, this.matrix, (int) (((float) parentAlpha) * MathUtils.lerpFloat(startOpacity, endOpacity, copyIndex / copyCount)));
        }
    }

    @Override
    public void drawBounds(RectF outBounds, Matrix parentMatrix, boolean applyParents) {
        // Bounds are taken from the group as it stands, without the per-copy repeater matrices.
        this.repeaterGroup.drawBounds(outBounds, parentMatrix, applyParents);
    }

    @Override
    public <T> void addValueCallback(T property, ValueHolder<T> callback) {
        // The transform gets the first claim on the property. Only if it does not register it are
        // the copy-count and offset keys checked, and these are compared by identity.
        if (!this.transform.register(property, callback)) {
            if (property == Constants.FOUR_F) {
                this.copies.setValueCallback(callback);
            } else if (property == Constants.FIVE_F) {
                this.offset.setValueCallback(callback);
            }
        }
    }

    @Override
    public void setContents(List<Content> contentsBefore, List<Content> contentsAfter) {
        this.repeaterGroup.setContents(contentsBefore, contentsAfter);
    }

    @Override
    public void attach(ListIterator<Content> listIterator) {
        // Only the first call acts. The iterator is walked back to this object, then every earlier
        // content is removed from the list and collected in reverse; reversing restores their
        // order. For example, [a, b, repeater] yields the group [a, b] and leaves [repeater].
        if (this.repeaterGroup == null) {
            while (listIterator.hasPrevious() && listIterator.previous() != this) {
            }
            ArrayList arrayList = new ArrayList();
            while (listIterator.hasPrevious()) {
                arrayList.add(listIterator.previous());
                listIterator.remove();
            }
            Collections.reverse(arrayList);
            this.repeaterGroup = new ContentGroup(this.drawable, this.layer, "Repeater", this.hidden, arrayList, null);
        }
    }

    @Override
    public void resolveKeyPath(FilterSet filterSet, int depth, List<FilterSet> accumulator, FilterSet parentFilterSet) {
        MathUtils.collectIfMatches(filterSet, depth, accumulator, parentFilterSet, this);
    }

    @Override
    public String getName() {
        return this.name;
    }
}
