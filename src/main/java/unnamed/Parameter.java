package unnamed;

/** The effect chosen in the effect panel: its id (a {@link BitmapFilter.FilterMode} ordinal) and name. */
public class Parameter {
    public final int id;
    public final String name;

    public Parameter(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public static Parameter of(BitmapFilter.FilterMode mode) {
        return new Parameter(mode.ordinal(), mode.name());
    }

    public int getId() {
        return id;
    }

    public BitmapFilter.FilterMode getMode() {
        return BitmapFilter.FilterMode.values()[id];
    }
}
