/*
 * Writes a Bitmap to a file on a background thread, choosing PNG or JPEG at quality 100, and
 * recycles the bitmap once the task finishes.
 */
package unnamed;

import android.graphics.Bitmap;
import android.os.AsyncTask;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;

public class BitmapSaveTask extends AsyncTask<Void, Void, Boolean> {

   public File file;
   public Bitmap bitmap;

   /**
    * The output buffer is 10240 bytes (10 KB).
    */
   public final int bufferSize = 1024 * 10;

   public BitmapSaveTask(File file, Bitmap bitmap) {
      this.file = file;
      this.bitmap = bitmap;
   }

   @Override public Boolean doInBackground(Void... params) {
      try {
         // This creates the file if it is absent and has no effect if it already exists.
         file.createNewFile();
         // Overwrite mode: an existing file is truncated before the image is written.
         FileOutputStream fos = new FileOutputStream(this.file, false);
         BufferedOutputStream bos = new BufferedOutputStream(fos, bufferSize);
         // The format test looks for ".png" anywhere in the path, not only at the end, so
         // "a.png.jpg" is still saved as PNG.
         this.bitmap.compress(file.toString().contains(".png") ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 100,
               bos);
         bos.flush();
         bos.close();
         fos.close();
         return true;
      } catch (Exception e) {
         return false;
      }
   }

   /**
    * This runs whether or not the save succeeded, so the task owns the bitmap and callers must not
    * use it afterwards.
    */
   @Override public void onPostExecute(Boolean success) {
      try {
         bitmap.recycle();
         bitmap = null;
      } catch (Exception e) {
      }
   }
}
