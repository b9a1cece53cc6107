/*
 * Runs the launch screen. It styles the title, sets the storage folder name, sizes the editor,
 * loads the stored app settings and starts a fetch of fresh ones. It also shows a saved account
 * name if there is one. Before moving on it needs write storage, read storage and camera; if any
 * is missing on Android 6 or later it asks for all three. Otherwise, or once the request is
 * answered, goToNextScreen posts SplashToMainRunnable to run two seconds later. Back is ignored
 * throughout.
 */
package com.briledor.photolabphotoeditor.activities;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.widget.TextView;

import com.briledor.photolabphotoeditor.R;

import unnamed.StorageUtils;
import unnamed.ConfigLoader;
import unnamed.SplashSettingsCallback;
import unnamed.SplashToMainRunnable;
import unnamed.PermissionHelper;
import unnamed.EditorState;

public class SplashActivity extends Activity {

    /**
     * Static, so other code can read it, but it stays null until an instance's onCreate assigns
     * it.
     */
    public static SharedPreferences prefs;
    public TextView appRegionView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        appRegionView = (TextView) findViewById(R.id.tvAppRegion);

        // Every later use of the storage folder name sees the app's display name.
        StorageUtils.dirName = getString(R.string.app_name);

        TextView textView = (TextView) findViewById(R.id.tvAppName);
        // Shadow radius 6 px, offset 2 px right and 2 px down, in black at alpha 0x66, about 40%
        // opacity.
        textView.setShadowLayer(6f, 2f, 2f, 0x66000000);
        // If the font asset can't be loaded, the title keeps its default typeface and the splash
        // goes on.
        try {
            Typeface tf = Typeface.createFromAsset(getAssets(), "fonts/ahundredmiles.ttf");
            textView.setTypeface(tf);
        } catch (Exception ignored) {
        }

        EditorState.getInstance().getFixedSize(this);

        ConfigLoader.loadAppSettings();

        // The callback is given this activity so it can act on it when the fetch finishes.
        ConfigLoader.fetchAppSettings(new SplashSettingsCallback(this));

        prefs = getSharedPreferences(getPackageName(), Context.MODE_PRIVATE);

        // The default is an empty string, so nothing is shown until an account name has been
        // saved; a saved name appears as "@ name.".
        if (!prefs.getString("account_name", "").isEmpty())
            appRegionView.setText("@ " + prefs.getString("account_name", "") + ".");

        // Below API 23 these permissions are granted at install, so the check is skipped.
        // Otherwise all three are asked for together if even one is missing, using request code
        // 12.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                && (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                || checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                || checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED))
            PermissionHelper.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.CAMERA}, 12);
        else
            goToNextScreen();
    }

    public final void goToNextScreen() {
        // A Handler made without arguments posts to the current thread's looper. Each call posts
        // one more delayed runnable.
        new Handler().postDelayed(new SplashToMainRunnable(this), 2000);
    }

    @Override
    public void onBackPressed() {
        // Back is disabled on the splash screen
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Indexes 0 to 2 follow the order of the requested array: write storage, read storage,
        // camera. Anything short of all three granted asks again while the user can still be
        // asked; once one is refused for good (or by the platform) the answer would come back at
        // once, so the splash moves on.
        if (grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED
                && grantResults[1] == PackageManager.PERMISSION_GRANTED
                && grantResults[2] == PackageManager.PERMISSION_GRANTED) {
            goToNextScreen();
        } else if (shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                || shouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE)
                || shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {
            PermissionHelper.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.CAMERA},12);
        } else {
            goToNextScreen();
        }
    }
}
