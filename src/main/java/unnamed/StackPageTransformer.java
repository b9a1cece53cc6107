/*
 * Page transformer that tilts each page about its top-centre by 15 degrees per unit of position,
 * with no horizontal shift.
 */
package unnamed;

import android.view.View;

public class StackPageTransformer extends BaseTransformer {

    public static final Companion Companion = new Companion(null);

    @Override
    public boolean isEnabled() {
        return true;
    }

    @Override
    public void transformPage(View page, float position) {
        NullChecks.requireNonNullParameter(page, "page");
        page.setPivotX(page.getWidth() * (float) 0.5);
        page.setPivotY((float) 0);
        page.setTranslationX((float) 0);
        // Position 1 gives -15 degrees and -1 gives 15 degrees, while position 0 leaves the
        // centred page upright.
        page.setRotation(-15.0f * position);
    }

    /**
     * Empty companion holder; its marker constructor only delegates to the no-argument one.
     */
    public static final class Companion {
        public Companion() {
        }

        public Companion(ConstructorMarker marker) {
            this();
        }
    }
}
