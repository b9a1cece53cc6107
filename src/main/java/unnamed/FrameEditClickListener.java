/*
 * Handles clicks on template items. Only Frame items open PhotoEditorActivity, and other types are
 * ignored.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.briledor.photolabphotoeditor.activities.PhotoEditorActivity;

public class FrameEditClickListener implements View.OnClickListener {

   public final TemplateAdapter.ViewHolder holder;

   public FrameEditClickListener(TemplateAdapter.ViewHolder holder) {
      this.holder = holder;
   }

   @Override public void onClick(View v) {
      switch (holder.item.getType()) {
         case Frame:
            // The path is stored in the shared EditorState singleton before the editor starts, so
            // the editor can read it.
            EditorState.getInstance().currentPath = holder.item.getPath();
            Intent editor = new Intent(holder.adapter.context, PhotoEditorActivity.class);
            // This flag marks the editor launch as coming from a frame.
            editor.putExtra("EXTRA_FROM_FRAME", true);
            holder.adapter.context.startActivity(editor);
            break;
         default:
            break;
      }
   }
}
