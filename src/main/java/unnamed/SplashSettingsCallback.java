/*
 * Ties a SplashActivity to an AlphaCallback; the class adds nothing beyond keeping that activity
 * reference.
 */
package unnamed;

import com.briledor.photolabphotoeditor.activities.SplashActivity;

/**
 * Hears the splash screen's settings fetch. The splash moves on after its fixed delay whatever
 * the fetch gives: settings that fail to come keep the cached ones ConfigLoader loaded before.
 */
public class SplashSettingsCallback implements AlphaCallback {
    public final SplashActivity activity;

    public SplashSettingsCallback(SplashActivity activity) {
        this.activity = activity;
    }
}
