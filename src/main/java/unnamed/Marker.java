/*
 * Declares no members of its own; only extends CoroutineJob.
 */
package unnamed;

public interface Marker extends CoroutineJob {
}
