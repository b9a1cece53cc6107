/*
 * A debounced click listener that forwards a click to the fragment's onClickPhotoBlender handler.
 * The clicked view is not passed on.
 */
package unnamed;

import android.view.View;

import com.briledor.photolabphotoeditor.fragments.MainFragment;
import com.briledor.photolabphotoeditor.fragments.MainFragment_ViewBinding;

public class OnPhotoBlenderClickListener extends DebouncedClickListener {
    public final MainFragment_ViewBinding binding;
    public final MainFragment target;

    /**
     * Both references are kept for the listener's lifetime; only target is used when a click
     * arrives.
     */
    public OnPhotoBlenderClickListener(MainFragment_ViewBinding mainFragment_ViewBinding, MainFragment mainFragment) {
        this.binding = mainFragment_ViewBinding;
        this.target = mainFragment;
    }

    @Override
    public void doClick(View view) {
        this.target.onClickPhotoBlender();
    }
}
