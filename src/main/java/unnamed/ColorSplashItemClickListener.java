/*
 * Click handler for one filter item, tied to its adapter position. It highlights the selected
 * filter before it tells the adapter about the click.
 */
package unnamed;

import android.view.View;

import com.briledor.photolabphotoeditor.ColorSplash.splashmodule.activity.ColorSplash_SplashActivity;

public class ColorSplashItemClickListener implements View.OnClickListener {

   public final ColorSplash_SplashActivity.FilterAdapter owner;
   public final int position;

   public ColorSplashItemClickListener(ColorSplash_SplashActivity.FilterAdapter owner, int position) {
      this.owner = owner;
      this.position = position;
   }

   @Override public void onClick(View view) {
      // Highlighting comes first so the selection shows before the filter is applied.
      owner.selectFilterHighlight(position, view);
      owner.onFilterClicked(position, view);
   }
}
