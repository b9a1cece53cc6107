/*
 * Shows an ImageSelectFragment inside a container view, adding it once under the tag
 * "myFragmentTag" and reusing it by that tag afterwards. A newly added fragment gets a back
 * listener built from the activity, the fragment and the back view.
 */
package unnamed;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

public class FragmentHelper {
    public static ImageSelectFragment.OnBackListener createListener(FragmentActivity FragmentActivity, ImageSelectFragment selectFragment, boolean isMainMenu, View miIvBack) {
        return new FragmentBackListener(miIvBack, FragmentActivity, selectFragment);
    }
    public static ImageSelectFragment attachFragment(FragmentActivity FragmentActivity, int miFragment_container, boolean isMainMenu, View miIvBack) {
        FragmentManager supportFragmentManager = FragmentActivity.getSupportFragmentManager();
        // The tag lookup decides between adding a new fragment and showing the one the manager
        // already holds.
        ImageSelectFragment imageSelectFragment = (ImageSelectFragment) supportFragmentManager.findFragmentByTag("myFragmentTag");
        if (imageSelectFragment == null) {
            ImageSelectFragment selectFragment = new ImageSelectFragment();
            FragmentTransaction fragmentTransaction = supportFragmentManager.beginTransaction();
            fragmentTransaction.add(miFragment_container, selectFragment, "myFragmentTag");
            fragmentTransaction.commit();
            selectFragment.setOnBackListener(createListener(FragmentActivity, selectFragment, isMainMenu, miIvBack));
            // Raises the container above its siblings so the newly added fragment is drawn on top.
            FragmentActivity.findViewById(miFragment_container).bringToFront();
            return selectFragment;
        }
        FragmentManager FragmentManager = FragmentActivity.getSupportFragmentManager();
        FragmentTransaction fragmentTransaction2 = FragmentManager.beginTransaction();
        // An existing fragment is only shown again; it keeps its earlier back listener, and the
        // container is not brought to front.
        fragmentTransaction2.show(imageSelectFragment);
        fragmentTransaction2.commit();
        return imageSelectFragment;
    }
}
