package unnamed;

/**
 * Every path is built from BASE_URL when the class initializes. Reassigning BASE_URL later leaves
 * the other fields unchanged.
 */
public class ApiUrls {
    // The system property photolab.dataUrl points the app at another data host (the local stand-in).
    public static String BASE_URL = System.getProperty("photolab.dataUrl", "https://raw.githubusercontent.com/sampledev/sample-repo/master/");
    public static String SETTINGS_URL = BASE_URL + "api/settings.json";
    public static String TEMPLATE_URL = BASE_URL + "api/template.json";
    public static String INVITE_IMAGE_URL = BASE_URL + "api/res/app-invite-photo-blender.jpg";
    public static String FRAME_ORIGINAL_URL = BASE_URL + "Photos/Frames/original/";
    public static String FRAME_THUMB_URL = BASE_URL + "Photos/Frames/thumb/";
    public static String PHOTO_IP_URL = BASE_URL + "Photos/PhotoIPs/";
    public static String STICKER_URL = BASE_URL + "Photos/Stickers/";
    public static String TEMPLATES_DIR_URL = BASE_URL + "Photos/Templates/";
    /** The names the loaders use for the paths above. */
    public static String appSettingsUrl = SETTINGS_URL;
    public static String templateSettingsUrl = TEMPLATE_URL;
    public static String demoPrefix = PHOTO_IP_URL;
}
