/*
 * Mutable width and height pair that defaults to 1 by 1; toString gives, for example, "2.0x3.0"
 * for a 2 by 3 size.
 */
package unnamed;

public class Bounds {
  public float width;
  public float height;

  public Bounds() {
    this(1f, 1f);
  }

  public Bounds(float width, float height) {
    this.width = width;
    this.height = height;
  }

  public float getWidth() {
    return this.width;
  }

  public void setSize(float width, float height) {
    this.width = width;
    this.height = height;
  }

  /**
   * Uses exact float equality, so 1.0f and 0.99999994f count as different sizes.
   */
  public boolean isSameSize(float width, float height){
    return this.width == width && this.height == height;
  }

  public float getHeight() {
    return this.height;
  }

  @Override
  public String toString(){
    return getWidth() + "x" + getHeight();
  }
}
