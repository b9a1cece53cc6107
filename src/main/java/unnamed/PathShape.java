/*
 * Describes a named, optionally hidden shape path with its keyframed geometry. As a NodeFactory it
 * turns itself into fill content for a drawable and a layer.
 */
package unnamed;

/**
 * Immutable: all four fields are final and set once in the constructor.
 */
public class PathShape implements NodeFactory {
    public final String name;
    /**
     * index appears only in toString.
     */
    public final int index;
    public final PathKeyframeAnimation shape;
    public final boolean hidden;

    public PathShape(String name, int index, PathKeyframeAnimation shape, boolean hidden) {
        this.name = name;
        this.index = index;
        this.shape = shape;
        this.hidden = hidden;
    }

    public String getName() {
        return this.name;
    }

    /**
     * Builds a new fill content per call. hidden is stored and exposed here, but create does not
     * check it.
     */
    @Override
    public Content create(LottieDrawable lottieDrawable, DrawContext baseLayer) {
        return new ShapeFillContent(lottieDrawable, baseLayer, this);
    }

    public PathKeyframeAnimation getShape() {
        return this.shape;
    }

    public boolean isHidden() {
        return this.hidden;
    }

    @Override
    public String toString() {
        // Reports the type as ShapePath and shows only the name and the index.
        return "ShapePath{name=" + name + ", index=" + index + '}';
    }
}
