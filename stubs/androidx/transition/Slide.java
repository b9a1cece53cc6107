// Stand-in for androidx.transition.Slide (library androidx.transition:transition): the transition that
// slides views in from or out to an edge; CalculateSlideHorizontal says where a view goes when gone.
package androidx.transition;

import android.view.View;
import android.view.ViewGroup;

/**
 * Has no slide edge in this stub; the real Slide picks its CalculateSlide through setSlideEdge.
 */
public class Slide extends Transition {

    /** Where a sliding view is when out of the scene. */
    public interface CalculateSlide {
        float getGoneX(ViewGroup sceneRoot, View view);

        float getGoneY(ViewGroup sceneRoot, View view);
    }

    /** A horizontal slide: the view keeps its vertical position. */
    public abstract static class CalculateSlideHorizontal implements CalculateSlide {
        @Override
        public float getGoneY(ViewGroup sceneRoot, View view) {
            return view.getTranslationY();
        }
    }
}
