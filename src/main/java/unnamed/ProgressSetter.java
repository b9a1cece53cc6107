/*
 * Once a composition has loaded, sets the value fixed at construction as the target drawable's max
 * progress; the loaded composition itself is not read.
 */
package unnamed;

public class ProgressSetter implements LottieDrawable.OnCompositionLoadedListener {
   public final LottieDrawable target;
   public final float progress;

   public ProgressSetter(LottieDrawable target, float progress) {
     this.target = target;
     this.progress = progress;
   }

   @Override
   public void onCompositionLoaded(ParseContext composition) {
     target.setMaxProgress(progress);
   }
}
