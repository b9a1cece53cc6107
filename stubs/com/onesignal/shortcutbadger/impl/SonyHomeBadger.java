// Stand-in for com.onesignal.shortcutbadger.impl.SonyHomeBadger (ShortcutBadger as bundled in the
// OneSignal SDK): puts a count badge on the app's launcher icon on Sony home screens, through the
// launcher's badge provider when it is installed, else through the launcher's badge broadcast.
package com.onesignal.shortcutbadger.impl;

import android.content.AsyncQueryHandler;
import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ProviderInfo;
import android.net.Uri;

import java.util.Arrays;
import java.util.List;

public class SonyHomeBadger {
    private static final String PROVIDER_AUTHORITY = "com.sonymobile.home.resourceprovider";
    private static final Uri BADGE_URI = Uri.parse("content://" + PROVIDER_AUTHORITY + "/badge");
    private static final String ACTION_UPDATE_BADGE = "com.sonyericsson.home.action.UPDATE_BADGE";

    private AsyncQueryHandler queryHandler;

    public void executeBadge(Context context, ComponentName componentName, int badgeCount) {
        if (hasBadgeProvider(context)) {
            ContentValues values = new ContentValues();
            values.put("badge_count", badgeCount);
            values.put("package_name", componentName.getPackageName());
            values.put("activity_name", componentName.getClassName());
            if (queryHandler == null) {
                queryHandler = new AsyncQueryHandler(context.getApplicationContext().getContentResolver()) {
                };
            }
            queryHandler.startInsert(0, null, BADGE_URI, values);
        } else {
            Intent intent = new Intent(ACTION_UPDATE_BADGE);
            intent.putExtra("com.sonyericsson.home.intent.extra.badge.PACKAGE_NAME", componentName.getPackageName());
            intent.putExtra("com.sonyericsson.home.intent.extra.badge.ACTIVITY_NAME", componentName.getClassName());
            intent.putExtra("com.sonyericsson.home.intent.extra.badge.MESSAGE", String.valueOf(badgeCount));
            intent.putExtra("com.sonyericsson.home.intent.extra.badge.SHOW_MESSAGE", badgeCount > 0);
            context.sendBroadcast(intent);
        }
    }

    public List<String> getSupportLaunchers() {
        return Arrays.asList("com.sonyericsson.home", "com.sonymobile.home");
    }

    private static boolean hasBadgeProvider(Context context) {
        ProviderInfo info = context.getPackageManager().resolveContentProvider(PROVIDER_AUTHORITY, 0);
        return info != null;
    }
}
