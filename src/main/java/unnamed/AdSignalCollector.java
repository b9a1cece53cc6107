/*
 * Supplies ad signal strings on demand and keeps the provider's configuration fresh from a signal
 * server. Each getter, and recordTouch, first calls refreshIfStale, which may post a refresh to
 * the executor. It then checks isEnabled, which lazily loads a stored config into the provider,
 * and returns an empty string or does nothing while no config is loaded. refreshSignals fetches,
 * parses, stores and loads a new config. Only a successful load sets initialized and
 * lastRefreshSeconds, and these two fields gate later refreshes.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import com.google.android.gms.internal.ads.zzdke;

import java.util.concurrent.Executor;

public final class AdSignalCollector {
  public final Context context;
  public final Executor executor;
  public final SignalEventLogger eventLogger;
  public final SignalConfigStore configStore;
  public final SignalProvider signalProvider;
  /**
   * Once true it stays true; it is set either by isEnabled or by a successful refreshSignals.
   */
  public boolean initialized;
  /**
   * Epoch seconds of the last stored and loaded config; starting at 0 lets the first
   * refreshIfStale call pass the one-hour check.
   */
  public volatile long lastRefreshSeconds = 0;

  public AdSignalCollector(
      Context context,
      SignalEventLogger eventLogger,
      SignalConfigStore configStore,
      SignalProvider signalProvider,
      Executor executor) {
    this.context = context;
    this.eventLogger = eventLogger;
    this.configStore = configStore;
    this.signalProvider = signalProvider;
    this.executor = executor;
  }

  public static SignalEventLogger getEventLogger(AdSignalCollector collector) {
    return collector.eventLogger;
  }

  public static void runRefresh(AdSignalCollector collector) {
    collector.refreshSignals();
  }

  /** Refreshes the collector's signals on the calling thread; the task {@link SafeRunnable} runs. */
  public static void refreshFromAsync(AdSignalCollector collector) {
    collector.refreshSignals();
  }

  public final String getQuerySignals(Context context) {
    refreshIfStale();
    if (!isEnabled()) {
      return "";
    }
    // Only the provider call is timed, so the logged milliseconds leave out the refresh check; the
    // other getters follow the same pattern.
    long startTime = System.currentTimeMillis();
    String signal = signalProvider.getQuerySignals(context, null);
    eventLogger.logEvent(5001, System.currentTimeMillis() - startTime, signal, null);
    return signal;
  }

  public final String getViewSignals(Context context, View view, Activity activity) {
    refreshIfStale();
    if (!isEnabled()) {
      return "";
    }
    long startTime = System.currentTimeMillis();
    String signal = signalProvider.getViewSignals(context, null, view, activity);
    eventLogger.logEvent(5002, System.currentTimeMillis() - startTime, signal, null);
    return signal;
  }

  public final String getClickSignals(Context context, String uri, View view, Activity activity) {
    refreshIfStale();
    if (!isEnabled()) {
      return "";
    }
    long startTime = System.currentTimeMillis();
    String signal = signalProvider.getClickSignals(context, null, uri, view, activity);
    eventLogger.logEvent(5000, System.currentTimeMillis() - startTime, signal, null);
    return signal;
  }

  /** Triggers an async refresh of the signals. */
  public final void refreshFromAsync() {
    // Unlike the static refreshFromAsync, this returns at once and the refresh runs on the
    // executor.
    executor.execute(new SafeRunnable(this));
  }

  /** Records touch the event. */
  public final void recordTouch(MotionEvent event) {
    refreshIfStale();
    if (!isEnabled()) {
      return;
    }
    signalProvider.onTouch(null, event);
  }

  public final synchronized boolean isEnabled() {
    if (initialized) {
      return true;
    }
    // A stale stored config is ignored, and a null result from loadConfig counts as a successful
    // load.
    SignalConfigEntry config =
        configStore.getConfig(ModeConstants.MODE_FIRST);
    if (config != null && !config.isStale() && signalProvider.loadConfig(config) == null) {
      initialized = true;
    }
    return initialized;
  }

  /** Make a call to the signal server to refresh signals. */
  public final void refreshSignals() {
    SignalConfigEntry config =
        configStore.getConfig(ModeConstants.MODE_FIRST);
    // The current seed version and salt go with the request, or null when no config is stored.
    String buildVersion = config != null ? config.getSeeds().getVersion() : null;
    String buildVersionSalt = config != null ? config.getSeeds().getVersionSalt() : null;
    try {
      zzdke uspResult = SignalServer.fetch(context, 1, buildVersion, buildVersionSalt, "1", eventLogger);

      // A null or empty response body leaves the stored config, initialized and lastRefreshSeconds
      // unchanged.
      if (uspResult.a_4 != null && uspResult.a_4.length != 0) {
        // Parse the server response.
        SignalConfig parsedResult =
            SignalConfig.parseFrom(
                ByteData.wrap(uspResult.a_4),
                ParseRegistry.empty());

        // Check if the response has a new seed and any new config values
        boolean hasNewConfig =
            !parsedResult.getSeeds().getVersion().isEmpty()
                && !parsedResult.getSeeds().getVersionSalt().isEmpty()
                && parsedResult.getPayload().getBytes().length != 0;

        boolean isNewSeed = false;
        if (hasNewConfig) {
          SignalConfigEntry mode =
              configStore.getConfig(ModeConstants.MODE_FIRST);
          if (mode != null) {
            SignalSeeds modeSeeds = mode.getSeeds();
            // A config counts as new when nothing is stored, the stored seeds are null, or the
            // version or salt differs. For example, a response carrying the stored version and
            // salt is dropped without storing.
            isNewSeed = (modeSeeds == null)
                || !parsedResult.getSeeds().getVersion().equals(modeSeeds.getVersion())
                || !parsedResult.getSeeds().getVersionSalt().equals(modeSeeds.getVersionSalt());
          } else {
            isNewSeed = true;
          }
        }

        if (isNewSeed) {
          // Initialize the signal provider.
          if (!configStore.storeConfig(parsedResult, null)
              || signalProvider.loadConfig(configStore.getConfig(ModeConstants.MODE_FIRST))
              != null) {
            return;
          }

          initialized = true;
          lastRefreshSeconds = System.currentTimeMillis() / 1000;
        }
      }
    } catch (SignalParseException e) {
      // Only parse failures are caught and logged; other exceptions from the fetch reach the
      // caller.
      eventLogger.logException(4002, 0, e);
    }
  }

  /** Triggers an async signal refresh if needed */
  public final void refreshIfStale() {
    // For example, 3,600 seconds after a successful refresh nothing happens. At 3,601 a refresh is
    // posted if the collector is not initialized or the loaded config's isOlderThan(3600) is true;
    // an initialized collector with no loaded config is not refreshed.
    if (System.currentTimeMillis() / 1000 - lastRefreshSeconds <= 60 * 60) {
      return;
    }

    if (!initialized
        || (signalProvider.getLoadedConfig() != null
        && signalProvider.getLoadedConfig().isOlderThan(60 * 60))) {
      refreshFromAsync();
    }
  }
}
