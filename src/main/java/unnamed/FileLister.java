package unnamed;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.IOException;
import java.util.ArrayList;

public class FileLister {

    /**
     * With no frame item, the frames asset folder is listed, and the borders folder is used only
     * if that list is empty. Otherwise there is one URL per image numbered 1 to count: folder
     * nature with count 2 gives nature/nature(1).png and nature/nature(2).png after
     * FRAME_ORIGINAL_URL, and a count of zero or less gives an empty list.
     */
    public static ArrayList<String> listCollectionImages(Context context, FrameItem frameItem) {
        if (frameItem == null) {
            ArrayList<String> assets = listFrameAssets(context);
            if (assets.size() <= 0) {
                return listBorderAssets(context);
            }
            return assets;
        }
        ArrayList<String> arrayList = new ArrayList<>();
        for (int i = 1; i <= frameItem.count; i++) {
            arrayList.add(ApiUrls.FRAME_ORIGINAL_URL + frameItem.folder + '/' + frameItem.folder + '(' + i + ").png");
        }
        return arrayList;
    }

    /**
     * One URL per photo slot, 1 through photoCountLimit of the shared EditorState, each named by
     * its number followed by .demo.png under PHOTO_IP_URL.
     */
    public static ArrayList<String> listBundledBorders() {
        ArrayList<String> arrayList = new ArrayList<>();
        for (int i = 1; i <= EditorState.getInstance().layerState.photoCountLimit; i++) {
            arrayList.add(ApiUrls.PHOTO_IP_URL + i + ".demo.png");
        }
        return arrayList;
    }

    public enum FileType {
        demo, mask, top
    }

