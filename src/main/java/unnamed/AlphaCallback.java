/*
 * Every method has an empty default, so an implementation overrides only the calls its caller
 * makes. Any other call does nothing, and no error signals a result that arrived at a method
 * nobody overrode.
 */
package unnamed;

import android.net.Uri;

/**
 * The app's one result callback. Its implementations each override the few methods their caller
 * reports through (load, save, fetch results); the others do nothing.
 */
public interface AlphaCallback {
    default void onStart(Object object) { }

    default void onResult(Object object) { }

    default void onSuccess(Object result) { }

    default void onError(Object error) { }

    default void onFailure(Object cause) { }

    default void onResourceReady(Object resource) { }

    default void onLoadFailed(Object error) { }

    default void onSaved(Uri uri) { }

    default void onSaveFailed(Object error) { }

    default void onSettingsLoaded(Object settings) { }
}
