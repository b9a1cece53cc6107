/*
 * Plain holder for three values, filled by the second constructor or field by field after the
 * empty one.
 */
package unnamed;

/** A sticker category: its folder on the data host, the tab title and how many stickers it has. */
public class StickerItem {
    public String folder;
    public String name;
    public int count;

    public StickerItem() {
    }

    public StickerItem(String folder, String name, int count) {
        this.folder = folder;
        this.name = name;
        this.count = count;
    }
}
