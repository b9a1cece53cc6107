/*
 * A static flag that is off until setEnabled turns it on, and it lasts for the process.
 */
package unnamed;

/** Whether the colour splash module is switched on in this process. */
public class AppConfig {
    public static boolean enabled = false;

    public static void setEnabled(boolean enabled) {
        AppConfig.enabled = enabled;
    }
}
