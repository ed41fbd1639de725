/*
 * Background job that points the shared clock provider at a network time host, builds it with the
 * application context, and syncs it. It can drop the cached time values first. Time info is
 * published after the sync, and also when any step throws.
 */
package userx;

import android.app.Application;

import unnamed.StreamingService;
import unnamed.TimeCache;
import unnamed.UserXLog;

class TimeSyncTask implements Runnable {
  public final boolean clearCache;

  public TimeSyncTask(boolean clearCache) {
    this.clearCache = clearCache;
  }

  @Override
  public final void run() {
    try {
      UserXLog.logDebugInfo("TimerHelper", "syncTime start");
      long startTimestamp = System.currentTimeMillis();
      Application application = RecordingManager.getApplication();
      ClockProvider clockProvider = ClockProvider.instance;
      // The host is written while holding the provider's monitor, before configure() builds the
      // provider that syncTime() then uses.
      synchronized (clockProvider) {
        clockProvider.ntpHost = "time.google.com";
      }
      ClockProvider provider = clockProvider.configure()
          .withContext(application)
          .build();
      // Removes the cached boot time, device uptime and network time entries. The cast requires
      // the cache to be a TimeSyncPrefs.
      if (clearCache) {
        TimeCache timeCache = ClockProvider.cacheHolder.cache;
        if (timeCache != null) {
          TimeSyncPrefs prefsCache = (TimeSyncPrefs) timeCache;
          prefsCache.prefs.edit().remove("cached_boot_time").apply();
          prefsCache.prefs.edit().remove("cached_device_uptime").apply();
          prefsCache.prefs.edit().remove("cached_sntp_time").apply();
        }
      }
      provider.syncTime();
      long processingTime = System.currentTimeMillis() - startTimestamp;
      StreamingService.pushTimeInfo();
      UserXLog.logDebugInfo("TimerHelper", "syncTime finished, processingTime: " + processingTime);
    } catch (Exception ex) {
      // Time info is also pushed on the failure path, so every run ends by publishing it.
      StreamingService.pushTimeInfo();
      UserXLog.logDebugError("TimerHelper", "syncTime error, msg: " + ex.getMessage());
    }
  }

}
