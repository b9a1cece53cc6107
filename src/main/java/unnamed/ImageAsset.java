/*
 * Describes one image asset by id, pixel size, file name and folder. All of these are fixed at
 * construction; only the loaded bitmap can change later.
 */
package unnamed;

import android.graphics.Bitmap;

/** An image a composition refers to by id: its size and where its file lies. */
public class ImageAsset {
  public final int width;
  public final int height;
  public final String id;
  public final String fileName;
  public final String dirName;
  /**
   * Null until a loader sets it; the asset manager returns a non-null value directly instead of
   * loading the image again.
   */
  public Bitmap bitmap;

  public ImageAsset(int width, int height, String id, String fileName, String dirName) {
    this.width = width;
    this.height = height;
    this.id = id;
    this.fileName = fileName;
    this.dirName = dirName;
  }

  public int getWidth() {
    return width;
  }

  public int getHeight() {
    return height;
  }

  public String getId() {
    return id;
  }

  public String getFileName() {
    return fileName;
  }

  public String getDirName() {
    return dirName;
  }

  public Bitmap getBitmap() {
    return bitmap;
  }

  public void setBitmap(Bitmap bitmap) {
    this.bitmap = bitmap;
  }
}
