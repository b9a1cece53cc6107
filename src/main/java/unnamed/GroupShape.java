/*
 * Describes a named group of child shape factories with a hidden flag. Being a factory itself, it
 * creates a content group that is handed this whole description, so groups can nest inside groups.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

public class GroupShape implements NodeFactory {
    /**
     * Only records the parsed flag; this class never reads it itself.
     */
    public final boolean hidden;
    public final String name;
    /**
     * Children are factories too, so a child may itself be a GroupShape.
     */
    public final List<NodeFactory> shapes;

    /**
     * The list is kept as passed, so later changes to it show through here.
     */
    public GroupShape(String name, List<NodeFactory> list, boolean hidden) {
        this.name = name;
        this.shapes = list;
        this.hidden = hidden;
    }

    public String getName() {
        return this.name;
    }

    public List<NodeFactory> getShapes() {
        return this.shapes;
    }

    @Override
    public Content create(LottieDrawable lottieDrawable, DrawContext layer) {
        // Each call builds a new ContentGroup for this group. Nothing is cached.
        return new ContentGroup(lottieDrawable, layer, this);
    }

    public boolean isHidden() {
        return this.hidden;
    }

    @Override
    public String toString() {
        // This gives output such as ShapeGroup{name='g' Shapes: [a, b]}. A null shapes list throws
        // here.
        return "ShapeGroup{name='" + this.name + "' Shapes: " + Arrays.toString(this.shapes.toArray()) + '}';
    }
}
