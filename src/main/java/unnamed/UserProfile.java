/*
 * A plain mutable holder; a userId of -1 means no id was set.
 */
package unnamed;

/** The signed-in user of the social network: id, display name and profile picture path/name. */
public class UserProfile {
    public int userId = -1;
    public String userName;
    public String imagePath;
    public String imageName;
}
