/*
 * Application class that, on startup, publishes itself and the application context in static
 * fields and turns AppConfig on.
 */
package com.briledor.photolabphotoeditor.ColorSplash.common;

import android.app.Application;
import android.content.Context;

import unnamed.AppConfig;

public class ColorSplash_AppController extends Application {


    public static Context appContext;
    public static ColorSplash_AppController instance;

    public void onCreate() {
        super.onCreate();
        instance = this;
        appContext = getApplicationContext();
        AppConfig.setEnabled(true);
    }

}
