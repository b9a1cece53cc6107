/*
 * Builder for the app's notification settings. with() returns a builder starting at in-app alerts
 * and switched off; setType and setEnabled change those, and apply() writes both to private shared
 * preferences. apply() also registers lifecycle callbacks that keep
 * ActivityTracker.currentActivity pointing at the most recently created or resumed activity.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

/**
 * Notification settings of the app: with(app) gives a builder whose apply() stores the display
 * type and switch, and starts tracking the activity in front (ActivityTracker), where messages show.
 */
public final class NotificationHelper {

    public enum NotificationType { None, InAppAlert, Notification }

    public enum LogLevel { NONE, FATAL, ERROR, WARN, INFO, DEBUG, VERBOSE }

    public static NotificationBuilder with(Application application) {
        return new NotificationBuilder(application);
    }

    public static final class NotificationBuilder {
        private final Application application;
        /**
         * Default display type when setType is never called.
         */
        private NotificationType type = NotificationType.InAppAlert;
        /**
         * Defaults to false, so apply() without setEnabled stores the switch as off.
         */
        private boolean enabled;

        NotificationBuilder(Application application) {
            this.application = application;
        }

        public NotificationBuilder setType(NotificationType type) {
            this.type = type;
            return this;
        }

        public NotificationBuilder setEnabled(boolean enabled) {
            this.enabled = enabled;
            return this;
        }

        public void apply() {
            // Stored under the enum's name, and written with SharedPreferences.apply(), which
            // saves in the background.
            application.getSharedPreferences("notification_settings", Context.MODE_PRIVATE).edit()
                    .putString("type", type.name()).putBoolean("enabled", enabled).apply();
            // Each apply() call registers another set of callbacks with the application.
            application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
                @Override public void onActivityCreated(Activity activity, Bundle state) { ActivityTracker.currentActivity = activity; }
                @Override public void onActivityStarted(Activity activity) { }
                @Override public void onActivityResumed(Activity activity) { ActivityTracker.currentActivity = activity; }
                @Override public void onActivityPaused(Activity activity) { }
                @Override public void onActivityStopped(Activity activity) { }
                @Override public void onActivitySaveInstanceState(Activity activity, Bundle state) { }
                // Cleared only when the destroyed activity is the tracked one, so closing a screen
                // behind the front one keeps the front one tracked.
                @Override public void onActivityDestroyed(Activity activity) {
                    if (ActivityTracker.currentActivity == activity) ActivityTracker.currentActivity = null;
                }
            });
        }
    }
}
