/*
 * Holds capture, upload and cache settings as mutable public fields with their defaults, reached
 * through a shared static instance that this class never assigns itself.
 */
package userx;

import pro.userx.server.model.response.VideoQuality;

public class Config {
  public static Config instance;

  public boolean captureEnabled = true;
  public boolean screenshotsEnabled = true;
  public boolean touchEnabled = true;
  public boolean scrollEnabled = true;
  public VideoQuality videoQuality = VideoQuality.LOW;
  /**
   * The product is computed in int arithmetic and gives 104,857,600 bytes, which fits below the
   * int limit before it is widened to long.
   */
  public long maxCacheBytes = 100 * 1024 * 1024;
  public long cacheSizeBytes = 0;
  public int sessionCount = 0;
  public boolean debugMode = false;
  public long lastUploadTime = -1;
  public boolean uploadInProgress = false;
  public boolean wifiOnly = true;
  public boolean sendEvents = true;
  public boolean sendRecordings = false;
  public boolean sendScreenshots = false;
  public boolean sendVideos = false;
  public boolean sendCrashReports = true;
  public long flushIntervalMs = 150;
}
