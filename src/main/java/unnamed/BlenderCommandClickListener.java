/*
 * Built with MainActivity_ViewBinding and the activity; doClick acts only on the activity.
 */
package unnamed;

import android.view.View;

import com.briledor.photolabphotoeditor.activities.MainActivity;
import com.briledor.photolabphotoeditor.activities.MainActivity_ViewBinding;

/**
 * Debounced click handler that runs the activity's photo blender command and ignores the clicked
 * view.
 */
public class BlenderCommandClickListener extends DebouncedClickListener {
  public final MainActivity_ViewBinding binding;
  public final MainActivity activity;

  /**
   * The parameter named MainActivity hides the class name inside this constructor; it is the
   * activity whose command runs.
   */
  public BlenderCommandClickListener(MainActivity_ViewBinding binding, MainActivity MainActivity) {
    this.binding = binding;
    this.activity = MainActivity;
  }

  @Override
  public void doClick(View view) {
    this.activity.onCommandPhotoBlender();
  }
}
