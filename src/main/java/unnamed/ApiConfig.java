/*
 * The URL is built once, at class load, from whatever the base URL is at that moment.
 */
package unnamed;

/** The social server's image upload endpoint. */
public class ApiConfig {
    public static String UPLOAD_IMAGE_URL = ServerConfig.baseUrl + "image_upload.php";
}
