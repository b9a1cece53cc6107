/*
 * Hands each loaded composition to the animation view it was built with, so the view shows it once
 * loading delivers a result.
 */
package unnamed;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Forwards the result to the animation view.
 */
public class LottieCompositionListener implements LottieListener<ShapeParserComposition> {
  public final LottieAnimationView animationView;

  public LottieCompositionListener(LottieAnimationView animationView) {
    this.animationView = animationView;
  }

  @Override public void onResult(ShapeParserComposition composition) {
    animationView.setComposition(composition);
  }
}
