/*
 * Reads and writes strings, booleans and string lists in one app-wide SharedPreferences file, and
 * stores each list as a single JSON string through Gson. The single-value methods return the
 * default, or do nothing, when the context is null. The list methods use the context with no null
 * check. Writes use commit, which saves synchronously and blocks the caller until it is done.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;
import java.util.List;

public class PrefsHelper {

    public static String getString2(Context context, String name,String dv) {
        if (context != null) {
            // Mode 0 is Context.MODE_PRIVATE.
            return context.getSharedPreferences("CHUMOB_XYZ_PHOTOEDITOR", 0).getString(name, dv);
        }
        return dv;
    }

    public static void putString(Context context, String strName, String str) {
        if (context != null) {
            SharedPreferences sharedPreferences = context.getSharedPreferences("CHUMOB_XYZ_PHOTOEDITOR", 0);
            SharedPreferences.Editor edit = sharedPreferences.edit();
            edit.putString(strName, str);
            edit.commit();
        }
    }

    public static void putBoolean(Context context, String strName, boolean str) {
        if (context != null) {
            SharedPreferences sharedPreferences = context.getSharedPreferences("CHUMOB_XYZ_PHOTOEDITOR", 0);
            SharedPreferences.Editor edit = sharedPreferences.edit();
            edit.putBoolean(strName, str);
            edit.commit();
        }
    }

    public static boolean getBoolean2(Context context, String name,boolean dv) {
        if (context != null) {
            return context.getSharedPreferences("CHUMOB_XYZ_PHOTOEDITOR", 0).getBoolean(name, dv);
        }
        return dv;
    }

    public static ArrayList<String> getStringList(Context context, String strPrefName) {
        Gson gson = new GsonBuilder().create();
        // A missing key gives null, which Gson turns into a null list, so an empty list is
        // returned. Gson parses into an untyped ArrayList, so numeric JSON elements come back as
        // Double, not String.
        ArrayList<String> list = (ArrayList<String>) gson.fromJson(context.getSharedPreferences("CHUMOB_XYZ_PHOTOEDITOR", 0)
                .getString(strPrefName, null), ArrayList.class);
        return list != null ? list : new ArrayList<>();
    }

    public static void putStringList(Context context, String strPrefName, List<String> arrayList) {
        Gson gson = new GsonBuilder().create();
        // A null list is written as the JSON text null, which getStringList reads back as an empty
        // list.
        String strJsonList = gson.toJson(arrayList);
        SharedPreferences sharedPreferences = context.getSharedPreferences("CHUMOB_XYZ_PHOTOEDITOR", 0);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(strPrefName, strJsonList);
        editor.commit();
    }
}
