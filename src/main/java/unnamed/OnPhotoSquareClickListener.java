/*
 * Click listener for the main fragment's photo-square control. doClick, invoked by the
 * DebouncedClickListener base, calls the fragment's onClickPhotoSquare. The view binding is only
 * held.
 */
package unnamed;

import android.view.View;

import com.briledor.photolabphotoeditor.fragments.MainFragment;
import com.briledor.photolabphotoeditor.fragments.MainFragment_ViewBinding;

public class OnPhotoSquareClickListener extends DebouncedClickListener {
    public final MainFragment_ViewBinding binding;
    public final MainFragment fragment;

    public OnPhotoSquareClickListener(MainFragment_ViewBinding binding, MainFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View v) {
        fragment.onClickPhotoSquare();
    }
}
