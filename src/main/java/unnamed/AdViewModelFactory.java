package unnamed;

/** Makes the view models of an ad component. */
public interface AdViewModelFactory {
}
