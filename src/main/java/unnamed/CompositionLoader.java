/*
 * Reads a composition from a streaming JsonReader, matching each object's field names against an
 * Options list and handling them by index. fromJsonString and loadSync are the entry points. parse
 * walks the top-level object, passes layers, assets, fonts, glyphs and markers to their own
 * readers, and ends with ParseContext.init. Pixel sizes are multiplied by the display's dp scale
 * as they are read. The frame range is stored on the composition before layers are read, because
 * layers take their default out frame from it.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.util.LongSparseArray;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Parses composition JSON: the size, frame range and rate, the layers, the assets (images and
 * precompositions), fonts, glyphs and markers.
 */
public final class CompositionLoader {
  /**
   * Each switch's case numbers are positions in these lists, so inserting a name shifts every
   * later case. Names not listed go to the default branch and are skipped.
   */
  public static final JsonReader.Options NAMES = JsonReader.Options.of(
      "w", "h", "ip", "op", "fr", "v", "layers", "assets", "fonts", "chars", "markers");
  public static final JsonReader.Options ASSET_NAMES =
      JsonReader.Options.of("id", "layers", "w", "h", "p", "u");
  public static final JsonReader.Options FONT_NAMES = JsonReader.Options.of("list");
  public static final JsonReader.Options MARKER_NAMES = JsonReader.Options.of("cm", "tm", "dr");
  public static final JsonReader.Options LAYER_NAMES = JsonReader.Options.of(
      "nm", "ind", "refId", "ty", "parent", "sw", "sh", "sc", "ks", "tt", "masksProperties",
      "shapes", "sr", "st", "w", "h", "ip", "op", "tm", "hd");
  public static final JsonReader.Options MASK_NAMES =
      JsonReader.Options.of("mode", "pt", "o", "inv");

  /**
   * Static helpers only; the private constructor stops instances from being made elsewhere.
   */
  private CompositionLoader() {
  }

  public static ParseContext fromJsonString(String json) throws IOException {
    JsonReader reader = JsonReader.of(json);
    // The reader is closed whether parse returns or throws.
    try {
      return parse(reader);
    } finally {
      reader.close();
    }
  }

  /** Reads and parses the composition at url (http(s), file, or an asset name) on this thread. */
  public static ParseResult<ParseContext> loadSync(Context context, String url) {
    // Any string containing :// is opened as a URL, so http, https and file all go that way;
    // anything else is looked up in the app's assets. The call blocks until the whole stream is
    // read, and try-with-resources closes the stream on every path.
    try (InputStream in = url.contains("://") ? new URL(url).openStream() : context.getAssets().open(url)) {
      ByteArrayOutputStream out = new ByteArrayOutputStream();
      byte[] buffer = new byte[8192];
      // Copies the stream into memory in 8 KB chunks until read returns -1, so the whole file is
      // held before parsing starts.
      for (int n; (n = in.read(buffer)) != -1; ) {
        out.write(buffer, 0, n);
      }
      // The bytes are decoded as UTF-8; a successful result carries a null error.
      return new ParseResult<>(fromJsonString(out.toString("UTF-8")), null);
    } catch (IOException | RuntimeException e) {
      return new ParseResult<>(null, e);
    }
  }

