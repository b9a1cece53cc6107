/*
 * Implements AlphaCallback and keeps the FramesMainFragment reference passed in at construction.
 */
package unnamed;

public class ConfigRefreshTask implements AlphaCallback {

   public final FramesMainFragment fragment;

   public ConfigRefreshTask(FramesMainFragment fragment) {

      this.fragment = fragment;
   }

   @Override
   public void onSuccess(Object result) {

   }

   @Override
   public void onFailure(Object cause) {

   }
}
