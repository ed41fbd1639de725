/*
 * Picks a recorder lazily, once: video when settings send videos, otherwise images; later changes
 * to the settings don't replace the cached recorder.
 */
package userx;

public class StrategyHolder {
  public AbstractRecorder strategy;

  public final AbstractRecorder getStrategy() {
    AbstractRecorder current = this.strategy;
    if (current == null) {
      AbstractRecorder created;
      if (RecordingManager.instance.settings.sendVideos) {
        created = new VideoRecorder();
      } else {
        created = new ImageRecorder();
      }

      this.strategy = created;
      return created;
    }

    return current;
  }
}
