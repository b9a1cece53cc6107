package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.http.AndroidHttpClient;
import android.os.Build;

import java.io.File;

public class RequestManager {
    public static TaskQueue newRequestQueue(Context context) {
        return newRequestQueue(context, (BaseHttpStack) null);
    }

    /**
     * A null stack selects a default. API 9 and later use DefaultStack, and older versions use
     * AndroidHttpClient with a packageName/versionCode user agent.
     */
    public static TaskQueue newRequestQueue(Context context, BaseHttpStack stack) {
        NetworkAdapter network;
        if (stack == null) {
            if (Build.VERSION.SDK_INT >= 9) {
                network = new NetworkAdapter(new DefaultStack());
            } else {
                // This fallback user agent is kept when the package lookup fails.
                String userAgent = "volley/0";
                try {
                    String packageName = context.getPackageName();
                    PackageInfo packageInfo = context.getPackageManager().getPackageInfo(packageName, 0);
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

    /**
     * Responses are cached under a volley folder in the app cache dir. The queue is started before
     * it is returned.
     */
    public static TaskQueue newRequestQueue(Context context, Network network) {
        FileCache fileCache = new FileCache(new File(context.getCacheDir(), "volley"));
        TaskQueue requestQueue = new TaskQueue(fileCache, network);
        requestQueue.start();
        return requestQueue;
    }
}
