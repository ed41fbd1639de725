/*
 * Periodic task that, while recording is allowed, compares the current activity's window-roots
 * hash with the last one stored on TimerHelper and asks the host to handle changed windows when
 * they differ.
 */
package userx;

import java.util.TimerTask;

import unnamed.ActivityTimerListener;
import unnamed.AppUtils3;

class WindowCheckTask extends TimerTask {
  public final TimerHelper callback;
  public final ActivityTimerListener owner;

  public WindowCheckTask(TimerHelper owner, ActivityTimerListener ctx) {
    this.callback = owner;
    this.owner = ctx;
  }

  @Override
  public final void run() {
    TimerHelper timer = this.callback;

    try {
      if (RecordingManager.isRecordingAllowed()) {
        long now = System.currentTimeMillis();

        // lastCheckTime is updated on every allowed run, so a hash is taken only when more than
        // 100 ms have passed since the previous run, not since the previous hash.
        if (now - timer.lastCheckTime > 100) {
          long windowHash = ViewsUtils.getWindowRootsHash(AppUtils3.getCurrentActivity());
          if (timer.lastHash != windowHash) {
            ((ActivityHolderCallback) owner).host.onWindowsChanged();
          }
          timer.lastHash = windowHash;
        }
        timer.lastCheckTime = now;
      }
    } catch (Throwable ignored) {
    }
  }
}
