/*
 * Stand-in for the social login SDK (Facebook Login) the app's users sign in with: the server keeps
 * their fb_id and ApiConstants.getFacebookPictureUrl builds their pictures from it. It only asks for
 * the user's name in a dialog (OK / Cancel) and hands it to the callback; the app's own code signs in
 * with it at the social server.
 */
package sociallogin;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.EditText;

public class SocialLogin {
    public interface Callback {
        /** The name the user typed, as typed. */
        void onName(String name);

        void onCancel();
    }

    public static void logIn(Activity activity, final Callback callback) {
        final EditText name = new EditText(activity);
        name.setHint("Your name");
        new AlertDialog.Builder(activity)
                .setTitle("Sign in")
                .setView(name)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Only the typed text reaches onName, with no user id or token, unlike
                        // Facebook Login, whose successful result carries an access token.
                        callback.onName(name.getText().toString());
                    }
                })
                .setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                })
                .setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        callback.onCancel();
                    }
                })
                .show();
    }
}