  public static ParseContext parse(JsonReader reader) throws IOException {
    // Fields missing from the JSON keep the zero and empty defaults below.
    float scale = DisplayUtils.dpScale();
    float startFrame = 0f;
    float endFrame = 0f;
    float frameRate = 0f;
    int width = 0;
    int height = 0;
    LongSparseArray<LayerModel> layerMap = new LongSparseArray<>();
    List<LayerModel> layers = new ArrayList<>();
    Map<String, List<LayerModel>> precomps = new HashMap<>();
    Map<String, ImageAsset> images = new HashMap<>();
    Map<String, LabeledItem> fonts = new HashMap<>();
    List<TextMatchRule> markers = new ArrayList<>();
    Map<Integer, ShapeSet> characters = new HashMap<>();
    ParseContext composition = new ParseContext();

    reader.beginObject();
    while (reader.hasNext()) {
      switch (reader.selectName(NAMES)) {
        case 0:
          width = reader.nextInt();
          break;
        case 1:
          height = reader.nextInt();
          break;
        case 2:
          startFrame = (float) reader.nextDouble();
          break;
        // An op of 60 is stored as 59.99.
        case 3:
          // The out point is exclusive; the last frame shown is one before it.
          endFrame = (float) reader.nextDouble() - 0.01f;
          break;
        case 4:
          frameRate = (float) reader.nextDouble();
          break;
        case 5:
          // A version such as 5.7.1 splits into 5, 7 and 1 for the comparison.
          String[] version = reader.nextString().split("\\.");
          // An older version only adds a warning; the rest of the file is still parsed.
          if (!isAtLeastVersion(version, 4, 4, 0)) {
            composition.addWarning("Lottie only supports bodymovin >= 4.4.0");
          }
          break;
        case 6:
          // The frame range is needed by the keyframes, so it is set before the layers are read.
          composition.startFrame = startFrame;
          composition.endFrame = endFrame;
          composition.frameRate = frameRate;
          parseLayers(reader, composition, layers, layerMap);
          break;
        case 7:
          // Assets that come before layers are parsed before the frame range is copied onto the
          // composition.
          parseAssets(reader, composition, precomps, images);
          break;
        case 8:
          parseFonts(reader, fonts);
          break;
        case 9:
          reader.beginArray();
          while (reader.hasNext()) {
            ShapeSet character = GlyphParser.parseShapes(reader, composition);
            // Glyphs are keyed by their hashCode, so a later glyph with an equal hash replaces the
            // earlier one.
            characters.put(character.hashCode(), character);
          }
          reader.endArray();
          break;
        case 10:
          parseMarkers(reader, markers);
          break;
        default:
          // Unknown top-level fields are skipped whole, nested values included.
          reader.skipValue();
      }
    }
    reader.endObject();

    // Example: a w of 100 at a dp scale of 2.5 gives a bounds width of 250; fractions are
    // truncated.
    Rect bounds = new Rect(0, 0, (int) (width * scale), (int) (height * scale));
    composition.init(bounds, startFrame, endFrame, frameRate, layers, layerMap, precomps, images,
        characters, fonts, markers);
    for (LayerModel layer : layers) {
      // Only top-level layers pass through here: one whose w or h was missing or 0 takes the
      // composition's pixel size. Precomposition layers keep the values they were read with.
      if (layer.preCompWidth == 0) {
        layer.preCompWidth = bounds.width();
      }
      if (layer.preCompHeight == 0) {
        layer.preCompHeight = bounds.height();
      }
    }
    return composition;
  }

  public static boolean isAtLeastVersion(String[] version, int major, int minor, int patch) {
    try {
      int[] wanted = {major, minor, patch};
      // Parts are compared in order and the first unequal one decides, so 4.3.9 fails against
      // 4.4.0 and 5.0 passes. A shorter version whose parts all match, such as 4.4, passes.
      for (int i = 0; i < wanted.length && i < version.length; i++) {
        int part = Integer.parseInt(version[i]);
        if (part != wanted[i]) {
          return part > wanted[i];
        }
      }
      return true;
    } catch (NumberFormatException e) {
      return true;
    }
  }

  /** Reads a layer list; many image layers earn a warning, as shapes are what draws well. */
  public static void parseLayers(JsonReader reader, ParseContext composition,
      List<LayerModel> layers, LongSparseArray<LayerModel> layerMap) throws IOException {
    // Counted per call, so the top level and each precomposition are counted separately.
    int imageCount = 0;
    reader.beginArray();
    while (reader.hasNext()) {
      LayerModel layer = parseLayer(reader, composition);
      if (layer.getLayerType() == LayerModel.LayerType.IMAGE) {
        imageCount++;
      }
      layers.add(layer);
      // A repeated id replaces the earlier entry in the map, while both layers stay in the list.
      layerMap.put(layer.getId(), layer);
      // The check runs after every layer, so once five image layers have been seen, each further
      // layer of any type adds the warning again.
      if (imageCount > 4) {
        composition.addWarning("You have " + imageCount + " images. Lottie should primarily be "
            + "used with shapes. If you are using Adobe Illustrator, convert the Illustrator layers"
            + " to shape layers.");
      }
    }
    reader.endArray();
  }

