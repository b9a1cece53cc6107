/*
 * Runnable that calls onPhotoPlusClick() on the activity of its FrameLoadCallback owner.
 */
package unnamed;

public class PhotoPlusClickRunnable implements Runnable {

   public final FrameLoadCallback owner;

   public PhotoPlusClickRunnable(FrameLoadCallback owner) {
      this.owner = owner;
   }

   @Override public void run() {
      owner.activity.onPhotoPlusClick();
   }
}
