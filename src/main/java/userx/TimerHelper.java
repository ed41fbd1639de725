/*
 * Lazily created singleton that holds the timer and its task, plus the last window-roots hash and
 * check time that the periodic window check reads and updates.
 */
package userx;

import java.util.Timer;
import java.util.TimerTask;

public class TimerHelper {

  public static TimerHelper instance;

  public Timer timer;
  public TimerTask timerTask;
  public long lastCheckTime = 0;

  public long lastHash = 0;

  public static TimerHelper getInstance() {
    if (instance == null) {
      synchronized (TimerHelper.class) {
        if (instance == null) {
          instance = new TimerHelper();
        }
      }
    }

    return instance;
  }
}
