/*
 * A deprecated Target with fixed dimensions. getSize answers the callback at once with the
 * constructor's width and height when ListUtils.isValidDimensions accepts them; otherwise it
 * throws IllegalArgumentException naming both values. The no-argument constructor sets both to
 * Integer.MIN_VALUE. removeCallback does nothing because no callback is ever held.
 */
package unnamed;

@Deprecated
public abstract class SizedTarget<Z> extends Target<Z> {
    public final int overrideHeight;
    public final int overrideWidth;

    @Override
    public void removeCallback(SizeCallback sizeCallback) {
    }

    public SizedTarget() {
        this(Integer.MIN_VALUE, Integer.MIN_VALUE);
    }

    public SizedTarget(int i, int i2) {
        this.overrideWidth = i;
        this.overrideHeight = i2;
    }

    @Override
    public final void getSize(SizeCallback sizeCallback) {
        if (ListUtils.isValidDimensions(this.overrideWidth, this.overrideHeight)) {
            sizeCallback.onSizeReady(this.overrideWidth, this.overrideHeight);
            return;
        }
        StringBuilder sb = new StringBuilder();
        sb.append("Width and height must both be > 0 or Target#SIZE_ORIGINAL, but given width: ");
        sb.append(this.overrideWidth);
        sb.append(" and height: ");
        sb.append(this.overrideHeight);
        sb.append(", either provide dimensions in the constructor or call override()");
        throw new IllegalArgumentException(sb.toString());
    }
}
