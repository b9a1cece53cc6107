/*
 * Application subclass that publishes itself and its context through static fields. The
 * constructor fills instance before onCreate runs. onCreate sets appContext, then configures
 * StrictMode and the notification helper, then sets sharedContext and mainApplication.
 */
package com.briledor.photolabphotoeditor;

import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.StrictMode;

import unnamed.NotificationHelper;

public class Collage_MyApplication extends Application {

    public static Collage_MyApplication instance;
    public static Context mainApplication;

    public static Context appContext;

    public static synchronized Collage_MyApplication getInstance() {
        return instance;
    }

    public Collage_MyApplication() {
        instance = this;
    }

    public static void setSharedContext(Context context) {
        sharedContext = context;
    }

    public static Context sharedContext;
    @Override
    public void onCreate() {
        super.onCreate();
        appContext = this.getApplicationContext();

        // StrictMode.setVmPolicy replaces the whole VM policy, so on API 24 and up only
        // file-URI-exposure detection is active.
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.N){
            StrictMode.VmPolicy.Builder vmbuilder = new StrictMode.VmPolicy.Builder();
            vmbuilder.detectFileUriExposure();
            StrictMode.setVmPolicy(vmbuilder.build());


        }
        NotificationHelper.NotificationBuilder s = NotificationHelper.with(this);
        s.setType(NotificationHelper.NotificationType.Notification);
        s.setEnabled(true);
        s.apply();
        setSharedContext( getApplicationContext() );
        mainApplication = this;
    }
}
