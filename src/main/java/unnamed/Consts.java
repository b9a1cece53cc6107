/*
 * imageBaseUrl is a mutable static, computed once at class load; later baseUrl changes don't reach
 * it.
 */
package unnamed;

/** Where the social server keeps its uploaded images ("name_suffix.jpg" under this folder). */
public class Consts {
    public static String imageBaseUrl = ServerConfig.baseUrl + "data/images/";
}
