/*
 * Click handler for the main screen's editor tile that forwards the click to the fragment's
 * onClickPhotoEditor().
 */
package unnamed;

import android.view.View;

import com.briledor.photolabphotoeditor.fragments.MainFragment;
import com.briledor.photolabphotoeditor.fragments.MainFragment_ViewBinding;

/**
 * Forwards a debounced click on the editor tile to the fragment.
 */
public class OnPhotoEditorClickListener extends DebouncedClickListener {
    public final MainFragment_ViewBinding binding;
    public final MainFragment fragment;

    public OnPhotoEditorClickListener(MainFragment_ViewBinding binding, MainFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        // The clicked view is not read; the fragment decides what opens.
        fragment.onClickPhotoEditor();
    }
}
