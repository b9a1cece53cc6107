/*
 * Static helpers that show a short toast. The resource form looks up the string and calls the text
 * form.
 */
package unnamed;

import android.content.Context;
import android.widget.Toast;

/** Short toasts for the editor screens, from a string resource or plain text. */
public final class Toaster {
    private Toaster() {
    }

    public static void show(Context context, int messageRes) {
        show(context, context.getString(messageRes));
    }

    public static void show(Context context, String message) {
        // Toast.makeText needs a thread with a looper, normally the main thread.
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}
