/*
 * Turns a click into ColorSplash_EditorMainPhoto.handleBackPress; the clicked view itself is
 * ignored.
 */
package unnamed;

import android.view.View;

import com.briledor.photolabphotoeditor.ColorSplash.editorcore.ColorSplash_EditorMainPhoto;

/**
 * Routes any click on the attached view to the editor's back-press handling.
 */
public class EditorBackClickListener implements View.OnClickListener{

   public final ColorSplash_EditorMainPhoto editor;

   public EditorBackClickListener(ColorSplash_EditorMainPhoto editor){
      this.editor = editor;
   }

   @Override
   public void onClick(View v){
      // Goes through handleBackPress rather than finishing directly, so a click takes the same
      // route as a back press.
      editor.handleBackPress();
   }
}
