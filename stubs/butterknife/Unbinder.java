// Stand-in for butterknife.Unbinder (library com.jakewharton:butterknife): what ButterKnife.bind
// returns. The project's *_ViewBinding classes implement it; unbind() clears the fields and
// listeners that a binding set.
package butterknife;

public interface Unbinder {
    void unbind();

    /** Returned when a target has no binding class. */
    Unbinder EMPTY = new Unbinder() {
        @Override
        public void unbind() {
        }
    };
}
