package unnamed;

import android.graphics.Typeface;

/** Lets the app supply the fonts a composition names, or the asset paths to load them from. */
public interface FontAssetDelegate {
  /** A ready typeface for the family, or null to load it from the path. */
  Typeface fetchFont(String fontFamily);

  /** Asset path of the family's font file, or null for "fonts/<family>.ttf". */
  String getFontPath(String fontFamily);
}
