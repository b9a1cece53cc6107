// Stand-in for iamutkarshtiwari.github.io.ananas.BaseActivity (library
// com.github.iamutkarshtiwari:Ananas, the photo editor): the editor's base activity, which also
// makes the modal "working" dialogs its screens show while a picture is processed.
package iamutkarshtiwari.github.io.ananas;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

@SuppressWarnings("deprecation")
public class BaseActivity extends AppCompatActivity {

    /** A spinner dialog with the given message (a string resource); not shown yet. */
    public static Dialog getLoadingDialog(Context context, int titleId, boolean canCancel) {
        return getLoadingDialog(context, context.getString(titleId), canCancel);
    }

    public static Dialog getLoadingDialog(Context context, String title, boolean canCancel) {
        ProgressDialog dialog = new ProgressDialog(context);
        dialog.setCancelable(canCancel);
        dialog.setMessage(title);
        dialog.setIndeterminate(true);
        return dialog;
    }
}
