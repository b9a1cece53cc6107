/*
 * Starts playing the target drawable's animation once its composition has loaded; the composition
 * itself is not read.
 */
package unnamed;

public class ReleaseCallback implements LottieDrawable.OnCompositionLoadedListener {
  public final LottieDrawable target;

  public ReleaseCallback(LottieDrawable target) {
    this.target = target;
  }

  @Override public void onCompositionLoaded(ParseContext composition) {
    target.playAnimation();
  }
}
