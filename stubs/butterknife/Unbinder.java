// Stand-in for butterknife.Unbinder (library com.jakewharton:butterknife): what ButterKnife.bind
// returns. The project's *_ViewBinding classes implement it; unbind() has a default body because
// nine of them bind views that need no clearing and so declare no unbind().
package butterknife;

public interface Unbinder {
    /** Does nothing; binding classes that hold listeners or fields override it to clear them. */
    default void unbind() {
    }

    /** Returned when a target has no binding class. */
    Unbinder EMPTY = new Unbinder() {
    };
}
