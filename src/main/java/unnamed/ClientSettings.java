package unnamed;

/** The settings of an API client. */
public class ClientSettings {
}
