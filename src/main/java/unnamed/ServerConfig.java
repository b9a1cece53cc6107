/*
 * Holds the social server's base address, read once when the class loads.
 */
package unnamed;

/**
 * Where the social server is. The system property {@code photolab.socialUrl} replaces the address
 * (the local stand-in sets it); without it the app's own host is used.
 */
public class ServerConfig {
    public static final String DEFAULT_BASE_URL = "https://social.photo-apps.example/api/";

    /**
     * The property overrides the default. The field is not final, so code can still replace it at
     * runtime.
     */
    public static String baseUrl = System.getProperty("photolab.socialUrl", DEFAULT_BASE_URL);
}
