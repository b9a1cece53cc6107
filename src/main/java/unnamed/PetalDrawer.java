/*
 * Draws rings of colored dots around a center placed at half the canvas width in both x and y.
 * Each dot's hue follows its angle and its saturation follows its distance from the center. One
 * PixelPoint per dot is kept in listeners, updated in place by index and appended to when a pass
 * draws more dots than before.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.Paint;

public class PetalDrawer extends AbstractPaintable {
    public float[] hsvBuffer = new float[3];
    public Paint paint = PaintFactory.getInstance().newPaint();
    public float spacingFactor = 1.2f;

    @Override
    public void draw() {
        int size = this.listeners.size();
        float width = this.state.canvas.getWidth() / 2.0f;
        int count = this.state.count;
        float minRadius = this.state.minRadius;
        float sweep = this.state.sweep;
        float baseRadius = this.state.baseRadius;
        int pointIndex = 0;
        for (int ring = 0; ring < count; ring++) {
            // Rings are spread evenly from the center out to sweep, and ring 0 sits at distance 0.
            float position = (((float) ring) / ((float) (count - 1))) * sweep;
            // The radius offset grows across the rings: with count 4, ring 3 gives (3 - 2) / 4 =
            // 0.25 times spacingFactor times baseRadius.
            float offset = ring == 0 ? 0.0f : ((((float) ring) - ((float) count) / 2.0f) / ((float) count)) * (this.spacingFactor * baseRadius);
            // Keeps the drawn dot radius, computeRadius minus minRadius, at 1.5 or more.
            float computeRadius = Math.max(1.5f + minRadius, offset + baseRadius);
            int min = Math.min(computeSegmentCount(position, computeRadius), count * 2);
            for (int segment = 0; segment < min; segment++) {
                double segments = (double) min;
                // Even-numbered rings are turned by half a segment, so dots in neighbouring rings
                // are staggered.
                double ringOffset = (double) ((ring + 1) % 2);
                double angle = ((((double) segment) * 6.283185307179586d) / segments) + ((3.141592653589793d / segments) * ringOffset);
                double distance = (double) position;
                double cos = Math.cos(angle);
                float x = (float) (cos * distance) + width;
                double sin = Math.sin(angle);
                float y = (float) (distance * sin) + width;
                this.hsvBuffer[0] = (float) (angle * 180.0d / 3.141592653589793d);
                this.hsvBuffer[1] = position / sweep;
                this.hsvBuffer[2] = this.state.value;
                this.paint.setColor(Color.HSVToColor(this.hsvBuffer));
                this.paint.setAlpha(getAlpha());
                this.state.canvas.drawCircle(x, y, computeRadius - minRadius, this.paint);
                if (pointIndex >= size) {
                    this.listeners.add(new PixelPoint(x, y, this.hsvBuffer));
                } else {
                    this.listeners.get(pointIndex).update(x, y, this.hsvBuffer);
                }
                pointIndex++;
            }
        }
    }
}
