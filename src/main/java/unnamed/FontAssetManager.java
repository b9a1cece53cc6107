/*
 * Resolves a font family and style name to a Typeface and caches the result at two levels.
 * getTypeface first checks a cache keyed by family and style. On a miss it gets the plain family
 * through getFontFamily, which tries the delegate's fetchFont, then an asset path from the
 * delegate or the default path, and caches any success. typefaceForStyle then derives the styled
 * variant. Without a View callback there is no AssetManager, so only the delegate can supply
 * fonts.
 */
package unnamed;

import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

/**
 * Loads the typefaces a composition names from the app's assets ("fonts/<family>.ttf" unless the
 * delegate says otherwise) and applies the style (bold, italic) named by the composition.
 */
public class FontAssetManager {
  public static final String DEFAULT_FONT_FILE_EXTENSION = ".ttf";

  /**
   * Holds plain family typefaces, keyed by family name alone, before any style is applied.
   */
  public final Map<String, Typeface> fontFamilies = new HashMap<>();
  /**
   * Holds styled typefaces keyed by family plus "-" plus style. For example, family Roboto with
   * style "Bold Italic" uses the key "Roboto-Bold Italic".
   */
  public final Map<String, Typeface> fontMap = new HashMap<>();
  public final AssetManager assetManager;
  public FontAssetDelegate delegate;

  public FontAssetManager(Drawable.Callback callback, FontAssetDelegate delegate) {
    this.delegate = delegate;
    if (callback instanceof View) {
      assetManager = ((View) callback).getContext().getAssets();
    } else {
      Logger.warning("LottieDrawable must be inside of a view for images to work.");
      assetManager = null;
    }
  }

  public void setDelegate(FontAssetDelegate delegate) {
    this.delegate = delegate;
  }

  public Typeface getTypeface(String fontFamily, String style) {
    // A null family or style becomes the text "null" in the key, because of string concatenation.
    String key = fontFamily + "-" + style;
    Typeface typeface = fontMap.get(key);
    if (typeface != null) {
      return typeface;
    }
    typeface = getFontFamily(fontFamily);
    if (typeface == null) {
      // A family that cannot be found is not cached, so every later call for it tries the delegate
      // and the assets again.
      return null;
    }
    typeface = typefaceForStyle(typeface, style);
    fontMap.put(key, typeface);
    return typeface;
  }

  public Typeface getFontFamily(String fontFamily) {
    Typeface defaultTypeface = fontFamilies.get(fontFamily);
    if (defaultTypeface != null) {
      return defaultTypeface;
    }
    Typeface typeface = null;
    if (delegate != null) {
      typeface = delegate.fetchFont(fontFamily);
    }
    if (typeface == null && assetManager != null) {
      // The delegate's path, when it gives one, takes the place of the default path. A null path
      // falls back to the fonts folder, for example "fonts/Roboto.ttf".
      String path = delegate == null ? null : delegate.getFontPath(fontFamily);
      if (path == null) {
        path = "fonts/" + fontFamily + DEFAULT_FONT_FILE_EXTENSION;
      }
      try {
        typeface = Typeface.createFromAsset(assetManager, path);
      } catch (RuntimeException e) {
        // A font that fails to load is logged and leaves typeface null, so the caller gets null
        // instead of an exception.
        Logger.warning("Unable to load font " + path, e);
      }
    }
    if (typeface != null) {
      fontFamilies.put(fontFamily, typeface);
    }
    return typeface;
  }

  public static Typeface typefaceForStyle(Typeface typeface, String style) {
    int styleInt = Typeface.NORMAL;
    // The match is a case-sensitive substring test. "Bold Italic" gives BOLD_ITALIC, "SemiBold"
    // counts as bold, and "bold" in lowercase gives NORMAL.
    boolean containsItalic = style.contains("Italic");
    boolean containsBold = style.contains("Bold");
    if (containsItalic && containsBold) {
      styleInt = Typeface.BOLD_ITALIC;
    } else if (containsItalic) {
      styleInt = Typeface.ITALIC;
    } else if (containsBold) {
      styleInt = Typeface.BOLD;
    }
    // When the typeface already has the requested style, the same instance is returned and no new
    // typeface is created.
    if (typeface.getStyle() == styleInt) {
      return typeface;
    }
    return Typeface.create(typeface, styleInt);
  }
}
