/*
 * TimestampListener that also receives failures as a long time and a Throwable.
 */
package unnamed;

public interface FailureReporter extends TimestampListener {
	void reportFailure(long time, Throwable throwable);
}
