/*
 * Holds the four values of a text shadow as fixed ints: the two offsets, the blur radius and the
 * colour.
 */
package unnamed;

/** A text shadow: x and y offset, blur radius (pixels) and colour. */
public final class Ieb {
    public final int dx;
    public final int dy;
    public final int radius;
    public final int color;

    public Ieb(int dx, int dy, int radius, int color) {
        this.dx = dx;
        this.dy = dy;
        this.radius = radius;
        this.color = color;
    }
}
