/*
 * Debounced click handler that forwards a click to MainActivity.onCommandPhotoCut(). It keeps the
 * view binding and activity references it was given.
 */
package unnamed;

import android.view.View;

import com.briledor.photolabphotoeditor.activities.MainActivity;
import com.briledor.photolabphotoeditor.activities.MainActivity_ViewBinding;

public class MainActivityPhotoCutListener extends DebouncedClickListener {
   public final MainActivity_ViewBinding binding;
   public final MainActivity activity;

   public MainActivityPhotoCutListener(MainActivity_ViewBinding binding, MainActivity activity) {
      this.binding = binding;
      this.activity = activity;
   }

   @Override public void doClick(View view) {
      activity.onCommandPhotoCut();
   }
}