    /**
     * Collects files of one kind from two places: bundled assets under data first, then the files
     * StorageUtils finds for PhotoIPs. An IOException while listing assets is printed, and the
     * stored files are still added.
     */
    public static ArrayList<String> listDataAssetsByKind(Context context, FileType fileType) {
        ArrayList<String> arrayList = new ArrayList<>();
        try {
            String[] assets = context.getResources().getAssets().list("data");
            if (assets != null) {
                for (int i = 0; i < assets.length; i++) {
                    // An asset name matches if the kind's enum name appears anywhere in it, so
                    // demo matches both x.demo.png and demo_x.jpg.
                    if (assets[i].contains(fileType.toString())) {
                        arrayList.add("file:///android_asset/data/" + assets[i]);
                    }
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        ArrayList<String> listFilePaths = StorageUtils.listFilePaths(context, "PhotoIPs");
        for (int i = 0; i < listFilePaths.size(); i++) {
            // A stored file must contain the exact suffix, such as .mask.png for FileType.mask,
            // which is a stricter test than the asset match above.
            if (listFilePaths.get(i).contains("." + fileType.toString() + ".png")) {
                arrayList.add(listFilePaths.get(i));
            }
        }
        return arrayList;
    }

    public static ArrayList<String> listBorderAssets(Context context) {
        ArrayList<String> arrayList = new ArrayList<>();
        try {
            String[] assets = context.getResources().getAssets().list("borders");
            if (assets != null) {
                for (String fileName : assets) {
                    arrayList.add("file:///android_asset/borders/" + fileName);
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return arrayList;
    }

    /**
     * A fixed set of ten sticker categories written into the code; nothing here is read from
     * assets or the network.
     */
    public static ArrayList<StickerItem> bundledCategories() {
        ArrayList<StickerItem> arrayList = new ArrayList<>();
        arrayList.add(new StickerItem("accessories", "Accessories", 11));
        arrayList.add(new StickerItem("christmas", "Christmas", 19));
        arrayList.add(new StickerItem("emotion", "Emotion", 24));
        arrayList.add(new StickerItem("funny", "Funny", 10));
        arrayList.add(new StickerItem("heart", "Heart", 20));
        arrayList.add(new StickerItem("love", "Love", 27));
        arrayList.add(new StickerItem("monster", "Monster", 30));
        arrayList.add(new StickerItem("quotes", "Quotes", 26));
        arrayList.add(new StickerItem("summer", "Summer", 13));
        arrayList.add(new StickerItem("valentine", "Valentine", 10));
        return arrayList;
    }

    /**
     * Numbered sticker URLs from 1 to count: folder heart with count 2 gives heart/1.png and
     * heart/2.png after STICKER_URL.
     */
    public static ArrayList<String> listCategoryImages(StickerItem stickerItem) {
        ArrayList<String> arrayList = new ArrayList<>();
        for (int i = 1; i <= stickerItem.count; i++) {
            arrayList.add(ApiUrls.STICKER_URL + stickerItem.folder + '/' + i + ".png");
        }
        return arrayList;
    }

    /**
     * Four fixed themes built through FrameItem.theme, each of which listCollectionImages can
     * expand.
     */
    public static ArrayList<FrameItem> bundledThemes() {
        ArrayList<FrameItem> arrayList = new ArrayList<>();
        arrayList.add(FrameItem.theme("christmas", "Christmas", 18));
        arrayList.add(FrameItem.theme("happynewyear", "Happy New year", 12));
        arrayList.add(FrameItem.theme("nature", "Nature", 18));
        arrayList.add(FrameItem.theme("flower", "Flower", 18));
        return arrayList;
    }

    public static ArrayList<String> listCollectionAssets(Context context) {
        ArrayList<String> arrayList = new ArrayList<>();
        try {
            String[] assets = context.getResources().getAssets().list("collections");
            if (assets != null) {
                for (String fileName : assets) {
                    arrayList.add("file:///android_asset/collections/" + fileName);
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return arrayList;
    }

    public static ArrayList<String> listFrameAssets(Context context) {
        ArrayList<String> arrayList = new ArrayList<>();
        try {
            String[] assets = context.getResources().getAssets().list("frames");
            if (assets != null) {
                for (String fileName : assets) {
                    arrayList.add("file:///android_asset/frames/" + fileName);
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return arrayList;
    }

    public static ArrayList<String> listLightAssets(Context context) {
        ArrayList<String> arrayList = new ArrayList<>();
        try {
            String[] assets = context.getResources().getAssets().list("lights");
            if (assets != null) {
                for (String fileName : assets) {
                    arrayList.add("file:///android_asset/lights/" + fileName);
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return arrayList;
    }

    public static ArrayList<String> listOverlayAssets(Context context) {
        ArrayList<String> arrayList = new ArrayList<>();
        try {
            String[] assets = context.getResources().getAssets().list("overlays");
            if (assets != null) {
                for (String fileName : assets) {
                    arrayList.add("file:///android_asset/overlays/" + fileName);
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return arrayList;
    }

    /**
     * Unlike the other asset lists, font entries are returned as bare file names, with no folder
     * or URI prefix.
     */
    public static ArrayList<String> listFontAssets(Context context) {
        ArrayList<String> arrayList = new ArrayList<>();
        try {
            String[] assets = context.getResources().getAssets().list("fonts");
            if (assets != null) {
                for (String font : assets) {
                    arrayList.add(font);
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return arrayList;
    }

    public static ArrayList<String> listTextureAssets(Context context) {
        ArrayList<String> arrayList = new ArrayList<>();
        try {
            String[] assets = context.getResources().getAssets().list("textures");
            if (assets != null) {
                for (String fileName : assets) {
                    arrayList.add("file:///android_asset/textures/" + fileName);
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return arrayList;
    }

    /**
     * Top-level entries named 0.png, in any letter case, are taken directly. Every other entry is
     * listed as a folder and its files are added one level deep, so deeper nesting is not
     * followed.
     */
    public static ArrayList<String> listPhotoAssets(Context context) {
        ArrayList<String> arrayList = new ArrayList<>();
        AssetManager assets = context.getResources().getAssets();
        // Any exception stops the walk and is dropped, and the URIs gathered before it are
        // returned.
        try {
            String[] entries = assets.list("photos");
            if (entries != null) {
                for (int i = 0; i < entries.length; i++) {
                    if (entries[i].toLowerCase().equals("0.png")) {
                        arrayList.add("file:///android_asset/photos/" + entries[i]);
                    } else {
                        String[] subFolderFiles = assets.list("photos/" + entries[i]);
                        if (subFolderFiles != null) {
                            for (String fileName : subFolderFiles) {
                                arrayList.add("file:///android_asset/photos/" + entries[i] + '/' + fileName);
                            }
                        }
                    }
                }
            }
        } catch (Exception ignored) {
        }
        return arrayList;
    }
}
