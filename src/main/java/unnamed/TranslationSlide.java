/*
 * Horizontal slide calculator whose off-screen x is the view's current translation shifted by the
 * container's width: to the right when the layout direction is 1, to the left otherwise. For
 * example, translation 0 and width 1080 give 1080 or -1080.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.transition.Slide;

public final class TranslationSlide extends Slide.CalculateSlideHorizontal
{
    public TranslationSlide() {
        super();
    }

    @Override
    public float getGoneX(final ViewGroup viewGroup, final View view) {
        if (ViewUtils.getLayoutDirection(viewGroup) == 1) {
            return view.getTranslationX() + viewGroup.getWidth();
        }
        return view.getTranslationX() - viewGroup.getWidth();
    }
}
