package unnamed;

/** One renderer of an ad's sheet: the callbacks a presenter reports the sheet's events to. */
public interface Callbacks {
}
