/*
 * Creates a GalleryFragment with the given arguments and places it in a container through one
 * fragment transaction. The new instance is returned so the caller can add listeners to it.
 */
package unnamed;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

/**
 * Puts a new gallery fragment into a container of the activity, in place of what it holds or on top
 * of it, and hands the fragment back so the caller can set it up.
 */
public class FragmentLauncher {

    public static GalleryFragment launch(FragmentActivity activity, int containerId, String tag, boolean replace,
                                         Bundle args) {
        GalleryFragment fragment = new GalleryFragment();
        fragment.setArguments(args);
        FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
        // replace removes every fragment already in the container, while add stacks the new one
        // over them. No back-stack entry is made either way, so Back does not undo this.
        if (replace) {
            transaction.replace(containerId, fragment, tag);
        } else {
            transaction.add(containerId, fragment, tag);
        }
        // commit is asynchronous, so the returned fragment is not yet attached and has no view
        // when the caller gets it.
        transaction.commit();
        return fragment;
    }
}
