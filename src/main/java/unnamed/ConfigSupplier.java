/*
 * Builds a ConfigInfo on the request queue from the ad helper's settings for the stored context.
 * If the helper reports ads disabled, every field is null. Otherwise null strings become empty,
 * and a timeout is fetched only for one size value.
 */
package unnamed;

import android.content.Context;

public final class ConfigSupplier implements Supplier<ConfigInfo> {
  public final RequestQueue taskExecutor;
  public final Context context;
  public final AdHelper adHelper;

  public ConfigSupplier(AdHelper adHelper, RequestQueue taskExecutor, Context context) {
    this.adHelper = adHelper;
    this.taskExecutor = taskExecutor;
    this.context = context;
  }

  @Override
  public final AdResult<ConfigInfo> get() {
    return taskExecutor.submit(() -> {
      if (!adHelper.isEnabled(context)) {
        return new ConfigInfo(null, null, null, null, null);
      }

      // Each string read is changed from null to empty, so an enabled config always carries four
      // non-null strings.
      String disableReason = adHelper.getDisableReason(context);
      if (disableReason == null) {
        disableReason = "";
      }

      String maxSizeStr = adHelper.getMaxSize(context);
      if (maxSizeStr == null) {
        maxSizeStr = "";
      }

      String libName = adHelper.getLibName(context);
      if (libName == null) {
        libName = "";
      }

      String pluginName = adHelper.getPluginName(context);
      if (pluginName == null) {
        pluginName = "";
      }

      Long customTimeout = null;
      // The custom timeout is looked up only when the max-size value is exactly TIME_OUT. For any
      // other value it stays null.
      if ("TIME_OUT".equals(maxSizeStr)) {
        customTimeout = AdFlags.getInstance().get(AdFlagKeys.CUSTOM_TIMEOUT);
      }

      return new ConfigInfo(disableReason, maxSizeStr, libName, pluginName, customTimeout);
    });
  }
}
