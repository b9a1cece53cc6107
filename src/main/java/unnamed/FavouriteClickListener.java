/*
 * Debounced click handler for the favourite tab: doClick calls onClickFavouriteView on the
 * templates fragment. The view binding is kept beside the fragment, and the clicked view is not
 * passed on, so the fragment alone decides what to show.
 */
package unnamed;

import android.view.View;

import com.briledor.photolabphotoeditor.fragments.TemplatesStuffFragment;
import com.briledor.photolabphotoeditor.fragments.TemplatesStuffFragment_ViewBinding;

/**
 * Debounced click on the "favourite" tab of the user's templates: shows the favourite list.
 */
public class FavouriteClickListener extends DebouncedClickListener {
    public final TemplatesStuffFragment_ViewBinding binding;
    public final TemplatesStuffFragment fragment;

    public FavouriteClickListener(TemplatesStuffFragment_ViewBinding binding, TemplatesStuffFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onClickFavouriteView();
    }
}
