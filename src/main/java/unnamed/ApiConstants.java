/*
 * Builds the app's server endpoint URLs from one base URL. It also picks a profile image URL from
 * whatever a user record provides.
 */
package unnamed;

public class ApiConstants {
    /**
     * The fields below are computed once from this value when the class initializes, so changing
     * baseUrl later does not update them.
     */
    public static String baseUrl = ServerConfig.baseUrl;

    public static int timeoutSeconds = 10;
    public static String loginUrl = baseUrl + "login.php?afsdfas=12121";
    public static String saveTokenUrl = baseUrl + "save_token.php?afsdfas=12121";
    public static String updateProfileUrl = baseUrl + "get_and_update_profile_info.php";
    public static String uploadProfileImageUrl = baseUrl + "user_profile_image_upload_1.php";
    public static String profileInfoUrl = baseUrl + "get_profile_info.php";
    public static String profileImagesUrl = baseUrl + "user_profile_images_get.php?t=6446";
    public static String searchUserUrl = baseUrl + "search_user.php";
    public static String followUrl = baseUrl + "get_follow.php";
    public static String followersUrl = baseUrl + "get_followers.php";
    public static String imageUrl = baseUrl + "image_get.php?t=6446";
    public static String likeImageUrl = baseUrl + "image_like.php?t=6446";
    public static String notificationUrl = baseUrl + "get_notification.php";
    public static String defaultProfilePath = baseUrl + "data/default/profile/default";
    public static String reportPhotoUrl = baseUrl + "report_photo.php?t=6446";
    public static String deletePhotoUrl = baseUrl + "delete_photo.php?t=6446";
    /** The names the social screens use for the endpoints above. */
    public static String NOTIFICATION_URL = notificationUrl;
    public static String FOLLOWERS_URL = followersUrl;

    public static String getFacebookPictureUrl(String facebookId) {
        return "https://graph.facebook.com/" + facebookId + "/picture?type=small";
    }

    /**
     * Picks a URL in this order. A photoPath starting with http is returned as it is. A path
     * longer than two characters, other than the text null, is resolved with the suffix. A usable
     * Facebook id gives its Graph picture URL. Otherwise the default image is used, so suffix
     * small gives baseUrl plus data/default/profile/default_small.jpg.
     */
    public static String resolveImageUrl(String photoPath, String facebookId, String suffix) {
        String url;
        if (photoPath != null && photoPath.startsWith("http")) {
            return photoPath;
        }
        if (photoPath != null && !photoPath.equals("null") && photoPath.length() > 2) {
            return FollowHelper.resolveImageUrlWithSuffix(photoPath, suffix);
        }
        // The empty and -1 checks come before the null check, but equals called on a literal does
        // not throw on a null argument.
        if (!"".equals(facebookId) && !"-1".equals(facebookId) && facebookId != null && !facebookId.equals("null")) {
            url = getFacebookPictureUrl(facebookId);
        } else {
            if (photoPath != null && photoPath.startsWith("http") && !"".equals(photoPath) && !"null".equals(photoPath)) {
                return photoPath;
            }
            url = defaultProfilePath + "_" + suffix + ".jpg";
        }
        return url;
    }
}
