/*
 * Asks the user to confirm deleting the photo at one adapter position. A YES/NO dialog opens on
 * click, and NO just cancels it. YES deletes the file if it exists, removes its path from the
 * adapter's shared list and refreshes the adapter. It then shows a toast when no photos are left.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.Toast;

import com.briledor.photolabphotoeditor.R;

import java.io.File;

public class DeleteClickListener implements View.OnClickListener {

    public final PhotoWallpaperAdapter adapter;
    /**
     * Index into PhotoWallpaperAdapter.photoPaths, captured when the listener was made. It must
     * still point at the intended entry when YES is pressed.
     */
    public final int position;

    public DeleteClickListener(PhotoWallpaperAdapter photoWallpaperAdapter, int i) {
        this.adapter = photoWallpaperAdapter;
        this.position = i;
    }

    @Override
    public void onClick(View view) {
        AlertDialog.Builder builder = new AlertDialog.Builder(PhotoWallpaperAdapter.getActivity(this.adapter));
        builder.setTitle("Confirm Delete!");
        builder.setMessage("Are you sure you want delete this?");
        builder.setIcon(R.drawable.ic_basket_creation);
        builder.setPositiveButton("YES", new ConfirmListener());
        builder.setNegativeButton("NO", new CancelListener());
        builder.show();
    }

    class CancelListener implements DialogInterface.OnClickListener {
        public CancelListener() {
        }

        @Override
        public void onClick(DialogInterface dialogInterface, int i) {
            dialogInterface.cancel();
        }
    }

    class ConfirmListener implements DialogInterface.OnClickListener {
        public ConfirmListener() {
        }

        @Override
        @SuppressLint("WrongConstant")
        public void onClick(DialogInterface dialogInterface, int i) {
            // The file is deleted before the list entry is removed, because its path is read from
            // the list at this position.
            File file = new File(PhotoWallpaperAdapter.photoPaths.get(DeleteClickListener.this.position));
            if (file.exists()) {
                file.delete();
            }
            PhotoWallpaperAdapter.photoPaths.remove(DeleteClickListener.this.position);
            DeleteClickListener.this.adapter.notifyDataSetChanged();
            if (PhotoWallpaperAdapter.photoPaths.size() == 0) {
                Toast.makeText(PhotoWallpaperAdapter.getActivity(DeleteClickListener.this.adapter), "No Images Found", Toast.LENGTH_LONG).show();
            }
        }
    }
}
