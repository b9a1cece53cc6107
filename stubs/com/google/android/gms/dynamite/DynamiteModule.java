/*
 * Stand-in for com.google.android.gms.dynamite.DynamiteModule (Google Play services base): loads code
 * modules shipped by Google Play services. There is no Play services here, so no module is present
 * remotely or locally: both versions are 0.
 */
package com.google.android.gms.dynamite;

import android.content.Context;

/**
 * Both methods always give 0 here, whatever the context and module id, whereas the real ones look
 * the module up.
 */
public final class DynamiteModule {
    private DynamiteModule() {
    }

    /** Version of the module Google Play services offers; 0 when it offers none. */
    public static int getRemoteVersion(Context context, String moduleId) {
        return 0;
    }

    /** Version of the module bundled with the app; 0 when none is bundled. */
    public static int getLocalVersion(Context context, String moduleId) {
        return 0;
    }
}