  public static LayerModel parseLayer(JsonReader reader, ParseContext composition)
      throws IOException {
    float scale = DisplayUtils.dpScale();
    LayerModel layer = new LayerModel();
    layer.composition = composition;
    // Defaults for fields the JSON may leave out: a placeholder name, and an out frame at the
    // composition's end.
    layer.layerName = "UNSET";
    layer.outFrame = composition.getEndFrame();

    reader.beginObject();
    while (reader.hasNext()) {
      switch (reader.selectName(LAYER_NAMES)) {
        case 0:
          layer.layerName = reader.nextString();
          break;
        case 1:
          layer.layerId = reader.nextInt();
          break;
        case 2:
          layer.refId = reader.nextString();
          break;
        case 3:
          int layerType = reader.nextInt();
          // Numbers at or past UNKNOWN's ordinal become UNKNOWN; smaller ones index the enum by
          // ordinal.
          layer.layerType = layerType < LayerModel.LayerType.UNKNOWN.ordinal()
              ? LayerModel.LayerType.values()[layerType] : LayerModel.LayerType.UNKNOWN;
          break;
        case 4:
          layer.parentId = reader.nextInt();
          break;
        case 5:
          // Solid sizes are scaled to pixels here and truncated.
          layer.solidWidth = (int) (reader.nextInt() * scale);
          break;
        case 6:
          layer.solidHeight = (int) (reader.nextInt() * scale);
          break;
        case 7:
          // Color.parseColor throws IllegalArgumentException on a string it cannot read, and
          // loadSync turns that into an error result.
          layer.solidColor = Color.parseColor(reader.nextString());
          break;
        case 8:
          layer.transform = LayerTransformParser.parseLayer(reader, composition);
          break;
        case 9:
          int matteType = reader.nextInt();
          layer.matteType = matteType < LayerModel.MatteType.UNKNOWN.ordinal()
              ? LayerModel.MatteType.values()[matteType] : LayerModel.MatteType.UNKNOWN;
          break;
        case 10:
          reader.beginArray();
          while (reader.hasNext()) {
            layer.masks.add(parseMask(reader, composition));
          }
          reader.endArray();
          break;
        case 11:
          reader.beginArray();
          while (reader.hasNext()) {
            NodeFactory shape = ShapeContentParser.parseShape(reader, composition);
            // Shapes that the shape parser returns as null are left out of the layer.
            if (shape != null) {
              layer.shapes.add(shape);
            }
          }
          reader.endArray();
          break;
        case 12:
          layer.timeStretch = (float) reader.nextDouble();
          break;
        case 13:
          layer.startFrame = (float) reader.nextDouble();
          break;
        case 14:
          // These stay 0 when absent; parse later replaces 0 with the composition's size for
          // top-level layers.
          layer.preCompWidth = (int) (reader.nextInt() * scale);
          break;
        case 15:
          layer.preCompHeight = (int) (reader.nextInt() * scale);
          break;
        case 16:
          layer.inFrame = (float) reader.nextDouble();
          break;
        case 17:
          layer.outFrame = (float) reader.nextDouble();
          break;
        case 18:
          layer.timeRemapping = KeyframeParsers.parseFloatAnimation(reader, composition, false);
          break;
        case 19:
          layer.hidden = reader.nextBoolean();
          break;
        default:
          reader.skipValue();
      }
    }
    reader.endObject();
    return layer;
  }

