package unnamed;

/**
 * Reports paused and running flags plus current and end times as long values.
 */
public interface TimingSource {

   boolean isPaused();

   long getTime();

   boolean isRunning();

   long getEndTime();
}
