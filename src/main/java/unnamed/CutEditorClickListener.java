/*
 * Routes clicks, through the doClick override of DebouncedClickListener, to the stored activity's
 * onCommandPhotoCutEditor command, keeping the view binding it was created with.
 */
package unnamed;

import android.view.View;

import com.briledor.photolabphotoeditor.activities.MainActivity;
import com.briledor.photolabphotoeditor.activities.MainActivity_ViewBinding;

public class CutEditorClickListener extends DebouncedClickListener {

   public final MainActivity_ViewBinding binding;
   public final MainActivity activity;

   public CutEditorClickListener(MainActivity_ViewBinding binding, MainActivity activity){
      super();
      this.binding = binding;
      this.activity = activity;
   }

   @Override
   public void doClick(View v){
      this.activity.onCommandPhotoCutEditor();
   }
}
