/*
 * Immutable description of a solid shape fill that acts as a NodeFactory: create turns it into a
 * FillContent bound to a LottieDrawable and a layer. The fields are final and public, and all of
 * them except fillEnabled also have getters. The color and opacity objects are passed through
 * unchanged rather than copied.
 */
package unnamed;

import android.graphics.Path;

/**
 * Describes a shape fill: fill type, animated color and opacity. fillEnabled and hidden are stored
 * as given.
 */
public class SolidColorFill implements NodeFactory {
    public final String name;
    public final boolean fillEnabled;
    public final Path.FillType fillType;
    /**
     * Each FillContent built by create reaches this animator through this object, so all of them
     * share it.
     */
    public final IntegerKeyframeAnimator color;
    /**
     * Shared the same way as color by every FillContent made from this object.
     */
    public final IntegerValue opacity;
    public final boolean hidden;

    public SolidColorFill(String name, boolean fillEnabled, Path.FillType fillType, IntegerKeyframeAnimator color, IntegerValue opacity, boolean hidden) {
        this.name = name;
        this.fillEnabled = fillEnabled;
        this.fillType = fillType;
        this.color = color;
        this.opacity = opacity;
        this.hidden = hidden;
    }

    public Path.FillType getFillType() {
        return this.fillType;
    }

    public String getName() {
        return this.name;
    }

    public IntegerKeyframeAnimator getColor() {
        return this.color;
    }

    public IntegerValue getOpacity() {
        return this.opacity;
    }

    /**
     * Each call builds a new FillContent, so one description can back several drawn instances.
     */
    @Override
    public Content create(LottieDrawable drawable, DrawContext baseLayer) {
        return new FillContent(drawable, baseLayer, this);
    }

    public boolean isHidden() {
        return this.hidden;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ShapeFill{");
        sb.append("color=");
        sb.append(", fillEnabled=");
        sb.append(this.fillEnabled);
        sb.append('}');
        return sb.toString();
    }
}
