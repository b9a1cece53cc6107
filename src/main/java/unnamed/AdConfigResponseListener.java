/*
 * Reads a server response for the main activity. The "AD" object fills static MainActivity ad id
 * fields, and its "account_name" goes to the activity and to SplashActivity.prefs. The "APPS"
 * array becomes a shuffled list of AppItem entries in MainActivity.adapterItems. Afterwards,
 * whether parsing worked or not, the account name is refreshed and the activity's loading dialog
 * is dismissed, so that dialog must already exist when the response arrives.
 */
package unnamed;

import android.content.SharedPreferences;
import android.util.Log;

import com.briledor.photolabphotoeditor.activities.MainActivity;
import com.briledor.photolabphotoeditor.activities.SplashActivity;

import java.util.ArrayList;
import java.util.Collections;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads the ad ids and the promoted app list from the server response.
 */
public class AdConfigResponseListener implements VolleyRequest.ResponseListener<JSONObject>
{
    public final MainActivity activity;

    public AdConfigResponseListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onValue(JSONObject response)
    {

        try {

            // If the "AD" object or any key below is missing, a JSONException skips the rest of
            // the try block. Fields assigned before the failing key keep their new values, and
            // later ones keep what they held before.
            JSONObject adObject = response.getJSONObject("AD");

            // Each field takes the value of the JSON key on its own line, and that key, not the
            // field's name, decides what is stored.
            MainActivity.adRequestCount = adObject.getInt("first_ad_network");
            MainActivity.appUuid = adObject.getString("appnext_id");
            MainActivity.adMobAppId = adObject.getString("google_appid");
            MainActivity.adMobBannerId = adObject.getString("google_interstitial");
            MainActivity.adMobInterstitialId = adObject.getString("google_interstitial2");
            MainActivity.adMobNativeId = adObject.getString("google_interstitial3");
            MainActivity.adMobRewardedId = adObject.getString("google_interstitial_low");
            MainActivity.adMobSplashId = adObject.getString("google_interstitial_low2");
            MainActivity.adMobExitId = adObject.getString("google_interstitial_low3");
            MainActivity.adMobRateId = adObject.getString("google_banner");
            MainActivity.adMobGalleryId = adObject.getString("google_native");

            MainActivity.facebookPlacementId1 = adObject.getString("facebook_interstitial");
            MainActivity.facebookPlacementId2 = adObject.getString("facebook_interstitial2");
            MainActivity.facebookPlacementId3 = adObject.getString("facebook_interstitial3");
            MainActivity.facebookPlacementId4 = adObject.getString("facebook_banner");
            MainActivity.facebookPlacementId5 = adObject.getString("facebook_native");

            activity.publisherUrl = adObject.getString("account_name");

            SharedPreferences.Editor editor = SplashActivity.prefs.edit();

            editor.putString("account_name", activity.publisherUrl);
            // commit writes synchronously before parsing continues, so the account name is stored
            // even if the app list below fails.
            editor.commit();

            Log.e("FACEBOOK_I", MainActivity.facebookPlacementId1);

            // The list is replaced only after every ad key has parsed. If one "APPS" entry lacks a
            // key, the loop stops and the list keeps only the entries added so far, and they are
            // not shuffled.
            MainActivity.adapterItems = new ArrayList<>();

            JSONArray appListArray = response.getJSONArray("APPS");

            for (int i = 0; i < appListArray.length(); i++)
            {

                JSONObject appObject = appListArray.getJSONObject(i);

                String appName = appObject.getString("app_name");
                String iconUrl = appObject.getString("logo_link");
                String appUrl = appObject.getString("app_link");
                String categoryName = appObject.getString("category_name");

                AppItem nativeAd = new AppItem();

                nativeAd.setAppName(appName);
                nativeAd.setLogoLink(iconUrl);
                nativeAd.setAppLink(appUrl);
                nativeAd.setCategoryName(categoryName);

                MainActivity.adapterItems.add(nativeAd);
            }

            // The display order changes with each response. With three apps, any of six orders can
            // come out.
            Collections.shuffle(MainActivity.adapterItems);
            Log.e("app_list", MainActivity.adapterItems.size() + "");
        }
        catch (JSONException e) {
            e.printStackTrace();
            Log.e("fetchfail", e.getMessage());
   }

        MainActivity.refreshAccountName(activity);
        activity.loadingDialog.dismiss();

    }
}
