package unnamed;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Forwards the result to the animation view.
 */
public class LottieCompositionListener implements LottieListener<Typeface2> {
  /**
   * View that receives every composition passed to onResult.
   */
  public final LottieAnimationView animationView;

  public LottieCompositionListener(LottieAnimationView animationView) {
    this.animationView = animationView;
  }

  @Override public void onResult(Typeface2 composition) {
    animationView.setComposition(composition);
  }
}
