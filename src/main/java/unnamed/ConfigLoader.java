/*
 * Loads two JSON configurations, app settings and templates, either from cached preference strings
 * or over HTTP, and fills the shared EditorState singleton with the parsed lists; it also maps an
 * ActionEvent to the activity that handles it. The load methods read a cached string and pass it
 * to a parse method, while the fetch methods set a loading flag and hand the request to a response
 * handler. App settings go into layerState and templates into textSettings. Each parse method
 * clears its part of the state before parsing, so a failed parse can leave it partly or wholly
 * empty. The parse methods catch their own errors and report success as a boolean instead of
 * throwing.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

import com.loopj.android.http.AsyncHttpClient;
import com.briledor.photolabphotoeditor.Collage_MyApplication;
import com.briledor.photolabphotoeditor.activities.PhotoAviaryActivity;
import com.briledor.photolabphotoeditor.activities.PhotoBlenderActivity;
import com.briledor.photolabphotoeditor.activities.PhotoCutEditorActivity;
import com.briledor.photolabphotoeditor.activities.PhotoEditorActivity;
import com.briledor.photolabphotoeditor.activities.PhotoInPhotoActivity;
import com.briledor.photolabphotoeditor.activities.PhotoModifierActivity;
import com.briledor.photolabphotoeditor.activities.PhotoSquareActivity;
import com.briledor.photolabphotoeditor.activities.SelectionBasicGridActivity;
import com.briledor.photolabphotoeditor.activities.SelectionFrameActivity;
import com.briledor.photolabphotoeditor.activities.SelectionNiceGirdActivity;
import com.briledor.photolabphotoeditor.activities.SelectionPhotoActivity;
import com.briledor.photolabphotoeditor.activities.SelectionPhotoCutActivity;

import java.io.File;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class ConfigLoader {
    public static void loadAppSettings() {
        // A missing cache falls back to an empty string, which org.json rejects as JSON, so
        // parseAppSettings returns false and sets photoCountLimit to 15; both flags are reset
        // afterwards whatever the parse result.
        parseAppSettings(PrefsHelper.getString2(Collage_MyApplication.getInstance(), "PREF_APP_SETTING", ""));
        EditorState.getInstance().layerState.loading = false;
        EditorState.getInstance().layerState.loaded = false;
    }

    public static void fetchAppSettings(final AlphaCallback alphaCallback) {
        // The flag is set before the request because the HTTP call is asynchronous and returns at
        // once; the response goes to AppSettingsHandler along with the callback.
        EditorState.getInstance().layerState.loading = true;
        new AsyncHttpClient().get(ApiUrls.appSettingsUrl, new AppSettingsHandler(alphaCallback));
    }

    /**
     * For some events a boolean extra tells a shared selection screen which feature opened it.
     * Both frame events open SelectionFrameActivity with EXTRA_FROM_FRAME, and the offline one
     * also adds EXTRA_FROM_OFFLINE. Beauty and color splash both open PhotoAviaryActivity with no
     * extra, so that screen gets no hint which one was chosen.
     */
    public static void openEventActivity(Activity activity, ActionEvent actionEvent) {
        String name = null;
        Intent intent = null;
        switch (actionEvent) {
            case ACTION_EVENT_PHOTO_BLENDER:
                intent = new Intent(activity, PhotoBlenderActivity.class);
                break;
            case ACTION_EVENT_PHOTO_IN_PHOTO:
                intent = new Intent(activity, PhotoInPhotoActivity.class);
                break;
            case ACTION_EVENT_PHOTO_CUT:
                intent = new Intent(activity, SelectionPhotoCutActivity.class);
                name = "EXTRA_FROM_STAND_ALONE";
                break;
            case ACTION_EVENT_PHOTO_EDITOR:
                intent = new Intent(activity, PhotoEditorActivity.class);
                break;
            case ACTION_EVENT_PHOTO_BEAUTY:
                intent = new Intent(activity, PhotoAviaryActivity.class);
                break;
            case ACTION_EVENT_PHOTO_EDITOR_PHOTO:
                intent = new Intent(activity, SelectionPhotoActivity.class);
                name = "EXTRA_FROM_PHOTO";
                break;
            case ACTION_EVENT_PHOTO_COLOR_SPLASH:
                intent = new Intent(activity, PhotoAviaryActivity.class);
                break;
            case ACTION_EVENT_PHOTO_CUT_EDITOR:
                intent = new Intent(activity, PhotoCutEditorActivity.class);
                break;
            case ACTION_EVENT_PHOTO_SCRAPBOOK:
                intent = new Intent(activity, SelectionNiceGirdActivity.class);
                name = "EXTRA_FROM_NICE_GRID";
                break;
            case ACTION_EVENT_PHOTO_FRAME_ONLINE:
                intent = new Intent(activity, SelectionFrameActivity.class);
                name = "EXTRA_FROM_FRAME";
                break;
            case ACTION_EVENT_PHOTO_FRAME_OFFLINE:
                intent = new Intent(activity, SelectionFrameActivity.class);
                name = "EXTRA_FROM_FRAME";
                intent.putExtra("EXTRA_FROM_OFFLINE", true);
                break;
            case ACTION_EVENT_PHOTO_GRID:
                intent = new Intent(activity, SelectionBasicGridActivity.class);
                name = "EXTRA_FROM_GRID";
                break;
            case ACTION_EVENT_PHOTO_SQUARE:
                intent = new Intent(activity, PhotoSquareActivity.class);
                break;
            case ACTION_EVENT_PHOTO_MODIFIER:
                intent = new Intent(activity, PhotoModifierActivity.class);
                break;
            default:
                // An event with no case leaves intent null, so nothing is started.
                break;
        }
        // name is only set in cases that also create an intent, so intent is not null inside this
        // check.
        if (name != null) {
            intent.putExtra(name, true);
        }
        if (intent != null) {
            activity.startActivity(intent);
        }
    }

    public static boolean parseTemplateSettings(String response) {
        // Returns false if the response is not JSON or has no template array.
        return parseTemplates(response);
    }

    public static void loadTemplateSettings() {
        // Rebuilds the template lists from the cached JSON and then resets both textSettings
        // flags, whatever the parse result.
        parseTemplates(PrefsHelper.getString2(Collage_MyApplication.getInstance(), "PREF_TEMPLATE_SETTING", ""));
        EditorState.getInstance().textSettings.isLoading = false;
        EditorState.getInstance().textSettings.isLoaded = false;
    }

    public static void fetchTemplateSettings(final AlphaCallback alphaCallback) {
        // Marked as loading before the asynchronous request returns; TemplateSettingsHandler
        // receives the response and the callback.
        EditorState.getInstance().textSettings.isLoading = true;
        new AsyncHttpClient().get(ApiUrls.templateSettingsUrl, new TemplateSettingsHandler(alphaCallback));
    }

    /**
     * The ads array is required, and each ad must have all seven string fields: a missing one
     * aborts the whole parse with false, keeping the ads already added. Every later section sits
     * in its own try block, so a missing or broken section is skipped while the other sections
     * still load.
     */
    public static boolean parseAppSettings(String response) {
        EditorState.getInstance().layerState.clear();
        try {
            JSONObject root = new JSONObject(response);
            JSONArray adsArray = root.getJSONArray("ads");

            for (int i =0; i < adsArray.length(); i++) {
                AdItem adItem = new AdItem();
                adItem.appName = adsArray.getJSONObject(i).getString("appName");
                adItem.pubName = adsArray.getJSONObject(i).getString("pubName");
                adItem.icon = adsArray.getJSONObject(i).getString("icon");
                adItem.description = adsArray.getJSONObject(i).getString("description");
                adItem.promotionPhoto = adsArray.getJSONObject(i).getString("promotionPhoto");
                adItem.promotionLink = adsArray.getJSONObject(i).getString("promotionLink");
                adItem.packageName = adsArray.getJSONObject(i).getString("packageName");
                // skip ads that promote this app itself
                if (adItem.packageName != null) {
                    // The test uses contains rather than equals, so an ad whose package name
                    // merely includes this app's package name, for example that name with a suffix
                    // such as ".pro", is skipped too.
                    if (adItem.packageName.contains(Collage_MyApplication.getInstance().getPackageName())) {
                        continue;
                    }
                }
                EditorState.getInstance().layerState.adItems.add(adItem);
            }
            try {
                // All three are read in order inside one try: if promotedLink is missing,
                // promotedPackage is kept but autoRandom is never read.
                EditorState.getInstance().layerState.promotedPackage = root.getString("promotedPackage");
                EditorState.getInstance().layerState.promotedLink = root.getString("promotedLink");
                EditorState.getInstance().layerState.autoRandom = root.getString("autoRandom");
            } catch (Exception ex) {}

            try {
                JSONObject homeAd = root.getJSONObject("homeAd");
                EditorState.getInstance().layerState.homeAdType = homeAd.getString("homeAdType");

                JSONArray customApps = homeAd.getJSONArray("myCustomApps");
                // Custom apps are not filtered by package name; an item missing any field stops
                // the loop, keeping the items before it and dropping it and every later one.
                for (int i =0; i < customApps.length(); i++) {
                    AdItem adItem = new AdItem();
                    adItem.appName = customApps.getJSONObject(i).getString("appName");
                    adItem.pubName = customApps.getJSONObject(i).getString("pubName");
                    adItem.icon = customApps.getJSONObject(i).getString("icon");
                    adItem.description = customApps.getJSONObject(i).getString("description");
                    adItem.promotionPhoto = customApps.getJSONObject(i).getString("promotionPhoto");
                    adItem.promotionLink = customApps.getJSONObject(i).getString("promotionLink");
                    adItem.packageName = customApps.getJSONObject(i).getString("packageName");
                    EditorState.getInstance().layerState.customAdItems.add(adItem);
                }
            } catch (Exception ex) {}

            try {
                JSONObject frameSetting = root.getJSONObject("frameSetting");
                JSONArray frames = frameSetting.getJSONArray("myFrames");

                for (int i =0; i < frames.length(); i++) {
                    FrameItem frameItem = new FrameItem();
                    // Each frame field has its own try, so a frame with missing fields is still
                    // added with those fields left as FrameItem set them.
                    try {
                        frameItem.title = frames.getJSONObject(i).getString("frameName");
                    }catch (Exception ex) {}
                    try {
                        frameItem.folder = frames.getJSONObject(i).getString("frameCode");
                    }catch (Exception ex) {}
                    try {
                        // size arrives as a string and is parsed, so "12" gives 12; a non-numeric
                        // value leaves count unchanged.
                        frameItem.count = Integer.parseInt(frames.getJSONObject(i).getString("size"));
                    }catch (Exception ex) {}
                    try {
                        frameItem.icon = frames.getJSONObject(i).getString("icon");
                    }catch (Exception ex) {}
                    try {
                        // Matching is by substring: "3:4" gives R3_4 and "4:3" gives R4_3. The
                        // separate 1:1 test runs last, so it wins if the string holds both, and a
                        // ratio matching none leaves the field unchanged.
                        String ratio = frames.getJSONObject(i).getString("ratio");
                        if (ratio.contains("3:4")) {
                            frameItem.ratio = AspectRatio.R3_4;
                        }else if (ratio.contains("4:3")) {
                            frameItem.ratio = AspectRatio.R4_3;
                        }
                        if (ratio.contains("1:1")) {
                            frameItem.ratio = AspectRatio.R1_1;
                        }
                    }catch (Exception ex) {}
                    EditorState.getInstance().layerState.frameItems.add(frameItem);
                }
            } catch (Exception ex) {}

            try {
                JSONObject stickerSetting = root.getJSONObject("stickerSetting");
                JSONArray stickers = stickerSetting.getJSONArray("myStickers");

                for (int i =0; i < stickers.length(); i++) {
                    StickerItem stickerItem = new StickerItem();
                    try {
                        stickerItem.name = stickers.getJSONObject(i).getString("stickerName");
                    }catch (Exception ex) {}
                    try {
                        stickerItem.folder = stickers.getJSONObject(i).getString("stickerCode");
                    }catch (Exception ex) {}
                    try {
                        stickerItem.count = Integer.parseInt(stickers.getJSONObject(i).getString("size"));
                    }catch (Exception ex) {}
                    EditorState.getInstance().layerState.stickerItems.add(stickerItem);
                }
            } catch (Exception ex) {}

            try {
                // A missing photoIPSetting section or a non-numeric countSize sets the limit to 0.
                JSONObject photoIpSetting = root.getJSONObject("photoIPSetting");
                String size = photoIpSetting.getString("countSize");
                EditorState.getInstance().layerState.photoCountLimit = Integer.parseInt(size);
            } catch (Exception ex) {
                try {
                    EditorState.getInstance().layerState.photoCountLimit = 0;
                }catch (Exception ex1) {
                    EditorState.getInstance().layerState.photoCountLimit = 15;
                    return false;
                }
            }
        }catch (Exception ex) {
            // Reached when the response is not JSON, lacks the ads array, or has an ad missing a
            // field; the limit then falls back to 15.
            EditorState.getInstance().layerState.photoCountLimit = 15;
            return false;
        }
        return true;
    }

    /**
     * Clears textSettings and sorts each template into free or premium lists, plus favourite and
     * featured lists. Favourite ids come from preferences and fall back to an empty list if they
     * can't be read, so then no template is marked favourite. Demo availability and asset
     * readiness are judged by files under the private templates directory, in a folder named by
     * the template id.
     */
    public static boolean parseTemplates(String response) {
        try {
            ArrayList<String> favouriteIds = new ArrayList<>();
            try {
                favouriteIds = PrefsHelper.getStringList(Collage_MyApplication.getInstance(), "PREF_SETTING_LIST_FAVOURITE_TEMPLATE");
            }catch (Exception ex) {}
            File dir = null;
            try {
                dir = Collage_MyApplication.getInstance().getDir("chumob-templates", android.content.Context.MODE_PRIVATE);
            }catch (Exception ex) {}
            // Clearing comes before the JSON is parsed, so a malformed response leaves every
            // template list empty and returns false.
            EditorState.getInstance().textSettings.clear();

            JSONObject obj = new JSONObject(response);
            JSONArray customResult = obj.getJSONArray("template");

            for (int i =0; i < customResult.length(); i++) {
                // Each field is set in its own try, so a template missing a field is still sorted
                // with that field unset.
                TemplateItem templateItem = new TemplateItem();
                try {
                    templateItem.setId(customResult.getJSONObject(i).getString("id"));
                }catch (Exception ex) {}
                try {
                    templateItem.setTitle(customResult.getJSONObject(i).getString("title"));
                }catch (Exception ex) {}
                try {
                    templateItem.setCodeName(customResult.getJSONObject(i).getString("codeName"));
                }catch (Exception ex) {}
                try {
                    templateItem.setEditorType(customResult.getJSONObject(i).getString("editorType"));
                }catch (Exception ex) {}
                try {
                    templateItem.setTemplateType(customResult.getJSONObject(i).getString("templateType"));
                }catch (Exception ex) {}
                try {
                    templateItem.setRatioType(customResult.getJSONObject(i).getString("ratioType"));
                }catch (Exception ex) {}
                try {
                    templateItem.setFavourite(FavouriteHelper.checkFavourite(favouriteIds, templateItem.getId()));
                }catch (Exception ex) {}
                if (dir == null) {
                    return true;
                }
                try {
                    // Paths take the form dir/id/name.png, so a template with id "7" has its demo
                    // at dir/7/demo.png.
                    File fileImageAssets = new File(dir.getAbsolutePath()+"/"+templateItem.getId()+"/demo.png");
                    File fileFrameAssets = new File(dir.getAbsolutePath()+"/"+templateItem.getId()+"/frame.png");
                    File fileTopAssets = new File(dir.getAbsolutePath()+"/"+templateItem.getId()+"/top.png");
                    File fileMarkAssets = new File(dir.getAbsolutePath()+"/"+templateItem.getId()+"/mark.png");
                    // Every template is listed; a demo.png already here is only noted, so the list
                    // shows it and the download skips it.
                    if (fileImageAssets.exists()) {
                        templateItem.setDemoAvailable(true);
                    }
                        // editor types are told apart by their position in the enum
                        switch (templateItem.getEditorType().ordinal()) {
                            case 1:
                                templateItem.setAssetReady(true);
                                // fall through
                            case 2:
                                if (fileFrameAssets.exists()) {
                                    templateItem.setAssetReady(true);
                                }
                                // fall through
                            case 3:
                                if (fileMarkAssets.exists() && fileTopAssets.exists()) {
                                    templateItem.setAssetReady(true);
                                }
                                // fall through: every type is sorted into free or premium
                            default:
                                // Only standard templates go to the free list;
                                // continue skips the premium list and the favourite and
                                // featured checks below, so they are not added twice.
                                if (templateItem.isStandard()) {
                                    EditorState.getInstance().textSettings.freeTemplates.add(templateItem);
                                    if (templateItem.isFavourite()) {
                                        EditorState.getInstance().textSettings.favouriteTemplates.add(templateItem);
                                    }
                                    if (templateItem.isFeatured()) {
                                        EditorState.getInstance().textSettings.featuredTemplates.add(templateItem);
                                    }
                                    continue;
                                }
                                break;
                        }
                        EditorState.getInstance().textSettings.premiumTemplates.add(templateItem);
                    // Reached for non-standard templates.
                    if (templateItem.isFavourite()) {
                        EditorState.getInstance().textSettings.favouriteTemplates.add(templateItem);
                    }
                    if (templateItem.isFeatured()) {
                        EditorState.getInstance().textSettings.featuredTemplates.add(templateItem);
                    }
                }catch (Exception ex) {
                    // Any exception while checking files or sorting, such as one from reading the
                    // editor type, ends the whole parse with true and keeps the templates already
                    // sorted.
                    return true;
                }

            }
        }catch (Exception ex) {
            // Reached when the response is not JSON or has no template array.
            return false;
        }
        return true;
    }
}
