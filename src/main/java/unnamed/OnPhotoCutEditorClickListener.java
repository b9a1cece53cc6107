/*
 * Handles a click through the doClick override of DebouncedClickListener by asking the fragment to
 * open its photo cut editor with onPhotoCutEditor.
 */
package unnamed;

import android.view.View;

import com.briledor.photolabphotoeditor.fragments.MainFragment;
import com.briledor.photolabphotoeditor.fragments.MainFragment_ViewBinding;

public class OnPhotoCutEditorClickListener extends DebouncedClickListener {
    public final MainFragment_ViewBinding binding;
    public final MainFragment fragment;

    public OnPhotoCutEditorClickListener(MainFragment_ViewBinding binding, MainFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View p1) {
        this.fragment.onPhotoCutEditor();
    }
}
