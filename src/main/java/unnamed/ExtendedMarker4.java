/*
 * Marker interface that adds no members to CoroutineJob; only the type matters.
 */
package unnamed;

public interface ExtendedMarker4 extends CoroutineJob {
}
