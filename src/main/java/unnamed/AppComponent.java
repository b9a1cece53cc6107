package unnamed;

/** The app-level component: hands out ad component builders. */
public interface AppComponent extends AdComponentProvider {
}
