/*
 * Controls a scheduled task through delay and interval setters plus start, stop and reset.
 */
package unnamed;

public interface Scheduler3 {
	void reset();

	void setDelay(long delay);

	void setInterval(long interval);

	void start();

	void stop();
}
