/*
 * Holds a group's parsed name, its start and end float animations, a LayerTransform and a hidden
 * flag. As a NodeFactory, its create builds a RepeaterContent from itself, the drawable and the
 * DrawContext.
 */
package unnamed;

public class ShapeGroup implements NodeFactory {
    public final String name;
    public final FloatKeyframeAnimation startProperty;
    public final FloatKeyframeAnimation endProperty;
    public final LayerTransform fill;
    public final boolean hidden;

    /**
     * Every value is stored as given with no checks. ShapeGroupParser passes null for any field
     * the JSON lacks.
     */
    public ShapeGroup(String name, FloatKeyframeAnimation start, FloatKeyframeAnimation end, LayerTransform fill, boolean hidden) {
        this.name = name;
        this.startProperty = start;
        this.endProperty = end;
        this.fill = fill;
        this.hidden = hidden;
    }

    public String getName() {
        return this.name;
    }

    public FloatKeyframeAnimation getStart() {
        return this.startProperty;
    }

    public FloatKeyframeAnimation getEnd() {
        return this.endProperty;
    }

    public LayerTransform getFill() {
        return this.fill;
    }

    public boolean isHidden() {
        return this.hidden;
    }

    @Override
    public Content create(LottieDrawable drawable, DrawContext drawContext) {
        return new RepeaterContent(drawable, drawContext, this);
    }
}
