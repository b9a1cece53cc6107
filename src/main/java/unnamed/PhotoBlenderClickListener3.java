package unnamed;

import android.view.View;

import com.briledor.photolabphotoeditor.activities.MainActivity;
import com.briledor.photolabphotoeditor.activities.MainActivity_ViewBinding;

/**
 * Debounced click handler that runs the activity's photo blender command and ignores the clicked
 * view.
 */
public class PhotoBlenderClickListener3 extends DebouncedClickListener {
  public final MainActivity_ViewBinding binding;
  public final MainActivity activity;

  public PhotoBlenderClickListener3(MainActivity_ViewBinding binding, MainActivity MainActivity) {
    this.binding = binding;
    this.activity = MainActivity;
  }

  @Override
  public void doClick(View view) {
    this.activity.onCommandPhotoBlender();
  }
}
