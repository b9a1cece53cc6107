/*
 * Click handler, debounced by its base class, that asks the templates fragment to switch to its
 * downloaded-templates view.
 */
package unnamed;

import android.view.View;

import com.briledor.photolabphotoeditor.fragments.TemplatesStuffFragment;
import com.briledor.photolabphotoeditor.fragments.TemplatesStuffFragment_ViewBinding;

/**
 * Debounced click on the "downloaded" tab of the user's templates: shows the downloaded list.
 */
public class DownloadClickListener extends DebouncedClickListener {
    public final TemplatesStuffFragment_ViewBinding binding;
    public final TemplatesStuffFragment fragment;

    public DownloadClickListener(TemplatesStuffFragment_ViewBinding binding, TemplatesStuffFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    /**
     * The base class calls this for each click it accepts; the view argument is not needed because
     * the target is fixed.
     */
    @Override
    public void doClick(View view) {
        fragment.onClickDownloadView();
    }
}
