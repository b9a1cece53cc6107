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
        int i = this.state.count;
        float f = this.state.minRadius;
        float f2 = this.state.sweep;
        float f3 = this.state.baseRadius;
        int i2 = 0;
        for (int i3 = 0; i3 < i; i3++) {
            float position = (((float) i3) / ((float) (i - 1))) * f2;
            float offset = i3 == 0 ? 0.0f : ((((float) i3) - ((float) i) / 2.0f) / ((float) i)) * (this.spacingFactor * f3);
            float computeRadius = Math.max(1.5f + f, offset + f3);
            int min = Math.min(computeSegmentCount(position, computeRadius), i * 2);
            for (int i4 = 0; i4 < min; i4++) {
                double d2 = (double) min;
                double d3 = (double) ((i3 + 1) % 2);
                double d4 = ((((double) i4) * 6.283185307179586d) / d2) + ((3.141592653589793d / d2) * d3);
                double d5 = (double) position;
                double cos = Math.cos(d4);
                float f4 = (float) (cos * d5) + width;
                double sin = Math.sin(d4);
                float f5 = (float) (d5 * sin) + width;
                this.hsvBuffer[0] = (float) (d4 * 180.0d / 3.141592653589793d);
                this.hsvBuffer[1] = position / f2;
                this.hsvBuffer[2] = this.state.value;
                this.paint.setColor(Color.HSVToColor(this.hsvBuffer));
                this.paint.setAlpha(getAlpha());
                this.state.canvas.drawCircle(f4, f5, computeRadius - f, this.paint);
                if (i2 >= size) {
                    this.listeners.add(new PixelPoint(f4, f5, this.hsvBuffer));
                } else {
                    this.listeners.get(i2).update(f4, f5, this.hsvBuffer);
                }
                i2++;
            }
        }
    }
}
