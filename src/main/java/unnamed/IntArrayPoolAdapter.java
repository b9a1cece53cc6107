package unnamed;

/** A configuration for storing and re-using int[] of different sizes. */
public final class IntArrayPoolAdapter implements TaggedList<int[]> {

    @Override
    public int size() {
        return 4;
    }

    @Override
    public int getArrayLength(int[] array) {
        return array.length;
    }

    @Override
    public int[] get(int size) {
        // Always allocates a new zero-filled array of exactly the requested length; no reuse
        // happens here.
        return new int[size];
    }

    @Override
    public String getTag() {
        return "IntegerArrayPool";
    }
}
