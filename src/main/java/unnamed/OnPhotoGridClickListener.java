/*
 * Runs the main fragment's onClickPhotoGrid handler each time a debounced click reaches doClick.
 * The constructor only stores the view binding and the fragment it receives.
 */
package unnamed;

import android.view.View;

import com.briledor.photolabphotoeditor.fragments.MainFragment;
import com.briledor.photolabphotoeditor.fragments.MainFragment_ViewBinding;

public class OnPhotoGridClickListener extends DebouncedClickListener {
    public OnPhotoGridClickListener(MainFragment_ViewBinding debouncedOnClickListener, MainFragment action) {
        this.binding = debouncedOnClickListener;
        this.fragment = action;
    }

    public final MainFragment_ViewBinding binding;

    public final MainFragment fragment;

    @Override
    public void doClick(View v) {
        fragment.onClickPhotoGrid();
    }
}
