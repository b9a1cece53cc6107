/*
 * Builds network request queues backed by a disk cache in the app's cache directory, and keeps one
 * lazily created shared queue. The newRequestQueue overloads form a chain: with no stack a default
 * one is picked, a given stack is wrapped in a NetworkAdapter, and the last overload adds the
 * cache and starts the queue.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.http.AndroidHttpClient;
import android.os.Build;

import java.io.File;

public class RequestManager {
    /** The app's one queue, made on first use. */
    public static NetworkRequestQueue requestQueue;

    /** The app's shared request queue, started on first use with the application context. */
    public static synchronized NetworkRequestQueue getRequestQueue(Context context) {
        if (requestQueue == null) {
            // Stores the application context rather than the caller's, so an activity passed in is
            // not retained by the long-lived queue.
            requestQueue = newRequestQueue(context.getApplicationContext());
        }
        return requestQueue;
    }

    /** The same shared queue, under the name the social screens call it by. */
    public static NetworkRequestQueue getInstance(Context context) {
        return getRequestQueue(context);
    }

    public static NetworkRequestQueue newRequestQueue(Context context) {
        return newRequestQueue(context, (BaseHttpStack) null);
    }

    public static NetworkRequestQueue newRequestQueue(Context context, BaseHttpStack stack) {
        NetworkAdapter network;
        if (stack == null) {
            // On API 9 and later the DefaultStack is used; older devices get a stack built on
            // AndroidHttpClient.
            if (Build.VERSION.SDK_INT >= 9) {
                network = new NetworkAdapter(new DefaultStack());
            } else {
                String userAgent = "volley/0";
                try {
                    String packageName = context.getPackageName();
                    PackageInfo packageInfo = context.getPackageManager().getPackageInfo(packageName, 0);
                    // Example: package a.b with versionCode 12 gives the user agent a.b/12; if the
                    // package lookup fails, the agent stays volley/0.
                    userAgent = packageName + "/" + packageInfo.versionCode;
                } catch (PackageManager.NameNotFoundException e) {
                }
                network = new NetworkAdapter(new ClientStack(AndroidHttpClient.newInstance(userAgent)));
            }
        } else {
            network = new NetworkAdapter(stack);
        }
        return newRequestQueue(context, network);
    }

    public static NetworkRequestQueue newRequestQueue(Context context, Network network) {
        FileCache fileCache = new FileCache(new File(context.getCacheDir(), "volley"));
        NetworkRequestQueue requestQueue = new NetworkRequestQueue(fileCache, network);
        // Started before it is returned, so every call yields a new running queue; callers who
        // want the shared queue must go through getRequestQueue.
        requestQueue.start();
        return requestQueue;
    }
}
