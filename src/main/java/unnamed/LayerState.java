/*
 * Mutable result of the settings request, read and written directly through public fields. Callers
 * set loading and loaded around a fetch and refill the lists after clear().
 */
package unnamed;

import java.util.ArrayList;

/**
 * What the app's settings request brought: promoted apps, online frame themes and sticker
 * categories, the photo-in-photo pack count, and whether a fetch runs or has finished.
 */
public class LayerState {
    public boolean loading;
    public boolean loaded;
    public ArrayList<AdItem> adItems = new ArrayList<>();
    public ArrayList<AdItem> customAdItems = new ArrayList<>();
    public String promotedPackage;
    public String promotedLink;
    public String autoRandom;
    public String homeAdType;
    public ArrayList<FrameItem> frameItems = new ArrayList<>();
    public ArrayList<StickerItem> stickerItems = new ArrayList<>();
    /** Number of photo-in-photo packs on the data host. */
    public int photoCountLimit = 15;

    /** Empties the lists before a new settings answer is read. */
    public void clear() {
        adItems.clear();
        customAdItems.clear();
        frameItems.clear();
        stickerItems.clear();
    }
}
