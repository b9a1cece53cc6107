/*
 * Decodes a source into a BitmapDrawable by delegating to a wrapped Bitmap decoder and then
 * wrapping its result with the given Resources. handles asks the wrapped decoder, so this decoder
 * accepts exactly the sources that one accepts.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import java.io.IOException;

public class BitmapDrawableDecoder<DataType> implements ResourceDecoder<DataType, BitmapDrawable> {
  public final ResourceDecoder<DataType, Bitmap> bitmapDecoder;
  public final Resources resources;

  public BitmapDrawableDecoder(Resources resources,
      ResourceDecoder<DataType, Bitmap> bitmapDecoder) {
    // Both arguments pass through Checks.checkNotNull before being stored, so bad input surfaces
    // at construction rather than at decode time.
    Checks.checkNotNull(resources);
    this.resources = resources;
    Checks.checkNotNull(bitmapDecoder);
    this.bitmapDecoder = bitmapDecoder;
  }

  @Override
  public Resource<BitmapDrawable> decode(DataType source, int width, int height,
      Options options) throws IOException {
    Resource<Bitmap> bitmapResource = bitmapDecoder.decode(source, width, height, options);
    // Width, height and options shape only the inner decode; the resulting Bitmap resource goes to
    // BitmapDrawableResource.of together with the resources.
    return BitmapDrawableResource.of(resources, bitmapResource);
  }

  @Override
  public boolean handles(DataType source, Options options) throws IOException {
    return bitmapDecoder.handles(source, options);
  }
}
