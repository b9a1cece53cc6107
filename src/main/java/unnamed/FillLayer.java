/*
 * A layer that paints a stroke in an animated solid color. The constructor passes the model's cap,
 * join, miter, opacity, width and dash settings to BaseLayer, then builds the color animation,
 * listens to it and adds it to the layer model. draw puts the current color and any color filter
 * on the paint before BaseLayer draws. addValueCallback lets callers override the color or install
 * a color filter at runtime.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;

public class FillLayer extends BaseLayer {
    /**
     * Despite its name, this animation is built from the model's color, and draw uses its int
     * value as the paint color.
     */
    public final ValueCallback<Integer, Integer> opacityAnimation;
    /**
     * Stays null until a callback for Constants.emptyColorFilter arrives; draw skips the filter
     * while it is null.
     */
    public ValueCallback<ColorFilter, ColorFilter> colorFilterAnimation;
    public final DrawContext layerModel;
    public final String name;
    public final boolean hidden;

    public FillLayer(LottieDrawable lottieDrawable, DrawContext layerModel, ShapeStroke fillModel) {
        super(lottieDrawable, layerModel, fillModel.getCapType().toPaintCap(), fillModel.getJoinType().toPaintJoin(), fillModel.getMiterLimit(), fillModel.getOpacity(), fillModel.getStrokeWidth(), fillModel.getLineDashPattern(), fillModel.getDashOffset());
        this.layerModel = layerModel;
        this.name = fillModel.getName();
        this.hidden = fillModel.isHidden();


        this.opacityAnimation = fillModel.getColor().createAnimation();
        this.opacityAnimation.addUpdateListener(this);
        layerModel.addAnimation(this.opacityAnimation);
    }

    @Override
    public void draw(Canvas canvas, Matrix parentMatrix, int parentAlpha) {
        // A hidden layer draws nothing, not even through BaseLayer.
        if (!this.hidden) {
            // The cast relies on createAnimation returning an IntegerAnimation.
            this.paint.setColor(((IntegerAnimation) this.opacityAnimation).getIntValue());

            if (this.colorFilterAnimation != null) {
                this.paint.setColorFilter(this.colorFilterAnimation.getValue());
            }

            super.draw(canvas, parentMatrix, parentAlpha);
        }
    }

    @Override
    public <T> void addValueCallback(T property, ValueHolder<T> callback) {
        // BaseLayer handles its own properties first. This method then matches its two properties
        // by identity, not equals.
        super.addValueCallback(property, callback);
        if (property == Constants.TWO) {
            this.opacityAnimation.setValueCallback((ValueHolder<Integer>) callback);
        } else if (property == Constants.emptyColorFilter) {
            // A null callback removes the color filter override.
            if (callback == null) {
                this.colorFilterAnimation = null;
            } else {
                this.colorFilterAnimation = new ValueCallbackKeyframeAnimation<>(callback);
                this.colorFilterAnimation.addUpdateListener(this);
                layerModel.addAnimation(this.opacityAnimation);
            }
        }
    }

    @Override
    public String getName() {
        return this.name;
    }
}
