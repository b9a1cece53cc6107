/*
 * Draws a count badge into a layered icon by swapping the layer with id ic_badge for a
 * BadgeDrawable. An existing BadgeDrawable in that layer is reused, so repeated calls only update
 * its text. The drawable hides itself when the count is empty, null or "0".
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;

import com.briledor.photolabphotoeditor.R;

/**
 * Shows a count on an icon: the icon is a LayerDrawable with a layer of id {@code ic_badge}, which
 * is replaced by a red dot with the count. A count of "0" (or empty) shows no badge.
 */
public final class BadgeHelper {
    private BadgeHelper() {
    }

    public static void setBadgeCount(Context context, LayerDrawable icon, String count) {
        if (icon == null) {
            return;
        }
        Drawable current = icon.findDrawableByLayerId(R.id.ic_badge);
        BadgeDrawable badge = current instanceof BadgeDrawable ? (BadgeDrawable) current : new BadgeDrawable(context);
        badge.setCount(count);
        // Mutated before the layer is replaced, so drawables that share the icon's constant state
        // are not changed with it.
        icon.mutate();
        icon.setDrawableByLayerId(R.id.ic_badge, badge);
    }

    /** A red circle in the top-right corner with a white count in it. */
    public static final class BadgeDrawable extends Drawable {
        private final Paint badgePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Rect textBounds = new Rect();
        private String count = "";
        private boolean willDraw;

        public BadgeDrawable(Context context) {
            badgePaint.setColor(Color.RED);
            textPaint.setColor(Color.WHITE);
            textPaint.setTextAlign(Paint.Align.CENTER);
            // 11sp in pixels, scaled by the user's font size setting.
            textPaint.setTextSize(11 * context.getResources().getDisplayMetrics().scaledDensity);
        }

        public void setCount(String count) {
            this.count = count == null ? "" : count;
            // Any other text, including "00" or "-1", is drawn as it is.
            this.willDraw = !this.count.isEmpty() && !this.count.equals("0");
            invalidateSelf();
        }

        public String getCount() {
            return count;
        }

        public boolean isShown() {
            return willDraw;
        }

        @Override
        public void draw(Canvas canvas) {
            if (!willDraw) {
                return;
            }
            Rect bounds = getBounds();
            float width = bounds.right - bounds.left;
            float height = bounds.bottom - bounds.top;
            // Sized from the bounds. For 24 by 24, the radius is 6, the center lands at (22, 1),
            // and the circle is drawn with radius 8, so it spills past the top-right edge.
            float radius = Math.max(width, height) / 4f;
            // Coordinates ignore bounds.left and bounds.top, so the badge is placed as if the
            // bounds start at the origin.
            float centerX = width - radius - 1 + 5;
            float centerY = radius - 5;
            canvas.drawCircle(centerX, centerY, radius + 2, badgePaint);
            textPaint.getTextBounds(count, 0, count.length(), textBounds);
            float textHeight = textBounds.bottom - textBounds.top;
            // Moves the baseline down by half the text height, so the digits sit about the
            // circle's center.
            canvas.drawText(count, centerX, centerY + textHeight / 2f, textPaint);
        }

        @Override
        public void setAlpha(int alpha) {
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
        }

        @Override
        public int getOpacity() {
            return PixelFormat.UNKNOWN;
        }
    }
}
