/*
 * Forwards each doClick from the DebouncedClickListener base to MainFragment.onPhotoInPhoto.
 * Whatever filtering of clicks the base does happens before this call.
 */
package unnamed;

import android.view.View;

import com.briledor.photolabphotoeditor.fragments.MainFragment;
import com.briledor.photolabphotoeditor.fragments.MainFragment_ViewBinding;

public class PhotoInPhotoClickListener extends DebouncedClickListener {
    public final MainFragment_ViewBinding binding;
    public final MainFragment fragment;

    public PhotoInPhotoClickListener(MainFragment_ViewBinding mainFragment_ViewBinding, MainFragment mainFragment) {
        this.binding = mainFragment_ViewBinding;
        this.fragment = mainFragment;
    }

    @Override
    public void doClick(View view) {
        this.fragment.onPhotoInPhoto();
    }
}