  /** Mode letters: a add, s subtract, i intersect, n none; anything else adds. */
  public static LayerModel.Mask parseMask(JsonReader reader, ParseContext composition)
      throws IOException {
    // A mask without a mode field adds.
    LayerModel.MaskMode mode = LayerModel.MaskMode.ADD;
    PathKeyframeAnimation path = null;
    IntegerValue opacity = null;
    boolean inverted = false;
    reader.beginObject();
    while (reader.hasNext()) {
      switch (reader.selectName(MASK_NAMES)) {
        case 0:
          String code = reader.nextString();
          if ("s".equals(code)) {
            mode = LayerModel.MaskMode.SUBTRACT;
          } else if ("i".equals(code)) {
            mode = LayerModel.MaskMode.INTERSECT;
          } else if ("n".equals(code)) {
            mode = LayerModel.MaskMode.NONE;
          } else {
            mode = LayerModel.MaskMode.ADD;
          }
          break;
        case 1:
          path = KeyframeParsers.parsePathKeyframeAnimation(reader, composition);
          break;
        case 2:
          opacity = KeyframeParsers.parseIntegerKeyframeAnimation(reader, composition);
          break;
        case 3:
          inverted = reader.nextBoolean();
          break;
        default:
          reader.skipValue();
      }
    }
    reader.endObject();
    // The path is required wherever it sits in the object; opacity and inversion are optional.
    if (path == null) {
      throw new IllegalArgumentException("Mask without a path.");
    }
    if (opacity == null) {
      // A missing opacity becomes a constant 100, held by a single keyframe.
      opacity = new IntegerValue(KeyframeAnimation.singleKeyframe(100));
    }
    return new LayerModel.Mask(mode, path, opacity, inverted);
  }

  /** Assets with layers are precompositions; the others are images. */
  public static void parseAssets(JsonReader reader, ParseContext composition,
      Map<String, List<LayerModel>> precomps, Map<String, ImageAsset> images) throws IOException {
    reader.beginArray();
    while (reader.hasNext()) {
      // These are reset for every asset, so no value carries over from the one before.
      String id = null;
      List<LayerModel> layers = null;
      LongSparseArray<LayerModel> layerMap = new LongSparseArray<>();
      int width = 0;
      int height = 0;
      String imageFileName = null;
      String relativeFolder = null;
      reader.beginObject();
      while (reader.hasNext()) {
        switch (reader.selectName(ASSET_NAMES)) {
          case 0:
            id = reader.nextString();
            break;
          case 1:
            layers = new ArrayList<>();
            parseLayers(reader, composition, layers, layerMap);
            break;
          case 2:
            width = reader.nextInt();
            break;
          case 3:
            height = reader.nextInt();
            break;
          case 4:
            imageFileName = reader.nextString();
            break;
          case 5:
            relativeFolder = reader.nextString();
            break;
          default:
            reader.skipValue();
        }
      }
      reader.endObject();
      // An asset with both layers and a file name is kept only as a precomposition, and one with
      // neither is dropped. A repeated id replaces the earlier asset of the same kind.
      if (layers != null) {
        precomps.put(id, layers);
      } else if (imageFileName != null) {
        images.put(id, new ImageAsset(width, height, id, imageFileName, relativeFolder));
      }
    }
    reader.endArray();
  }

  public static void parseFonts(JsonReader reader, Map<String, LabeledItem> fonts)
      throws IOException {
    reader.beginObject();
    while (reader.hasNext()) {
      // Only the list field is read; every other field is skipped.
      if (reader.selectName(FONT_NAMES) == 0) {
        reader.beginArray();
        while (reader.hasNext()) {
          LabeledItem font = FontParser.parseFont(reader);
          // Fonts are keyed by getValue, so a later font with the same value replaces the earlier
          // one.
          fonts.put(font.getValue(), font);
        }
        reader.endArray();
      } else {
        reader.skipValue();
      }
    }
    reader.endObject();
  }

  /** Markers: comment (the name), start frame and duration in frames. */
  public static void parseMarkers(JsonReader reader, List<TextMatchRule> markers)
      throws IOException {
    reader.beginArray();
    while (reader.hasNext()) {
      // Each marker starts from these defaults, so a missing cm leaves a null comment and a
      // missing tm or dr leaves 0.
      String comment = null;
      float frame = 0f;
      float durationFrames = 0f;
      reader.beginObject();
      while (reader.hasNext()) {
        switch (reader.selectName(MARKER_NAMES)) {
          case 0:
            comment = reader.nextString();
            break;
          case 1:
            frame = (float) reader.nextDouble();
            break;
          case 2:
            durationFrames = (float) reader.nextDouble();
            break;
          default:
            reader.skipValue();
        }
      }
      reader.endObject();
      markers.add(new TextMatchRule(comment, frame, durationFrames));
    }
    reader.endArray();
  }
}
