/*
 * An immutable model of an animated rectangle shape: name, position animation, size, corner radius
 * animation and hidden flag. create turns it into a RectangleContent for the given drawable and
 * layer, and the getters expose the fields that content needs.
 */
package unnamed;

import android.graphics.PointF;

public class RectangleShape implements NodeFactory {
    public final String name;
    public final PointAnimation<PointF, PointF> position;
    public final PointValue size;
    public final FloatKeyframeAnimation cornerRadius;
    public final boolean hidden;

    /**
     * Any field may be null when its key was absent from the JSON, as RectangleShapeParser leaves it
     * unset.
     */
    public RectangleShape(String name,
                          PointAnimation<PointF, PointF> position,
                          PointValue size,
                          FloatKeyframeAnimation cornerRadius, boolean hidden) {
        this.name = name;
        this.position = position;
        this.size = size;
        this.cornerRadius = cornerRadius;
        this.hidden = hidden;
    }

    public PointAnimation<PointF, PointF> getPosition() {
        return position;
    }

    public String getName() {
        return name;
    }

    public FloatKeyframeAnimation getCornerRadius() {
        return cornerRadius;
    }

    @Override
    public Content create(LottieDrawable drawable, DrawContext layer) {
        // Each call builds a new content object that reads this model.
        return new RectangleContent(drawable, layer, this);
    }

    public PointValue getSize() {
        return size;
    }

    public boolean isHidden() {
        return hidden;
    }

    @Override
    public String toString() {
        // Only position and size are printed; name, corner radius and hidden are left out.
        return "RectangleShape{" +
                "position=" + position +
                ", size=" + size +
                '}';
    }
}
