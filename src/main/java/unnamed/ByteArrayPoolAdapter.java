/*
 * Adapts byte arrays to the TaggedList contract: an array's length is its field, arrays are always
 * newly allocated, and the tag is a fixed name.
 */
package unnamed;

public final class ByteArrayPoolAdapter implements TaggedList<byte[]> {
  @Override
  public int size() {
    return 1;
  }

  @Override
  public int getArrayLength(byte[] array) {
    return array.length;
  }

  /**
   * Always allocates a new array of exactly the requested size.
   */
  @Override
  public byte[] get(int size) {
    return new byte[size];
  }

  @Override
  public String getTag() {
    return "ByteArrayPool";
  }
}
