/*
 * Click handler for the scrapbook control on the main screen: when the debouncing base class lets
 * a click through to doClick, it calls the fragment's onScrapbook.
 */
package unnamed;

import android.view.View;

import com.briledor.photolabphotoeditor.fragments.MainFragment;
import com.briledor.photolabphotoeditor.fragments.MainFragment_ViewBinding;

public class OnScrapbookClickListener extends DebouncedClickListener {

    public final MainFragment_ViewBinding binding;
    public final MainFragment fragment;

    public OnScrapbookClickListener(MainFragment_ViewBinding binding, MainFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onScrapbook();
    }
}
